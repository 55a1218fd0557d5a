// Stand-in for an internal (R8-renamed) class of the IronSource SDK: the test-suite web bridge.
package com.ironsource.mediationsdk.testSuite.e;

import android.webkit.WebView;

public final class b_2 {
    public WebView c;
}
