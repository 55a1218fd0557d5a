// Stand-in for an internal (R8-renamed) class of the AppLovin SDK: not used here.
package com.applovin.impl.sdk;

public class j_2 {
    public static void g(j_2 task) {
    }
}
