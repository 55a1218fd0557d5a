package mediation;

/**
 * Events of one ad load or show, for every ad network. Override the ones you need.
 */
public abstract class AdListener {

    /** An ad for the unit has loaded. */
    public void onAdLoaded(String unit) {
    }

    /** Loading or showing failed. */
    public void onAdFailed(int code, String message) {
    }

    /** The ad was shown (impression). */
    public void onAdImpression(String unit) {
    }

    /** The ad was closed; result 1 means it was watched to the end or its reward was earned. */
    public void onAdClosed(int result, String unit) {
    }
}
