/*
 * Lets Gson build LocalDate values from JSON strings in ISO yyyy-MM-dd form. A non-primitive
 * element or an unparseable string throws rather than yielding null.
 */
package com.evtevex.stock.domain.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import org.threeten.bp.LocalDate
import java.lang.reflect.Type

/**
 * The raw JSON value is passed straight to LocalDate.parse.
 */
class DateDeserializer : JsonDeserializer<LocalDate> {
    override fun deserialize(
        json: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): LocalDate {
        return LocalDate.parse(json.asJsonPrimitive.asString)
    }
}
