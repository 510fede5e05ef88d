/*
 * Passes a delete-reasons failure to the error handler and posts any message it returns to
 * showMessage.
 */
package com.evtevex.stock.scanlisttabs

internal fun handleDeleteReasonsError(
    viewModel: ScanListTabsViewModel,
    e: Throwable
) {
    viewModel.errorHandler.proceed(e) {
        viewModel.showMessage.postValue(it)
    }
}
