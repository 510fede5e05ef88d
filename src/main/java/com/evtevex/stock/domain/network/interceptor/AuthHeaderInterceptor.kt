/*
 * Adds a Bearer access token to outgoing OkHttp requests, except the two SMS sign-in calls. The
 * token is read from SessionRepository for the configured base URL on each request, and the
 * request is then passed down the chain, with or without the header.
 */
package com.evtevex.stock.domain.network.interceptor

import com.evtevex.stock.domain.network.TokenInvalidError
import com.evtevex.stock.domain.repository.SessionRepository
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthHeaderInterceptor(
    private val sessionRepository: SessionRepository,
    private val baseUrl:String,
) : Interceptor {

    /**
     * Regex.matches needs the whole URL to fit, so a query string or trailing slash stops the
     * match and the header is added.
     */
    private val confirmPhone = Regex(".*/v2/auth/sms/verify")
    private val confirmCode = Regex(".*/v2/auth/sms/attempt")

    // SMS confirmation requests are sent without the access token
    private fun isHeaderNeeded(url: String) = !confirmCode.matches(url) && !confirmPhone.matches(url)

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()

        val newRequest: Request = if (isHeaderNeeded(originalRequest.url.toString())) {
            val accessToken = sessionRepository.getAccessToken(baseUrl)
            // Without a stored token, the request goes out with no Authorization header.
            if (accessToken != null) {
                try {
                    originalRequest.newBuilder().addHeader(
                        "Authorization",
                        "Bearer $accessToken"
                    ).build()
                } catch (e: IllegalArgumentException) {
                    // addHeader rejects values containing characters not allowed in a header, and
                    // that case is reported as TokenInvalidError.
                    throw TokenInvalidError()
                }
            } else {
                originalRequest
            }
        } else {
            originalRequest
        }

        return chain.proceed(newRequest)
    }
}
