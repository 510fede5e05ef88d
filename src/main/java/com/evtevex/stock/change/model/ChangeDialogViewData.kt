/*
 * Holds the change dialog's header texts and button and padding flags.
 */
package com.evtevex.stock.change.model

class ChangeDialogViewData(
    val title: String,
    val subtitle: String,
    val isButtonEnabled: Boolean,
    val isButtonVisible: Boolean,
    val shouldUpdatePadding: Boolean,
)
