package com.evtevex.stock.domain.network.interceptor

import com.evtevex.stock.domain.network.ServerError
import org.json.JSONException
import org.json.JSONObject
import xd.b0_2
import xd.d0_2
import xd.w_2

class ErrorResponseInterceptor : w_2 {

    override fun intercept(chain: w_2.a_2): d0_2 {
        val newRequest: b0_2 = chain.g()

        val originalResponse: d0_2 = chain.a(newRequest)
        val statusCode: Int = originalResponse.h()

        // The range is inclusive, so 500 becomes a ServerError while 501 and above pass through as
        // normal responses.
        if (statusCode in 400..500) {
            try {
                // A null here parses an empty string, which throws JSONException, as does a
                // missing "message", giving ServerError with only the status code.
                val json = JSONObject(originalResponse.a()?.j() ?: "")

                val responseMessage = json.getString("message") ?: ""

                throw ServerError(statusCode, responseMessage)
            } catch (exc: JSONException) {
                throw ServerError(statusCode)
            }
        } else {
            return originalResponse
        }
    }
}
