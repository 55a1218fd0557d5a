// Stand-in for an internal (R8-renamed) class of the AppLovin SDK: not used here.
package com.applovin.impl.adview.activity.b;

public class a_2 {
    public static void g(com.applovin.impl.adview.n_2 view, Runnable task) {
    }
}
