/*
 * Supplies the PaymentsDetailsConverter by resolving a ResourceProvider and passing it to the
 * companion's providePaymentsDetailsConverter. The class keeps only the ResourceProvider provider,
 * so it holds no converter of its own between calls.
 */
package com.evtevex.stock.payments.details.di;

import javax.inject.Provider;

import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.payments.details.presentation.PaymentsDetailsConverter;

import javax.inject.Provider;
import inject.provider.Preconditions;

public final class PaymentsDetailsModule_Companion_ProvidePaymentsDetailsConverterFactory implements Provider<PaymentsDetailsConverter> {
  private final Provider<ResourceProvider> resourceProvider;

  public PaymentsDetailsModule_Companion_ProvidePaymentsDetailsConverterFactory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PaymentsDetailsConverter get() {
    // Each call asks resourceProvider again and returns whatever the companion builds from it.
    return providePaymentsDetailsConverter(resourceProvider.get());
  }

  public static PaymentsDetailsModule_Companion_ProvidePaymentsDetailsConverterFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new PaymentsDetailsModule_Companion_ProvidePaymentsDetailsConverterFactory(resourceProvider);
  }

  /**
   * Usable without a provider when a ResourceProvider is already at hand; the result still goes
   * through Preconditions.checkNotNull.
   */
  public static PaymentsDetailsConverter providePaymentsDetailsConverter(
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNull(PaymentsDetailsModule.Companion.providePaymentsDetailsConverter(resourceProvider));
  }
}
