/*
 * Opens an app's store listing through the market: scheme. When no activity handles that, it uses
 * the store's web page with the same id and referrer query.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens an app's store page, tagged with the place it was opened from. */
public final class StoreLauncher {

    public static void openStore(Context context, String packageName, String source) {
        String query = "?id=" + packageName + "&referrer=utm_source%3D" + source;
        try {
            start(context, "market://details" + query);
        } catch (ActivityNotFoundException e) {
            start(context, "https://play.google.com/store/apps/details" + query);
        }
    }

    private static void start(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // NEW_TASK lets a Context that is not an Activity start the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
