/*
 * Builds a gallery page from two sources. A promo pager of other apps is filled from the bundled
 * more.json after sortMoreData groups it by tag, while a network fetch is started with
 * MoreDataRefreshCallback. A picture grid shows AllFactory's shared list through
 * PictureGridAdapter. EventBus, registered from onCreate to onDestroy, delivers purchase events on
 * the main thread: a purchase or restore goes to g0_2.s and shows a toast, and a shop list is
 * stored in ShopCatalog. onRefresh and onResume redraw the grid, and onRefresh loads AllFactory
 * data again once.
 */
package app.screens;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ScreenSize;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.billingclient.api.Purchase;
import com.elrinia.coloringbook.R;
import com.elrinia.coloringbook.gridview.GridViewPager;
import com.elrinia.coloringbook.http.RequestClient;
import com.elrinia.coloringbook.item.AllFactory;
import com.elrinia.coloringbook.item.CommonData;
import com.elrinia.coloringbook.item.MoreData;
import com.elrinia.coloringbook.item.MoreProvider;
import com.elrinia.coloringbook.item.PurchaseEntity;
import com.elrinia.coloringbook.item.PurchaseItem;

import app.store.ShopCatalog;
import app.ui.lists.PictureGridAdapter;
import app.ui.lists.UniformSpacingDecoration;
import util.BitmapCache;
import util.ErrorReporter;
import app.util.RefreshFlags;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.g0_2;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows a grid of other apps from MoreData and a picture list from AllFactory. adapter is null
 * before onCreateView and after onDestroyView, so every later use checks it.
 */
public class GalleryFragment extends LazyLoadFragment {
    /**
     * The promo pager from the layout, set up in onCreateView with duration 10, a
     * ShopFragmentListener and a PageIndicator, then given the sorted MoreData list.
     */
    public GridViewPager gridPager;
    public PictureGridAdapter adapter;
    /**
     * The picture grid, given its GridLayoutManager, adapter and item decoration in onCreateView.
     */
    public RecyclerView recyclerView;
    /**
     * Set true the first time onRefresh gets code 1 or 2 and never reset, so AllFactory data is
     * re-read there once per instance.
     */
    public boolean loaded;
    public static final int DEFAULT_TAB = 0;

    public GalleryFragment() {
        this.loaded = false;
    }

    // Orders the entries tag 1 first, then tag 2, then the rest, leaving out this app itself.
    public static ArrayList sortMoreData(final List list) {
        // Input order is kept within each group. A null list throws; an empty one yields, and
        // stores, an empty list.
        final ArrayList<MoreData> tagTwo = new ArrayList<MoreData>();
        final ArrayList<MoreData> tagOne = new ArrayList<MoreData>();
        final ArrayList others = new ArrayList();
        // The raw List is cast per element, so an element that is not MoreData throws
        // ClassCastException.
        for (final MoreData moreData : (List<MoreData>) list) {
            // An entry with a null package name is kept, since equals on the constant then returns
            // false.
            if ("adult.coloring.book.hogwarts".equals(moreData.getPackageName())) {
                continue;
            }
            // The order of these tests only decides the bucket; the output order comes from the
            // addAll calls below.
            if (moreData.getTag() == 2) {
                tagTwo.add(moreData);
            }
            else if (moreData.getTag() == 1) {
                tagOne.add(moreData);
            }
            else {
                others.add(moreData);
            }
        }
        // For example, tags 2, 0, 1, 2 in that order come out as 1, 2, 2, 0.
        final ArrayList<MoreData> sorted = new ArrayList<MoreData>();
        sorted.addAll(tagOne);
        sorted.addAll(tagTwo);
        sorted.addAll(others);
        // Replaces the unsorted list stored in onCreateView with this sorted one.
        MoreProvider.getInstance().setMoreDataList(sorted);
        // onCreateView hands this same list to the pager, so the pager and MoreProvider share one
        // sorted list object.
        return sorted;
    }

    @Override
    public final void onRefresh(final int code) {
        // Only codes 1 and 2 do anything; 0, 3 and any other value are ignored.
        switch (code) {
            default: {
                break;
            }
            case 0: {
                break;
            }
            case 1:
            case 2: {
                // A local copy keeps the null check and the first uses on the same object.
                final PictureGridAdapter adapter = this.adapter;
                if (adapter == null) {
                    break;
                }
                if (!this.loaded) {
                    // setItems keeps the given list rather than a copy, so the adapter shows that
                    // list as it stands at each notify.
                    adapter.setItems(AllFactory.getInstance().getDatas());
                    this.adapter.notifyDataSetChanged();
                    // Set only after the adapter null check, so a refresh that arrives while there
                    // is no view does not use up the one reload.
                    this.loaded = true;
                }
                // Redraws on every code 1 or 2 call, including the first one, right after items
                // were set.
                if (this.adapter != null) {
                    this.adapter.notifyDataSetChanged();
                    break;
                }
                break;
            }
            case 3: {
                break;
            }
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Paired with the unregister call in onDestroy, so a view built again (onCreateView after
        // onDestroyView) does not register twice. The delayed runnable in onPurchaseResponse
        // checks adapter for the time without a view.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        final View rootView = layoutInflater.inflate(R.layout.fragment_gallery, viewGroup, false);
        (this.gridPager = rootView.findViewById(R.id.promo_pager)).setVisibility(View.VISIBLE);
        final GridViewPager pager = this.gridPager;
        pager.viewPagerDuration = 10;
        // The listener gets this fragment, so pager events are handled against it.
        pager.listener = new ShopFragmentListener(this);
        pager.indicator = new androidx.datastore.preferences.PageIndicator();
        // The bundled lib/data/more.json fills the pager right away, whatever this fetch returns.
        RequestClient.fetch(RequestClient.moreUrl, new MoreDataRefreshCallback(this));
        // fastjson parses the asset text as a JSON array of MoreData.
        final List moreDataList = JSON.parseArray(BitmapCache.readAsset(this.getContext(), "lib/data/more.json"), MoreData.class);
        // This stores the unsorted list; sortMoreData on the next line overwrites it with the
        // sorted one.
        MoreProvider.getInstance().setMoreDataList(moreDataList);
        this.gridPager.setDataList(sortMoreData(moreDataList));
        this.recyclerView = rootView.findViewById(R.id.picture_grid);
        // This list is set on the adapter below, and onRefresh sets AllFactory's list once more on
        // its first code 1 or 2.
        final List<CommonData> datas = AllFactory.getInstance().getDatas();
        // Three columns on tablets, two otherwise. The cell width below divides by the same count.
        final int spanCount = ErrorReporter.isTablet(this.getContext()) ? 3 : 2;
        final GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), spanCount);
        this.recyclerView.setLayoutManager(layoutManager);
        // With no animator, notifyDataSetChanged redraws without change animations.
        this.recyclerView.setItemAnimator(null);
        // Integer division. For example, with a screen width of 1080, dpToPx(6) = 18, dpToPx(10) =
        // 30 and two spans: (1080 - 18 - 60) / 2 = 501.
        final int cellWidth = (ScreenSize.width(this.getActivity()) - ErrorReporter.dpToPx(this.getContext(), 6.0f) - ErrorReporter.dpToPx(this.getContext(), 10.0f) * spanCount) / spanCount;
        (this.adapter = new PictureGridAdapter(this.getActivity(), cellWidth)).setHasStableIds(true);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addItemDecoration(new UniformSpacingDecoration(ErrorReporter.dpToPx(this.getContext(), 5.0f)));
        // Items are set after the adapter is attached, and the notify that follows draws them.
        this.adapter.setItems(datas);
        this.adapter.notifyDataSetChanged();
        // The layout must hold this view; if it is missing, findViewById gives null and the next
        // setVisibility throws.
        final View viewById = rootView.findViewById(R.id.remove_ads);
        // Hidden (GONE) when g0_2.q is true. The click listener is attached either way.
        if (g0_2.q(this.getContext())) {
            viewById.setVisibility(View.GONE);
        }
        else {
            viewById.setVisibility(View.VISIBLE);
        }
        // Attached whether or not the view is hidden, so showing it again needs no new listener.
        viewById.setOnClickListener(new ShopButtonClickListener(this));
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this call, onPurchaseResponse gets no further events for this instance.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onRefresh, onResume and the delayed runnable all null-check adapter, so clearing it here
        // stops them from touching the old view.
        if (this.adapter != null) {
            this.adapter = null;
        }
    }

    /**
     * Runs on the main thread, which Toast and adapter updates need.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseResponse(final PurchaseEntity purchaseEntity) {
        if (purchaseEntity == null) {
            return;
        }
        // Only codes 1, 2, 4 and 5 do anything; any other code ends the method with no effect.
        switch (purchaseEntity.getCode()) {
            default: {
                break;
            }
            // Returns without toast or logging when g0_2.q is already true, so repeated restore
            // events stay silent.
            case 5: {
                if (g0_2.q(this.getContext())) {
                    return;
                }
                g0_2.s(this.getContext());
                this.getContext();
                ErrorReporter.logEvent("pay_restore");
                Toast.makeText(this.getActivity(), R.string.ads_removed, Toast.LENGTH_LONG).show();
                break;
            }
            case 4: {
                // The cast expects a code 4 event to carry a PurchaseItem in params; anything else
                // throws here.
                final PurchaseItem purchaseItem = (PurchaseItem) purchaseEntity.getParams();
                final Purchase purchase = purchaseItem.getPurchase();
                // Only the first SKU is checked; an empty SKU list throws here.
                final String s = purchase.getSkus().get(0);
                // Purchase state 1 is PURCHASED in Play Billing. getState must also be 0 and the
                // SKU exactly "premium".
                if (purchaseItem.getState() == 0 && purchase.getPurchaseState() == 1 && s.equals("premium")) {
                    this.getContext();
                    // Logs pay_success with the SKU, which at this point is always premium.
                    ErrorReporter.logEvent("pay_success", s);
                    // Called at once rather than inside the delayed runnable, so it runs even if
                    // the view is destroyed within the next 100 ms.
                    g0_2.s(this.getContext());
                    // Handler() binds to the calling thread's looper, the main one here. adapter
                    // is read again after the 100 ms delay, since the view may be gone by then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The toast is shown whether or not the view still exists; only the
                            // adapter update depends on the view.
                            Toast.makeText(GalleryFragment.this.getActivity(), R.string.ads_removed, Toast.LENGTH_LONG).show();
                            final PictureGridAdapter adapter = GalleryFragment.this.adapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }, 100L);
                }
                break;
            }
            case 2: {
                this.getActivity();
                ErrorReporter.logEvent("shop_open_success");
                // Keeps the received list in the ShopCatalog singleton. The unchecked cast assumes
                // params is a List.
                ShopCatalog.getInstance().skuDetails = (List) purchaseEntity.getParams();
                break;
            }
            case 1: {
                // A failure only shows this toast; nothing is logged or stored.
                Toast.makeText(this.getActivity(), R.string.purchase_failed, Toast.LENGTH_LONG).show();
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Code 1 is also marked by HideColoredSwitchListener when the hide-colored setting
        // changes.
        if (RefreshFlags.hasEvent(1)) {
            final PictureGridAdapter adapter = this.adapter;
            if (adapter != null) {
                // This only redraws; unlike onRefresh, it sets no new list.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
