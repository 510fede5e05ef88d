/*
 * Contract for marking the selected reason within a list of reason view data.
 */
package com.evtevex.stock.reason

import com.evtevex.stock.reason.model.ReasonViewData

interface ReasonConverter {

    fun convert(list: List<ReasonViewData>, id: String = ""): List<ReasonViewData>
}
