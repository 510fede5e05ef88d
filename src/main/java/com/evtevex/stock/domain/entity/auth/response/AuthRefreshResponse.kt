/*
 * Like AuthCodeResponse without userId: two tokens and an expiresAt Long.
 */
package com.evtevex.stock.domain.entity.auth.response

import androidx.annotation.Keep

@Keep
class AuthRefreshResponse(
    val accessToken: String,
    val refreshToken: String,
    val expiresAt: Long
)
