/*
 * Item click handler that MoreFragment sets on both of its app lists. It logs the entry's name
 * under more_banner_click, then opens the store page for the entry's package with the source
 * banner_more.
 */
package app.screens;

import app.analytics.Analytics;
import app.ui.lists.MoreAdapter;
import app.util.StoreLauncher;

import com.elrinia.coloringbook.item.MoreData;

public final class MoreBannerClickListener implements MoreAdapter.OnMoreItemClickListener {
    public final MoreFragment fragment;

    public MoreBannerClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(MoreData moreData) {
        Analytics.instance.logEvent("more_banner_click", moreData.getName());
        StoreLauncher.openStore(this.fragment.getActivity(), moreData.getPackageName(), "banner_more");
    }
}
