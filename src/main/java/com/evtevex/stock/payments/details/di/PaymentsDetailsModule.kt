/*
 * Builds the payments details screen's dependencies. The companion functions create the Retrofit
 * API, the mapper, the repository, the use case and the converter. The instance function builds
 * the view-model factory. Responses go from the API through the repository, which maps them, then
 * to the use case and the view model, which also uses the converter. Every provider carries the
 * screen scope annotation.
 */
package com.evtevex.stock.payments.details.di

import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.Mapper
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.mvvm.ViewModelFactory
import com.evtevex.stock.payments.details.data.PaymentsDetailsApi
import com.evtevex.stock.payments.details.data.PaymentsDetailsMapper
import com.evtevex.stock.payments.details.data.PaymentsDetailsRepository
import com.evtevex.stock.payments.details.data.PaymentsDetailsRepositoryImpl
import com.evtevex.stock.payments.details.data.model.PaymentsDetailsResponse
import com.evtevex.stock.payments.details.domain.PaymentsDetailsUseCase
import com.evtevex.stock.payments.details.domain.PaymentsDetailsUseCaseImpl
import com.evtevex.stock.payments.details.presentation.PaymentsDetailsConverter
import com.evtevex.stock.payments.details.presentation.PaymentsDetailsConverterImpl
import com.evtevex.stock.payments.details.presentation.PaymentsDetailsViewModelImpl
import com.evtevex.stock.payments.details.presentation.model.PaymentsDetailsModel
import com.github.terrakok.cicerone.Router
import retrofit2.Retrofit

/**
 * model is the presentation-layer PaymentsDetailsModel, not the domain type of the same name; it
 * is fixed at construction and handed to the view model the factory creates.
 */
class PaymentsDetailsModule(
    private val model: PaymentsDetailsModel
) {

    @PaymentsDetailsScope
    fun provideViewModel(
        errorHandler: ErrorHandler,
        router: Router,
        analytics: Analytics,
        resourceProvider: ResourceProvider,
        paymentsDetailsUseCase: PaymentsDetailsUseCase,
        paymentsDetailsConverter: PaymentsDetailsConverter
    ): ViewModelProvider.Factory {
        // The lambda captures this call's dependencies and the module's model, so any view model
        // it creates shares them.
        return ViewModelFactory {
            PaymentsDetailsViewModelImpl(
                errorHandler = errorHandler,
                router = router,
                analytics = analytics,
                resourceProvider = resourceProvider,
                paymentsDetailsUseCase = paymentsDetailsUseCase,
                paymentsDetailsConverter = paymentsDetailsConverter,
                model = model
            )
        }
    }

    /**
     * These providers use no module state, so they can be called without a module instance.
     */
    companion object {
        /**
         * Retrofit builds the API implementation from the interface's annotations.
         */
        @PaymentsDetailsScope
        fun providePaymentsDetailsApi(retrofit: Retrofit): PaymentsDetailsApi = retrofit.create(PaymentsDetailsApi::class.java)

        @PaymentsDetailsScope
        fun providePaymentsDetailsConverter(
            resourceProvider: ResourceProvider
        ) : PaymentsDetailsConverter = PaymentsDetailsConverterImpl(resourceProvider)

        /**
         * The domain model is written fully qualified because the imported simple name
         * PaymentsDetailsModel refers to the presentation model.
         */
        @PaymentsDetailsScope
        fun providePaymentsDetailsMapper(): Mapper<PaymentsDetailsResponse, com.evtevex.stock.payments.details.domain.model.PaymentsDetailsModel> = PaymentsDetailsMapper()

        /**
         * The repository constructor takes the API first and the mapper second, the reverse of
         * this function's parameter order.
         */
        @PaymentsDetailsScope
        fun providePaymentsDetailsRepository(
            paymentsDetailsMapper: PaymentsDetailsMapper,
            paymentsDetailsApi: PaymentsDetailsApi
        ): PaymentsDetailsRepository = PaymentsDetailsRepositoryImpl(paymentsDetailsApi, paymentsDetailsMapper)

        @PaymentsDetailsScope
        fun providePaymentsDetailsUseCase(
            paymentsDetailsRepository: PaymentsDetailsRepository
        ): PaymentsDetailsUseCase = PaymentsDetailsUseCaseImpl(paymentsDetailsRepository)
    }
}
