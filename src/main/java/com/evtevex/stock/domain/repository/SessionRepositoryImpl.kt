/*
 * Supplies access tokens from Prefs and refreshes them once prefs.expiresAt has passed.
 * getAccessToken rechecks validity under a lock before calling refreshToken, which posts the
 * refresh token and fingerprint through a separate OkHttp client and stores the new expiry and
 * tokens. Analytics events record each attempt and its outcome.
 */
package com.evtevex.stock.domain.repository

import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.analytic.sendEvent
import com.evtevex.stock.domain.entity.auth.request.AuthRefreshRequest
import com.evtevex.stock.domain.entity.auth.response.AuthRefreshResponse
import com.evtevex.stock.domain.network.Tls12SocketFactory
import com.evtevex.stock.domain.storage.Prefs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SessionRepositoryImpl(
    private val prefs: Prefs,
    private val analytics: Analytics,
) : SessionRepository {

    private val gson by lazy { Gson() }

    private val okHttpClient = Tls12SocketFactory.enableTls12(OkHttpClient.Builder())
        .build()

    /**
     * expiresAt is compared in epoch milliseconds, so refreshToken converts it from seconds before
     * storing it.
     */
    private fun isTokenValid(): Boolean = System.currentTimeMillis() < prefs.expiresAt

    private fun refreshToken(baseUrl: String): String? {
        val refreshToken = prefs.refreshToken.orEmpty()
        val fingerprint = prefs.fingerprint.orEmpty()
        // Without both values no request is made and null is returned, so callers get no token.
        if (refreshToken.isEmpty() || fingerprint.isEmpty()) return null

        val message = gson.toJson(AuthRefreshRequest(refreshToken, fingerprint))
        val requestBody = message.toRequestBody("application/json; charset=utf-8".toMediaType())
        val request = Request.Builder()
            .url("${baseUrl}v1/auth/refresh")
            .post(requestBody)
            .build()

        // Up to three attempts, but only unsuccessful HTTP responses lead to another try; an
        // exception ends the loop at once with null.
        for (i in 1..3) {
            try {
                analytics.sendEvent("Session - Refresh Token", "is_called" to "true")
                okHttpClient.newCall(request).execute().run {
                    if (isSuccessful) {
                        val authResponse = gson.fromJson<AuthRefreshResponse>(
                            body?.string(),
                            object : TypeToken<AuthRefreshResponse>() {}.type,
                        )

                        val expiresAtInMillis =
                            TimeUnit.SECONDS.toMillis(authResponse.expiresAt)
                        prefs.expiresAt = expiresAtInMillis
                        prefs.accessToken = authResponse.accessToken
                        prefs.refreshToken = authResponse.refreshToken

                        analytics.sendEvent("Session - Refresh Token", "is_successful" to "true")
                        return authResponse.accessToken
                    } else {
                        analytics.sendEvent("Session - Refresh Token", "is_successful" to "false")
                    }
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e)
                analytics.sendEvent("Session - Refresh Token", "is_successful" to "false")
                return null
            }
        }
        return null
    }

    override fun getAccessToken(baseUrl: String): String? {
        return if (isTokenValid()) {
            prefs.accessToken
        } else {
            // Threads that waited on the lock recheck validity and find the token the first thread
            // already refreshed, so they skip a second refresh call.
            synchronized(this) {
                if (isTokenValid()) {
                    prefs.accessToken
                } else {
                    refreshToken(baseUrl)
                }
            }
        }
    }

    override fun getUserId() = prefs.userId

    /**
     * Reports a session whenever an access token is stored, even if that token has expired.
     */
    override fun isSingInToSession() = prefs.accessToken != null

    override fun logout() = prefs.clear()

    companion object {
        private const val TAG = "SessionRepositoryImpl"
    }
}
