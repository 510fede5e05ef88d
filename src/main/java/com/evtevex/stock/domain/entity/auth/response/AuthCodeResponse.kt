/*
 * Has the same four fields as AuthCodeModel: both tokens, expiresAt and userId.
 */
package com.evtevex.stock.domain.entity.auth.response

import androidx.annotation.Keep

@Keep
class AuthCodeResponse(
    val accessToken: String,
    val refreshToken: String,
    val expiresAt: Long,
    val userId: String
)
