/*
 * Sends each event to every configured provider, Amplitude and Firebase, after adding a timestamp
 * and the app name to its parameters; each provider's configuration then decides whether to
 * forward it.
 */
package com.evtevex.stock.analytic

import android.app.Application

class AnalyticsImpl(private val application: Application) : Analytics {

    companion object {
        private const val TAG = "Analytics"
        private const val PARAM_APP = "app"
    }

    private var analytics: Collection<ConfigurableAnalytics>? = null
    private val appName: String = application.getString(R.string.analytics_app_name)

    init {
        analytics = application.getString(
                R.string.amplitude_api_key
            )
            .let { amplitudeApiKey ->
                arrayOf(
                    AmplitudeAnalyticInitializer(amplitudeApiKey),
                    FirebaseAnalyticInitializer()
                )
            }
            .map { it.init(application) }
    }

    private fun getUpdatedParams(value: Map<String, Any>?): Map<String, Any> {
        val params: Map<String, Any> = mapOf(
            "timestamp" to System.currentTimeMillis(), PARAM_APP to appName
        )
        // The added keys win on collision: a caller's own "timestamp" or "app" entry is replaced,
        // and a null map yields just the two added entries.
        return value?.plus(params) ?: params
    }

    override fun clearUserId() {
        analytics?.forEach { it.clearUserId() }
    }

    override fun logEvent(event: AnalyticEvent) {
        val updatedParams = getUpdatedParams(event.params)
        // The timestamp is taken once per event, so every provider sees the same value.
        analytics?.forEach { configurable -> configurable.logEvent(event.copy(params = updatedParams)) }
    }

    override fun logEvent(events: List<AnalyticEvent>) {
        events.forEach { event -> logEvent(event) }
    }

    override fun setUserId(userId: String?) {
        analytics?.forEach { it.setUserId(userId) }
    }
}
