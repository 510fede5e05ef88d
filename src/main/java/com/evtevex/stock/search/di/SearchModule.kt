/*
 * Wires the search feature for Dagger: the Retrofit-built API and the order position mapper feed
 * the repository, the repository feeds the use case, and the use case, the converter and shared
 * services feed the view model factory. Each provider is marked @SearchScope, so a component with
 * that scope reuses one instance of each. The companion providers need no module instance. The
 * view model provider reads the constructor's model, so the module must be created with that model
 * and handed to the component.
 */
package com.evtevex.stock.search.di

import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.controller.CancelledOrderController
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.mapper.order.response.OrderPositionMapper
import com.evtevex.stock.domain.usecase.barcode.BarcodeUseCase
import com.evtevex.stock.domain.usecase.product.AddChangeUseCase
import com.evtevex.stock.domain.usecase.product.AddProductUseCase
import com.evtevex.stock.mvvm.ViewModelFactory
import com.evtevex.stock.search.data.SearchApi
import com.evtevex.stock.search.data.SearchRepository
import com.evtevex.stock.search.data.SearchRepositoryImpl
import com.evtevex.stock.search.domain.SearchUseCase
import com.evtevex.stock.search.domain.SearchUseCaseImpl
import com.evtevex.stock.search.presentation.SearchConverter
import com.evtevex.stock.search.presentation.SearchConverterImpl
import com.evtevex.stock.search.presentation.SearchModel
import com.evtevex.stock.search.presentation.SearchViewModelImpl
import dagger.Module
import dagger.Provides
import com.github.terrakok.cicerone.Router
import retrofit2.Retrofit

/**
 * Because the module takes a constructor argument, Dagger cannot create it; the caller supplies an
 * instance when building the component.
 */
@Module
class SearchModule(private val model: SearchModel) {

    companion object {
        @Provides
        @SearchScope
        fun provideSearchApi(retrofit: Retrofit): SearchApi {
            // Retrofit generates the SearchApi implementation from its interface declarations,
            // using the base URL and converters of the injected Retrofit instance.
            return retrofit.create(SearchApi::class.java)
        }

        @Provides
        @SearchScope
        fun provideSearchConverter(
            resourceProvider: ResourceProvider
        ): SearchConverter {
            return SearchConverterImpl(resourceProvider)
        }


        @Provides
        @SearchScope
        fun provideSearchRepository(
            searchApi: SearchApi,
            mapper: OrderPositionMapper
        ): SearchRepository {
            return SearchRepositoryImpl(searchApi, mapper)
        }

        @Provides
        @SearchScope
        fun provideSearchUseCase(searchRepository: SearchRepository): SearchUseCase {
            return SearchUseCaseImpl(searchRepository)
        }

    }

    @Provides
    @SearchScope
    fun provideViewModel(
        errorHandler: ErrorHandler,
        router: Router,
        analytics: Analytics,
        resourceProvider: ResourceProvider,
        searchUseCase: SearchUseCase,
        searchConverter: SearchConverter,

        barcodeUseCase: BarcodeUseCase,
        addChangeUseCase: AddChangeUseCase,
        addProductUseCase: AddProductUseCase,
        cancelledOrderController: CancelledOrderController
    ): ViewModelProvider.Factory = ViewModelFactory {
        // Arguments are positional and follow the constructor's order, not the parameter list
        // above: cancelledOrderController comes before the two product use cases, so changing
        // either side means keeping them aligned.
        SearchViewModelImpl(
            model,
            router,
            errorHandler,
            analytics,
            resourceProvider,
            searchUseCase,
            searchConverter,
            barcodeUseCase,
            cancelledOrderController,
            addChangeUseCase,
            addProductUseCase
        )
    }
}
