/*
 * Wraps a cancelled order's id in a cancelled database entity, storing nothing else.
 */
package com.evtevex.stock.domain.mapper.order.response

import com.evtevex.stock.domain.database.CancelledEntity

internal class CancelledOrderMapperImpl : CancelledOrderMapper {

    override fun mapValue(id: String): CancelledEntity = CancelledEntity(id)
}
