/*
 * Static file helpers built on readBytes, which copies any stream into memory in 8 KB reads until
 * the end of the stream. Readers return strings decoded as UTF-8 or whole-file byte streams.
 * Writers target the app's private files, the shared Pictures folder or a given path, and the copy
 * in Pictures is announced to the media scanner so galleries can list it.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Reads and writes the app's files and assets. Failures give null (readers) or are printed. */
public final class BitmapCache {

    /** Text of the app's private file, or null when it is missing. */
    public static String readFile(Context context, String name) {
        // A missing file raises FileNotFoundException, which is an IOException, so it also gives
        // null.
        try (InputStream in = context.openFileInput(name)) {
            return new String(readBytes(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Text of an asset, or null when it can't be read. */
    public static String readAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return new String(readBytes(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes the text as the app's private file. */
    public static void writeFile(Context context, String name, String text) {
        try (OutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The whole file at path in memory, or null when it can't be read. */
    public static ByteArrayInputStream openStream(String path) {
        // The file is read fully and closed here, so the returned stream holds no file handle.
        try (InputStream in = new FileInputStream(path)) {
            return new ByteArrayInputStream(readBytes(in));
        } catch (IOException e) {
            return null;
        }
    }

    /** Copies the picture file into the user's pictures as <itemId>.png. */
    public static void copyToCache(Context context, String srcPath, String itemId) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result of mkdirs is not checked; a folder that can't be made shows up as the
        // IOException below.
        dir.mkdirs();
        File dest = new File(dir, itemId + ".png");
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(dest)) {
            out.write(readBytes(in));
        } catch (IOException e) {
            e.printStackTrace();
            // Returning here skips the media scan, so a failed copy is never announced.
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{dest.getPath()}, null, null);
    }

    public static void release(Bitmap bitmap) {
        if (bitmap != null) {
            // After recycle the bitmap can't be drawn, so callers must drop their reference to it.
            bitmap.recycle();
        }
    }

    /** Writes the bitmap as a PNG file at path. */
    public static void writePng(Bitmap bitmap, String path) throws IOException {
        try (OutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality of 100 has no effect; write errors reach the caller.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Each read may return fewer than 8192 bytes, so only the n bytes read are written.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
