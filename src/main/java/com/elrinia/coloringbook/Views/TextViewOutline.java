/*
 * Draws text in two passes on each frame: a stroked outline in outlineColor with no shadow, then
 * the filled text in textColor with the shadow put back. The outline size and color and the shadow
 * values come from XML attributes at construction and can be changed later through the setters and
 * setTextColor. onDraw reapplies these fields on every frame, and onMeasure measures with the
 * outline paint settings applied. The fill pass has to restore the paint afterwards, because the
 * outline pass leaves it in stroke mode.
 */
package com.elrinia.coloringbook.Views;

import adult.coloring.book.hogwarts.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewOutline extends AppCompatTextView {

    /** Text outline size */
    public int outlineSize;

    /** Text outline color */
    public int outlineColor;

    /** Text view text color */
    public int textColor;

    /** Shadow radius */
    public float shadowRadius;

    /** Shadow X offset */
    public float shadowDx;

    /** Shadow Y offset */
    public float shadowDy;

    /** Shadow color */
    public int shadowColor;

    /** Created within inflating constructor */
    public TextViewOutline(Context context, AttributeSet attrs) {
        // The super constructor applies the standard attributes first, so the text color read
        // below already reflects any android:textColor in the XML.
        super(context, attrs);
        setAttributes(attrs);
    }

    /**
     * Set custom attributes and default attributes
     */
    private void setAttributes(AttributeSet attrs) {
        outlineSize = 0;
        outlineColor = 0;
        // Captured after super has set the XML color, so the fill pass keeps that color unless
        // setTextColor is called later.
        textColor = getCurrentTextColor();

        // With no attributes the outline stays at size 0 and color 0, and the shadow fields keep
        // their default of 0.
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewOutline);
        if (typedArray.hasValue(R.styleable.TextViewOutline_textOutlineSize)) {
            // getDimension returns pixels and the cast truncates, so a value of 2.7px becomes a
            // 2px stroke.
            outlineSize = (int) typedArray.getDimension(R.styleable.TextViewOutline_textOutlineSize, 0);
        }
        if (typedArray.hasValue(R.styleable.TextViewOutline_textOutlineColor)) {
            outlineColor = typedArray.getColor(R.styleable.TextViewOutline_textOutlineColor, 0);
        }
        // All four shadow fields are read if any one of these attributes is present; any that are
        // absent become 0.
        if (typedArray.hasValue(R.styleable.TextViewOutline_android_shadowRadius) || typedArray.hasValue(R.styleable.TextViewOutline_android_shadowDx)
                || typedArray.hasValue(R.styleable.TextViewOutline_android_shadowDy) || typedArray.hasValue(R.styleable.TextViewOutline_android_shadowColor)) {
            shadowRadius = typedArray.getFloat(R.styleable.TextViewOutline_android_shadowRadius, 0.0f);
            shadowDx = typedArray.getFloat(R.styleable.TextViewOutline_android_shadowDx, 0.0f);
            shadowDy = typedArray.getFloat(R.styleable.TextViewOutline_android_shadowDy, 0.0f);
            shadowColor = typedArray.getColor(R.styleable.TextViewOutline_android_shadowColor, 0);
        }

        // Every read happens before recycle, because the TypedArray goes back to a shared pool and
        // must not be used after this.
        typedArray.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {

        // setup paint for outline
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outlineSize);
        // Calls super rather than the override, so that textColor is not overwritten with the
        // outline color.
        super.setTextColor(outlineColor);

        // remove shadow
        super.setShadowLayer(0.0f, 0.0f, 0.0f, 0);

        // draw text outline
        super.onDraw(canvas);

        // setup paint for normal text
        paint = getPaint();
        paint.setStyle(Paint.Style.FILL);
        // The width must be reset, or the fill pass would still carry the outline's stroke width.
        paint.setStrokeWidth(0);
        // Restores the color saved in textColor, which the outline pass replaced on the paint.
        super.setTextColor(textColor);

        // recreate shadow layer
        super.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);

        // draw normal text and shadow
        super.onDraw(canvas);
    }

    /**
     * Leaves the paint in stroke mode with no shadow; onDraw resets both before it draws the fill
     * pass.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // setup paint for outline
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outlineSize);
        super.setTextColor(outlineColor);

        // remove shadow
        super.setShadowLayer(0.0f, 0.0f, 0.0f, 0);

        // measure text outline
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * @param outlineColor the outlineColor to set
     */
    public void setOutlineColor(int outlineColor) {
        // Only stores the value; it takes effect on the next draw.
        this.outlineColor = outlineColor;
    }

    /**
     * @param outlineSize the outlineSize to set
     */
    public void setOutlineSize(int outlineSize) {
        // Only stores the value; it is used at the next measure and draw.
        this.outlineSize = outlineSize;
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // Keeps the field in step with the color callers set, so onDraw restores this color after
        // the outline pass.
        this.textColor = color;
    }
}
