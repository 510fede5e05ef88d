package com.evtevex.stock.domain.network.deserializer

import ib.h_2
import ib.i_2
import ib.j_2
import ne.d_2
import java.lang.reflect.Type

/**
 * The raw JSON value is passed straight to d_2.w0 for parsing.
 */
class DateDeserializer : i_2<d_2> {
    override fun deserialize(
        json: j_2,
        type: Type,
        jsonDeserializationContext: h_2
    ): d_2 {
        return d_2.w0(json.f().v())
    }
}
