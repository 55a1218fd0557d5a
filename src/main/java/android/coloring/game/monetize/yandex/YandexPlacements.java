/*
 * A shared static map, starting empty, from interstitial unit id to the priority that
 * LoadedInterstitialAd compares.
 */
package android.coloring.game.monetize.yandex;

import java.util.HashMap;

/** Yandex interstitial unit ids and their priority: 1 is shown first. */
public final class YandexPlacements {
    public static final HashMap<String, Integer> adTypes = new HashMap<>();
}
