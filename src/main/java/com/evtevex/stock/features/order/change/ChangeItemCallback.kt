/*
 * Tells DiffUtil how to match and compare ChangeViewData rows. Product rows are matched by id and
 * other rows by equality. Product contents are then compared field by field. DiffUtil checks
 * contents only for pairs that areItemsTheSame has already matched.
 */
package com.evtevex.stock.features.order.change

import androidx.recyclerview.widget.DiffUtil
import com.evtevex.stock.features.order.change.ChangeViewData.ChangeProductViewData

class ChangeItemCallback : DiffUtil.ItemCallback<ChangeViewData>() {

    override fun areContentsTheSame(oldItem: ChangeViewData, newItem: ChangeViewData): Boolean {
        return when {
            // Fifteen display fields are compared, but id is not, since matching by id is already
            // done in areItemsTheSame; a new field added to ChangeProductViewData must also be
            // added here, or changes to it alone will not rebind the row.
            oldItem is ChangeProductViewData && newItem is ChangeProductViewData -> {

                (oldItem.imageUrl == newItem.imageUrl)
                        && (oldItem.title == newItem.title)
                        && (oldItem.price == newItem.price)
                        && (oldItem.count == newItem.count)
                        && (oldItem.counter == newItem.counter)
                        && (oldItem.oldCount == newItem.oldCount)
                        && (oldItem.textColor == newItem.textColor)
                        && (oldItem.countTextColor == newItem.countTextColor)
                        && (oldItem.backgroundColor == newItem.backgroundColor)
                        && (oldItem.isSelected == newItem.isSelected)
                        && (oldItem.type == newItem.type)
                        && (oldItem.isChosen == newItem.isChosen)
                        && (oldItem.buttonTitle == newItem.buttonTitle)
                        && (oldItem.buttonBackground == newItem.buttonBackground)
                        && (oldItem.buttonTextColor == newItem.buttonTextColor)

            }
            else -> oldItem == newItem
        }
    }

    override fun areItemsTheSame(oldItem: ChangeViewData, newItem: ChangeViewData): Boolean {
        // Ids are compared only when both items are products; otherwise the items themselves
        val oldId: Any?
        val newId: Any?
        if (oldItem is ChangeProductViewData && newItem is ChangeProductViewData) {
            oldId = oldItem.id
            newId = newItem.id
        } else {
            oldId = oldItem
            newId = newItem
        }
        // The Kotlin == operator is null-safe and calls equals, so two equal non-product entries
        // count as one item, and a product paired with a non-product only matches if equals says
        // so.
        return oldId == newId
    }
}
