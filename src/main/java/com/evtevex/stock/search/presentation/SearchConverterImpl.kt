/*
 * Turns order positions into search rows, working out for each row a previous-quantity text,
 * dimming for removed products and a colour scheme for the stock badge. Rows keep the input order,
 * one per product, and empty input gives an empty list.
 */
package com.evtevex.stock.search.presentation

import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.common.R
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.WeightType
import com.evtevex.stock.search.presentation.model.SearchViewData

class SearchConverterImpl(private val resourceProvider: ResourceProvider) : SearchConverter {

    override fun convert(products: List<OrderPositionModel>): List<SearchViewData> =
        mutableListOf<SearchViewData>().apply {
            addAll(products.map {

                // A quantity counts as changed only when the original is nonzero and differs from
                // the current one; original 3 with current 2 shows an old count of 3 with its
                // unit, while original 0 shows none.
                val isChanged = it.originalQuantity.value != it.quantity.value &&
                        it.originalQuantity.value != 0

                val originalQuantity =
                    (if (isChanged) it else null)?.let { "${it.originalQuantity.value} ${it.originalQuantity.unit}" }

                val textAlpha = if (it.productRemoved) 0.5f else 1f

                // This colour goes to the row's textColor, while the textColor variable below
                // feeds countTextColor.
                val tertiaryTextColor = if (it.productRemoved) {
                    R.color.picker_text_color_secondary
                } else {
                    R.color.picker_text_color_primary
                }

                var textColor = R.color.picker_text_color_primary
                var stockBackground = R.drawable.bg_pepper_80_16px

                // Collected takes priority: a collected product gets white text on the accent
                // badge even when removed. Otherwise a removed product gets secondary text on the
                // default badge. A piece-weighted product with either quantity above 1, such as
                // original 1 and current 2, gets white text on the chilli badge.
                if (it.isCollected) {
                    textColor = R.color.picker_white
                    stockBackground = R.drawable.bg_accent_16px
                } else {
                    if (it.productRemoved) {
                        textColor = R.color.picker_text_color_secondary
                    } else if (it.weightType == WeightType.PIECE &&
                        (it.originalQuantity.value > 1 || it.quantity.value > 1)){
                        textColor = R.color.picker_white
                        stockBackground = R.drawable.bg_chilli_700_16px
                    }
                }

                // collected is false for removed products, even though their badge can still use
                // the collected style.
                SearchViewData.Data(
                    id = it.id,
                    imageUrl = it.images?.small,
                    title = it.name,
                    price = resourceProvider.getString(R.string.order_cost, it.price),
                    count = "${it.quantity.value} ${it.quantity.unit}",
                    oldCount = originalQuantity,
                    collected = it.isCollected && !it.productRemoved,
                    isAddByPicker = it.isAddByPicker,
                    alpha = textAlpha,
                    textColor = tertiaryTextColor,
                    backgroundColor = stockBackground,
                    countTextColor = textColor
                )
            }
            )
        }
}
