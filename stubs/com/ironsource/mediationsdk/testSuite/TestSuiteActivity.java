// Stand-in for the IronSource SDK's TestSuiteActivity: not used here.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.view.ViewGroup;

public class TestSuiteActivity extends Activity {
    private ViewGroup container;

    public ViewGroup getContainer() {
        return container;
    }
}
