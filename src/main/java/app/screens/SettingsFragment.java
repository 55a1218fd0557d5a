/*
 * Builds the settings screen: it inflates the layout, wires each row and switch to a listener
 * object, and seeds the three switches from saved preferences. When g0_2.q returns false for the
 * context, the fragment also subscribes to EventBus. It then reacts to purchase results in
 * onPurchaseResponse, which runs on the main thread and can hide the remove-ads row after a
 * restore or a premium purchase. The subscription ends in onDestroyView.
 */
package app.screens;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.elrinia.coloringbook.R;
import com.elrinia.coloringbook.Views.ShadingEffectView;
import com.elrinia.coloringbook.item.PurchaseEntity;
import com.elrinia.coloringbook.item.PurchaseItem;

import app.store.ShopCatalog;
import util.ErrorReporter;
import util.Prefs;

import java.util.List;

import kotlinx.coroutines.g0_2;

import org.greenrobot.eventbus.ThreadMode;

public class SettingsFragment extends LazyLoadFragment {
    public ShadingEffectView shadingView;
    public static final int ZERO = 0;
    public View removeAdsView;

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View rootView = layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
        rootView.findViewById(R.id.rate_us).setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.RateUsClickListener(this, 1));
        rootView.findViewById(R.id.more_apps).setOnClickListener(new com.applovin.impl.a.a.b.a.MoreAppsClickListener(this, 2));
        rootView.findViewById(R.id.privacy_policy).setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.PrivacyPolicyClickListener(this, 1));
        rootView.findViewById(R.id.how_to_play).setOnClickListener(new ShowDialogClickListener(this));
        final Switch switch1 = rootView.findViewById(R.id.vibrator_switch);
        final Switch switch2 = rootView.findViewById(R.id.hide_colored_switch);
        final Switch switch3 = rootView.findViewById(R.id.auto_switch_color);
        // With nothing stored, vibration is on, hide-colored is off and auto-switch is on. The
        // checked states are set before the listeners are attached, so seeding the switches does
        // not write the preferences back.
        switch1.setChecked(Prefs.getBoolean(this.getActivity(), "p_vibrator_open", true));
        switch2.setChecked(Prefs.getBoolean(this.getActivity(), "p_hide_colored_open", false));
        switch3.setChecked(Prefs.getBoolean(this.getActivity(), "p_auto_switch_color", true));
        switch1.setOnCheckedChangeListener(new VibratorSwitchListener(this));
        switch2.setOnCheckedChangeListener(new HideColoredSwitchListener(this));
        switch3.setOnCheckedChangeListener(new AutoSwitchColorListener(this));
        ((TextView)rootView.findViewById(R.id.version_text)).setText(String.format("v%s", ErrorReporter.getVersionName(this.getActivity())));
        // Kept as a field so that purchase events arriving later can hide this row.
        this.removeAdsView = rootView.findViewById(R.id.remove_ads);
        if (g0_2.q(this.getContext())) {
            this.removeAdsView.setVisibility(View.GONE);
        }
        else {
            // Purchase results are only needed while premium is not yet bought.
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
            this.removeAdsView.setOnClickListener(new ShowGalleryClickListener(this));
        }
        this.shadingView = rootView.findViewById(R.id.shading_preview);
        rootView.findViewById(R.id.mosaic_colors).setOnClickListener(new ShowTipsClickListener(this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view registers again, which EventBus refuses while this one is still registered.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Receives purchase results posted on the default EventBus. MAIN thread mode lets the handler
     * touch views and show toasts directly. A null event is ignored, and codes other than 1, 2, 4
     * and 5 do nothing.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseResponse(final PurchaseEntity purchaseEntity) {
        if (purchaseEntity == null) {
            return;
        }
        switch (purchaseEntity.getCode()) {
            default: {
                break;
            }
            // Code 5: if g0_2.q already returns true, the event is dropped, so no second toast or
            // pay_restore event follows. Otherwise g0_2.s is called, the event is logged, a toast
            // is shown and the row is hidden.
            case 5: {
                if (g0_2.q(this.getContext())) {
                    return;
                }
                g0_2.s(this.getContext());
                this.getContext();
                ErrorReporter.logEvent("pay_restore");
                Toast.makeText(this.getActivity(), R.string.ads_removed, Toast.LENGTH_LONG).show();
                if (this.removeAdsView != null) {
                    this.removeAdsView.setVisibility(View.GONE);
                }
                break;
            }
            // Code 4 carries a PurchaseItem. It counts only when the item state is 0, the Play
            // Billing purchase state is 1 (PURCHASED) and the first SKU is "premium". A pending
            // purchase, state 2, is skipped.
            case 4: {
                final PurchaseItem purchaseItem = (PurchaseItem) purchaseEntity.getParams();
                final Purchase purchase = purchaseItem.getPurchase();
                final String s = purchase.getSkus().get(0);
                if (purchaseItem.getState() == 0 && purchase.getPurchaseState() == 1 && s.equals("premium")) {
                    g0_2.s(this.getContext());
                    // The hide is posted 100 ms later on a Handler for the current thread, which
                    // is the main thread here. The field is read when the Runnable runs, hence the
                    // null check.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            final View removeAdsView = SettingsFragment.this.removeAdsView;
                            if (removeAdsView != null) {
                                removeAdsView.setVisibility(View.GONE);
                            }
                        }
                    }, 100L);
                }
                break;
            }
            // Code 2 logs shop_open_success and stores the event's list in the shared ShopCatalog
            // instance, replacing any earlier list.
            case 2: {
                this.getActivity();
                ErrorReporter.logEvent("shop_open_success");
                ShopCatalog.getInstance().skuDetails = (List) purchaseEntity.getParams();
                break;
            }
            // Code 1 only shows the purchase-failed toast; the remove-ads row stays visible.
            case 1: {
                Toast.makeText(this.getActivity(), R.string.purchase_failed, Toast.LENGTH_LONG).show();
                break;
            }
        }
    }
}
