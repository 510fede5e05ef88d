/*
 * Turns a deep link URI into a DeepLink model. The host picks the type, and the "data" query
 * parameter is Base64-decoded. The decoded text is kept as it is when it is valid JSON, otherwise
 * it is URL-decoded, and Gson maps the result. Any failure on the way is logged and yields null,
 * so callers get either a parsed link or null.
 */
package com.evtevex.stock

import android.net.Uri
import android.util.Base64
import com.evtevex.stock.model.DeepLink
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class DeepLinkHandler(private val gson: Gson) {

    private companion object {
        const val ORDER_DETAILS_TYPE = "orderdetails"
        const val PARAMETER_NAME_DATA = "data"
    }

    fun handle(uri: Uri): DeepLink? {
        // A URI without a host has no type, so no link is built.
        val type = uri.host ?: return null
        val data = getDataFromUri(uri) ?: return null
        return parseJson(type, data)
    }

    private fun getDataFromUri(uri: Uri): String? {
        return try {
            val encodedParam: String? = getDataParam(uri)
            if (encodedParam == null || encodedParam.isBlank()) {
                return null
            }
            parseUrlFromJson(decodeBase64(encodedParam))
        } catch (e: Throwable) {
            Timber.e(e, "Error while decode deep link data $uri")
            null
        }
    }

    private fun getDataParam(uri: Uri): String? {
        val parameter = uri.getQueryParameter(PARAMETER_NAME_DATA)

        if (parameter != null && parameter.isNotEmpty()) {
            // Spaces are turned back into '+', since spaces are not Base64 characters and a '+' in
            // the link can arrive as a space after query decoding.
            return Regex(" ").replace(parameter, "+")
        }
        return null
    }

    private fun parseJson(type: String, data: String): DeepLink? {
        return runCatching {
            // Only the order-details host maps to a model; any other host gives null without
            // logging an error.
            when (type) {
                ORDER_DETAILS_TYPE -> gson.fromJson(data, DeepLink.OrderDetails::class.java)
                else -> null
            }
        }.getOrElse { e ->
            Timber.e(e, "Error while parsing deep link data $data")
            null
        }
    }

    private fun decodeBase64(input: String): String {
        val base64Bytes: ByteArray = input.toByteArray(Charsets.UTF_8)
        // Invalid Base64 throws IllegalArgumentException here, which getDataFromUri catches and
        // logs.
        val decodedBytes = Base64.decode(base64Bytes, Base64.DEFAULT)
        return String(decodedBytes, StandardCharsets.UTF_8)
    }

    /**
     * The JSONObject is built only as a validity test: valid JSON is returned unchanged, and
     * anything else is treated as URL-encoded text.
     */
    private fun parseUrlFromJson(json: String): String {
        return try {
            JSONObject(json)
            json
        } catch (e: JSONException) {
            URLDecoder.decode(json, StandardCharsets.UTF_8.name())
        }
    }
}
