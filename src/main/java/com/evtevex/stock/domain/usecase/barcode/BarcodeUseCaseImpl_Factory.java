/*
 * Supplies BarcodeUseCaseImpl instances to Dagger, each wired to a BarcodeRepository from the one
 * stored provider. create and the constructor only keep the provider, and get resolves it and
 * calls newInstance.
 */
package com.evtevex.stock.domain.usecase.barcode;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.BarcodeRepository;

import dagger.internal.Factory;

public final class BarcodeUseCaseImpl_Factory implements Factory<BarcodeUseCaseImpl> {
  private final Provider<BarcodeRepository> barcodeRepositoryProvider;

  public BarcodeUseCaseImpl_Factory(Provider<BarcodeRepository> barcodeRepositoryProvider) {
    this.barcodeRepositoryProvider = barcodeRepositoryProvider;
  }

  public static BarcodeUseCaseImpl_Factory create(
      Provider<BarcodeRepository> barcodeRepositoryProvider) {
    return new BarcodeUseCaseImpl_Factory(barcodeRepositoryProvider);
  }

  public static BarcodeUseCaseImpl newInstance(BarcodeRepository barcodeRepository) {
    return new BarcodeUseCaseImpl(barcodeRepository);
  }

  @Override
  public BarcodeUseCaseImpl get() {
    // The provider is queried on every call, so whether instances share a repository depends on
    // how BarcodeRepository is bound.
    return newInstance(barcodeRepositoryProvider.get());
  }
}
