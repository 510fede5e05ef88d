/*
 * Carries a server-reported error code and optional message as an IOException.
 */
package com.evtevex.stock.domain.network

import androidx.annotation.Keep
import java.io.IOException

@Keep
class ServerError(
    val errorCode: Int,
    val errorMessage: String? = null
) : IOException()
