/*
 * Holds one captured object b and adapts four callback interfaces to it: a deferred native crash
 * component becoming available, a listener dispatch, a topic-subscription continuation and a
 * database function on an event store. Each method casts b to the type its callback needs, so an
 * instance serves only the callback that matches what it was built with. The methods share no
 * state beyond b.
 */
package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import crashlytics.NativeComponent;
import crashlytics.NativeComponentHolder;
import inject.Deferred;
import inject.Provider;
import persistence.EventStore;
import push.TopicOperation;
import push.TopicStore;
import push.TopicSubscriber;
import transport.Encoding;

public final class n_2
        implements com.applovin.exoplayer2.l.p_2.a_2, EventStore.Function, Deferred.Handler, SuccessContinuation {
    public final Object b;

    public n_2(Object callback) {
        this.b = callback;
    }

    @Override // inject.Deferred.Handler
    public final void onAvailable(Provider provider) {
        NativeComponentHolder holder = (NativeComponentHolder) this.b;
        holder.getClass();
        // Level 3 is Log.DEBUG, so the message is written only when that tag allows debug output.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        NativeComponent component = (NativeComponent) provider.get();
        // The provider is queried once here, and its result replaces whatever the holder's
        // component reference held.
        holder.component.set(component);
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        a_2.c0((b_2.a_2) this.b, (b_2) listener);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object result) {
        String topic = (String) this.b;
        TopicSubscriber subscriber = (TopicSubscriber) result;
        com.google.firebase.messaging.a_2 messagingState = FirebaseMessaging.n;
        subscriber.getClass();
        // Builds the operation from a fixed code and the captured topic string.
        TopicOperation operation = new TopicOperation("S", topic);
        TopicStore store = subscriber.store;
        // The serialized operation is appended to the store's queue under the store's lock before
        // any sync starts, so the pending work is recorded first.
        synchronized (store) {
            store.queue.add(operation.serialized);
        }
        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
        // The returned task completes only when the subscriber completes this source; enqueue
        // comes before startSync so the source is registered before syncing begins.
        subscriber.enqueue(operation, taskCompletionSource);
        Task<Void> task = taskCompletionSource.getTask();
        subscriber.startSync();
        return task;
    }

    @Override // persistence.EventStore.Function
    public final Object apply(Object value) {
        EventStore eventStore = (EventStore) this.b;
        SQLiteDatabase database = (SQLiteDatabase) value;
        Encoding encoding = EventStore.DEFAULT_ENCODING;
        eventStore.getClass();
        // Deletes every dropped-event row, then stamps the upload time from the store's clock.
        // Both statements run on the database passed in, and no transaction is begun here. The
        // method returns null because it is used only for its effect.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
        return null;
    }
}
