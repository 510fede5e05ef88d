/*
 * One row per id, holding a nullable picker code and whether a picker code is required.
 */
package com.evtevex.stock.domain.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "orderDetails")
data class OrderDetailsEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "picker_code") val pickerCode: String?,
    val isPickerCodeNeed: Boolean
)
