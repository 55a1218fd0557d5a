/*
 * handleMessage drives the count. Each message 1 either finishes or ticks and posts the next one,
 * all on the main looper and while holding the timer's own lock.
 */
package util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * A count-down timer (as android.os.CountDownTimer) whose state is public: the starter sets
 * cancelled, stopTimeInFuture and sends message 1 to tickHandler; cancelling sets cancelled and
 * removes message 1. onTick runs every 100 ms, onFinish once the time is up.
 */
public abstract class TickTimer {
    private static final long INTERVAL = 100;

    public final long millisInFuture;
    public long stopTimeInFuture;
    public boolean cancelled;

    public final Handler tickHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (TickTimer.this) {
                // A cancel that lands after a message was queued makes that message do nothing.
                if (cancelled) {
                    return;
                }
                // Remaining time is read from elapsedRealtime each time, so late messages don't
                // make the timer run long.
                long left = stopTimeInFuture - SystemClock.elapsedRealtime();
                if (left <= 0) {
                    onFinish();
                } else {
                    onTick(left);
                    // The last delay is cut to what is left: with 40 ms left, the next message
                    // comes in 40 ms and then finishes.
                    sendMessageDelayed(obtainMessage(1), Math.min(INTERVAL, left));
                }
            }
        }
    };

    public TickTimer(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public abstract void onTick(long millisUntilFinished);

    public void onFinish() {
    }
}
