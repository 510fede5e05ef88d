/*
 * Gates one provider with its configuration: events pass only when their contour is listed, errors
 * also need logErrors, and user ID calls always pass through.
 */
package com.evtevex.stock.analytic

class ConfigurableAnalytics(
    private val analytic: Analytic,
    private val configuration: AnalyticConfiguration
) {

    fun logError(event: AnalyticEvent) {
        if (
            configuration.logErrors &&
            configuration.contours.contains(event.contour)
        ) {
            analytic.logError(event)
        }
    }

    fun logEvent(event: AnalyticEvent) {
        if (configuration.contours.contains(event.contour)) {
            analytic.logEvent(event)
        }
    }

    fun setUserId(userId: String?) = analytic.setUserId(userId)

    fun clearUserId() = analytic.clearUserId()
}
