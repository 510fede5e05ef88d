/*
 * Forwards analytics calls to Firebase Analytics and Crashlytics, each obtained lazily on first
 * use. An event with a name is sent to Analytics, with its params turned into a Bundle of strings.
 * An event whose name is null is recorded in Crashlytics as an IllegalArgumentException instead.
 * logEvent and logError behave the same way.
 */
package com.evtevex.stock.analytic

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

@SuppressLint("MissingPermission")
internal class FirebaseAnalytic(application: Application) : Analytic {

    private val analytics by lazy {
        FirebaseAnalytics.getInstance(application)
    }

    private val crashlytics by lazy {
        FirebaseCrashlytics.getInstance()
    }

    /**
     * Null params give a null Bundle, because the return inside apply exits createBundle itself.
     * Each value is stored through toString, and a null value is stored as a null string, so
     * mapOf("count" to 3) becomes "count" = "3".
     */
    private fun createBundle(params: Map<String, Any?>?): Bundle? = Bundle().apply {
        if (params == null) return null

        val map: Map<String, Any?> = params
        map.forEach {
            putString(it.key, it.value?.toString())
        }
    }

    override fun setUserId(userId: String?) {
        analytics.setUserId(userId)
        // Crashlytics gets an empty string when the id is null.
        crashlytics.setUserId(userId.orEmpty())
    }

    override fun clearUserId() {
        // Only Analytics is cleared; Crashlytics keeps the last id set.
        analytics.setUserId(null)
    }

    override fun logEvent(analyticEvent: AnalyticEvent) {
        val eventName = analyticEvent.event
        if (eventName == null) {
            crashlytics.recordException(IllegalArgumentException("Error sending message for $analyticEvent"))
        } else {
            analytics.logEvent(eventName, createBundle(analyticEvent.params))
        }
    }

    override fun logError(analyticEvent: AnalyticEvent) {
        val eventName = analyticEvent.event
        if (eventName == null) {
            crashlytics.recordException(IllegalArgumentException("Error sending message for $analyticEvent"))
        } else {
            analytics.logEvent(eventName, createBundle(analyticEvent.params))
        }
    }
}
