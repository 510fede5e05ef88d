/*
 * Holds a single fingerprint string; @Keep preserves its field name.
 */
package com.evtevex.stock.domain.entity.auth.response

import androidx.annotation.Keep

@Keep
class AuthPhoneResponse(
    val fingerprint: String
)
