// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics 21.3.0 is served but not yet
// tried here; 21.2.0, 21.5.0 and 22.0.0 are refused).
// One instance per process as in the real SDK; events go to the Android log with the current user id,
// since no measurement backend is reachable.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void logEvent(String name, Bundle params) {
        Log.d(TAG, name + " " + (params == null ? "{}" : params.toString()) + " user=" + userId);
    }
}
