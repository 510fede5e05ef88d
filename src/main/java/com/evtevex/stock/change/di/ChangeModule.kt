/*
 * Supplies the objects behind the change screen, from the API object down to its view model
 * factory. Requests go from the view model through DeleteReasonsUseCaseImpl to
 * ChangeRepositoryImpl, and from there to a ChangeApi built by Retrofit. The module is built with
 * the screen's ChangeProductModel. The view model factory hands that same model to every view
 * model it creates, while the companion's providers take no such state. All providers carry
 * ChangeScope, so their instances are meant to live as long as that scope.
 */
package com.evtevex.stock.change.di

import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.change.data.ChangeApi
import com.evtevex.stock.change.data.ChangeRepository
import com.evtevex.stock.change.data.ChangeRepositoryImpl
import com.evtevex.stock.change.domain.DeleteReasonsUseCase
import com.evtevex.stock.change.domain.DeleteReasonsUseCaseImpl
import com.evtevex.stock.change.presentation.ChangeProductConverterImpl
import com.evtevex.stock.change.presentation.ChangeProductsConverter
import com.evtevex.stock.change.presentation.ChangeViewModelImpl
import com.evtevex.stock.dctresolver.DctResolver
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.usecase.change.GetChangesForPositionUseCase
import com.evtevex.stock.domain.usecase.product.AddChangeUseCase
import com.evtevex.stock.domain.usecase.product.RemoveProductUseCase
import com.evtevex.stock.domain.usecase.product.SubmitProductForChangeUseCase
import com.evtevex.stock.features.change.model.ChangeProductModel
import com.evtevex.stock.mvvm.ViewModelFactory
import com.github.terrakok.cicerone.Router
import retrofit2.Retrofit

/**
 * The model is held for the module's lifetime and is read only by provideViewModel.
 */
class ChangeModule(private val model: ChangeProductModel) {

    @ChangeScope
    fun provideChangeConverter(resourceProvider: ResourceProvider): ChangeProductsConverter {
        return ChangeProductConverterImpl(resourceProvider)
    }

    @ChangeScope
    fun provideViewModel(
        errorHandler: ErrorHandler,
        deleteReasonsUseCase: DeleteReasonsUseCase,
        analytics: Analytics,
        changeProductsConverter: ChangeProductsConverter,
        router: Router,
        dctResolver: DctResolver,
        substitutionsForPositionUseCase: GetChangesForPositionUseCase,
        submitProductForChangeUseCase: SubmitProductForChangeUseCase,
        addChangeUseCase: AddChangeUseCase,
        resourceProvider: ResourceProvider,
        removeProductUseCase: RemoveProductUseCase,
    ): ViewModelProvider.Factory {
        // The lambda runs only when the provider asks the factory for a view model. The injected
        // dependencies are captured here and reused for each instance it builds.
        return ViewModelFactory {
            ChangeViewModelImpl(
                model = model,
                deleteReasonsUseCase = deleteReasonsUseCase,
                errorHandler = errorHandler,
                analytics = analytics,
                changeProductsConvert = changeProductsConverter,
                router = router,
                dctResolver = dctResolver,
                substitutionsForPositionUseCase = substitutionsForPositionUseCase,
                submitProductForChangeUseCase = submitProductForChangeUseCase,
                addChangeUseCase = addChangeUseCase,
                resourceProvider = resourceProvider,
                removeProductUseCase = removeProductUseCase,
            )
        }
    }


    /**
     * These providers need only their arguments, not the module's model, which is why they sit in
     * the companion.
     */
    companion object {

        @ChangeScope
        fun getChangeApi(retrofit: Retrofit): ChangeApi {
            // Retrofit builds the implementation from the interface's declared endpoints. Any HTTP
            // call happens later, when a method is invoked.
            return retrofit.create(ChangeApi::class.java)
        }

        @ChangeScope
        fun provideChangeRepository(
            changeApi: ChangeApi,
        ): ChangeRepository {
            return ChangeRepositoryImpl(
                changeApi = changeApi,
            )
        }

        @ChangeScope
        fun provideUseCase(changeRepository: ChangeRepository): DeleteReasonsUseCase {
            return DeleteReasonsUseCaseImpl(changeRepository)
        }
    }
}
