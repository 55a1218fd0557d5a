package android.coloring.game.monetize;

import androidx.lifecycle.e_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.q_2;

import java.util.Map;

public class AppSwitchManager_LifecycleAdapter implements e_2 {
    public final AppSwitchManager mReceiver;

    public AppSwitchManager_LifecycleAdapter(AppSwitchManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void a(h_2.a_2 event, boolean onAny, q_2 logger) {
        boolean hasLogger = logger != null;
        // onAny dispatches are ignored.
        if (onAny) {
            return;
        }
        // With a logger, bit 1 of the "onStart" mask marks the call. A mask of 0 becomes 1 and
        // calls through, and a mask of 1 skips. Without a logger every ON_START reaches onStart.
        if (event == h_2.a_2.ON_START) {
            if (hasLogger) {
                // record the call; skip it if it was already made
                Map calledMethods = (Map) logger.a;
                Integer previous = (Integer) calledMethods.get("onStart");
                int mask = previous != null ? previous : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                calledMethods.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onStart();
            return;
        }
    }
}
