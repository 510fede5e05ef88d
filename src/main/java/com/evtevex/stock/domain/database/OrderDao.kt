/*
 * Room access to the orders table, where each row is one position of an order, found by orderId
 * and positionXmlId. Queries that observe data return Flows, and the DistinctUntilChanged helpers
 * wrap them. Updates set the removed, submitted and changed flags, and updateReplacement combines
 * several calls in one transaction.
 */
package com.evtevex.stock.domain.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface OrderDao {

    /**
     * Room re-emits after any write to the orders table, and sorting by rowid keeps the positions
     * in insertion order.
     */
    @Query("SELECT * from orders WHERE orderId = :orderId ORDER BY rowid")
    fun getOrderPositions(orderId: String): Flow<List<PositionEntity>>

    @Query("SELECT * from orders WHERE orderId = :orderId AND positionXmlId = :positionId")
    suspend fun getOrderPosition(orderId: String, positionId: String): PositionEntity

    /**
     * This is not suspend, so it blocks the calling thread; updateReplacement calls it inside its
     * transaction.
     */
    @Query("SELECT EXISTS(SELECT * from orders where orderId = :orderId AND positionXmlId = :positionId AND isCollected = :isCollected)")
    fun isPositionCollected(orderId: String, positionId: String, isCollected: Boolean): Boolean

    /**
     * REPLACE deletes a conflicting row before inserting, so unless rowid is the primary key, the
     * new row gets a fresh rowid and sorts last in the rowid-ordered queries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(orders: List<PositionEntity>)

    /**
     * IGNORE keeps the existing row on a conflict and drops the incoming one.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllForce(orders: List<PositionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(order: PositionEntity)

    @Query("UPDATE orders SET isRemoved = :isRemoved, quantityValue = :quantity WHERE orderId = :orderId AND positionXmlId = :positionId")
    suspend fun updateRemovedState(orderId: String, positionId: String, isRemoved: Boolean, quantity: Int)

    @Query("UPDATE orders SET isRemoved = :isRemoved, quantityValue = :quantity, isSubmitted = :isSubmitted WHERE orderId = :orderId AND productXmlId IN (:productIds)")
    suspend fun updateRemovedProductsState(productIds: List<String>, orderId: String, isRemoved: Boolean, quantity: Int, isSubmitted: Boolean)

    @Query("UPDATE orders SET isSubmitted = :isSubmitted, isChanged = :isChanged, quantityValue = :quantity WHERE orderId = :orderId AND positionXmlId = :positionId")
    suspend fun updateSubmittedForChangeState(orderId: String, positionId: String, isSubmitted: Boolean, isChanged: Boolean, quantity: Int)

    @Query("SELECT * from orders WHERE orderId = :orderId AND isSubmitted = :isSubmitted AND isForChange = :isChanged ORDER BY rowid")
    fun getSubmittedForChangeOrderPositions(orderId: String, isSubmitted: Boolean, isChanged: Boolean): Flow<List<PositionEntity>>

    @Delete
    suspend fun delete(position: PositionEntity)

    // Marks the replaced position as removed, then stores the replacement,
    // adding the quantity and price of an already collected position to it.
    @Transaction
    suspend fun updateReplacement(replacement: PositionEntity, targetPositionId: String) {
        val targetPosition = replacement.id
        updateRemovedState(targetPositionId, targetPosition, isRemoved = true, quantity = 0)

        // These steps run in one transaction, so no other write can come between the collected
        // check and the insert.
        if (!isPositionCollected(targetPosition, replacement.positionId, true)) {
            insert(replacement)
        } else {
            val existedPosition = getOrderPosition(replacement.positionId, targetPosition)
            // A replacement of 2 merged with a collected position of 3 is stored with quantity 5,
            // and totalPrice is summed the same way.
            val newQuantity = replacement.quantityValue + existedPosition.quantityValue
            val newTotalPrice = replacement.totalPrice + existedPosition.totalPrice
            insert(replacement.copy(quantityValue = newQuantity, totalPrice = newTotalPrice))
        }
    }

    @Query("DELETE FROM orders WHERE orderId = :orderId")
    suspend fun deleteOrderPositions(orderId: String): Int

    /**
     * An empty ids list makes NOT IN match every row, which clears the table.
     */
    @Query("DELETE FROM orders WHERE orderId NOT IN (:ids)")
    suspend fun deleteOldPositions(ids: List<String>)

    @Query("DELETE FROM orders;")
    suspend fun nukeTable()

    /**
     * Drops any emission equal to the previous list, as when Room re-emits after writes to other
     * orders.
     */
    fun getOrderPositionsDistinctUntilChanged(id: String) = getOrderPositions(id).distinctUntilChanged()

    /**
     * This passes false for isChanged, so it returns only rows whose isForChange column is false.
     */
    fun getSubmittedForChangePositionsDistinctUntilChanged(id: String, isSubmitted: Boolean) = getSubmittedForChangeOrderPositions(id, isSubmitted, isChanged = false).distinctUntilChanged()
}
