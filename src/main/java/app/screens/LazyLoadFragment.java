/*
 * Fragment base that defers a subclass's loadData until the fragment both has a view and has been
 * marked visible through setUserVisibleHint, whichever of the two happens second. It then reports
 * visibility changes through onVisibleChanged. onCreate and onDestroy reset the flags, so each
 * lifecycle starts with firstLoad true and no kept view.
 */
package app.screens;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public class LazyLoadFragment extends Fragment {
    public boolean visibleLoaded;
    public boolean keepView;
    public boolean firstLoad;
    public View rootView;

    public void loadData() {
    }

    public void onVisibleChanged(boolean visible) {
    }

    public void onRefresh(int code) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.firstLoad = true;
        this.visibleLoaded = false;
        this.rootView = null;
        this.keepView = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.firstLoad = true;
        this.visibleLoaded = false;
        this.rootView = null;
        this.keepView = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // rootView is not cleared in onDestroyView, so a view created later skips this block. With
        // keepView true, super then receives the first view instead of the new one.
        if (this.rootView == null) {
            this.rootView = view;
            if (getUserVisibleHint()) {
                if (this.firstLoad) {
                    loadData();
                    this.firstLoad = false;
                }
                onVisibleChanged(true);
                this.visibleLoaded = true;
            }
        }
        super.onViewCreated(this.keepView ? this.rootView : view, bundle);
    }

    @Override
    public final void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (this.rootView != null) {
            // Once a view exists, loadData runs on the first visible hint and not again until
            // onCreate or onDestroy sets firstLoad back to true.
            if (this.firstLoad && visible) {
                loadData();
                this.firstLoad = false;
            }
            // A true hint is reported every time, even if the fragment was already visible. A
            // false hint is reported only after a true one has been reported.
            if (visible) {
                onVisibleChanged(true);
                this.visibleLoaded = true;
            } else if (this.visibleLoaded) {
                this.visibleLoaded = false;
                onVisibleChanged(false);
            }
        }
    }
}
