/*
 * Each configuration lists the contours whose events a provider accepts and whether error logging
 * is allowed; IdleConfiguration accepts nothing, and AllEventsConfiguration also accepts
 * MetricaError events.
 */
package com.evtevex.stock.analytic

sealed class AnalyticConfiguration(
    val contours: Set<AnalyticEvent.Contour>,
    val logErrors: Boolean = true
) {

    class IdleConfiguration : AnalyticConfiguration(
        contours = emptySet(),
        logErrors = false
    )

    class GeneralEventsConfiguration : AnalyticConfiguration(
        contours = setOf(
            AnalyticEvent.Contour.General
        ),
        logErrors = false
    )

    class AllEventsConfiguration : AnalyticConfiguration(
        contours = setOf(
            AnalyticEvent.Contour.General,
            AnalyticEvent.Contour.MetricaError
        ),
        logErrors = false
    )
}
