/*
 * Screen listing other apps and themes. loadData, run by LazyLoadFragment once a view exists and
 * is visible, wires three RecyclerViews, pulses the remove-ads button and fills the lists. App
 * entries come first from a bundled JSON asset and again from the network through
 * MoreDataLoadCallback, both passing through showMoreData, which splits them between a tag-2 strip
 * and a banner list. Themes come from ThemesFactory and are ordered by sortThemes, and onRefresh
 * with code 2 reorders them. The views found in onCreateView must exist before loadData runs.
 */
package app.screens;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.lifecycle.ScreenSize;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.BuildFlags;
import app.ui.lists.MoreAdapter;
import app.ui.lists.ThemeAdapter;
import app.ui.lists.UniformSpacingDecoration;
import com.elrinia.coloringbook.R;
import util.BitmapCache;
import util.ErrorReporter;

import com.alibaba.fastjson.JSON;
import com.elrinia.coloringbook.http.RequestClient;
import com.elrinia.coloringbook.item.MoreData;
import com.elrinia.coloringbook.item.Themes;
import com.elrinia.coloringbook.item.ThemesFactory;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.g0_2;

public class MoreFragment extends LazyLoadFragment {
    public static final int DEFAULT_TAB;

    public RecyclerView bannerRecycler;
    public RecyclerView gridRecycler;
    public MoreAdapter moreAdapter;
    public MoreAdapter moreBannerAdapter;
    public RecyclerView horizontalRecycler;
    public ImageView removeAdsButton;
    public WebView webView;
    public ThemeAdapter themeAdapter;

    static {
        DEFAULT_TAB = 0;
    }

    /**
     * Every view field used here comes from onCreateView. Both MoreAdapter fields and themeAdapter
     * stay null until this method runs, so onRefresh does nothing before then.
     */
    @Override
    public final void loadData() {
        boolean isTablet = ErrorReporter.isTablet(getContext());
        RequestClient.fetch(RequestClient.moreUrl, new MoreDataLoadCallback(this));
        // This check only decides whether the button starts hidden or shown. The click listener
        // and the pulse animation below are set up in both cases.
        if (g0_2.q(getContext())) {
            this.removeAdsButton.setVisibility(View.GONE);
        } else {
            this.removeAdsButton.setVisibility(View.VISIBLE);
        }
        this.removeAdsButton.setOnClickListener(new MoreAdsClickListener(this));
        AnimatorSet animatorSet = new AnimatorSet();
        // Eighteen evenly spaced keyframes: the first nine hold three pulses up to 1.2, and the
        // last nine stay at 1.0 for the rest of each run.
        ValueAnimator scaleX = ObjectAnimator.ofFloat(this.removeAdsButton, "scaleX", new float[]{1.0f, 1.2f, 1.0f, 1.0f, 1.2f, 1.0f, 1.0f, 1.2f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f});
        ValueAnimator scaleY = ObjectAnimator.ofFloat(this.removeAdsButton, "scaleY", new float[]{1.0f, 1.2f, 1.0f, 1.0f, 1.2f, 1.0f, 1.0f, 1.2f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f});
        // A repeat count of 3 plays each animator four times. With the 4000 ms duration set on the
        // set below, the button pulses for about 16 seconds in all.
        scaleX.setRepeatCount(3);
        scaleY.setRepeatCount(3);
        animatorSet.setDuration(4000);
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
        int itemHeight = getResources().getDimensionPixelSize(R.dimen.more_item_height);
        int bannerHeight = getResources().getDimensionPixelSize(R.dimen.more_banner_height);
        int itemWidth = getResources().getDimensionPixelSize(R.dimen.more_item_width);
        int bannerWidth = getResources().getDimensionPixelSize(R.dimen.more_banner_width);
        int spacing = ErrorReporter.dpToPx(getContext(), 5.0f);
        // Both adapters share the 5 dp spacing, but each gets its own item size and a last
        // argument of 1 or 2.
        this.moreAdapter = new MoreAdapter(getActivity(), itemWidth, itemHeight, spacing, 1);
        this.moreBannerAdapter = new MoreAdapter(getActivity(), bannerWidth, bannerHeight, spacing, 2);
        NonScrollingHorizontalLayoutManager appsLayoutManager = new NonScrollingHorizontalLayoutManager(getContext());
        appsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        appsLayoutManager.scrollToPosition(0);
        this.horizontalRecycler.setLayoutManager(appsLayoutManager);
        this.horizontalRecycler.setHasFixedSize(true);
        this.horizontalRecycler.addItemDecoration(new UniformSpacingDecoration(10));
        this.horizontalRecycler.setAdapter(this.moreAdapter);
        // Both lists use the same listener class, so taps in either one report the banner_more
        // source to the store launcher.
        this.moreAdapter.listener = new MoreBannerClickListener(this);
        NonScrollingHorizontalLayoutManager bannerLayoutManager = new NonScrollingHorizontalLayoutManager(getContext());
        bannerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bannerLayoutManager.scrollToPosition(0);
        this.bannerRecycler.setLayoutManager(bannerLayoutManager);
        this.bannerRecycler.setHasFixedSize(true);
        this.bannerRecycler.addItemDecoration(new UniformSpacingDecoration(10));
        this.bannerRecycler.setAdapter(this.moreBannerAdapter);
        this.moreBannerAdapter.listener = new MoreBannerClickListener(this);
        // The bundled asset fills both lists at once. The network response requested above
        // replaces them through showMoreData when it arrives.
        showMoreData(JSON.parseArray(BitmapCache.readAsset(getContext(), "lib/data/more.json"), MoreData.class));
        // Width left for the theme grid after a 6 dp margin and 10 dp per column, split evenly
        // with the remainder dropped. E.g. with spanCount 3 and values 1080, 18 and 30: (1080 - 18
        // - 3*30) / 3 = 324.
        int availableWidth = (ScreenSize.width(getActivity()) - ErrorReporter.dpToPx(getContext(), 6.0f)) - (ErrorReporter.dpToPx(getContext(), 10.0f) * BuildFlags.spanCount);
        int dpToPx = ErrorReporter.dpToPx(getContext(), 5.0f);
        this.gridRecycler.addItemDecoration(new UniformSpacingDecoration(dpToPx));
        this.gridRecycler.setLayoutManager(new NonScrollingGridLayoutManager(getContext(), BuildFlags.spanCount));
        this.gridRecycler.setItemAnimator(null);
        this.themeAdapter = new ThemeAdapter(getActivity(), availableWidth / BuildFlags.spanCount);
        this.themeAdapter.setHasStableIds(true);
        ThemeAdapter adapter = this.themeAdapter;
        // Replaces the adapter's list in place and refreshes it. onRefresh repeats these same
        // steps.
        ArrayList sorted = sortThemes(ThemesFactory.getInstance().getThemes());
        ArrayList items = adapter.themes;
        items.clear();
        items.addAll(sorted);
        adapter.notifyDataSetChanged();
        this.themeAdapter.notifyDataSetChanged();
        this.themeAdapter.selectionListener = new ThemesPanelListener(this);
        this.gridRecycler.setAdapter(this.themeAdapter);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onVisibleChanged(boolean z) {
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_explore, viewGroup, false);
        this.webView = view.findViewById(R.id.page_web);
        this.bannerRecycler = view.findViewById(R.id.banner_list);
        this.gridRecycler = view.findViewById(R.id.theme_grid);
        this.horizontalRecycler = view.findViewById(R.id.app_list);
        this.removeAdsButton = view.findViewById(R.id.remove_ads_icon);
        return view;
    }

    @Override
    public final void onRefresh(int code) {
        // Only code 2 rebuilds the theme order, and other codes are ignored. A call made before
        // loadData has created themeAdapter is also ignored.
        if (code == 2) {
            ThemeAdapter themeAdapter = this.themeAdapter;
            if (themeAdapter != null) {
                ArrayList sorted = sortThemes(ThemesFactory.getInstance().getThemes());
                ArrayList items = themeAdapter.themes;
                items.clear();
                items.addAll(sorted);
                themeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Drops entries with one fixed package name and returns the rest grouped as tag 1, then tag 2,
     * then any other tag, keeping input order within each group. An empty input gives a new empty
     * list, and a null one throws NullPointerException at isEmpty.
     */
    public static ArrayList<Themes> sortThemes(List<Themes> list) {
        ArrayList sorted = new ArrayList();
        if (list.isEmpty()) {
            return sorted;
        }
        ArrayList tagTwo = new ArrayList();
        ArrayList tagOne = new ArrayList();
        ArrayList others = new ArrayList();
        for (Themes themes : list) {
            if (!"adult.coloring.book.hogwarts".equals(themes.getPackageName())) {
                if (themes.getTag() == 2) {
                    tagTwo.add(themes);
                } else if (themes.getTag() == 1) {
                    tagOne.add(themes);
                } else {
                    others.add(themes);
                }
            }
        }
        sorted.addAll(tagOne);
        sorted.addAll(tagTwo);
        sorted.addAll(others);
        return sorted;
    }

    /**
     * Splits app entries between two adapters: moreAdapter, on the horizontal strip, gets only
     * tag-2 entries, and moreBannerAdapter gets tag 1, then tag 2, then the rest. Tag-2 entries
     * are kept even when installed, while other entries are dropped when the package manager finds
     * their package. E.g. [A tag 1 installed, B tag 2, C tag 0 not installed] gives the strip [B]
     * and the banners [B, C].
     */
    public final void showMoreData(List<MoreData> list) {
        ArrayList tagTwo = new ArrayList();
        ArrayList tagOne = new ArrayList();
        ArrayList others = new ArrayList();
        for (MoreData moreData : list) {
            if (!"adult.coloring.book.hogwarts".equals(moreData.getPackageName())) {
                if (moreData.getTag() == 2) {
                    tagTwo.add(moreData);
                } else {
                    // Apps that are already installed are not listed
                    Context activity = getActivity();
                    String packageName = moreData.getPackageName();
                    boolean installed = false;
                    // No activity, or a null or empty package name, counts as not installed, so
                    // the entry is kept.
                    if (activity != null && packageName != null && !packageName.isEmpty()) {
                        PackageInfo packageInfo = null;
                        try {
                            packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                        if (packageInfo != null) {
                            installed = true;
                        }
                    }
                    if (!installed) {
                        if (moreData.getTag() == 1) {
                            tagOne.add(moreData);
                        } else {
                            others.add(moreData);
                        }
                    }
                }
            }
        }
        MoreAdapter adapter = this.moreAdapter;
        ArrayList items = adapter.items;
        items.clear();
        items.addAll(tagTwo);
        adapter.notifyDataSetChanged();
        ArrayList banners = new ArrayList();
        banners.addAll(tagOne);
        banners.addAll(tagTwo);
        banners.addAll(others);
        MoreAdapter bannerAdapter = this.moreBannerAdapter;
        ArrayList bannerItems = bannerAdapter.items;
        bannerItems.clear();
        bannerItems.addAll(banners);
        bannerAdapter.notifyDataSetChanged();
    }
}
