/*
 * Repeats a failed banner request, reusing the failed listener's activity, unit id and listener to
 * build a new view.
 */
package android.coloring.game.monetize.yandex;

public final class BannerRetryTask implements Runnable {
    public final BannerEventListener eventListener;

    public BannerRetryTask(BannerEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void run() {
        YandexAds.loadBannerAd(eventListener.activity, eventListener.adUnitId, eventListener.listener);
    }
}
