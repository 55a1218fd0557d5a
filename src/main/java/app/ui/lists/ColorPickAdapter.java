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

/**
 * Adapter for palette colors. A click selects every unfinished item of one color. A finished color
 * can play a Lottie animation before the color is reported through the callback.
 */
public final class ColorPickAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the adapter.
     */
    public final ResultHandler handler;
    public Context context;
    public ArrayList items;
    public int lastPosition;
    public int maxColors;
    public n0_2 selectionListener;
    public com.applovin.exoplayer2.i.n_2 callback, pendingCallback;
    /**
     * Maps a color string to the holder last bound for it. Binding the same color again replaces
     * the entry.
     */
    public HashMap holdersByColor;

    public ColorPickAdapter(Context p1) {
        super();
        this.items = new ArrayList();
        this.holdersByColor = new HashMap();
        this.lastPosition = 0;
        this.maxColors = 6;
        this.handler = new ResultHandler();
        this.context = p1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder p14, int p15) {
        var v0 = ((ColorPickViewHolder) p14);
        var v1 = ((ColorPalette.ColorItem) this.items.get(p15));
        // Null items and empty colors return early, so this bind gives them no tag, click listener
        // or map entry.
        if (v1 == null) {
            return;
        }
        if (v1.color.equals("")) {
            return;
        }
        v0.item = v1;
        var v2 = v0.colorPickView;
        v2.setVisibility(View.VISIBLE);
        var v3 = v0.item.color;
        // A bare "#" is not drawn, because Color.parseColor throws on it. The holder still gets
        // its tag and listener.
        if (v3 != null && !"".equals(v3) && !"#".equals(v0.item.color)) {
            v2.setNumText(v0.item.number);
            v2.setHasFinish(v0.item.finished);
            v2.setBrushColor(Color.parseColor(v0.item.color));
            if (!v0.item.finished) {
                // Restarts the selection ring from 0 to maxRadius over 256 ms. Any running
                // animator is cancelled first, so two never drive the same view.
                if (v0.item.selected) {
                    var v3_2 = v2.selectionAnimator;
                    if (v3_2 != null) {
                        v3_2.cancel();
                    }
                    var v3_5 = v2.maxRadius;
                    v2.targetRadius = v3_5;
                    v2.showSelection = true;
                    v2.selectionAnimator = ValueAnimator.ofFloat(0, v3_5);
                    v2.selectionAnimator.addUpdateListener(new ColorPickUpdateListener(v2));
                    v2.selectionAnimator.addListener(v2.new SelectionAnimatorListener());
                    v2.selectionAnimator.setDuration(256);
                    v2.selectionAnimator.start();
                    v2.invalidate();
                } else {
                    var v3_9 = v2.selectionAnimator;
                    if (v3_9 != null) {
                        v3_9.cancel();
                    }
                    v2.showSelection = false;
                    v2.invalidate();
                }
            } else {
                // A finished item never shows the ring, whatever its selected flag says.
                var v0_3 = v2.selectionAnimator;
                if (v0_3 != null) {
                    v0_3.cancel();
                }
                v2.showSelection = false;
                v2.invalidate();
            }
        }
        this.holdersByColor.put(v1.color, v0);
        v0.itemView.setTag(Integer.valueOf(p15));
        // The pending callback becomes the one used for clicks and finished animations.
        this.callback = this.pendingCallback;
        v0.itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View p8) {
        // The position comes from the tag set in onBindViewHolder.
        int v8 = ((Integer) p8.getTag()).intValue();
        var v1 = ((ColorPalette.ColorItem) this.items.get(v8));
        String v1_2 = v1.color;
        int v8_3 = -1;
        int v0_1 = 0;
        // Select every unfinished item with the clicked color, deselect the rest.
        for (var v3 = 0; v3 < this.items.size(); v3++) {
            if (!((ColorPalette.ColorItem) this.items.get(v3)).finished) {
                // Colors match ignoring case, so "#FF0000" and "#ff0000" are selected together.
                // Finished items keep their selected flag as it was.
                if (((ColorPalette.ColorItem) this.items.get(v3)).color.equalsIgnoreCase(v1_2)) {
                    ((ColorPalette.ColorItem) this.items.get(v3)).selected = true;
                    ((ColorPalette.ColorItem) this.items.get(v3)).finished = false;
                    v0_1 = 1;
                    // Keeps the last matching position, and that position is what the listener
                    // receives.
                    v8_3 = v3;
                } else {
                    ((ColorPalette.ColorItem) this.items.get(v3)).selected = false;
                }
            }
        }
        // Nothing is refreshed when no unfinished item matches, for example when the clicked color
        // is already finished.
        if (v0_1 != 0) {
            var v0_5 = this.selectionListener;
            if (v0_5 != null) {
                v0_5.scrollToPage(v8_3, v1_2);
            }

            this.notifyDataSetChanged();
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColorPickViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.color_pick_item, parent, false));
    }

    public final class ColorPickViewHolder extends RecyclerView.ViewHolder {
        public final ColorPickView colorPickView;
        public final FrameLayout animationContainer;
        public ColorPalette.ColorItem item;

        public ColorPickViewHolder(View view) {
            super(view);

            this.colorPickView = view.findViewById(R.id.color_pick_item_img);
            this.animationContainer = view.findViewById(R.id.rl_color_pick_item_animation);
        }

        /**
         * When z is false, the color is reported at once. When z is true, it is reported by the
         * handler after the delay. If callback is null at that moment, nothing is reported.
         */
        public final void showResult(String str, boolean z) {
            if (!z) {
                com.applovin.exoplayer2.i.n_2 n_2Var = ColorPickAdapter.this.callback;
                if (n_2Var != null) {
                    n_2Var.a(str);
                    return;
                }
                return;
            }

            FrameLayout frameLayout = this.animationContainer;
            frameLayout.setVisibility(View.VISIBLE);
            LottieAnimationView lottieAnimationView = new LottieAnimationView(frameLayout.getContext());
            lottieAnimationView.setAnimation("p.json");

            // Attaches the same value callback to layers S1 through S14 of the animation.
            for (int i10 = 1; i10 <= 14; i10++) {
                lottieAnimationView.addValueCallback(new KeyPath("S" + i10, "**"), LottieProperty.COLOR, new AnimationCallback(this));
            }
            frameLayout.addView(lottieAnimationView);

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
                    // The color view is hidden only once the animation actually starts.
                    colorPickView.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.VISIBLE);
                }
            };
            lottieAnimationView.addAnimatorListener(listeners);

            // The color is delivered by the handler shortly after the animation starts.
            Message obtain = Message.obtain();
            obtain.what = 1;
            obtain.obj = new ColorPickItemMsg(str, frameLayout);
            // After 300 ms the handler removes the animation and reports the color. what = 1 is
            // the only code ResultHandler acts on.
            ColorPickAdapter.this.handler.sendMessageDelayed(obtain, 300L);
            lottieAnimationView.setRepeatCount(0);
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * Ignores other message codes. With no callback set, the message is dropped and the animation
     * container stays visible.
     */
    public final class ResultHandler extends Handler {
        @Override
        public final void handleMessage(@NonNull Message p3) {
            super.handleMessage(p3);
            if (p3.what != 1) {
                return;
            }
            if (ColorPickAdapter.this.callback == null) {
                return;
            }
            var v2 = (ColorPickItemMsg) p3.obj;
            var v3 = v2.getLottieContainer();
            v3.removeAllViews();
            v3.setVisibility(View.GONE);
            ColorPickAdapter.this.callback.a(v2.getColor());
        }
    }
}
