// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (with its R8-renamed fields): no server.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import push.TopicSubscriber;

public class FirebaseMessaging {
    /** Message store (no messages here). */
    public static a_2 n;

    private static FirebaseMessaging instance;

    /** The app this instance belongs to. */
    public final FirebaseApp a;
    /** Auto-init setting. */
    public final AutoInit g = new AutoInit();
    /** The topic subscriber, ready at once. */
    public final Task<TopicSubscriber> j;

    FirebaseMessaging(FirebaseApp app) {
        this.a = app;
        TaskCompletionSource<TopicSubscriber> source = new TaskCompletionSource<>();
        source.trySetResult(new TopicSubscriber());
        this.j = source.getTask();
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        // One instance for every app: later calls ignore the app passed, where the real class
        // keeps one per app.
        if (instance == null) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public static final class AutoInit {
        /** The stored setting; null means the app default decides. */
        public Boolean c;

        /** Loads the stored setting (none here). */
        public void a() {
        }
    }
}
