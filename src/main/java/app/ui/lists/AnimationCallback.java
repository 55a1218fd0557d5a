/*
 * Feeds a Lottie colour property the parsed colour of the view holder's current item.
 */
package app.ui.lists;

import android.graphics.Color;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class AnimationCallback implements SimpleLottieValueCallback<Integer> {
    public final ColorPickAdapter.ColorPickViewHolder holder;

    public AnimationCallback(ColorPickAdapter.ColorPickViewHolder colorPickViewHolder) {
        this.holder = colorPickViewHolder;
    }

    /** The layers take the finished colour. */
    @Override
    public Integer getValue(LottieFrameInfo<Integer> frameInfo) {
        // Read on every call rather than cached, so the colour follows whatever item the holder
        // holds then.
        return Color.parseColor(holder.item.color);
    }
}
