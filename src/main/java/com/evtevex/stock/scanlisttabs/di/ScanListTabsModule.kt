/*
 * Supplies the objects for the scan list tabs screen, all tied to the one OrderModel passed to the
 * module's constructor. The instance methods use that order: the click manager and the view model
 * factory both receive it. The companion methods need no order. They build a chain from Retrofit:
 * a ChangeApi, then a ChangeRepository around it, then a DeleteReasonsUseCase around that. They
 * also build two converters from ResourceProvider. Every provider carries ScanListTabsScope.
 */
package com.evtevex.stock.scanlisttabs.di

import androidx.lifecycle.ViewModelProvider

import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.NetworkSpeedManager
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.barcode.BarcodeBeepService
import com.evtevex.stock.change.data.ChangeApi
import com.evtevex.stock.change.data.ChangeRepository
import com.evtevex.stock.change.data.ChangeRepositoryImpl
import com.evtevex.stock.change.domain.DeleteReasonsUseCase
import com.evtevex.stock.change.domain.DeleteReasonsUseCaseImpl
import com.evtevex.stock.dctresolver.DctResolver
import com.evtevex.stock.domain.controller.CancelledOrderController
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.usecase.change.ConfirmChangesUseCase
import com.evtevex.stock.domain.usecase.change.DeleteChangesUseCase
import com.evtevex.stock.domain.usecase.change.GetChangesForOrderUseCase
import com.evtevex.stock.domain.usecase.change.SelectChangeUseCase
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCase
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase
import com.evtevex.stock.features.order.model.OrderModel
import com.evtevex.stock.mvvm.ViewModelFactory
import com.evtevex.stock.scanlisttabs.ScanListTabsViewModel
import com.evtevex.stock.scanlisttabs.ScanPositionClickManager
import com.evtevex.stock.scanlisttabs.ScanPositionClickManagerImpl
import com.evtevex.stock.scanlisttabs.converter.ProductsConverter
import com.evtevex.stock.scanlisttabs.converter.ProductsConverterImpl
import com.evtevex.stock.scanlisttabs.converter.ScanTabConverter
import com.evtevex.stock.scanlisttabs.converter.ScanTabConverterImpl

import com.github.terrakok.cicerone.Router

import retrofit2.Retrofit

class ScanListTabsModule(private val model: OrderModel) {

    /**
     * Gives the module's order to the click manager along with analytics and resources, so click
     * handling works on the same order that provideViewModel passes to the view model.
     */
    @ScanListTabsScope
    fun providePositionManager(
        analytics: Analytics,
        resourceProvider: ResourceProvider
    ): ScanPositionClickManager {
        return ScanPositionClickManagerImpl(analytics, model, resourceProvider)
    }

    /**
     * Returns a factory rather than the view model itself. The ScanListTabsViewModel is built
     * inside the lambda given to ViewModelFactory, so the factory decides when it is constructed.
     * The lambda captures these parameters and the module's order.
     */
    @ScanListTabsScope
    fun provideViewModel(
        router: Router,
        productsConverter: ProductsConverter,
        orderPositionsUseCase: OrderPositionsUseCase,
        productChangeUseCase: ProductChangeUseCase,
        barcodeBeepService: BarcodeBeepService,
        analytics: Analytics,
        scanPositionClickManager: ScanPositionClickManager,
        dctResolver: DctResolver,
        deleteReasonsUseCase: DeleteReasonsUseCase,
        errorHandler: ErrorHandler,
        networkSpeedManager: NetworkSpeedManager,
        resourceProvider: ResourceProvider,
        confirmChangesUseCase: ConfirmChangesUseCase,
        selectChangeUseCase: SelectChangeUseCase,
        scanTabConverter: ScanTabConverter,
        getChangesForOrderUseCase: GetChangesForOrderUseCase,
        deleteChangesUseCase: DeleteChangesUseCase,
        cancelledOrderController: CancelledOrderController
    ): ViewModelProvider.Factory =
        ViewModelFactory { ScanListTabsViewModel(
            model = model,
            router = router,
            orderPositionsUseCase = orderPositionsUseCase,
            productChangeUseCase = productChangeUseCase,
            productsConverter = productsConverter,
            barcodeBeepService = barcodeBeepService,
            analytics = analytics,
            positionClickManager = scanPositionClickManager,
            dctResolver = dctResolver,
            networkSpeedManager = networkSpeedManager,
            deleteReasonsUseCase = deleteReasonsUseCase,
            errorHandler = errorHandler,
            resourceProvider = resourceProvider,
            getChangesForOrderUseCase = getChangesForOrderUseCase,
            selectChangeUseCase = selectChangeUseCase,
            confirmChangesUseCase = confirmChangesUseCase,
            scanTabConverter = scanTabConverter,
            deleteChangesUseCase = deleteChangesUseCase,
            cancelledOrderController = cancelledOrderController
        )}

    /**
     * These providers never read the module's order, so they sit in the companion object and need
     * no module instance.
     */
    companion object  {

        @ScanListTabsScope
        fun getChangeApi(retrofit: Retrofit): ChangeApi {
            // Retrofit builds the ChangeApi implementation from the interface; its base URL and
            // converters come from the Retrofit instance passed in.
            return retrofit.create(ChangeApi::class.java)
        }

        /**
         * Wraps the ChangeApi above; provideUseCase below builds DeleteReasonsUseCase on this
         * repository.
         */
        @ScanListTabsScope
        fun provideChangeRepository(changeApi: ChangeApi): ChangeRepository = ChangeRepositoryImpl(changeApi)

        /**
         * Both converters are built from ResourceProvider alone; provideViewModel receives them as
         * productsConverter and scanTabConverter.
         */
        @ScanListTabsScope
        fun provideConverter(resourceProvider: ResourceProvider): ProductsConverter = ProductsConverterImpl(resourceProvider)

        @ScanListTabsScope
        fun provideScanTabConverter(resourceProvider: ResourceProvider): ScanTabConverter = ScanTabConverterImpl(resourceProvider)

        @ScanListTabsScope
        fun provideUseCase(changeRepository: ChangeRepository): DeleteReasonsUseCase {
            return DeleteReasonsUseCaseImpl(changeRepository)
        }
    }
}
