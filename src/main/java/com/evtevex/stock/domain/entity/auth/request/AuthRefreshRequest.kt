/*
 * Carries a refresh token together with a fingerprint string.
 */
package com.evtevex.stock.domain.entity.auth.request

import androidx.annotation.Keep

@Keep
class AuthRefreshRequest(
    val refreshToken: String,
    val fingerprint: String
)
