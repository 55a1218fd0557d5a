package app.screens;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.elrinia.coloringbook.http.RequestClient;
import com.elrinia.coloringbook.item.MoreData;

import java.util.List;

/**
 * MoreDataLoadCallback - callback for loading more data
 */
public final class MoreDataLoadCallback implements RequestClient.Callback {
    public final MoreFragment fragment;

    public MoreDataLoadCallback(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    /**
     * Parses on the calling thread, then hands the list to showMoreData on the UI thread while the
     * fragment is still attached.
     */
    @Override
    public final void onSuccess(String response) {
        final List moreData = JSON.parseArray(response, MoreData.class);
        // A fragment that has left its activity has no screen to show the list on. The activity
        // is read once, since the fragment may leave it meanwhile on the UI thread.
        final Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                int defaultTab = MoreFragment.DEFAULT_TAB;
                MoreDataLoadCallback.this.fragment.showMoreData(moreData);
            }
        });
    }

    @Override
    public final void onFailure() {
    }
}
