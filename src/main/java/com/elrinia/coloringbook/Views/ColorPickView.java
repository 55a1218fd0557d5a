/*
 * Draws one palette swatch: a filled disc of the brush colour, its number or a tick in a
 * contrasting colour, and a ring of the same colour while showSelection is set. Sizes are derived
 * only in onSizeChanged, and onDraw reads them. Each setter stores its value and invalidates, so
 * the next onDraw shows it. The ring's radius is ringRadius, which this class never changes
 * itself. SelectionAnimatorListener clears selectionAnimator when the animator it watched ends.
 */
package com.elrinia.coloringbook.Views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A palette swatch: a disc of its colour with its number, a tick once finished, a ring when selected. */
public class ColorPickView extends View {
    /**
     * This class only ever clears this field, in the inner listener below; it never creates or
     * starts an animator.
     */
    public ValueAnimator selectionAnimator;
    /** The ring's full radius. */
    public float maxRadius;
    /** The radius the ring grows to. */
    public float targetRadius;
    /** The ring's radius now (animated from 0 to targetRadius). */
    public float ringRadius;
    /**
     * While false, onDraw skips the ring whatever ringRadius holds.
     */
    public boolean showSelection;
    private int number;
    private boolean finished;
    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNumText(int number) {
        this.number = number;
        invalidate();
    }

    public void setHasFinish(boolean finished) {
        this.finished = finished;
        invalidate();
    }

    public void setBrushColor(int color) {
        discPaint.setColor(color);
        ringPaint.setColor(color);
        // dark numbers on light colours, light on dark ones
        boolean light = Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114 > 128000;
        textPaint.setColor(light ? Color.BLACK : Color.WHITE);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the shorter side less 2 px. For example, a 100 x 80 view gets maxRadius 38, a
        // stroke of max(2, 3.8) = 3.8 and text size 26.6.
        maxRadius = Math.min(w, h) / 2f - 2;
        ringPaint.setStrokeWidth(Math.max(2, maxRadius / 10));
        textPaint.setTextSize(maxRadius * 0.7f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The disc uses three quarters of maxRadius, which leaves the outer band free for the
        // ring.
        canvas.drawCircle(cx, cy, maxRadius * 0.75f, discPaint);
        if (showSelection) {
            canvas.drawCircle(cx, cy, ringRadius, ringPaint);
        }
        // drawText places text on its baseline, so moving the baseline down a third of the text
        // size roughly centres the glyphs on cy.
        canvas.drawText(finished ? "\u2713" : String.valueOf(number), cx, cy + textPaint.getTextSize() / 3, textPaint);
    }

    /** Drops the selection animator once it has run. */
    public class SelectionAnimatorListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            // The check skips clearing when the field holds a different animator, so an older
            // animator ending late leaves the current reference in place.
            if (selectionAnimator == animation) {
                selectionAnimator = null;
            }
        }
    }
}
