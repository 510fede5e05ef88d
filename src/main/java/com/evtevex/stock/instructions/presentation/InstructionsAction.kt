/*
 * Events the instructions screen sends to its view model.
 */
package com.evtevex.stock.instructions.presentation

sealed class InstructionsAction {

    object OnBackPressed: InstructionsAction()

    object OnWebViewLoadingFinished: InstructionsAction()
}
