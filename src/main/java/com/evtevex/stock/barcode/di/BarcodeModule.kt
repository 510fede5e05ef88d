/*
 * Hands out the barcode beep service and update controller as their interface types; each call
 * builds a new instance, and only the beep service needs a Context.
 */
package com.evtevex.stock.barcode.di

import android.content.Context
import com.evtevex.stock.barcode.BarcodeBeepService
import com.evtevex.stock.barcode.BarcodeBeepServiceImpl
import com.evtevex.stock.barcode.BarcodeUpdateController
import com.evtevex.stock.barcode.BarcodeUpdateControllerImpl

object BarcodeModule {

    fun provideBarcodeBeepService(context: Context): BarcodeBeepService = BarcodeBeepServiceImpl(context)

    fun provideBarcodeUpdateController(): BarcodeUpdateController = BarcodeUpdateControllerImpl()
}
