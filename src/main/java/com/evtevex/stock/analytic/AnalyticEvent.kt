/*
 * Describes one analytics event; its contour decides which configured providers accept it.
 */
package com.evtevex.stock.analytic

data class AnalyticEvent(
    val contour: AnalyticEvent.Contour,
    val source: String? = null,
    val event: String? = null,
    val params: Map<String, Any>? = null,
    val throwable: Throwable? = null
) {

    enum class Contour {
        General,
        MetricaError,
    }

    /**
     * Spreads the fields over three lines and labels source as category and event as action.
     */
    override fun toString(): String {
        val sb = StringBuilder("AnalyticEvent: ")
        sb.append("contour $contour, ")
        sb.append("category $source, ")
        sb.append("action $event, ")
        sb.appendLine()
        sb.append("params $params, ")
        sb.appendLine()
        sb.append("throwable $throwable,")
        sb.appendLine()
        return sb.toString()
    }
}
