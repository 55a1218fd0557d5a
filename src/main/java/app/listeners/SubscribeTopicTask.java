/*
 * Runnable that initializes Firebase for the app context and gets the FirebaseMessaging instance.
 * It chains a task built from an n_2 created with "base" onto that instance's j task. On success
 * it stores "s" under sp:firebase:sub and logs firebase_subscribe_success.
 */
package app.listeners;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.elrinia.coloringbook.EnterActivity;

import util.ErrorReporter;
import util.Prefs;

public final class SubscribeTopicTask implements Runnable {
  public final EnterActivity activity;

  public SubscribeTopicTask(EnterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    try {
      Context context = activity.getApplicationContext();
      FirebaseApp.initializeApp(context);
      FirebaseMessaging firebaseMessaging;
      // FirebaseApp.getInstance throws IllegalStateException when no default app exists, for
      // example when initializeApp found no options; the outer catch prints it.
      synchronized (FirebaseMessaging.class) {
        FirebaseApp appInstance = FirebaseApp.getInstance();
        firebaseMessaging = FirebaseMessaging.getInstance(appInstance);
      }
      com.applovin.exoplayer2.a.n_2 callback = new com.applovin.exoplayer2.a.n_2("base");
      Task<Void> task = firebaseMessaging.j.onSuccessTask(callback);
      task.addOnCompleteListener(new OnCompleteListener<Void>() {
        @Override
        public void onComplete(@NonNull Task<Void> result) {
          // A failed task only skips the preference write and the event; nothing is retried here.
          if (result.isSuccessful()) {
            Prefs.putString(activity, "sp:firebase:sub", "s");
            ErrorReporter.logEvent("firebase_subscribe_success");
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
