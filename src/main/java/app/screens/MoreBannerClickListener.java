package app.screens;

import app.analytics.Analytics;
import app.ui.lists.MoreAdapter;
import app.util.StoreLauncher;

import com.elrinia.coloringbook.item.MoreData;

public final class MoreBannerClickListener implements MoreAdapter.OnMoreItemClickListener {
    public final MoreFragment fragment;

    public MoreBannerClickListener(MoreFragment MoreFragment) {
        this.fragment = MoreFragment;
    }

    @Override
    public final void onItemClick(MoreData MoreData) {
        Analytics.instance.logEvent("more_banner_click", MoreData.getName());
        StoreLauncher.openStore(this.fragment.getActivity(), MoreData.getPackageName(), "banner_more");
    }
}
