/*
 * Pairs a loaded interstitial with its unit id, so a sorted collection of loaded ads puts the
 * highest-priority unit first.
 */
package android.coloring.game.monetize.yandex;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

/** A loaded Yandex interstitial and its unit; sorts by the unit's priority in YandexPlacements. */
public final class LoadedInterstitialAd implements Comparable<LoadedInterstitialAd> {
    public final String id;
    public final InterstitialAd interstitialAd;

    public LoadedInterstitialAd(String id, InterstitialAd interstitialAd) {
        this.id = id;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public int compareTo(LoadedInterstitialAd other) {
        // Both ids are looked up in YandexPlacements.adTypes and the numbers compared, so
        // priorities 1 and 3 compare negative and the first sorts ahead; an id absent from the map
        // gives null, whose unboxing throws.
        return Integer.compare(YandexPlacements.adTypes.get(id), YandexPlacements.adTypes.get(other.id));
    }
}
