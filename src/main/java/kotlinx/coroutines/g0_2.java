/*
 * Static helpers: a premium flag kept in preferences, file paths under the app's files/art folder
 * keyed by item id, and a key for the current day.
 */
package kotlinx.coroutines;

import android.content.Context;

import java.io.File;
import java.util.Calendar;

import util.Prefs;

/** The app's premium flag, its pictures' file paths and today's date key. */
public final class g0_2 {
    private static final String PREMIUM = "p_premium";

    /** True when the user bought premium: no ads. */
    public static boolean q(Context context) {
        // Defaults to false, so a fresh install is not premium.
        return Prefs.getBoolean(context, PREMIUM, false);
    }

    /** Marks the user premium. */
    public static void s(Context context) {
        // Only ever sets true; nothing here clears it.
        Prefs.putBoolean(context, PREMIUM, true);
    }

    /** The picture's art file. */
    public static String artPath(Context context, String itemId) {
        return path(context, itemId + ".art");
    }

    /** The picture's painted thumbnail. */
    public static String thumbPath(Context context, String itemId) {
        return path(context, itemId + "_thumb.png");
    }

    /** The picture's exported image. */
    public static String exportPath(Context context, String itemId) {
        return path(context, itemId + "_export.png");
    }

    /** Today as "year:month:day". */
    public static String today() {
        Calendar now = Calendar.getInstance();
        // Calendar months start at 0, hence the +1; the parts are not zero-padded, so month index
        // 2 and day 9 end in ":3:9".
        return now.get(Calendar.YEAR) + ":" + (now.get(Calendar.MONTH) + 1) + ":" + now.get(Calendar.DAY_OF_MONTH);
    }

    private static String path(Context context, String name) {
        File dir = new File(context.getFilesDir(), "art");
        // Creates the folder on every call so callers can write straight to the path; for example,
        // item id "42" yields files/art/42.art.
        dir.mkdirs();
        return new File(dir, name).getPath();
    }
}
