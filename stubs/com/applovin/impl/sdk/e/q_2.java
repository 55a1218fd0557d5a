// Stand-in for an internal (R8-renamed) class of the AppLovin SDK: not used here.
package com.applovin.impl.sdk.e;

public class q_2 {
    public static void a(q_2 task, Runnable runnable) {
    }
}
