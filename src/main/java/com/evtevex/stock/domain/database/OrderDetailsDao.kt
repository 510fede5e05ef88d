/*
 * Room access to per-order details: a picker code and whether one is needed. getOrInsert creates a
 * default row on the first lookup.
 */
package com.evtevex.stock.domain.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface OrderDetailsDao {

    @Query("SELECT * FROM orderDetails WHERE id = :id")
    suspend fun getOrderDetails(id: String): OrderDetailsEntity?

    @Insert
    suspend fun insert(orderDetails: OrderDetailsEntity)

    @Query("UPDATE orderDetails SET isPickerCodeNeed = :isNeeded WHERE id = :id")
    suspend fun setPickerCodeNeededState(id: String, isNeeded: Boolean)

    @Query("UPDATE orderDetails SET picker_code = :pickerCode WHERE id = :id")
    suspend fun update(id: String, pickerCode: String)

    @Query("DELETE FROM orderDetails WHERE id NOT IN (:ids)")
    suspend fun deleteOldOrderDetails(ids: List<String>)

    @Transaction
    suspend fun getOrInsert(id: String): OrderDetailsEntity {
        // The lookup and insert run as one transaction, so they cannot interleave with another
        // write. A new row starts with no picker code and with the code marked as needed.
        return getOrderDetails(id) ?: OrderDetailsEntity(id = id, pickerCode = null, isPickerCodeNeed = true).also { insert(it)
        }
    }
}
