/*
 * Shows one tab of saved artworks as a grid: tab 0 holds the works in progress, and any other tab
 * holds the completed ones. onCreateView inflates the layout and reads the tab index from the
 * arguments. loadData then builds the grid and the adapter, and reloadList refills the adapter
 * from c_2.d. Refreshes arrive through onRefresh or, on resume, through refresh flag 3.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ScreenSize;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elrinia.coloringbook.R;
import com.elrinia.coloringbook.widget.ArtRecycleView;

import app.data.ArtStore;
import app.ui.lists.ArtGridAdapter;
import app.ui.lists.UniformSpacingDecoration;
import util.ErrorReporter;
import app.util.RefreshFlags;

import java.util.ArrayList;
import java.util.List;

public class WorkListFragment extends LazyLoadFragment {
    public ArtRecycleView recycleView;
    public View worksView;
    public int tabIndex;
    public ArtGridAdapter adapter;

    public WorkListFragment() {
        this.tabIndex = 0;
    }

    // Tab 0 lists works in progress, any other tab the completed ones.
    public final void reloadList() {
        // Returns early until loadData has found the list view, so refreshes that arrive before
        // the page is built are dropped.
        if (this.recycleView == null) {
            return;
        }
        List data;
        if (this.tabIndex == 0) {
            // A null ArtStore.instance gives an empty list instead of calling c_2.d.
            if (ArtStore.instance == null) {
                data = new ArrayList<>();
            }
            else {
                data = com.google.ads.mediation.unity.c_2.d("inprogress");
            }
        }
        else if (ArtStore.instance == null) {
            data = new ArrayList<>();
        }
        else {
            data = com.google.ads.mediation.unity.c_2.d("completed");
        }
        // The adapter's items are replaced wholesale: the list is cleared and refilled with the
        // new data before notifying, then reattached to the view.
        final ArtGridAdapter adapter = this.adapter;
        adapter.items.clear();
        adapter.items.addAll(data);
        adapter.notifyDataSetChanged();
        this.adapter.notifyDataSetChanged();
        this.recycleView.setAdapter(this.adapter);
    }

    @Override
    public final void onRefresh(final int code) {
        // Any refresh code reloads; code is ignored.
        this.reloadList();
    }

    @Override
    public final void loadData() {
        // Needs worksView from onCreateView.
        this.recycleView = this.worksView.findViewById(R.id.works_list);
        // Two columns on phones, three on tablets, as judged by ErrorReporter.isTablet.
        final int spanCount = ErrorReporter.isTablet(this.getContext()) ? 3 : 2;
        final GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), spanCount);
        this.recycleView.setLayoutManager(layoutManager);
        this.recycleView.setEmptyView(this.worksView.findViewById(R.id.works_empty));
        // Same width formula as GalleryFragment. With three spans: (1080 - 18 - 30 * 3) / 3 = 324.
        final int cellWidth = (ScreenSize.width(this.getActivity()) - ErrorReporter.dpToPx(this.getContext(), 6.0f) - ErrorReporter.dpToPx(this.getContext(), 10.0f) * spanCount) / spanCount;
        this.recycleView.addItemDecoration(new UniformSpacingDecoration(ErrorReporter.dpToPx(this.getContext(), 5.0f)));
        // Passes true only for tab 0, the in-progress tab.
        this.adapter = new ArtGridAdapter(this.getActivity(), cellWidth, this.tabIndex == 0);
        // Stable ids must be switched on before the adapter is attached on the next line, because
        // RecyclerView.Adapter throws once observers are registered.
        this.adapter.setHasStableIds(true);
        this.recycleView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
        this.reloadList();
    }

    @Override
    public final void onVisibleChanged(final boolean visible) {
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.worksView = layoutInflater.inflate(R.layout.fragment_works, viewGroup, false);
        // getArguments must be non-null here; a missing "index" key gives 0, the in-progress tab.
        this.tabIndex = this.getArguments().getInt("index");
        return this.worksView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when refresh event 3 is flagged. Checking clears it, so the tab that takes
        // it reloads both works tabs.
        if (RefreshFlags.hasEvent(3)) {
            // The parent manager's list includes this fragment, so it reloads too. Pages whose
            // view is not yet built return early through reloadList's null check.
            for (androidx.fragment.app.Fragment page : this.getParentFragmentManager().getFragments()) {
                if (page instanceof WorkListFragment) ((WorkListFragment) page).reloadList();
            }
        }
    }
}
