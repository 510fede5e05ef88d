/*
 * Screen states: loading, error, or a page URL with its own loading flag.
 */
package com.evtevex.stock.instructions.model

sealed class InstructionsViewData {

    object Loading: InstructionsViewData()

    object Error: InstructionsViewData()

    data class Data(
        val url: String,
        val isLoading: Boolean
    ): InstructionsViewData()
}
