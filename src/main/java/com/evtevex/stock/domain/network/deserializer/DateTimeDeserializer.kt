package com.evtevex.stock.domain.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.lang.reflect.Type

/**
 * The formatter's zone comes from ZoneId.systemDefault(), so parsing follows that zone's rules.
 */
class DateTimeDeserializer : JsonDeserializer<LocalDateTime> {
    override fun deserialize(
        json: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): LocalDateTime {
        // parses with a zone-bound formatter, then keeps only the local date-time
        return ZonedDateTime.parse(json.asJsonPrimitive.asString, DateTimeFormatter.ISO_DATE_TIME.withZone(ZoneId.systemDefault()))
            .toLocalDateTime()
    }
}
