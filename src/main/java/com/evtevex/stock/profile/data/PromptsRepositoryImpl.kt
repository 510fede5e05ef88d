/*
 * Wraps each prompt-state API call in a cold flow that runs the call on collection and emits Unit
 * once it returns.
 */
package com.evtevex.stock.profile.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PromptsRepositoryImpl(private val promptsApi: PromptsApi) : PromptsRepository {

    override suspend fun promptsStateOff(): Flow<Unit> {
        return flow {
            promptsApi.promptsStateOff()
            // Reached only if the API call did not throw, so receiving Unit means the call
            // finished.
            emit(Unit)
        }
    }

    override suspend fun promptsStateOn(): Flow<Unit> {
        return flow {
            promptsApi.promptsStateOn()
            emit(Unit)
        }
    }
}
