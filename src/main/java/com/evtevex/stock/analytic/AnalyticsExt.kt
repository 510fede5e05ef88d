/*
 * Wraps an event name and string parameters into an AnalyticEvent and passes it to
 * Analytics.logEvent, with General as the default contour.
 */
package com.evtevex.stock.analytic

fun Analytics.sendEvent(
    eventName: String,
    params: Pair<String, String>,
    contour: AnalyticEvent.Contour = AnalyticEvent.Contour.General
) {
    // A single pair becomes a one-entry map, e.g. "screen" to "main" gives mapOf("screen" to
    // "main").
    sendEvent(eventName, mapOf(params.first to params.second), contour)
}

fun Analytics.sendEvent(
    eventName: String,
    map: Map<String, String>? = null,
    contour: AnalyticEvent.Contour = AnalyticEvent.Contour.General
) {
    logEvent(
        AnalyticEvent(
            contour = contour,
            event = eventName,
            params = map
        )
    )
}

/**
 * The same events called with the analytics as the first argument.
 */
@JvmName("sendEventWithPair")
fun sendEvent(
    analytics: Analytics,
    eventName: String,
    params: Pair<String, String>,
    contour: AnalyticEvent.Contour = AnalyticEvent.Contour.General
) {
    // The JvmName annotations keep these top-level functions from clashing with the extensions
    // above, which compile to static methods with the same parameter list.
    analytics.sendEvent(eventName, params, contour)
}

@JvmName("sendEventWithMap")
fun sendEvent(
    analytics: Analytics,
    eventName: String,
    map: Map<String, String>? = null,
    contour: AnalyticEvent.Contour = AnalyticEvent.Contour.General
) {
    analytics.sendEvent(eventName, map, contour)
}
