/*
 * Builds a ViewModelProvider by passing a ViewModelStore and a ViewModelFactory, each from its own
 * provider, to ViewModelModule's single INSTANCE object. The result goes through
 * Preconditions.checkNotNullProvided. Both providers must be bound for get() to resolve. Nothing
 * is cached in this class, so every get() resolves both providers and calls the module again.
 */
package com.evtevex.stock.domain.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.evtevex.stock.mvvm.ViewModelFactory;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ViewModelModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final Provider<ViewModelStore> viewModelStoreProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public ViewModelModule_ProvideViewModelProviderFactory(Provider<ViewModelStore> viewModelStoreProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.viewModelStoreProvider = viewModelStoreProvider;
    this.factoryProvider = factoryProvider;
  }

  public static ViewModelModule_ProvideViewModelProviderFactory create(
      Provider<ViewModelStore> viewModelStoreProvider, Provider<ViewModelFactory> factoryProvider) {
    return new ViewModelModule_ProvideViewModelProviderFactory(viewModelStoreProvider, factoryProvider);
  }

  /**
   * The static form lets a caller with an existing store and factory obtain the ViewModelProvider
   * without any providers involved.
   */
  public static ViewModelProvider provideViewModelProvider(ViewModelStore viewModelStore,
      ViewModelFactory factory) {
    return Preconditions.checkNotNullProvided(ViewModelModule.INSTANCE.provideViewModelProvider(viewModelStore, factory));
  }

  @Override
  public ViewModelProvider get() {
    return provideViewModelProvider(viewModelStoreProvider.get(), factoryProvider.get());
  }
}
