/*
 * Sends analytics events to the shared Amplitude instance, and records an exception in Crashlytics
 * instead when an event has no name.
 */
package com.evtevex.stock.analytic

import com.amplitude.api.Amplitude
import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class AmplitudeAnalytic(
    application: Application,
    apiKey: String
) : Analytic {

    private val MIN_TIME_BETWEEN_SESSION_MILLIS = TimeUnit.MINUTES.toMillis(30)

    /**
     * Configures the shared instance on each construction: automatic session events are off, and
     * sessions follow foreground changes with at least 30 minutes between them.
     */
    init {
        Amplitude.getInstance()
            .initialize(application, apiKey)
            .trackSessionEvents(false)
            .enableForegroundTracking(application)
            .setMinTimeBetweenSessionsMillis(MIN_TIME_BETWEEN_SESSION_MILLIS)
    }

    override fun clearUserId() {
        Amplitude.getInstance().setUserId(null)
    }

    override fun logError(analyticEvent: AnalyticEvent) {
        analyticEvent
            .event
            ?.let {
                Amplitude
                    .getInstance()
                    .logEvent(it, JSONObject(analyticEvent.params!!))
            } ?: FirebaseCrashlytics
            .getInstance()
            .recordException(IllegalArgumentException("Error sending message for $analyticEvent"))
    }

    /**
     * Params must be non-null when the name is present; events passed through AnalyticsImpl always
     * carry them. A null name sends nothing to Amplitude.
     */
    override fun logEvent(analyticEvent: AnalyticEvent) {
        analyticEvent
            .event
            ?.let {
                Amplitude
                    .getInstance()
                    .logEvent(it, JSONObject(analyticEvent.params!!))
            } ?: FirebaseCrashlytics
            .getInstance()
            .recordException(IllegalArgumentException("Error sending message for $analyticEvent"))
    }

    override fun setUserId(userId: String?) {
        Amplitude.getInstance().setUserId(userId)
    }
}
