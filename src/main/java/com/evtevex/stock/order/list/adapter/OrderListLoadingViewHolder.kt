/*
 * Holds the row shown for a loading stub; binding sets nothing, so the inflated layout shows as
 * is.
 */
package com.evtevex.stock.order.list.adapter

import android.view.View

import com.evtevex.stock.order.list.model.OrderListViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class OrderListLoadingViewHolder(
    containerView: View
) : CommonViewHolder<OrderListViewData.LoadingStub>(containerView) {

    override fun onBind(position: Int, model: OrderListViewData.LoadingStub) = Unit

}
