/*
 * Turns hints into view data, one entry per item and in the same order.
 */
package com.evtevex.stock.hint

import com.evtevex.stock.hint.model.HintViewData
import com.evtevex.stock.hint.model.HintsModel

class HintConverterImpl : HintConverter {

    override fun convert(hintsModel: HintsModel): List<HintViewData> {
        return hintsModel.items.map {
            // The item text becomes the subtitle, and the second field is always null.
            HintViewData(it.id, null, subtitle = it.text, imageUrl = it.imageUrl)
        }
    }
}
