/*
 * Flattens a ChangePositionModel into a ChangeEntity row so a replacement choice can be stored and
 * later read back by ChangePositionEntityModelMapper.
 */
package com.evtevex.stock.domain.mapper.order.change

import com.evtevex.stock.Mapper
import com.evtevex.stock.domain.database.ChangeEntity
import com.evtevex.stock.features.order.model.ChangePositionModel

class ChangePositionModelEntityMapper : Mapper<ChangePositionModel, ChangeEntity>() {

    override fun mapValue(value: ChangePositionModel): ChangeEntity {
        // weightType is dropped here and derived again from originalQuantityUnit on read. A null
        // images object gives null image columns. A null replacedProductId is stored as "", so for
        // example null goes in and "" comes back out.
        return ChangeEntity(
            positionId = value.id,
            id = value.orderId,
            originalQuantityValue = value.originalQuantity.value,
            originalQuantityUnit = value.originalQuantity.unit,
            quantityValue = value.quantity.value,
            quantityUnit = value.quantity.unit,
            price = value.price,
            totalPrice = value.totalPrice,
            name = value.name,
            smallImage = value.images?.small,
            largeImage = value.images?.large,
            barcodes = value.barcodes,
            forceBarcode = value.forceBarcode,
            scannedBarcode = value.scannedBarcode,
            replacedProductId = value.replacedProductId ?: "",
            isSelected = value.isSelected,
            isChosen = value.isChosen,
            weightPerUnit = value.weightPerUnit,
            index = value.index,
            category = value.category,
            hint = value.hint
        )
    }
}
