package com.evtevex.stock.domain.network.deserializer

import ib.h_2
import ib.i_2
import ib.j_2
import ne.e_2
import ne.n_2
import ne.q_2
import org.threeten.bp.format.DateTimeFormatter
import java.lang.reflect.Type

/**
 * The formatter's zone comes from n_2.E(), so parsing follows that zone's rules.
 */
class DateTimeDeserializer : i_2<e_2> {
    override fun deserialize(
        json: j_2,
        type: Type,
        jsonDeserializationContext: h_2
    ): e_2 {
        // parses with a zone-bound formatter, then keeps only the local date-time
        return q_2.a0(json.f().v(), DateTimeFormatter.l.o(n_2.E()))
            .K()
    }
}
