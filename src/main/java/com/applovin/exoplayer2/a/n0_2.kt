/*
 * Wraps one untyped target and serves as the callback for many unrelated interfaces. Each override
 * casts the target to the type that callback needs, so an instance works only for the callbacks
 * that match what it was built with, and a call whose cast does not match throws. Apart from the
 * target, the methods share no state and never call one another. Several only forward to a static
 * helper; the rest choose how to scroll a color list, copy a Task outcome into a
 * TaskCompletionSource, gate a step on an auto-init setting, or wire an analytics listener.
 */
package com.applovin.exoplayer2.a

import android.util.Log
import com.adcolony.sdk.b1
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.sessions.x_2
import com.elrinia.coloringbook.GamePaintingUI
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi
import e8.d0_2
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Implements several callback interfaces at once; each callback casts the
 * captured [target] to the type it works on.
 */
class n0_2(@JvmField val target: Any?) :
    com.applovin.exoplayer2.l.p_2.a_2,
    com.applovin.exoplayer2.c.i_2.a_2,
    o5.b_2.a_2,
    y7.a_2.a_3,
    Continuation<Any?, Any?>,
    OnSuccessListener<Any?>,
    d5.e_2,
    input.TouchHandler.TouchListener,
    BaseDivTabbedCardUi.Input {

    /**
     * The buffer must be a k_2, which is narrower than the declared parameter type, or the cast
     * throws before the static call runs.
     */
    override fun releaseOutputBuffer(outputBuffer: com.applovin.exoplayer2.c.i_2) {
        com.applovin.exoplayer2.i.c_2.a(
            target as com.applovin.exoplayer2.i.c_2?,
            outputBuffer as com.applovin.exoplayer2.i.k_2
        )
    }

    override fun getTabs(): List<*> {
        return DivTabsBinder.a(target as List<*>)
    }

    /**
     * Any touch reported here dismisses the dialog held as the target; the touch itself is not
     * inspected.
     */
    override fun onTouch() {
        val dialog = target as android.app.Dialog
        dialog.dismiss()
    }

    override fun execute(): Any? {
        return (target as n5.d_2).y()
    }

    override fun invoke(p0: Any?) {
        a_2.J(target as b_2.a_2, p0 as b_2)
    }

    /**
     * Ignores the target: x_2.b.a renders the session event as text, which is logged at debug
     * level and returned as its UTF-8 bytes.
     */
    override fun apply(p0: Any?): Any {
        val event = p0 as com.google.firebase.sessions.w_2
        val logEventDropped = x_2.b.a(event)
        Log.d("EventGDTLogger", "Session Event: $logEventDropped")
        val bytes = logEventDropped.toByteArray(Charsets.UTF_8)
        return bytes
    }

    /**
     * h() runs on the success value only when the check below yields true; otherwise the callback
     * does nothing.
     */
    override fun onSuccess(p0: Any?) {
        val messaging = target as FirebaseMessaging
        val result = p0 as d0_2
        val autoInit = messaging.g
        // An explicitly stored setting wins; otherwise the app-level default decides.
        val enabled = synchronized(autoInit) {
            // a() and the read of c happen under one lock on the same object, so code synchronized
            // on it cannot change c between them.
            autoInit.a()
            val stored: Boolean? = autoInit.c
            stored ?: messaging.a.h()
        }
        if (enabled) {
            result.h()
        }
    }

    fun scrollToPage(position: Int, s: String) {
        val game = target as GamePaintingUI
        game.selectedColor = s
        game.imageView.selectColor(s)
        // Either distance above 6 triggers an instant jump. With first 10 and last 15, position 30
        // gives 20 and 15 and jumps, while position 12 gives 2 and 3 and falls through.
        if (abs(position - game.firstVisiblePosition) > 6 || abs(position - game.lastVisiblePosition) > 6) {
            game.recyclerView.scrollToPosition(position)
        } else {
            val maxPos = game.lastVisiblePosition
            // With last 15, positions 14 and 15 smooth-scroll to 16, bringing the next item into
            // view.
            if (maxPos - position <= 1) {
                game.recyclerView.smoothScrollToPosition(maxPos + 1)
            } else if (position - game.firstVisiblePosition < 1) {
                val minPos = position - 1
                if (minPos >= 0) {
                    game.recyclerView.smoothScrollToPosition(minPos)
                }
            }
        }
    }

    /**
     * trySet leaves an already completed source unchanged. A task that is unsuccessful and has no
     * exception sets nothing, and the return value is always null.
     */
    override fun then(task: Task<Any?>): Any? {
        val completionSource = target as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            completionSource.trySetResult(task.result)
        } else if (task.exception != null) {
            completionSource.trySetException(task.exception!!)
        }
        return null
    }

    /**
     * Runs once the analytics provider is available: it registers a listener under the clx origin
     * and falls back to crash when that call returns null.
     */
    override fun c(provider: y7.b_2) {
        val analyticsProxy = target as c7.b_2
        val logger = b1.b
        logger.p("AnalyticsConnector now available.")
        val analyticsConnector = provider.get() as x6.a_2
        val eventLogger = e7.e_2(analyticsConnector)
        val remoteConfigLDMListener = c7.c_2()
        var registration = analyticsConnector.c("clx", remoteConfigLDMListener)
        if (registration == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                 Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }
            registration = analyticsConnector.c("crash", remoteConfigLDMListener)
            if (registration != null) {
                 Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null)
            }
        }
        if (registration != null) {
             logger.p("Registered Firebase Analytics listener.")
            val eventLogger2 = e7.d_2()
            val analyticsEvents  = e7.c_2(eventLogger, TimeUnit.MILLISECONDS)
            // Under the proxy's lock, the items queued in its c list go to the new logger and both
            // the listener and the proxy get the new pair, so code that also locks the proxy sees
            // the swap as one step.
            synchronized(analyticsProxy) {
                for (iter in analyticsProxy.c as ArrayList<f7.a_2>) {
                    eventLogger2.b(iter)
                }
                remoteConfigLDMListener.b = eventLogger2
                remoteConfigLDMListener.a = analyticsEvents
                analyticsProxy.b = eventLogger2
                analyticsProxy.a = analyticsEvents
            }
            return
        }
        logger.v("Could not register Firebase Analytics listener; a listener is already registered.", null)
    }
}
