/*
 * Routes process-lifecycle events to AppSwitchManager.onStart, following the name pattern the
 * lifecycle library uses to find the adapter for an observer with annotated methods. Only a
 * non-ON_ANY ON_START reaches the receiver.
 */
package android.coloring.game.monetize;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppSwitchManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppSwitchManager mReceiver;

    public AppSwitchManager_LifecycleAdapter(AppSwitchManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The ON_ANY pass is skipped because the receiver has no ON_ANY method.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // record the call; skip it if it was already made
                if (!logger.approveCall("onStart", 1)) {
                    return;
                }
            }
            mReceiver.onStart();
            return;
        }
    }
}
