/*
 * Converts BigDecimal to plain text and back; null becomes an empty string.
 */
package com.evtevex.stock.domain.database

import java.math.BigDecimal

class BigDecimalTypeConverter {

    fun bigDecimalToString(decimal: BigDecimal?): String {
        return decimal?.let { it.toPlainString() } ?: ""
    }

    /**
     * Null, blank or unparsable text all yield 0.0, so "12.50" gives 12.50 and "abc" gives 0.0.
     */
    fun stringToBigDecimal(string: String?): BigDecimal {
        string?.let {
            if (string.isNullOrBlank()) return BigDecimal.valueOf(0.0)
            return it.toBigDecimalOrNull() ?: BigDecimal.valueOf(0.0)
        } ?: return BigDecimal.valueOf(0.0)
    }

}
