/*
 * Cycles through a list of MoreData one page at a time. show fills in the logo, name and indicator
 * text, then posts next, which calls show with the following index after viewPagerDuration
 * seconds. Each show first removes any pending next, so at most one timer is queued, and detaching
 * from the window removes it too. Tapping the layout opens MoreAppsDialog for the page currently
 * shown.
 */
package com.elrinia.coloringbook.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.datastore.preferences.PageIndicator;

import com.bumptech.glide.Glide;
import com.elrinia.coloringbook.R;
import com.elrinia.coloringbook.http.RequestClient;
import com.elrinia.coloringbook.item.MoreData;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.MoreAppsDialog;
import app.screens.ShopFragmentListener;
import app.shop.ShopCallback;
import util.ErrorReporter;

/**
 * The gallery's promo pager: one other app per page (logo and name), turning every
 * viewPagerDuration seconds, with the indicator's dots below. A tap opens MoreAppsDialog for the
 * app shown.
 */
public class GridViewPager extends LinearLayout {
    public int viewPagerDuration;
    public ShopCallback listener;
    public PageIndicator indicator;
    private final ArrayList<MoreData> pages = new ArrayList<>();
    private int page;
    private final ImageView icon;
    private final TextView name;
    private final TextView dots;
    private final Runnable next = () -> show(page + 1);

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        name = new TextView(context);
        dots = new TextView(context);
        name.setGravity(Gravity.CENTER);
        dots.setGravity(Gravity.CENTER);
        int size = ErrorReporter.dpToPx(context, 64);
        addView(icon, new LayoutParams(size, size));
        addView(name);
        addView(dots);
        setOnClickListener(v -> open());
    }

    public void setDataList(List<MoreData> list) {
        pages.clear();
        pages.addAll(list);
        show(0);
    }

    private void show(int position) {
        // Removing first stops setDataList from stacking a second timer on top of a running one;
        // with no pages the cycle simply stops.
        removeCallbacks(next);
        if (pages.isEmpty()) {
            return;
        }
        // The modulo wraps past the end; for example, with 3 pages the next after page 2 is page
        // 0.
        page = position % pages.size();
        MoreData item = pages.get(page);
        name.setText(item.getName());
        // The name without "Coloring Book", trimmed and lowercased, becomes the file name; "Ocean
        // Coloring Book" gives "ocean_logo.png". Glide shows the placeholder while loading and on
        // error.
        String logo = item.getName().replace("Coloring Book", "").trim().toLowerCase() + "_logo.png";
        Glide.with(this).load(RequestClient.getCloudUrl(logo)).placeholder(R.drawable.logo_placeholder)
                .error(R.drawable.logo_placeholder).into(icon);
        if (indicator != null) {
            dots.setText(indicator.text(page, pages.size()));
        }
        // The delay is in milliseconds, so a duration of 5 turns the page after 5000 ms.
        postDelayed(next, viewPagerDuration * 1000L);
    }

    private void open() {
        // Only a ShopFragmentListener carries the fragment whose activity hosts the dialog. Any
        // other listener, or an empty list, makes the tap do nothing.
        if (listener instanceof ShopFragmentListener && !pages.isEmpty()) {
            new MoreAppsDialog(((ShopFragmentListener) listener).fragment.requireActivity(), pages.get(page)).show();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(next);
    }
}
