/*
 * Runs the two-step SMS sign-in against AuthApi and keeps its results in Prefs. confirmPhone comes
 * first and saves the fingerprint that confirmCode sends later, together with the code and the
 * notification instance id. confirmCode then stores the user id and tokens and maps the response
 * to an AuthCodeModel. Both flows are cold, so nothing is sent or stored until they are collected.
 */
package com.evtevex.stock.domain.repository

import com.evtevex.stock.android.NotificationManager
import com.evtevex.stock.domain.api.AuthApi
import com.evtevex.stock.domain.entity.auth.model.AuthCodeModel
import com.evtevex.stock.domain.entity.auth.request.AuthCodeRequest
import com.evtevex.stock.domain.entity.auth.request.AuthPhoneRequest
import com.evtevex.stock.domain.mapper.auth.AuthCodeMapper
import com.evtevex.stock.domain.storage.Prefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import java.util.concurrent.TimeUnit

/**
 * Выпонение операций для авторизации
 */

class AuthRepositoryImpl(
    val prefs: Prefs,
    private val authApi: AuthApi,
    val authCodeMapper: AuthCodeMapper,
    private val notificationManager: NotificationManager
) : AuthRepository {

    override fun confirmCode(code: String): Flow<AuthCodeModel> = flow {
        emit(
            authApi.confirmCode(
                AuthCodeRequest(
                    code,
                    prefs.fingerprint ?: "",
                    notificationManager.getInstanceId()
                )
            )
        )
    }.map {
        // The prefs are written before mapping, so they stay set even if mapValue throws.
        prefs.userId = it.userId
        prefs.accessToken = it.accessToken
        prefs.refreshToken = it.refreshToken
        // expiresAt arrives in seconds and is stored in milliseconds, for example 3600 becomes
        // 3600000.
        prefs.expiresAt = TimeUnit.SECONDS.toMillis(it.expiresAt)
        authCodeMapper.mapValue(it)
    }

    override fun confirmPhone(phone: String): Flow<Unit> = flow {
        emit(
            authApi.confirmPhone(AuthPhoneRequest(phone))
        )
    }.map {
        prefs.fingerprint = it.fingerprint
        // Only the fingerprint is kept, so callers learn only that the call succeeded.
        Unit
    }
}
