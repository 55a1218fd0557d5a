// Stand-in for an internal (R8-renamed) class of the AppLovin SDK: not used here.
package com.applovin.impl.sdk;

public class m_2 {
    public static void d(m_2 service, String url) {
    }
}
