/*
 * Full-screen, non-cancelable offer for the "premium" in-app product. On creation it registers on
 * the default EventBus, then either takes cached SKU details from ShopCatalog or starts an
 * asynchronous query. Billing results come back as PurchaseEntity events, handled on the main
 * thread and keyed by code. Once details are known, showPrice fills in the price and wires the buy
 * button to the Play billing flow. Closing reports 0 to the ResultCallback, a completed or
 * restored premium purchase reports 1, and dismiss unregisters from the bus.
 */
package app.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.store.PurchaseManager;
import app.store.ShopCatalog;
import util.ErrorReporter;
import app.util.ViewUtils;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.elrinia.coloringbook.item.PurchaseEntity;
import com.elrinia.coloringbook.item.PurchaseItem;
import com.elrinia.coloringbook.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class PurchaseDialog extends BaseDialog {

    /**
     * Optional; when it is null, finishWithResult only dismisses.
     */
    public ResultCallback listener;
    public final Activity activity;
    public TextView priceText;
    public ImageView closeButton;
    public SkuDetails skuDetails;
    public LinearLayout buyButton;

    public PurchaseDialog(@NonNull FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.dialog_purchase);
        setCancelable(false);
    }

    /**
     * The callback runs before dismiss, so it receives the result while the dialog is still
     * showing.
     */
    public final void finishWithResult(int result) {
        if (listener != null) {
            listener.onResult(result);
        }

        dismiss();
    }

    /**
     * Precondition: onCreate has bound priceText, buyButton and closeButton, and skuDetails has
     * been set.
     */
    public final void showPrice() {
        priceText.setText(skuDetails.getPrice());
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Creates the shared PurchaseManager lazily, the same way onCreate does.
                if (PurchaseManager.instance == null) {
                    PurchaseManager.instance = new PurchaseManager(activity);
                }
                PurchaseManager manager = PurchaseManager.instance;
                Activity host = PurchaseDialog.this.activity;
                SkuDetails details = PurchaseDialog.this.skuDetails;

                try {
                    BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(details).build();
                    // The billing client's response code is passed to
                    // PurchaseManager.handleResponse with 0 as the first argument, and any
                    // exception thrown here is only printed.
                    PurchaseManager.handleResponse(0, manager.billingClient.launchBillingFlow(host, params).getResponseCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The close button only becomes available after a short delay.
        ViewUtils.showAfterDelay(2500, closeButton);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Unregistering after the base dismiss means no further purchase events reach the closed
        // dialog.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        EventBus.getDefault().register(this);
        closeButton = findViewById(R.id.close);
        priceText = findViewById(R.id.buyPriceText);
        buyButton = findViewById(R.id.buyButton);
        closeButton.setOnClickListener(new PurchaseCloseListener(this));

        // Cached details are used only when the list is non-null and non-empty. Otherwise a query
        // for the single SKU "premium" of type "inapp" is sent, and a code 2 event below stores
        // such a list into the catalog.
        if (ShopCatalog.getInstance().skuDetails != null && !ShopCatalog.getInstance().skuDetails.isEmpty()) {
            skuDetails = ShopCatalog.getInstance().findPremiumSku();
            showPrice();
        } else {
            if (PurchaseManager.instance == null) {
                PurchaseManager.instance = new PurchaseManager(activity);
            }
            PurchaseManager manager = PurchaseManager.instance;
            ArrayList<String> skuList = new ArrayList<>();
            skuList.add("premium");
            // With no billing client, no query is sent, and the price stays unset until a code 2
            // event arrives.
            if (manager.billingClient != null) {
                SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
                builder.setSkusList(skuList).setType("inapp");
                manager.billingClient.querySkuDetailsAsync(builder.build(), new com.applovin.exoplayer2.a.k0_2(manager, 5));
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseResponse(final PurchaseEntity item) {
        if (item == null) return;

        switch (item.getCode()) {
            // Code 2 carries the SKU details list: it is cached in ShopCatalog for later dialogs,
            // and then the premium entry is shown.
            case 2:
                buyButton.setClickable(true);
                ShopCatalog catalog = ShopCatalog.getInstance();
                catalog.skuDetails = (List) item.getParams();
                skuDetails = ShopCatalog.getInstance().findPremiumSku();
                showPrice();
                break;

            case 4:
                PurchaseItem params = (PurchaseItem) item.getParams();
                Purchase purchase = params.getPurchase();
                final String sku = purchase.getSkus().get(0);
                // Only a state-0 update whose purchase is in state 1
                // (Purchase.PurchaseState.PURCHASED) for the "premium" SKU closes the dialog with
                // result 1. Only the purchase's first SKU is checked.
                if (params.getState() == 0 && purchase.getPurchaseState() == 1 && sku.equals("premium")) {
                    kotlinx.coroutines.g0_2.s(this.getContext());
                    finishWithResult(1);
                }
                break;

            case 1:
                Toast.makeText(this.activity, R.string.purchase_failed, Toast.LENGTH_LONG).show();
                break;

            case 5:
                // Code 5 finishes with result 1 only when kotlinx.coroutines.g0_2.q returns false
                // for this context; otherwise nothing happens.
                if (!kotlinx.coroutines.g0_2.q(this.getContext())) {
                    kotlinx.coroutines.g0_2.s(this.getContext());
                    ErrorReporter.logEvent("pay_restore");
                    finishWithResult(1);
                }
        }
    }
}
