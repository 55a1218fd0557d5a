/*
 * One static slot shared across the app; readers must check it for null first.
 */
package util;

import android.content.SharedPreferences;

/** The feature-flag preferences, when a feature has set them up (null otherwise). */
public final class FeaturePrefs {
    public static SharedPreferences preferences;
}
