/*
 * Decides for a DiffUtil-backed list which change cards are the same item and whether a card's
 * visible content changed. Identity rests only on the header id, while content equality checks the
 * header and both option slots field by field. Two private overloads, chosen by parameter type, do
 * the comparisons.
 */
package com.evtevex.stock.scanlisttabs.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evtevex.stock.features.order.change.ChangeViewData
import com.evtevex.stock.scanlisttabs.model.ChangeTabViewData

internal class ChangeTabItemCallback : DiffUtil.ItemCallback<ChangeTabViewData>() {

    private fun compareChangeViewData(
        first: ChangeViewData.ChangeHeaderViewData,
        second: ChangeViewData.ChangeHeaderViewData
    ): Boolean {
        // The header is never null here, so content is equal only when every one of these eleven
        // display fields matches.
        return (first.price == second.price) &&
                (first.title == second.title) &&
                (first.count == second.count) &&
                (first.oldCount == second.oldCount) &&
                (first.imageUrl == second.imageUrl) &&
                (first.textColor == second.textColor) &&
                (first.countTextColor == second.countTextColor) &&
                (first.backgroundColor == second.backgroundColor) &&
                (first.leftIcon == second.leftIcon) &&
                (first.rightIcon == second.rightIcon) &&
                (first.shouldArrowBeShown == second.shouldArrowBeShown)
    }

    private fun compareChangeViewData(
        first: ChangeViewData.ChangeProductViewData?,
        second: ChangeViewData.ChangeProductViewData?
    ): Boolean {
        // Safe calls make two null options compare equal, while a null option against a present
        // one compares each of that option's fields with null.
        return (first?.price == second?.price) &&
                (first?.title == second?.title) &&
                (first?.count == second?.count) &&
                (first?.oldCount == second?.oldCount) &&
                (first?.imageUrl == second?.imageUrl) &&
                (first?.textColor == second?.textColor) &&
                (first?.countTextColor == second?.countTextColor) &&
                (first?.backgroundColor == second?.backgroundColor) &&
                (first?.buttonTitle == second?.buttonTitle) &&
                (first?.buttonBackground == second?.buttonBackground) &&
                (first?.isSelected == second?.isSelected)
    }

    override fun areContentsTheSame(oldItem: ChangeTabViewData, newItem: ChangeTabViewData): Boolean {
        // The checks short-circuit, so a header that differs skips both option comparisons.
        return compareChangeViewData(oldItem.header, newItem.header) &&
                compareChangeViewData(oldItem.firstOption, newItem.firstOption) &&
                compareChangeViewData(oldItem.secondOption, newItem.secondOption)
    }

    override fun areItemsTheSame(oldItem: ChangeTabViewData, newItem: ChangeTabViewData): Boolean {
        // A card whose header id changes is treated as a removal plus an insertion, not as an
        // in-place update.
        return oldItem.header.id == newItem.header.id
    }
}
