// Stand-in for the Yandex Mobile Ads SDK's Reward (what a watched rewarded ad grants).
package com.yandex.mobile.ads.rewarded;

/**
 * Has no amount or type here, unlike the Yandex SDK's Reward.
 */
public final class Reward {
    Reward() {
    }
}
