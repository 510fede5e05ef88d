/*
 * Turns a string list into a JSON array and back with Gson, creating a fresh Gson per call; null
 * stays null.
 */
package com.evtevex.stock.domain.database

import com.google.gson.Gson

class ListConverter {

    fun jsonToList(barcodes: String?): List<String>? {
        return barcodes?.let { string ->
            Gson().fromJson(string, Array<String>::class.java).toList()
        }
    }

    fun listToJson(barcodes: List<String>?): String? {
        return barcodes?.let { Gson().toJson(it) }
    }

}
