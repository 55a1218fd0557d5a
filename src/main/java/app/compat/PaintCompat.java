/*
 * Holds a per-thread pair of Rect objects and an API 23 wrapper that asks a Paint whether it can
 * draw a given string as a glyph.
 */
package app.compat;

import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.RequiresApi;

import androidx.core.util.Pair;

public final class PaintCompat {
    public static final ThreadLocal<Pair<Rect, Rect>> rectCache = new ThreadLocal<>();

    @RequiresApi(23)
    public static final class Api23Helper {
        public static boolean hasGlyph(Paint paint, String string) {
            return paint.hasGlyph(string);
        }
    }

}
