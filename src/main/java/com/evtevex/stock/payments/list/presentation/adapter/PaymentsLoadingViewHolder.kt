package com.evtevex.stock.payments.list.presentation.adapter

import android.view.View
import com.evtevex.stock.payments.list.presentation.model.PaymentsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class PaymentsLoadingViewHolder(containerView: View) :
    CommonViewHolder<PaymentsViewData.Loading>(containerView) {
    override fun onBind(position: Int, model: PaymentsViewData.Loading) {}
}
