/*
 * Builds the Room database file and hands out its DAOs. Each DAO provider only calls the matching
 * accessor on the PickerDatabase it is given, so provideDataBase has to run first and its instance
 * has to be shared.
 */
package com.evtevex.stock.domain.di

import android.content.Context
import androidx.room.Room
import com.evtevex.stock.domain.database.CancelledOrdersDao
import com.evtevex.stock.domain.database.ChangeDao
import com.evtevex.stock.domain.database.OrderDao
import com.evtevex.stock.domain.database.OrderDetailsDao
import com.evtevex.stock.domain.database.PickerDatabase

internal object DatabaseModule {

    fun provideCancelledOrdersDao(database: PickerDatabase): CancelledOrdersDao {
        return database.cancelledDao()
    }

    fun provideChangeDao(database: PickerDatabase): ChangeDao {
        return database.changeDao()
    }

    fun provideDataBase(context: Context): PickerDatabase {
        return Room
            .databaseBuilder(
                context.applicationContext,
                PickerDatabase::class.java,
                "delivery.db"
            )
            .fallbackToDestructiveMigration()
            .build()
    }

    fun provideOrderDao(database: PickerDatabase): OrderDao {
        return database.orderDao()
    }

    fun provideOrderDetailsDao(database: PickerDatabase): OrderDetailsDao {
        return database.orderDetailsDao()
    }

}
