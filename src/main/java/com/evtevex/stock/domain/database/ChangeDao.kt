/*
 * Declares storage operations for substitution entries keyed by order and position: inserts, flows
 * of lists per order or position, a full wipe, deletion by position, and selection updates.
 */
package com.evtevex.stock.domain.database

import kotlinx.coroutines.flow.Flow

interface ChangeDao {

    suspend fun insert(change: ChangeEntity)

    suspend fun insertAll(change: List<ChangeEntity>)

    fun getSubstitutionsForOrder(orderId: String): Flow<List<ChangeEntity>>

    fun getSubstitutionsForPosition(orderId: String, positionId: String): Flow<List<ChangeEntity>>

    suspend fun nukeTable()

    suspend fun deleteChangePositions(positionId: String): Int

    // Clears the selection within the position, then applies the new state to the given change.
    suspend fun updateSelectedStates(changeId: String, positionId: String, orderId: String, state: Boolean) {
        // Reset runs first so the entry marked afterwards keeps its state; swapping the two calls
        // would clear it again.
        resetSelectedStates(orderId, positionId, false)
        updateSelectedState(orderId, changeId, positionId, state)
    }

    suspend fun resetSelectedStates(orderId: String, positionId: String, state: Boolean)

    suspend fun updateSelectedState(orderId: String, changeId: String, positionId: String, state: Boolean)
}
