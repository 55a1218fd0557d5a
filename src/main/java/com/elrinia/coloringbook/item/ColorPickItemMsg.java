/*
 * Pairs a colour string with the FrameLayout for its animation, for sending to the palette's
 * handler. Both fields are final, so a message never changes after it is built.
 */
package com.elrinia.coloringbook.item;

import android.widget.FrameLayout;

/** A finished colour and the container of its animation, sent to the palette's handler. */
public class ColorPickItemMsg {
    private final String color;
    private final FrameLayout lottieContainer;

    public ColorPickItemMsg(String color, FrameLayout lottieContainer) {
        this.color = color;
        this.lottieContainer = lottieContainer;
    }

    public String getColor() {
        return color;
    }

    public FrameLayout getLottieContainer() {
        return lottieContainer;
    }
}
