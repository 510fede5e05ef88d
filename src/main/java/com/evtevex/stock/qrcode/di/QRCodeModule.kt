/*
 * Supplies the QR code screen's dependencies to Dagger: a view model factory that builds
 * QRCodeViewModelImpl from the model string passed into the module's constructor, and a converter
 * built from the resource provider. Both providers are marked QRCodeScope, so within one scope the
 * factory receives the same converter instance that the scope hands out elsewhere.
 */
package com.evtevex.stock.qrcode.di

import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.mvvm.ViewModelFactory
import com.evtevex.stock.qrcode.QRCodeConverter
import com.evtevex.stock.qrcode.QRCodeConverterImpl
import com.evtevex.stock.qrcode.QRCodeViewModelImpl
import dagger.Module
import dagger.Provides

@Module
class QRCodeModule(private val model: String) {

    @QRCodeScope
    @Provides
    fun provideViewModel(
        analytics: Analytics,
        qrCodeConverter: QRCodeConverter
    ): ViewModelProvider.Factory {
        return ViewModelFactory {
            QRCodeViewModelImpl(
                analytics = analytics,
                model = model,
                qrCodeConverter = qrCodeConverter
            )
        }
    }


    companion object {

        @QRCodeScope
        @Provides
        fun provideConverter(
            resourceProvider: ResourceProvider
        ): QRCodeConverter {
            return QRCodeConverterImpl(
                resourceProvider = resourceProvider
            )
        }
    }
}
