package com.evtevex.stock.domain.network.interceptor

import com.evtevex.stock.domain.network.ServerError
import org.json.JSONException
import org.json.JSONObject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ErrorResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest: Request = chain.request()

        val originalResponse: Response = chain.proceed(newRequest)
        val statusCode: Int = originalResponse.code

        // The range is inclusive, so every 4xx and 5xx status becomes a ServerError while other
        // statuses pass through as normal responses.
        if (statusCode in 400..599) {
            try {
                // A null here parses an empty string, which throws JSONException, as does a
                // missing "message", giving ServerError with only the status code.
                val json = JSONObject(originalResponse.body?.string() ?: "")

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
