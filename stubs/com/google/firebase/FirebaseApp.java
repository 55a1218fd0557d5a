// Stand-in for Firebase's FirebaseApp: one default app, no Google services.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        // Never null; the real call returns null without its options resource.
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized");
        }
        return instance;
    }

    /** isDataCollectionDefaultEnabled. */
    public boolean h() {
        return true;
    }
}
