/*
 * Inserts a position change into the change repository, accepting either kind of position model.
 * An order position is first mapped together with orderId and isNew into a change model, while a
 * change position is inserted as it is.
 */
package com.evtevex.stock.domain.usecase.product

import com.evtevex.stock.domain.mapper.order.change.ChangeOrderPositionModelMapper
import com.evtevex.stock.domain.repository.ChangeRepository
import com.evtevex.stock.features.order.model.ChangePositionModel
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.PositionModel

import kotlinx.coroutines.flow.Flow

class AddChangeUseCaseImpl(
    private val changeRepository: ChangeRepository,
    private val changeOrderPositionModelMapper: ChangeOrderPositionModelMapper
) : AddChangeUseCase {
    override suspend fun execute(
        model: PositionModel,
        orderId: String,
        isNew: Boolean
    ): Flow<Unit> = when (model) {
        is OrderPositionModel -> changeRepository.insertChangeModel(
            changeOrderPositionModelMapper.mapValue(
                model,
                orderId,
                isNew
            )
        )
        is ChangePositionModel -> changeRepository.insertChangeModel(model)
    }
}
