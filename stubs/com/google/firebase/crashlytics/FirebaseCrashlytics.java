// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics. The served firebase-crashlytics
// 18.4.3 needs transport-runtime 3.x (the build pins 2.x for ML Kit) and the firebase-sessions/datastore
// chain, and its registrar is found only through a merged manifest. This one belongs to the default
// FirebaseApp like the real one, and writes its breadcrumbs and non-fatal reports to the Android log
// while collection is enabled; no crash backend is reachable.
package com.google.firebase.crashlytics;

import android.util.Log;

import com.google.firebase.FirebaseApp;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics instance;

    private boolean collectionEnabled;
    private String userId;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        // throws as the real one does when Firebase was not initialized
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setUserId(String identifier) {
        userId = identifier;
    }

    public void log(String message) {
        if (collectionEnabled) Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        if (collectionEnabled) Log.w(TAG, "non-fatal (user " + userId + ")", throwable);
    }
}
