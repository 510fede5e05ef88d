package com.evtevex.stock.domain.network.interceptor

import com.evtevex.stock.domain.network.TokenInvalidError
import com.evtevex.stock.domain.repository.SessionRepository
import td.f_2
import xd.b0_2
import xd.d0_2
import xd.w_2

class AuthHeaderInterceptor(
    private val sessionRepository: SessionRepository,
    private val baseUrl:String,
) : w_2 {

    private val confirmPhone = f_2(".*/v2/auth/sms/verify")
    private val confirmCode = f_2(".*/v2/auth/sms/attempt")

    // SMS confirmation requests are sent without the access token
    private fun isHeaderNeeded(url: String) = !confirmCode.a(url) && !confirmPhone.a(url)

    override fun intercept(chain: w_2.a_2): d0_2 {
        val originalRequest: b0_2 = chain.g()

        val newRequest: b0_2 = if (isHeaderNeeded(originalRequest.k().toString())) {
            // Without a stored token the request goes on unchanged instead of failing here.
            val accessToken = sessionRepository.getAccessToken(baseUrl)
            if (accessToken != null) {
                try {
                    originalRequest.i().a(
                        "Authorization",
                        "Bearer $accessToken"
                    ).b()
                } catch (e: IllegalArgumentException) {
                    throw TokenInvalidError()
                }
            } else {
                originalRequest
            }
        } else {
            originalRequest
        }

        return chain.a(newRequest)
    }
}
