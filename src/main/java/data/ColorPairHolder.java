/*
 * Offers a fixed list of four colour pairs through a shared instance, and rebuilds the user's
 * choice from two stored preference strings.
 */
package data;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import util.Prefs;

/** The mosaic colour pairs the settings offer, and the one chosen. */
public final class ColorPairHolder {
    private static ColorPairHolder instance;

    /**
     * Arrays.asList gives a fixed-size list: entries can be replaced but not added or removed.
     */
    public final List<ColorPair> colorPairs = Arrays.asList(
            new ColorPair("#FFFFFF", "#E0E0E0"),
            new ColorPair("#FFF8E1", "#FFE082"),
            new ColorPair("#E3F2FD", "#90CAF9"),
            new ColorPair("#FCE4EC", "#F48FB1"));

    public static synchronized ColorPairHolder getInstance() {
        if (instance == null) {
            instance = new ColorPairHolder();
        }
        return instance;
    }

    /** The pair stored under p_first_color / p_second_color, else the first pair. */
    public static ColorPair getSelected(Context context) {
        String first = Prefs.getString(context, "p_first_color");
        String second = Prefs.getString(context, "p_second_color");
        // Both strings must be present; if only one is stored, the first pair is used rather than
        // a mixed pair.
        if (first == null || second == null) {
            return getInstance().colorPairs.get(0);
        }
        return new ColorPair(first, second);
    }
}
