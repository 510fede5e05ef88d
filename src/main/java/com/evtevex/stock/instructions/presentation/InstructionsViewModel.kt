/*
 * Holds the state of a screen that shows a page from a stored address. The address is read once,
 * and an empty one gives Error. Otherwise the state is Data with the loading flag set, which the
 * web view's finish event clears. Back exits through the router.
 */
package com.evtevex.stock.instructions.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.evtevex.stock.domain.storage.Prefs
import com.evtevex.stock.instructions.model.InstructionsViewData
import com.github.terrakok.cicerone.Router

class InstructionsViewModel(
    private val router: Router,
    private val prefs: Prefs
) : ViewModel() {

    /**
     * Read once at construction, and a null address becomes empty, so loadUrl treats null and
     * empty alike.
     */
    private val instructionUrl = prefs.instructionUrl.orEmpty()

    private val _state: MutableState<InstructionsViewData> = mutableStateOf(InstructionsViewData.Loading)
    val state: MutableState<InstructionsViewData>
        get() = _state

    fun onAction(action: InstructionsAction) {
        when (action) {
            InstructionsAction.OnBackPressed -> onBackPressed()
            InstructionsAction.OnWebViewLoadingFinished -> onWebViewLoadingFinished()
        }
    }

    /**
     * Property initializers and init blocks run in declaration order, so instructionUrl and _state
     * are already set when loadUrl runs.
     */
    init {
        loadUrl()
    }

    private fun loadUrl() {
        if (instructionUrl.isEmpty()) {
            _state.value = InstructionsViewData.Error
        } else {
            _state.value = InstructionsViewData.Data(instructionUrl, true)
        }
    }

    private fun onBackPressed() {
        router.exit()
    }

    private fun onWebViewLoadingFinished() {
        // Keeps the same address and only turns the loading flag off.
        _state.value = InstructionsViewData.Data(instructionUrl, false)
    }
}
