package com.evtevex.stock.domain.database

import androidx.room.RoomDatabase

abstract class PickerDatabase : RoomDatabase() {

    abstract fun orderDao(): OrderDao

    abstract fun changeDao(): ChangeDao

    abstract fun cancelledDao(): CancelledOrdersDao

    abstract fun orderDetailsDao(): OrderDetailsDao
}
