/*
 * Click action that calls the replacements-confirmed handler when isNewFlow is true and the
 * collected handler otherwise.
 */
package com.evtevex.stock.scanlisttabs

internal class ButtonStateAction(
    private val isNewFlow: Boolean,
    private val viewModel: ScanListTabsViewModel
): () -> Unit {
    override fun invoke() {
        if (isNewFlow) {
            viewModel.onReplacementsConfirmedBtnClicked()
        } else {
            viewModel.onCollectedBtnClicked()
        }
    }
}
