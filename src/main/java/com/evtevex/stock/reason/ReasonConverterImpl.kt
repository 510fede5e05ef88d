package com.evtevex.stock.reason

import com.evtevex.stock.reason.model.ReasonViewData

class ReasonConverterImpl: ReasonConverter {

    /*
     * Transforms list of reasons to view data. If item is checked - sets check mark.
     */
    override fun convert(items: List<ReasonViewData>, id: String): List<ReasonViewData> =
        ArrayList(items.map {
            // Every other item gets a null icon, so the previous selection's mark is cleared.
            val icon = if (it.id == id) R.drawable.ic_done_18px else null
            ReasonViewData(it.id, it.title, icon)
        })
}
