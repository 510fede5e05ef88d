/*
 * States the phone screen renders: loading-indicator visibility, or an error with an optional
 * message.
 */
package com.evtevex.stock.auth.phone

sealed class AuthPhoneScreenState {

    data class Loading(
        val isVisible: Boolean
    ) : AuthPhoneScreenState()

    data class Error(
        val errorMessage: String?
    ) : AuthPhoneScreenState()
}
