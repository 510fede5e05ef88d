/*
 * Timber tree that sends info-and-above messages to Crashlytics as tagged log lines and records
 * any attached throwable as a non-fatal exception.
 */
package com.evtevex.stock

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return (priority > Log.DEBUG)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        with(FirebaseCrashlytics.getInstance()) {
            log("$tag: $message")
            if (t != null) recordException(t)
        }
    }
}
