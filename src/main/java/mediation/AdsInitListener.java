/*
 * The callback for the end of mobile ads SDK initialization; it ignores the status and passes the
 * text "SDK initialized" to a_2.s.
 */
package mediation;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        androidx.media.a_2.s("SDK initialized");
    }
}
