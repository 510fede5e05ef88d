/*
 * Adds a Cookie-picker-id header carrying the session's user id to each request while the session
 * reports being signed in, and forwards the request unchanged otherwise.
 */
package com.evtevex.stock.domain.network.interceptor

import com.evtevex.stock.domain.repository.SessionRepository
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class PickerIdHeaderInterceptor(
    private val sessionRepository: SessionRepository,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()

        // When isSingInToSession is false, takeIf yields null, so userId is not read at all.
        val userId = sessionRepository.isSingInToSession().takeIf { it }?.let {
            sessionRepository.userId
        }

        val newRequest: Request = userId?.let {
            originalRequest.newBuilder().addHeader("Cookie-picker-id", userId).build()
        } ?: originalRequest

        return chain.proceed(newRequest)
    }
}
