// Stand-in for Unity Ads' BiddingBaseManager (its R8-renamed token callback): not used here.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void b(BiddingBaseManager manager, String token) {
    }
}
