/*
 * Turns an auth code response into the app's auth code model as the mapValue override of Mapper,
 * carrying the access token, refresh token, expiry and user id across unchanged.
 */
package com.evtevex.stock.domain.mapper.auth

import com.evtevex.stock.Mapper
import com.evtevex.stock.domain.entity.auth.model.AuthCodeModel
import com.evtevex.stock.domain.entity.auth.response.AuthCodeResponse

class AuthCodeMapper : Mapper<AuthCodeResponse, AuthCodeModel>() {

    override fun mapValue(value: AuthCodeResponse): AuthCodeModel {
        // Field-for-field copy.
        return AuthCodeModel(
            accessToken = value.accessToken,
            refreshToken = value.refreshToken,
            expiresAt = value.expiresAt,
            userId = value.userId,
        )
    }
}
