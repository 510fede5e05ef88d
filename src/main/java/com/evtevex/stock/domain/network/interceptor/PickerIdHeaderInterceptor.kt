package com.evtevex.stock.domain.network.interceptor

import com.evtevex.stock.domain.repository.SessionRepository
import xd.b0_2
import xd.d0_2
import xd.w_2

class PickerIdHeaderInterceptor(
    private val sessionRepository: SessionRepository,
) : w_2 {

    override fun intercept(chain: w_2.a_2): d0_2 {
        val originalRequest: b0_2 = chain.g()

        // userId is read only while signed in; otherwise, or if it is null, the request is
        // forwarded without the header.
        val userId = sessionRepository.isSingInToSession().takeIf { it }?.let {
            sessionRepository.userId
        }

        val newRequest: b0_2 = userId?.let {
            originalRequest.i().a("Cookie-picker-id", userId).b()
        } ?: originalRequest

        return chain.a(newRequest)
    }
}
