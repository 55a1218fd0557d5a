package app.screens;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.elrinia.coloringbook.http.RequestClient;
import com.elrinia.coloringbook.item.MoreData;
import com.elrinia.coloringbook.item.MoreProvider;

import java.util.List;

public final class MoreDataRefreshCallback implements RequestClient.Callback {
    public final GalleryFragment fragment;

    public MoreDataRefreshCallback(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String response) {
        // Stores the list in MoreProvider on the calling thread, then shows the sorted list on the
        // UI thread while the fragment is still attached.
        final List moreData = JSON.parseArray(response, MoreData.class);
        MoreProvider.getInstance().setMoreDataList(moreData);
        // A fragment that has left its activity has no screen to show the list on. The activity
        // is read once, since the fragment may leave it meanwhile on the UI thread.
        final Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                fragment.gridPager.setDataList(GalleryFragment.sortMoreData(moreData));
            }
        });
    }

    @Override
    public final void onFailure() {
    }
}
