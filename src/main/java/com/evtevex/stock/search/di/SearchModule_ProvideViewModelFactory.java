/*
 * Dagger factory for the search screen's ViewModelProvider.Factory. Unlike the companion-backed
 * factories in this package, it holds a SearchModule instance and calls provideViewModel on that
 * object, so the module itself, and any state it carries, shapes the result. The ten other
 * dependencies are stored as providers. get() resolves each of them once, in constructor order,
 * and hands them along with the module to the static provideViewModel.
 */
package com.evtevex.stock.search.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.domain.controller.CancelledOrderController;
import com.evtevex.stock.domain.errorhandler.ErrorHandler;
import com.evtevex.stock.domain.usecase.barcode.BarcodeUseCase;
import com.evtevex.stock.domain.usecase.product.AddChangeUseCase;
import com.evtevex.stock.domain.usecase.product.AddProductUseCase;
import com.evtevex.stock.search.domain.SearchUseCase;
import com.evtevex.stock.search.presentation.SearchConverter;

import com.github.terrakok.cicerone.Router;

import inject.provider.Preconditions;
import dagger.internal.Factory;

public final class SearchModule_ProvideViewModelFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Captured once at construction and reused for every get(), whereas the other inputs are
   * re-resolved on each call.
   */
  private final SearchModule module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<SearchConverter> searchConverterProvider;

  private final Provider<BarcodeUseCase> barcodeUseCaseProvider;

  private final Provider<AddChangeUseCase> addChangeUseCaseProvider;

  private final Provider<AddProductUseCase> addProductUseCaseProvider;

  private final Provider<CancelledOrderController> cancelledOrderControllerProvider;

  public SearchModule_ProvideViewModelFactory(SearchModule module,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchConverter> searchConverterProvider,
      Provider<BarcodeUseCase> barcodeUseCaseProvider,
      Provider<AddChangeUseCase> addChangeUseCaseProvider,
      Provider<AddProductUseCase> addProductUseCaseProvider,
      Provider<CancelledOrderController> cancelledOrderControllerProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.searchConverterProvider = searchConverterProvider;
    this.barcodeUseCaseProvider = barcodeUseCaseProvider;
    this.addChangeUseCaseProvider = addChangeUseCaseProvider;
    this.addProductUseCaseProvider = addProductUseCaseProvider;
    this.cancelledOrderControllerProvider = cancelledOrderControllerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Ten provider lookups happen on every call; if any provider throws, the exception propagates
    // and no view-model factory is built.
    return provideViewModel(module, errorHandlerProvider.get(), routerProvider.get(), analyticsProvider.get(), resourceProvider.get(), searchUseCaseProvider.get(), searchConverterProvider.get(), barcodeUseCaseProvider.get(), addChangeUseCaseProvider.get(), addProductUseCaseProvider.get(), cancelledOrderControllerProvider.get());
  }

  public static SearchModule_ProvideViewModelFactory create(SearchModule module,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchConverter> searchConverterProvider,
      Provider<BarcodeUseCase> barcodeUseCaseProvider,
      Provider<AddChangeUseCase> addChangeUseCaseProvider,
      Provider<AddProductUseCase> addProductUseCaseProvider,
      Provider<CancelledOrderController> cancelledOrderControllerProvider) {
    return new SearchModule_ProvideViewModelFactory(module, errorHandlerProvider, routerProvider, analyticsProvider, resourceProvider, searchUseCaseProvider, searchConverterProvider, barcodeUseCaseProvider, addChangeUseCaseProvider, addProductUseCaseProvider, cancelledOrderControllerProvider);
  }

  /**
   * Takes the module as an explicit first argument because provideViewModel is called on a
   * SearchModule instance, not on its companion; the result passes through
   * Preconditions.checkNotNullProvided.
   */
  public static ViewModelProvider.Factory provideViewModel(SearchModule instance,
      ErrorHandler errorHandler, Router router, Analytics analytics, ResourceProvider resourceProvider,
      SearchUseCase searchUseCase, SearchConverter searchConverter, BarcodeUseCase barcodeUseCase,
      AddChangeUseCase addChangeUseCase, AddProductUseCase addProductUseCase,
      CancelledOrderController cancelledOrderController) {
    return Preconditions.checkNotNullProvided(instance.provideViewModel(errorHandler, router, analytics, resourceProvider, searchUseCase, searchConverter, barcodeUseCase, addChangeUseCase, addProductUseCase, cancelledOrderController));
  }
}
