/*
 * Holds the loading row. onBind is empty because Loading carries no data, so the inflated layout
 * is shown unchanged.
 */
package com.evtevex.stock.search.presentation.adapter

import android.view.View

import com.evtevex.stock.search.presentation.model.SearchViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

class SearchLoadingViewHolder(
    containerView: View
) : CommonViewHolder<SearchViewData.Loading>(containerView) {

    override fun onBind(position: Int, model: SearchViewData.Loading) {}
}
