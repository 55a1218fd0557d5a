/*
 * Hosts a ViewPager with tabs. It is built lazily in loadData from the view made by onCreateView,
 * so onCreateView must run first. When the fragment becomes visible, it sends refresh code 3 to
 * pages held by the TabPagerAdapter, and loadData may start a delayed interstitial load through
 * AdManager.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.elrinia.coloringbook.R;
import com.google.android.material.tabs.TabLayout;

import app.ads.AdManager;
import app.ui.lists.TabPagerAdapter;

public class TabsFragment extends LazyLoadFragment {
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public View studioView;

    @Override
    public final void loadData() {
        // Needs studioView from onCreateView.
        this.viewPager = this.studioView.findViewById(R.id.studio_pager);
        this.tabLayout = this.studioView.findViewById(R.id.studio_tabs);
        this.pagerAdapter = new TabPagerAdapter(this.getChildFragmentManager(), this.getActivity());
        this.viewPager.setAdapter(this.pagerAdapter);
        // Keeps up to three pages on each side of the current one, so pages already built are
        // retained rather than destroyed when the user swipes.
        this.viewPager.setOffscreenPageLimit(3);
        this.pagerAdapter.notifyDataSetChanged();
        // Linked after the adapter is set and notified, so the tab row is built from the adapter's
        // current pages.
        this.tabLayout.setupWithViewPager(this.viewPager);
        // A rewarded ad is requested only when none is cached.
        if (!AdManager.hasRewardedAd()) {
            AdManager.loadInterstitialDelayed(0, this.getActivity(), androidx.media.a_2.i);
        }
    }

    @Override
    public final void onVisibleChanged(final boolean visible) {
        if (visible) {
            // On the third tab only that page is refreshed, otherwise the first two.
            if (this.viewPager.getCurrentItem() == 2) {
                // Each entry of pagerAdapter.fragments is null-checked before onRefresh is called.
                // With a null adapter on the third tab, the code falls through to the later check,
                // which also skips.
                final TabPagerAdapter pagerAdapter = this.pagerAdapter;
                if (pagerAdapter != null) {
                    final LazyLoadFragment fragment = (LazyLoadFragment)pagerAdapter.fragments.get(2);
                    if (fragment != null) {
                        fragment.onRefresh(3);
                    }
                    return;
                }
            }
            if (this.pagerAdapter != null) {
                final LazyLoadFragment inProgress = (LazyLoadFragment)this.pagerAdapter.fragments.get(0);
                final LazyLoadFragment completed = (LazyLoadFragment)this.pagerAdapter.fragments.get(1);
                if (inProgress != null) {
                    inProgress.onRefresh(3);
                }
                if (completed != null) {
                    completed.onRefresh(3);
                }
            }
        }
    }

    /**
     * Refresh codes sent to this fragment are ignored; it only forwards refreshes from
     * onVisibleChanged.
     */
    @Override
    public final void onRefresh(final int n) {
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return this.studioView = layoutInflater.inflate(R.layout.fragment_studio, viewGroup, false);
    }
}
