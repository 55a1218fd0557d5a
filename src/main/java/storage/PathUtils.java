/*
 * Builds the path of a ColoringBook folder right under external storage; nothing is created on
 * disk.
 */
package storage;

import android.os.Environment;

import java.io.File;

/** The app's folder in shared storage (downloaded theme packs go below it). */
public final class PathUtils {

    public static String getRootDir() {
        return new File(Environment.getExternalStorageDirectory(), "ColoringBook").getPath();
    }
}
