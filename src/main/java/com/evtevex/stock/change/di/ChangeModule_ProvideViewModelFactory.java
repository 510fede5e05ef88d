/*
 * Builds the ViewModelProvider.Factory that ChangeComponent exposes. The constructor only stores a
 * ChangeModule and eleven providers; each get() resolves every provider and calls the module's
 * provideViewModel with the results in a fixed order. It passes that return through
 * Preconditions.checkNotNullProvided. Use cases, converter, router, analytics, error handling and
 * resources all feed into that one factory.
 */
package com.evtevex.stock.change.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.change.domain.DeleteReasonsUseCase;
import com.evtevex.stock.change.presentation.ChangeProductsConverter;
import com.evtevex.stock.dctresolver.DctResolver;
import com.evtevex.stock.domain.errorhandler.ErrorHandler;
import com.evtevex.stock.domain.usecase.change.GetChangesForPositionUseCase;
import com.evtevex.stock.domain.usecase.product.AddChangeUseCase;
import com.evtevex.stock.domain.usecase.product.RemoveProductUseCase;
import com.evtevex.stock.domain.usecase.product.SubmitProductForChangeUseCase;

import com.github.terrakok.cicerone.Router;

import inject.provider.Preconditions;
import inject.provider.ScopedProvider;

public final class ChangeModule_ProvideViewModelFactory implements ScopedProvider<ViewModelProvider.Factory> {
  /**
   * Receiver of provideViewModel; it is needed because, unlike the Companion providers, that
   * method is called on a module instance.
   */
  private final ChangeModule module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<DeleteReasonsUseCase> deleteReasonsUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ChangeProductsConverter> changeProductsConverterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DctResolver> dctResolverProvider;

  /**
   * Supplies a GetChangesForPositionUseCase; the field keeps the substitutions name, matching the
   * parameter it feeds in provideViewModel.
   */
  private final Provider<GetChangesForPositionUseCase> substitutionsForPositionUseCaseProvider;

  private final Provider<SubmitProductForChangeUseCase> submitProductForChangeUseCaseProvider;

  private final Provider<AddChangeUseCase> addChangeUseCaseProvider;

  /**
   * Named resourceProvider although it is the Provider; get() on it yields the ResourceProvider
   * itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RemoveProductUseCase> removeProductUseCaseProvider;

  /**
   * Only stores references and calls no get(), so constructing the factory resolves none of the
   * dependencies; a null provider fails later, on get(), not here.
   */
  public ChangeModule_ProvideViewModelFactory(ChangeModule module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DeleteReasonsUseCase> deleteReasonsUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ChangeProductsConverter> changeProductsConverterProvider,
      Provider<Router> routerProvider, Provider<DctResolver> dctResolverProvider,
      Provider<GetChangesForPositionUseCase> substitutionsForPositionUseCaseProvider,
      Provider<SubmitProductForChangeUseCase> submitProductForChangeUseCaseProvider,
      Provider<AddChangeUseCase> addChangeUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RemoveProductUseCase> removeProductUseCaseProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.deleteReasonsUseCaseProvider = deleteReasonsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.changeProductsConverterProvider = changeProductsConverterProvider;
    this.routerProvider = routerProvider;
    this.dctResolverProvider = dctResolverProvider;
    this.substitutionsForPositionUseCaseProvider = substitutionsForPositionUseCaseProvider;
    this.submitProductForChangeUseCaseProvider = submitProductForChangeUseCaseProvider;
    this.addChangeUseCaseProvider = addChangeUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.removeProductUseCaseProvider = removeProductUseCaseProvider;
  }

  /**
   * Static construction path taking the same twelve arguments, in the same order, as the
   * constructor.
   */
  public static ChangeModule_ProvideViewModelFactory create(ChangeModule module,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DeleteReasonsUseCase> deleteReasonsUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ChangeProductsConverter> changeProductsConverterProvider,
      Provider<Router> routerProvider, Provider<DctResolver> dctResolverProvider,
      Provider<GetChangesForPositionUseCase> substitutionsForPositionUseCaseProvider,
      Provider<SubmitProductForChangeUseCase> submitProductForChangeUseCaseProvider,
      Provider<AddChangeUseCase> addChangeUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RemoveProductUseCase> removeProductUseCaseProvider) {
    return new ChangeModule_ProvideViewModelFactory(module, errorHandlerProvider, deleteReasonsUseCaseProvider, analyticsProvider, changeProductsConverterProvider, routerProvider, dctResolverProvider, substitutionsForPositionUseCaseProvider, submitProductForChangeUseCaseProvider, addChangeUseCaseProvider, resourceProvider, removeProductUseCaseProvider);
  }

  /**
   * Forwards its arguments to the module's provideViewModel by position; the eleven dependency
   * types are all distinct, so a reorder on only one side fails to compile rather than passing a
   * wrong value.
   */
  public static ViewModelProvider.Factory provideViewModel(ChangeModule instance,
      ErrorHandler errorHandler, DeleteReasonsUseCase deleteReasonsUseCase, Analytics analytics,
      ChangeProductsConverter converter, Router router, DctResolver dctResolver,
      GetChangesForPositionUseCase substitutionsForPositionUseCase,
      SubmitProductForChangeUseCase submitProductForChangeUseCase,
      AddChangeUseCase addChangeUseCase, ResourceProvider resourceProvider,
      RemoveProductUseCase removeProductUseCase) {
    // The module's factory is returned only after this check, whether the call comes from get() or
    // from an outside caller.
    return Preconditions.checkNotNullProvided(instance.provideViewModel(errorHandler, deleteReasonsUseCase, analytics, converter, router, dctResolver, substitutionsForPositionUseCase, submitProductForChangeUseCase, addChangeUseCase, resourceProvider, removeProductUseCase));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Java evaluates these arguments left to right, so providers are asked in the listed order,
    // from errorHandlerProvider to removeProductUseCaseProvider; if one throws, the later ones are
    // never asked. Nothing here caches, so each call resolves all eleven again and invokes
    // provideViewModel anew.
    return provideViewModel(module, errorHandlerProvider.get(), deleteReasonsUseCaseProvider.get(), analyticsProvider.get(), changeProductsConverterProvider.get(), routerProvider.get(), dctResolverProvider.get(), substitutionsForPositionUseCaseProvider.get(), submitProductForChangeUseCaseProvider.get(), addChangeUseCaseProvider.get(), resourceProvider.get(), removeProductUseCaseProvider.get());
  }
}
