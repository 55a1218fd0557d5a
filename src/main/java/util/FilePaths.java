/*
 * Paths in the shared Pictures folder and the code that writes the shareable picture.
 * generatePreview loads the painted thumbnail and copies it into a mutable bitmap. It then stamps
 * a mark through drawMark when asked, writes a PNG and asks the media scanner to index it.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.elrinia.coloringbook.R;

import java.io.File;
import java.io.IOException;

import kotlinx.coroutines.g0_2;

/** The finished picture's files in the user's pictures. */
public final class FilePaths {

    /** The saved picture, which is also what gets shared. */
    public static String getPreviewPath(String itemId) {
        return new File(pictures(), itemId + "_preview.png").getPath();
    }

    /** The copy of the exported picture (BitmapCache.copyToCache writes it). */
    public static String getWatermarkPath(String itemId) {
        return new File(pictures(), itemId + ".png").getPath();
    }

    /** Writes the painted picture (its thumbnail) to path, with the app's name in its corner when watermark. */
    public static void generatePreview(Context context, String path, String itemId, boolean watermark) {
        Bitmap painted = BitmapFactory.decodeFile(g0_2.thumbPath(context, itemId));
        if (painted == null) {
            // A missing thumbnail means no file is written and no error is raised.
            return;
        }
        // Canvas needs a mutable bitmap, and decodeFile returns an immutable one.
        Bitmap picture = painted.copy(Bitmap.Config.ARGB_8888, true);
        painted.recycle();
        if (watermark) {
            drawMark(picture, context.getString(R.string.app_name));
        }
        pictures().mkdirs();
        try {
            BitmapCache.writePng(picture, path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A failed write is only printed; the scan below still runs.
        picture.recycle();
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /** Writes mark in the picture's bottom right corner, half transparent. */
    public static void drawMark(Bitmap picture, String mark) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Black at half alpha (0x80 of 0xFF).
        paint.setColor(0x80000000);
        // The text is 1/24 of the picture's height: a 960 px tall picture gives 40 px text,
        // right-aligned at width minus 20 with its baseline at 940.
        paint.setTextSize(picture.getHeight() / 24f);
        paint.setTextAlign(Paint.Align.RIGHT);
        new Canvas(picture).drawText(mark, picture.getWidth() - paint.getTextSize() / 2, picture.getHeight() - paint.getTextSize() / 2, paint);
    }

    private static File pictures() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }
}
