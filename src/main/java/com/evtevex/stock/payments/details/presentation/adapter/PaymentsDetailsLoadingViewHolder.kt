/*
 * Holds a Loading placeholder row. onBind writes nothing, so each placeholder shows its layout
 * exactly as inflated.
 */
package com.evtevex.stock.payments.details.presentation.adapter

import android.view.View
import com.evtevex.stock.payments.details.presentation.model.PaymentsDetailsViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class PaymentsDetailsLoadingViewHolder(containerView: View) :
    CommonViewHolder<PaymentsDetailsViewData.Loading>(containerView) {

    override fun onBind(position: Int, model: PaymentsDetailsViewData.Loading) {
        // Loading placeholder has no data to bind
    }
}
