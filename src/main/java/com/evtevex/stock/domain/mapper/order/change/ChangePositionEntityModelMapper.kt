/*
 * Reads a stored ChangeEntity back into a ChangePositionModel, regrouping the flat image and
 * quantity columns into their model objects; it is the reverse of ChangePositionModelEntityMapper.
 */
package com.evtevex.stock.domain.mapper.order.change

import com.evtevex.stock.Mapper
import com.evtevex.stock.domain.database.ChangeEntity
import com.evtevex.stock.features.order.model.ChangePositionModel
import com.evtevex.stock.features.order.model.OrderImageModel
import com.evtevex.stock.features.order.model.OrderPositionQuantityModel
import com.evtevex.stock.features.order.model.WeightType

class ChangePositionEntityModelMapper : Mapper<ChangeEntity, ChangePositionModel>() {

    override fun mapValue(value: ChangeEntity): ChangePositionModel {
        // The entity's positionId becomes the model id and its id column becomes orderId. Images
        // are always wrapped in an OrderImageModel, even when both columns are null. weightType is
        // not stored; it is rebuilt from originalQuantityUnit, not quantityUnit. A replaced id
        // that was saved as "" comes back as "" rather than null.
        return ChangePositionModel(
            id = value.positionId,
            orderId = value.id,
            name = value.name,
            images = OrderImageModel(
                small = value.smallImage,
                large = value.largeImage
            ),
            originalQuantity = OrderPositionQuantityModel(
                value = value.originalQuantityValue,
                unit = value.originalQuantityUnit
            ),
            quantity = OrderPositionQuantityModel(
                value = value.quantityValue,
                unit = value.quantityUnit
            ),
            price = value.price,
            totalPrice = value.totalPrice,
            barcodes = value.barcodes,
            forceBarcode = value.forceBarcode,
            scannedBarcode = value.scannedBarcode,
            replacedProductId = value.replacedProductId,
            weightType = WeightType.from(value.originalQuantityUnit),
            weightPerUnit = value.weightPerUnit,
            index = value.index,
            category = value.category,
            hint = value.hint,
            isSelected = value.isSelected,
            isChosen = value.isChosen
        )
    }
}
