/*
 * Paints a checkerboard of two colours clipped to a circle centred in the view, then strokes an
 * edge ring whose width and colour depend on isShowSelected. The colours start from the selected
 * ColorPair and the square size from 4 dp. The setters only store their values and none
 * invalidates, so callers must request the redraw themselves.
 */
package com.elrinia.coloringbook.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import data.ColorPairHolder;
import data.ColorPair;
import util.ErrorReporter;

/**
 * A round swatch of the two-colour mosaic: squares of unitWidth px in the two colours, alternating.
 * A selected swatch gets a ring. It starts with the chosen pair (ColorPairHolder.getSelected).
 */
public class ShadingEffectView extends View {
    public boolean isShowSelected;
    private int radius;
    private int unitWidth;
    private int firstColor;
    private int secondColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();

    public ShadingEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        unitWidth = ErrorReporter.dpToPx(context, 4);
        ColorPair pair = ColorPairHolder.getSelected(context);
        setColors(Color.parseColor(pair.first), Color.parseColor(pair.second));
    }

    /** 0 (the default) fits the circle to the view. */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setUnitWidth(int unitWidth) {
        this.unitWidth = unitWidth;
    }

    public void setColors(int first, int second) {
        firstColor = first;
        secondColor = second;
    }

    public int[] getColor() {
        return new int[]{firstColor, secondColor};
    }

    public void setIsShowSelected(boolean selected) {
        isShowSelected = selected;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Any radius of 0 or less falls back to half the view's shorter side.
        float r = radius > 0 ? radius : Math.min(cx, cy);
        clip.reset();
        clip.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        paint.setStyle(Paint.Style.FILL);
        for (int y = 0; y < getHeight(); y += unitWidth) {
            for (int x = 0; x < getWidth(); x += unitWidth) {
                // Each square's colour comes from the parity of its column plus row index, so
                // neighbours always differ. For example, with unitWidth 8 the square at x 16, y 8
                // gives 2 + 1 = 3, odd, and takes secondColor. The loops cover the whole view, and
                // the circle clip trims them.
                paint.setColor((x / unitWidth + y / unitWidth) % 2 == 0 ? firstColor : secondColor);
                canvas.drawRect(x, y, x + unitWidth, y + unitWidth, paint);
            }
        }
        canvas.restore();
        // A thin grey edge keeps a pale swatch visible; the selected one gets a wide dark ring.
        float stroke = isShowSelected ? unitWidth : unitWidth / 4f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(isShowSelected ? 0xFF3949AB : 0xFFBDBDBD);
        // Insetting by half the stroke keeps the whole ring inside r. For example, a selected
        // swatch with unitWidth 12 has stroke 12 and draws at r - 6.
        canvas.drawCircle(cx, cy, r - stroke / 2, paint);
    }
}
