// Stand-in for an internal (R8-renamed) class of the AppLovin SDK: not used here.
package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.MaxErrorImpl;

public class f_2 {
    public static void i(f_2 task, MaxErrorImpl error) {
    }
}
