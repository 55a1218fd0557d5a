/*
 * Static helpers with no shared state: log lines under one tag, an event-bus post, permission and
 * screen checks, asset and package lookups, and clearArt, which deletes a picture's stored work.
 * Each is independent and can be called in any order.
 */
package util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.elrinia.coloringbook.item.DataResponseEvent;
import com.elrinia.coloringbook.orm.MyArt;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import app.data.ArtStore;
import kotlinx.coroutines.g0_2;

/** The app's event log and small helpers. There is no analytics backend: events go to the log. */
public final class ErrorReporter {
    private static final String TAG = "AppEvent";

    public static void logEvent(String name) {
        // Info level under the AppEvent tag; the two-argument form writes "name: value".
        Log.i(TAG, name);
    }

    public static void logEvent(String name, String value) {
        Log.i(TAG, name + ": " + value);
    }

    /** Posts DataResponseEvent(cmd) on the event bus. */
    public static void logAction(int cmd) {
        // Subscribers to DataResponseEvent receive cmd with a null second argument.
        EventBus.getDefault().post(new DataResponseEvent(cmd, null));
    }

    public static String stackTraceToString(Throwable e) {
        StringWriter writer = new StringWriter();
        // The stack trace is printed into the StringWriter rather than to the error stream.
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * True when the pictures can be written. Before Android 10 that needs the storage permission:
     * without it, it is asked for with requestCode (the answer reaches the activity's
     * onRequestPermissionsResult) and false is returned.
     */
    public static boolean checkPermission(Activity activity, int requestCode) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // On SDK 29 and later the check is skipped and true is returned.
        if (Build.VERSION.SDK_INT >= 29
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is asynchronous, so callers must act again when the result arrives.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 20 dp at density 2.625 is 52.5 + 0.5 = 53 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Both large and extra large pass, since the size constants rise with screen size.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** The asset image at path, or null when it can't be read. */
    public static Bitmap loadAssetBitmap(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty name rather than an exception.
            return "";
        }
    }

    /** Deletes the picture's painted thumbnail, export and saved progress, so it starts afresh. */
    public static void clearArt(Context context, String itemId) {
        // The delete results are ignored, so files that are already gone cause no error.
        new File(g0_2.thumbPath(context, itemId)).delete();
        new File(g0_2.exportPath(context, itemId)).delete();
        ArtStore.delete(new MyArt(itemId, null, 0, null, null, null));
    }
}
