// Stand-in for the AppLovin MAX SDK's MaxFullscreenAdImpl (its R8-renamed static): not used here.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void c(MaxFullscreenAdImpl ad, String message) {
    }
}
