package com.evtevex.stock.domain.errorhandler

import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.R
import com.evtevex.stock.domain.controller.LogoutController
import com.evtevex.stock.domain.network.ServerError
import com.evtevex.stock.domain.network.TokenInvalidError
import com.evtevex.stock.domain.storage.Prefs
import com.evtevex.stock.system.SystemMessageNotifier
import timber.log.Timber

class ErrorHandlerImpl(
    private val logoutController: LogoutController,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val resourceProvider: ResourceProvider,
    private val prefs: Prefs
) : ErrorHandler {

    override fun proceed(error: Throwable, onMessage: (String) -> Unit) {
        Timber.e(error)
        when (error) {
            is TokenInvalidError -> logoutController.logout()
            is ServerError -> onMessage(error.errorMessage?.takeIf { it.isNotBlank() } ?: defaultMessage())
            else -> onMessage(defaultMessage())
        }
    }

    /**
     * Without a screen of its own to show it, the message goes to the app-wide notifier.
     */
    override fun handle(error: Throwable) {
        proceed(error) { systemMessageNotifier.send(it) }
    }

    private fun defaultMessage() = resourceProvider.getString(R.string.error_handler_default_message)
}
