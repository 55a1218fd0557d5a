/*
 * Runs one of ten deferred actions chosen by kind, each cast from the single stored target, so one
 * Runnable class can be posted for many owners. Most cases forward to a static method on the
 * target's class. The rest do the work inline: committing a SharedPreferences editor, timing out a
 * pending messaging request, recording an app-start pre-draw sub-trace once, and switching a rate
 * limiter between foreground and background limits. Kinds 0 to 8 each have a case, and any other
 * value falls to the default.
 */
package com.applovin.exoplayer2.a;

import android.content.SharedPreferences;
import android.util.Log;

import com.applovin.impl.sdk.j_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.TraceMetric;
import com.vungle.ads.h0_2$b;

import ratelimit.PerfConfig;
import ratelimit.RateLimits;

public final class m_2 implements Runnable {
    /**
     * Selects the action in run; the target c must have the type that the chosen case casts it to.
     */
    public final int b_5;
    public final Object c;

    public m_2(Object target, int kind) {
        this.b_5 = kind;
        this.c = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b_5) {
            case 0:
                a_2.o((a_2) this.c);
                return;
            case 1:
                com.applovin.impl.adview.activity.b.e_2.q((com.applovin.impl.adview.activity.b.e_2) this.c);
                return;
            case 2:
                com.applovin.impl.adview.activity.b.g_2.n((com.applovin.impl.adview.activity.b.g_2) this.c);
                return;
            case 3:
                com.applovin.impl.sdk.a.g_2.s((com.applovin.impl.sdk.a.g_2) this.c);
                return;
            case 4:
                ((SharedPreferences.Editor) this.c).commit();
                return;
            case 5:
                j_2.g((j_2) this.c);
                return;
            case 6:
                com.google.firebase.messaging.c_2.a_2 request = (com.google.firebase.messaging.c_2.a_2) this.c;
                // Timeout path: logs the intent's action, then completes the request's task with
                // null; trySetResult does nothing if the task has already finished, so only one of
                // a normal completion and this timeout can set it.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.a.getAction() + " finishing.");
                request.b.trySetResult(null);
                return;
            case 7:
                AppStartTrace appStartTrace = (AppStartTrace) this.c;
                // Records the pre-draw time once and attaches it as a sub-trace.
                if (appStartTrace.q == null) {
                    // q doubles as the run-once flag: a later run finds it set and does nothing.
                    appStartTrace.d.getClass();
                    appStartTrace.q = new Timer();
                    TraceMetric.Builder builder = TraceMetric.newBuilder();
                    builder.l("_experiment_preDrawFoQ");
                    builder.j(appStartTrace.f().b);
                    Timer startTimer = appStartTrace.f();
                    Timer timer = appStartTrace.q;
                    startTimer.getClass();
                    // The duration is the difference of the two timers' c readings; e.g. a start
                    // of 1000 and a pre-draw of 1350 give 350.
                    builder.k(timer.c - startTimer.c);
                    TraceMetric metric = builder.build();
                    TraceMetric.Builder mainBuilder = appStartTrace.f;
                    mainBuilder.e(metric);
                    appStartTrace.h(mainBuilder);
                    return;
                }
                return;
            case 8:
                PerfConfig perfConfig = (PerfConfig) this.c;
                RateLimits limits = perfConfig.limits;
                boolean foreground = perfConfig.foreground;
                RateLimits.Bucket bucket = limits.bucket;
                // Rate and capacity are swapped together under the bucket's lock, so a reader
                // holding that lock never sees a foreground rate paired with a background
                // capacity.
                synchronized (bucket) {
                    bucket.rate = foreground ? bucket.foregroundRate : bucket.backgroundRate;
                    bucket.capacity = foreground ? bucket.foregroundCapacity : bucket.backgroundCapacity;
                }
                // The meter is updated after the bucket and outside its lock.
                limits.meter.setForeground(foreground);
                return;
            default:
                h0_2$b.a((com.vungle.ads.h0_2) this.c);
                return;
        }
    }
}
