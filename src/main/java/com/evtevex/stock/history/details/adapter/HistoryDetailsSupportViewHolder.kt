/*
 * Binds the support row of the history details list: each entry's title from the model goes
 * through showTextOrHide, and clicks on the courier and chat entries are forwarded to the
 * HistoryDetailsAdapterCallbacks passed in.
 */
package com.evtevex.stock.history.details.adapter

import com.evtevex.stock.common.databinding.ItemOrderSupportBinding
import com.evtevex.stock.extension.setDebounceOnClickListener
import com.evtevex.stock.extension.showNow
import com.evtevex.stock.extension.showTextOrHide
import com.evtevex.stock.history.details.model.HistoryDetailsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class HistoryDetailsSupportViewHolder(
        private val binding: ItemOrderSupportBinding,
        private val callbacks: HistoryDetailsAdapterCallbacks
) : CommonViewHolder<HistoryDetailsViewData.HistoryDetailsSupportViewData>(binding.root) {

    /**
     * Listeners are attached once per holder instead of in onBind, so rebinding to another model
     * never stacks listeners; they read no model state.
     */
    init {
        binding.run {
            tvItemOrderSupportCallCourier.setDebounceOnClickListener {
                callbacks.onCallCourierClicked()
            }
            tvItemOrderSupportChat.setDebounceOnClickListener {
                callbacks.onChatClicked()
            }
        }
    }

    override fun onBind(position: Int, model: HistoryDetailsViewData.HistoryDetailsSupportViewData) = binding.run {
        tvItemOrderSupportChat.showTextOrHide(model.chatTitle)
        tvItemOrderSupportCallClient.showTextOrHide(model.callClientTitle)
        // The top divider depends on callClientTitle and the bottom one on callCourierTitle, so a
        // null title also hides its divider.
        viewItemOrderSupportDivTop.showNow(model.callClientTitle != null)
        tvItemOrderSupportCallCourier.showTextOrHide(model.callCourierTitle)
        viewItemOrderSupportDivBottom.showNow(model.callCourierTitle != null)
        // Unit closes the run block so the expression body returns Unit, as onBind expects.
        Unit
    }
}
