/*
 * One callback object serves several listener interfaces, and each method casts target and payload
 * to its own expected types. For native ads, NativeAdLoader passes itself as target and the
 * requesting Activity as payload. onNativeAdLoaded then queues the ad and notifies the loader's
 * listener.
 */
package app.nativead;

import android.app.Activity;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.yandex.mobile.ads.impl.br;
import com.yandex.mobile.ads.impl.pq;
import com.yandex.mobile.ads.impl.s9_2;
import com.yandex.mobile.ads.impl.uc0;

import java.util.Map;

// Shared callback; the meaning of target and payload depends on the interface being invoked and on type.
public final class ForwardingCallback
        implements NativeAd.OnNativeAdLoadedListener, p_2.a_2, Continuation, uc0.a_2 {
    public final int type;
    public final Object target;
    public final Object payload;

    public ForwardingCallback(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object then(Task task) {
        // Casts payload to a Map and hands it, a fixed 0L and the completed task to the target's b
        // method.
        return ((com.google.firebase.remoteconfig.internal.b_2) this.target).b(0L, task, (Map) this.payload);
    }

    @Override
    public final void invoke(Object value) {
        // Only type 1 picks the first branch; every other value, including the 0 that
        // NativeAdLoader uses, falls to the default.
        switch (this.type) {
            case 1:
                com.applovin.exoplayer2.a.a_2.L(
                        (com.applovin.exoplayer2.a.b_2.a_2) this.target,
                        (Exception) this.payload,
                        (com.applovin.exoplayer2.a.b_2) value);
                break;
            default:
                br.G(
                        (s9_2.a_2) this.target,
                        (pq) this.payload,
                        (s9_2) value);
                break;
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdLoader loader = (NativeAdLoader) this.target;
        Activity activity = (Activity) this.payload;
        // An ad that arrives after its Activity is destroyed or finishing is destroyed at once
        // instead of being queued.
        if (activity.isDestroyed() || activity.isFinishing()) {
            nativeAd.destroy();
            return;
        }
        // The ad is queued before the listener is told, so onAdLoaded can already find it in
        // loadedAds.
        loader.loadedAds.add(nativeAd);
        NativeAdListener listener = loader.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
