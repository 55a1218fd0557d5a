/*
 * Bundles several unrelated callback interfaces into one object that holds an int selector b and a
 * target c, and forwards each callback to code on that target. The constructor stores both once,
 * and every method casts c to the type it expects. An instance therefore works only for the
 * callback that matches the target it was built with. Only onTouch reads b, choosing between a
 * finished-game activity and a confirm dialog; the extractor, listener, billing and task callbacks
 * ignore it.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.flurry.android.common.revenue.BillingManager;
import com.flurry.android.common.revenue.ProductsDetailsCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.elrinia.coloringbook.GameFinishedActivity;

import app.dialogs.ConfirmDialog;
import app.dialogs.ConfirmDialogDismissTask;
import input.TouchHandler;
import listeners.DialogCallback;
import push.RegistrationRpc;
import app.store.PurchaseManager;

import java.io.IOException;
import java.util.List;

public final class k0_2
        implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.h.s_2.a_2,
        ProductDetailsResponseListener, Continuation, TouchHandler.TouchListener, SkuDetailsResponseListener {
    /**
     * Selector read only by onTouch: 4 picks the game-finished path and any other value picks the
     * dialog path.
     */
    public final int b;
    /**
     * Target whose runtime type must match the callback actually invoked, since each method casts
     * it and a mismatch throws ClassCastException.
     */
    public final Object c;

    public k0_2(Object callback, int arg) {
        this.b = arg;
        this.c = callback;
    }

    @Override // com.applovin.exoplayer2.h.s_2.a_2
    public final com.applovin.exoplayer2.h.s_2 createProgressiveMediaExtractor() {
        return com.applovin.exoplayer2.h.u_2.a_2.b((com.applovin.exoplayer2.e.l_2) this.c);
    }

    @Override // input.TouchHandler.TouchListener
    public final void onTouch() {
    int i = this.b;
    Object target = this.c;
    switch (i) {
        case 4:
            GameFinishedActivity gameFinishedActivity = (GameFinishedActivity) target;
            int flag = GameFinishedActivity.defaultCode;
            // Reports RESULT_OK (-1) with an empty Intent to the caller, then has the activity's
            // handler receive message 1005 after 100 ms.
            gameFinishedActivity.setResult(-1, new Intent());
            gameFinishedActivity.handler.sendEmptyMessageDelayed(1005, 100L);
            break;
        default:
            final ConfirmDialog dialog = (ConfirmDialog) target;
            DialogCallback callback = dialog.callback;
            // The dialog callback may be absent, in which case confirming only dismisses the
            // dialog.
            if (callback != null) {
                callback.onConfirm();
            }
            // Dismissal is posted 100 ms later so onConfirm runs first; new Handler() binds to the
            // calling thread's Looper, so the calling thread must have one.
            new Handler().postDelayed(new ConfirmDialogDismissTask(dialog), 100L);
            break;
        }
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        a_2.Q((b_2.a_2) this.c, (b_2) listener);
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        BillingManager.c((ProductsDetailsCallback) this.c, billingResult, list);
    }

    @Override // com.android.billingclient.api.SkuDetailsResponseListener
    public final void onSkuDetailsResponse(BillingResult billingResult, List list) {
        PurchaseManager purchaseManager = (PurchaseManager) this.c;
        // A null or empty list means no products were returned, so state 1 is posted with no data;
        // otherwise state 2 carries the list.
        if (list == null || list.isEmpty()) {
            // getClass() throws NullPointerException if the target is null, before the static post
            // runs.
            purchaseManager.getClass();
            PurchaseManager.postState(1);
            return;
        }
        purchaseManager.getClass();
        PurchaseManager.postStateWithData(2, list);
    }

    // Reads the registration token from the response bundle or fails with the reported error.
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws IOException {
        RegistrationRpc rpc = (RegistrationRpc) this.c;
        rpc.getClass();
        // getResult(IOException.class) rethrows an IOException from a failed task as itself; other
        // failures surface as RuntimeExecutionException.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        // A missing bundle means the service gave no reply at all.
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Keys are checked in a fixed order: a token wins, then the unregistered value, then an
        // error; e.g. a bundle holding only error=RST throws INSTANCE_ID_RESET rather than the raw
        // code.
        String string = bundle.getString("registration_id");
        if (string != null) {
            return string;
        }
        String unregistered = bundle.getString("unregistered");
        if (unregistered != null) {
            return unregistered;
        }
        String error = bundle.getString("error");
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (error != null) {
            throw new IOException(error);
        }
        // A bundle with none of the three keys is logged with a stack trace and then treated like
        // an unavailable service.
        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
