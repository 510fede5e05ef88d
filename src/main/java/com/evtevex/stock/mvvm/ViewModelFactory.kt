/*
 * Returns whatever viewModelBlock builds and ignores modelClass, so a mismatched type fails only
 * where the caller uses it.
 */
package com.evtevex.stock.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    private val viewModelBlock: () -> ViewModel
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModelBlock.invoke() as T
    }
}
