/*
 * A single method asks for native ads for a given unit, tied to an activity.
 */
package app.nativead;

import android.app.Activity;

/** Loads native ads for a unit. */
public interface AdProvider {
    void requestAd(Activity activity, String unitId);
}
