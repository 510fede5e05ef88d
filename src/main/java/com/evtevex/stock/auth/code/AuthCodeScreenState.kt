/*
 * States the code screen renders: loading visibility and an optional error message.
 */
package com.evtevex.stock.auth.code

sealed class AuthCodeScreenState {

    data class Loading(val isVisible: Boolean) : AuthCodeScreenState()

    data class Error(val errorMessage: String?) : AuthCodeScreenState()
}
