/*
 * Supplies AuthPhoneUseCaseImpl instances to Dagger, each wired to an AuthRepository taken from
 * the single provider held here. create only stores that provider, and get resolves it and calls
 * newInstance.
 */
package com.evtevex.stock.domain.usecase.auth;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.AuthRepository;

import dagger.internal.Factory;

public final class AuthPhoneUseCaseImpl_Factory implements Factory<AuthPhoneUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthPhoneUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static AuthPhoneUseCaseImpl_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new AuthPhoneUseCaseImpl_Factory(authRepositoryProvider);
  }

  public static AuthPhoneUseCaseImpl newInstance(AuthRepository authRepository) {
    return new AuthPhoneUseCaseImpl(authRepository);
  }

  @Override
  public AuthPhoneUseCaseImpl get() {
    // The repository is fetched again on each call, so whether use cases share one repository
    // depends on its binding.
    return newInstance(authRepositoryProvider.get());
  }
}
