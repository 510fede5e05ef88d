/*
 * Assembles the order model from an order response, optionally together with stored order details.
 * Each nested part goes through its own mapper: customer, store and courier directly, and each
 * position together with the order id. Hints are mapped only when the list is present, so a null
 * list stays null. The current status is computed from both the current and the next status, while
 * nextStatus itself is kept raw.
 */
package com.evtevex.stock.domain.mapper.order.response

import com.evtevex.stock.domain.database.OrderDetailsEntity
import com.evtevex.stock.domain.entity.order.response.OrderResponse
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.features.order.model.PickerCode

internal class OrderResponseMapperImpl(
    private val customerMapper: OrderCustomerMapper,
    private val statusMapper: OrderStatusMapper,
    private val positionMapper: OrderPositionMapper,
    private val storeMapper: StoreMapper,
    private val courierMapper: CourierMapper,
    private val orderHintMapper: OrderHintMapper
) : OrderResponseMapper {

    override fun mapValue(value: OrderResponse, entity: OrderDetailsEntity?): OrderModel {
        // The picker code counts as needed only when the stored entity says so and the response
        // flag is true. With a null entity, isNeeded is false and value is null. For example, an
        // entity flag of true with a null response flag gives isNeeded false, while value still
        // comes from the entity.
        return OrderModel(
            id = value.id,
            displayId = value.displayId,
            customer = customerMapper.mapValue(value.customer),
            comment = value.comment,
            clientComment = value.clientComment,
            status = statusMapper.mapCurrentStatus(
                value.status,
                value.nextStatus
            ),
            nextStatus = value.nextStatus,
            positions = value.positions.map { orderPositionDto ->
                positionMapper.mapValue(orderPositionDto, value.id)
            },
            totalPrice = value.totalPrice,
            qrCode = value.qrCode,
            softchequeNumber = value.softchequeNumber,
            courierDateTime = value.courierDateTime,
            createdDateTime = value.createdDateTime,
            store = storeMapper.mapValue(value.store),
            courier = courierMapper.mapValue(value.courier),
            replacementType = value.replacementType,
            hints = value.hints?.map { orderHintResponse ->
                orderHintMapper.mapValue(value = orderHintResponse)
            },
            pickerCode = PickerCode(
                isNeeded = entity?.isPickerCodeNeed == true && value.isPickerCodeNeeded == true,
                value = entity?.pickerCode
            ),
            callsDurationList = value.callsDurationList
        )
    }
}
