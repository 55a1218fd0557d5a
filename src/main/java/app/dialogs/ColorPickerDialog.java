/*
 * The swatch row is built late. show() resolves the views and pixel sizes, then a one-shot global
 * layout listener creates one ShadingEffectView per colour pair once the container has been laid
 * out. Each swatch gets its own click listener that holds the pair's original strings, so prefs
 * receive exactly the strings from ColorPairHolder. The inner listeners read container, preview,
 * swatchSize and unitWidth from the outer dialog, so show() has to set these before any layout
 * callback runs.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.elrinia.coloringbook.R;
import com.elrinia.coloringbook.Views.ShadingEffectView;

import java.util.List;

import app.analytics.Analytics;
import app.screens.ShowTipsClickListener;
import data.ColorPairHolder;
import data.ColorPair;
import util.ErrorReporter;
import util.Prefs;

/**
 * Bottom sheet of two-colour swatches from ColorPairHolder colorPairs. A tap marks one swatch selected,
 * updates both previews and stores the pair in prefs.
 */
public final class ColorPickerDialog extends BaseDialog {

    public FrameLayout container;
    /**
     * The pixel value of 4 dp, passed to every swatch through setUnitWidth.
     */
    public int unitWidth;
    /**
     * Swatch edge length in pixels (50 dp); it also sets the radius, which is half of it, and part
     * of the horizontal pitch.
     */
    public int swatchSize;

    public ShadingEffectView preview;
    public GlobalLayoutListener layoutListener;
    public final Activity activity;
    /**
     * Set from the ShowTipsClickListener.Listener argument; SwatchClickListener casts it back to
     * that type to reach the screen's settings.
     */
    public final ColorSelectionListener colorListener;

    public ColorPickerDialog(@NonNull FragmentActivity host, ShowTipsClickListener.Listener listener) {
        super(host);
        activity = host;
        colorListener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_color_picker);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        WindowManager.LayoutParams wlmp = getWindow().getAttributes();
        wlmp.gravity = Gravity.BOTTOM;
        // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the sheet spans the full window width.
        wlmp.width = -1;
        getWindow().setAttributes(wlmp);
        setCancelable(true);
    }

    @Override
    public final void show() {
        // super.show() runs onCreate on the first display, and onCreate sets the content view;
        // before that, the findViewById calls below would find nothing.
        super.show();
        final Activity activity = this.activity;
        unitWidth = ErrorReporter.dpToPx(activity, 4);
        swatchSize = ErrorReporter.dpToPx(activity, 50);

        container = findViewById(R.id.container);
        preview = findViewById(R.id.current);

        // Kept in a field so that the listener can remove this exact instance from the observer
        // after its single run.
        layoutListener = new GlobalLayoutListener();
        container.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        View v = findViewById(R.id.close);
        v.setOnClickListener(new DismissClickListener(this));
    }

    public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public final void onGlobalLayout() {
            final ColorPickerDialog parent = ColorPickerDialog.this;
            final int containerWidth = parent.container.getWidth();
            final int size = parent.swatchSize;
            final int margin = (containerWidth - (size * 3)) / 4;
            boolean isAlreadySelected = false;

            final Context context = parent.getContext();
            final ColorPair currentColorSetting = ColorPairHolder.getSelected(context);

            // One swatch is added per list entry, in list order, so child i of container matches
            // pair i.
            for (int i = 0; i < ((List) ColorPairHolder.getInstance().colorPairs).size(); i++) {
                final Activity activity = parent.activity;
                // All swatches sit in one row. Index 0 sits at dpToPx(5), and any later index i
                // sits at i × (dpToPx(25) + swatchSize). If 25 dp and 50 dp resolve to 50 px and
                // 100 px, then i = 2 gets 2 × 150 = 300 px.
                int leftMarginTmp = (i == 0) ? ErrorReporter.dpToPx(activity, 5) : ((ErrorReporter.dpToPx(activity, 25) + parent.swatchSize) * i);
                final int topMargin = ErrorReporter.dpToPx(activity, 10);

                final String color1 = ((ColorPair) ((List) ColorPairHolder.getInstance().colorPairs).get(i)).first;
                final String color2 = ((ColorPair) ((List) ColorPairHolder.getInstance().colorPairs).get(i)).second;
                final ShadingEffectView paletteView = new ShadingEffectView(parent.getContext(), null);
                paletteView.setRadius(parent.swatchSize / 2);
                paletteView.setUnitWidth(parent.unitWidth);
                paletteView.setColors(Color.parseColor(color1), Color.parseColor(color2));

                // Both colours are compared ignoring case, so a stored "#FFAA00" matches
                // "#ffaa00".
                if (color1.equalsIgnoreCase(currentColorSetting.first) && color2.equalsIgnoreCase(currentColorSetting.second)) {
                    isAlreadySelected = true;
                    paletteView.setIsShowSelected(true);
                }
                // The swatch is added before its params are edited, because addView supplies the
                // FrameLayout.LayoutParams that the next line casts and changes.
                parent.container.addView(paletteView);

                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) paletteView.getLayoutParams();
                lp.height = lp.width = parent.swatchSize;
                lp.setMargins(leftMarginTmp, topMargin, 0, 0);
                paletteView.setLayoutParams(lp);

                paletteView.setOnClickListener(new SwatchClickListener(paletteView, color1, color2));
            }

            // No pair matched the stored setting, so the first swatch gets the highlight instead.
            if (!isAlreadySelected) {
                ShadingEffectView defView = ((ShadingEffectView) parent.container.getChildAt(0));
                defView.setIsShowSelected(true);
                defView.invalidate();
            }

            // Removing the listener makes the build run once. Adding children triggers more layout
            // passes, and without this each pass would append another full set of swatches.
            parent.container.getViewTreeObserver().removeOnGlobalLayoutListener(parent.layoutListener);
        }
    }

    public final class SwatchClickListener implements View.OnClickListener {
        public final ShadingEffectView swatch;
        public final String firstColor;
        public final String secondColor;

        public SwatchClickListener(ShadingEffectView v, String first, String second) {
            swatch = v;
            firstColor = first;
            secondColor = second;
        }

        @Override
        public final void onClick(View v) {
            ColorPickerDialog parent = ColorPickerDialog.this;
            // Clears the highlight on every child; the cast expects the container to hold only
            // swatches.
            for (int i = 0; i < parent.container.getChildCount(); i++) {
                final ShadingEffectView view = (ShadingEffectView) parent.container.getChildAt(i);
                if (view.isShowSelected) {
                    view.setIsShowSelected(false);
                    view.invalidate();
                }
            }

            final ShadingEffectView currentSwatch = swatch;
            currentSwatch.setIsShowSelected(true);
            // The preview colours come from the swatch itself as an int pair, while prefs get the
            // original strings.
            final int[] colorScheme = currentSwatch.getColor();

            parent.preview.setColors(colorScheme[0], colorScheme[1]);
            parent.preview.invalidate();
            currentSwatch.invalidate();

            final Context localContext = parent.getContext();
            Prefs.putString(localContext, "p_first_color", firstColor);
            Prefs.putString(localContext, "p_second_color", secondColor);

            Analytics.instance.logEvent("game_mosic_change");

            final ColorSelectionListener listener = parent.colorListener;
            // Only this path updates the host screen; with a null listener, the dialog's own
            // preview and the prefs still change.
            if (listener != null) {
                final int first = colorScheme[0];
                final int second = colorScheme[1];
                // Casts back to the type passed to the constructor to reach
                // screen.settings.shadingView; the screen's preview is skipped when that view is
                // null.
                final ShowTipsClickListener screen = ((ShowTipsClickListener.Listener) listener).screen;
                final ShadingEffectView screenPreview = screen.settings.shadingView;
                if (screenPreview != null) {
                    screenPreview.setColors(first, second);
                    screen.settings.shadingView.invalidate();
                }
            }
        }
    }

    /**
     * Has no methods; it only lets the constructor's listener be stored and null-checked.
     */
    public interface ColorSelectionListener {
    }
}
