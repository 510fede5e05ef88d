/*
 * Thin pass-through that exposes the repository's prompts on and off calls; each returns a Unit
 * flow that only signals completion.
 */
package com.evtevex.stock.profile.domain

import com.evtevex.stock.profile.data.PromptsRepository
import kotlinx.coroutines.flow.Flow

class PromptsUseCaseImpl(
    private val promptsRepository: PromptsRepository
) : PromptsUseCase {

    override suspend fun promptsStateOff(): Flow<Unit> {
        return promptsRepository.promptsStateOff()
    }

    override suspend fun promptsStateOn(): Flow<Unit> {
        return promptsRepository.promptsStateOn()
    }
}
