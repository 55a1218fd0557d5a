/*
 * Reissues a failed native ad request with the same loader, Activity and ad unit held by its
 * LoadListener.
 */
package app.nativead;

public final class RetryLoadRunnable implements Runnable {
    public final LoadListener loadListener;

    public RetryLoadRunnable(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void run() {
        loadListener.loader.requestAd(loadListener.activity, loadListener.adUnitId);
    }
}
