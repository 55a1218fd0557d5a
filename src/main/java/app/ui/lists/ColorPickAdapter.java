/*
 * Shows a row of palette colour swatches in a RecyclerView and tracks which colour is selected.
 * Binding copies each ColorItem's number, finished flag and colour into its ColorPickView and
 * starts or cancels the selection-ring animation. A click selects every unfinished item of that
 * colour, deselects the other unfinished ones and, if any matched, rebinds the whole list. When a
 * colour is finished, a holder's showResult either reports it through callback at once or plays a
 * Lottie animation and posts a message that ResultHandler handles 300 ms later to clear the
 * animation and report the colour. The callback field is refreshed from pendingCallback on each
 * bind that passes the null and empty-colour checks.
 */
package app.ui.lists;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import animators.ColorPickUpdateListener;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.applovin.exoplayer2.a.n0_2;
import com.elrinia.coloringbook.R;
import com.elrinia.coloringbook.Views.ColorPickView;
import com.elrinia.coloringbook.item.ColorPickItemMsg;
import model.ColorPalette;

import java.util.ArrayList;
import java.util.HashMap;

public final class ColorPickAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that creates the adapter.
     */
    public final ResultHandler handler;
    public Context context;
    /**
     * Holds ColorPalette.ColorItem entries; an index here is the position stored as a view tag and
     * read back by onClick.
     */
    public ArrayList items;
    public int lastPosition;
    public int maxColors;
    public n0_2 selectionListener;
    /**
     * showResult and ResultHandler report finished colours to callback; pendingCallback reaches
     * callback only when onBindViewHolder copies it, so a new pendingCallback has no effect until
     * some item is bound.
     */
    public com.applovin.exoplayer2.i.ColorFinishedCallback callback, pendingCallback;
    /**
     * Maps a colour string to the last holder bound with it; a colour bound at several positions
     * keeps only the latest holder, and no entry is removed here.
     */
    public HashMap holdersByColor;

    public ColorPickAdapter(Context context) {
        super();
        this.items = new ArrayList();
        this.holdersByColor = new HashMap();
        this.lastPosition = 0;
        this.maxColors = 6;
        this.handler = new ResultHandler();
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        var holder = ((ColorPickViewHolder) viewHolder);
        var item = ((ColorPalette.ColorItem) this.items.get(position));
        // Null items and empty colours return before the holder is touched, so it keeps its
        // previous item, tag and click listener.
        if (item == null) {
            return;
        }
        if (item.color.equals("")) {
            return;
        }
        holder.item = item;
        var view = holder.colorPickView;
        view.setVisibility(View.VISIBLE);
        var color = holder.item.color;
        // A colour of just "#" skips the drawing setup but still registers the holder and click
        // handling below.
        if (color != null && !"".equals(color) && !"#".equals(holder.item.color)) {
            view.setNumText(holder.item.number);
            view.setHasFinish(holder.item.finished);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            view.setBrushColor(Color.parseColor(holder.item.color));
            if (!holder.item.finished) {
                // A selected unfinished item restarts its ring: any running animator is cancelled,
                // then a new one grows from 0 to maxRadius over 256 ms, each update handed to
                // ColorPickUpdateListener.
                if (holder.item.selected) {
                    if (view.selectionAnimator != null) {
                        view.selectionAnimator.cancel();
                    }
                    var radius = view.maxRadius;
                    view.targetRadius = radius;
                    view.showSelection = true;
                    view.selectionAnimator = ValueAnimator.ofFloat(0, radius);
                    view.selectionAnimator.addUpdateListener(new ColorPickUpdateListener(view));
                    view.selectionAnimator.addListener(view.new SelectionAnimatorListener());
                    view.selectionAnimator.setDuration(256);
                    view.selectionAnimator.start();
                    view.invalidate();
                } else {
                    if (view.selectionAnimator != null) {
                        view.selectionAnimator.cancel();
                    }
                    view.showSelection = false;
                    view.invalidate();
                }
            } else {
                if (view.selectionAnimator != null) {
                    view.selectionAnimator.cancel();
                }
                view.showSelection = false;
                view.invalidate();
            }
        }
        this.holdersByColor.put(item.color, holder);
        // onClick reads this tag back to find the item, so it must be refreshed on every bind that
        // gets this far.
        holder.itemView.setTag(Integer.valueOf(position));
        // The pending callback becomes the one used for clicks and finished animations.
        this.callback = this.pendingCallback;
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The tag holds the position set by the latest bind of this view that passed the early
        // checks.
        int position = ((Integer) view.getTag()).intValue();
        String color = ((ColorPalette.ColorItem) this.items.get(position)).color;
        int selectedPosition = -1;
        boolean matched = false;
        // Select every unfinished item with the clicked color, deselect the rest.
        for (var i = 0; i < this.items.size(); i++) {
            // Finished items are neither selected nor deselected, so their flags stay as they
            // were; colours match ignoring case, e.g. "#FFAA00" and "#ffaa00".
            if (!((ColorPalette.ColorItem) this.items.get(i)).finished) {
                if (((ColorPalette.ColorItem) this.items.get(i)).color.equalsIgnoreCase(color)) {
                    ((ColorPalette.ColorItem) this.items.get(i)).selected = true;
                    ((ColorPalette.ColorItem) this.items.get(i)).finished = false;
                    matched = true;
                    // When several items share the colour, selectedPosition ends as the last of
                    // them; e.g. matches at 2 and 5 give 5.
                    selectedPosition = i;
                } else {
                    ((ColorPalette.ColorItem) this.items.get(i)).selected = false;
                }
            }
        }
        // If the clicked colour has no unfinished item, nothing is redrawn and the listener is not
        // told.
        if (matched) {
            if (this.selectionListener != null) {
                this.selectionListener.scrollToPage(selectedPosition, color);
            }

            // A full rebind is used since any item's selected flag may have changed; it also
            // restarts the ring animation on every selected item.
            this.notifyDataSetChanged();
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, as RecyclerView attaches the item view itself.
        return new ColorPickViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.color_pick_item, parent, false));
    }

    /**
     * Inner class so showResult can reach the adapter's callback and handler.
     */
    public final class ColorPickViewHolder extends RecyclerView.ViewHolder {
        public final ColorPickView colorPickView;
        public final FrameLayout animationContainer;
        /**
         * Set only in onBindViewHolder; AnimationCallback reads its colour on each call.
         */
        public ColorPalette.ColorItem item;

        public ColorPickViewHolder(View view) {
            super(view);

            this.colorPickView = view.findViewById(R.id.color_pick_item_img);
            this.animationContainer = view.findViewById(R.id.rl_color_pick_item_animation);
        }

        /**
         * When animate is false, the color is reported at once. When animate is true, it is reported
         * by the handler after the delay. If callback is null at that moment, nothing is reported.
         */
        public final void showResult(String color, boolean animate) {
            if (!animate) {
                if (ColorPickAdapter.this.callback != null) {
                    ColorPickAdapter.this.callback.onColorFinished(color);
                }
                return;
            }

            FrameLayout frameLayout = this.animationContainer;
            frameLayout.setVisibility(View.VISIBLE);
            // A new animation view is added on each call and is removed only when ResultHandler
            // empties the whole container.
            LottieAnimationView lottieAnimationView = new LottieAnimationView(frameLayout.getContext());
            lottieAnimationView.setAnimation("p.json");

            // Layers S1 to S14 each get an AnimationCallback; the "**" glob also matches every
            // element nested under each layer.
            for (int layer = 1; layer <= 14; layer++) {
                lottieAnimationView.addValueCallback(new KeyPath("S" + layer, "**"), LottieProperty.COLOR, new AnimationCallback(this));
            }
            frameLayout.addView(lottieAnimationView);

            // Only the start hook does work: it hides the swatch and shows the container, and the
            // swatch stays hidden until a later bind sets it visible again.
            var listeners = new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationCancel(Animator animator) {
                    super.onAnimationCancel(animator);
                }

                @Override
                public final void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                }

                @Override
                public final void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    colorPickView.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.VISIBLE);
                }
            };
            lottieAnimationView.addAnimatorListener(listeners);

            // The color is delivered by the handler shortly after the animation starts.
            Message message = Message.obtain();
            message.what = 1;
            message.obj = new ColorPickItemMsg(color, frameLayout);
            // The message carries the container because the handler has no other link to this
            // holder; it is sent just before the animation starts playing.
            ColorPickAdapter.this.handler.sendMessageDelayed(message, 300L);
            // A repeat count of 0 plays the animation once.
            lottieAnimationView.setRepeatCount(0);
            lottieAnimationView.playAnimation();
        }
    }

    public final class ResultHandler extends Handler {
        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled, matching the message showResult sends.
            if (msg.what != 1) {
                return;
            }
            // With no callback, the container and its animation are left in place as well as the
            // report being skipped.
            if (ColorPickAdapter.this.callback == null) {
                return;
            }
            var itemMsg = (ColorPickItemMsg) msg.obj;
            var container = itemMsg.getLottieContainer();
            container.removeAllViews();
            container.setVisibility(View.GONE);
            ColorPickAdapter.this.callback.onColorFinished(itemMsg.getColor());
        }
    }
}
