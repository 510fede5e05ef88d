package com.evtevex.stock.hint

import androidx.lifecycle.LiveData
import com.evtevex.stock.hint.model.HintViewData

interface HintViewModel {

    val listItems: LiveData<List<HintViewData>>

    /**
     * The index of the page to show.
     */
    val currentItem: LiveData<Int>

    fun onBackPressed()

    fun onCloseClicked()

    fun onNextTriggered()

    fun onOkButtonClicked()

    fun onPreviewTriggered()
}
