// Stand-in for an internal (R8-renamed) class of the IronSource SDK: the test-suite layout.
package com.ironsource.mediationsdk.testSuite;

import android.view.View;
import android.view.ViewGroup;

public final class a_2 {
    public ViewGroup c;
    public View d;
}
