/*
 * Holds the access and refresh tokens, a Long expiry and the user id.
 */
package com.evtevex.stock.domain.entity.auth.model

import androidx.annotation.Keep

@Keep
class AuthCodeModel(
    val accessToken: String,
    val refreshToken: String,
    val expiresAt: Long,
    val userId: String
)
