/*
 * Holds the loading row: item_loading is shown as inflated, and onBind is empty because nothing is
 * read from the stub.
 */
package com.evtevex.stock.history.list.adapter

import android.view.View
import com.evtevex.stock.history.list.model.HistoryListViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class HistoryListLoadingViewHolder(
    containerView: View
) : CommonViewHolder<HistoryListViewData.LoadingStub>(containerView) {

    override fun onBind(position: Int, model: HistoryListViewData.LoadingStub) {
    }
}
