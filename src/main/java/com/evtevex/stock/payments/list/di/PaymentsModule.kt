/*
 * Builds the payments list feature's object graph under PaymentsScope. Retrofit yields
 * PaymentsApi, which the repository combines with the mapper. The repository feeds the use case,
 * and the use case and converter go into the view model that the returned factory creates. Each
 * provider takes its upstream pieces as parameters, so whatever calls them must resolve
 * dependencies in that order.
 */
package com.evtevex.stock.payments.list.di

import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.Mapper
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.mvvm.ViewModelFactory
import com.evtevex.stock.payments.list.data.PaymentsApi
import com.evtevex.stock.payments.list.data.PaymentsMapper
import com.evtevex.stock.payments.list.data.PaymentsRepository
import com.evtevex.stock.payments.list.data.PaymentsRepositoryImpl
import com.evtevex.stock.payments.list.data.model.PaymentsResponse
import com.evtevex.stock.payments.list.domain.PaymentsUseCase
import com.evtevex.stock.payments.list.domain.PaymentsUseCaseImpl
import com.evtevex.stock.payments.list.domain.model.PaymentsModel
import com.evtevex.stock.payments.list.presentation.PaymentsConverter
import com.evtevex.stock.payments.list.presentation.PaymentsConverterImpl
import com.evtevex.stock.payments.list.presentation.PaymentsViewModelImpl
import com.github.terrakok.cicerone.Router
import retrofit2.Retrofit

object PaymentsModule {

    @PaymentsScope
    fun providePaymentsApi(retrofit: Retrofit): PaymentsApi = retrofit.create(PaymentsApi::class.java)

    @PaymentsScope
    fun providePaymentsMapper(): Mapper<PaymentsResponse, PaymentsModel> = PaymentsMapper()

    /**
     * The repository receives the concrete PaymentsMapper type, while the mapper provider above is
     * declared as the generic Mapper interface.
     */
    @PaymentsScope
    fun providePaymentsRepository(paymentsApi: PaymentsApi, paymentsMapper: PaymentsMapper): PaymentsRepository = PaymentsRepositoryImpl(paymentsApi, paymentsMapper)

    @PaymentsScope
    fun providePaymentsUseCase(paymentsRepository: PaymentsRepository): PaymentsUseCase = PaymentsUseCaseImpl(paymentsRepository)

    @PaymentsScope
    fun providePaymentsConverter(): PaymentsConverter = PaymentsConverterImpl()

    /**
     * Error handling, navigation, analytics and resources come from outside this module; only the
     * use case and converter are built here.
     */
    @PaymentsScope
    fun provideViewModel(
            errorHandler: ErrorHandler,
            router: Router,
            analytics: Analytics,
            resourceProvider: ResourceProvider,
            paymentsUseCase: PaymentsUseCase,
            paymentsConverter: PaymentsConverter
    ): ViewModelProvider.Factory {
        return ViewModelFactory {
            // The constructor takes the router before the error handler, which is the reverse of
            // this method's parameter order.
            PaymentsViewModelImpl(
                    router, errorHandler, analytics, resourceProvider, paymentsUseCase, paymentsConverter
            )
        }
    }
}
