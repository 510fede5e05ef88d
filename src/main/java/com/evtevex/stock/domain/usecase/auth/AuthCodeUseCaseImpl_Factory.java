/*
 * Supplies AuthCodeUseCaseImpl instances to Dagger, each wired to an AuthRepository taken from the
 * single provider held here. create only stores that provider, and get resolves it and calls
 * newInstance.
 */
package com.evtevex.stock.domain.usecase.auth;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.AuthRepository;

import dagger.internal.Factory;

public final class AuthCodeUseCaseImpl_Factory implements Factory<AuthCodeUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthCodeUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static AuthCodeUseCaseImpl_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new AuthCodeUseCaseImpl_Factory(authRepositoryProvider);
  }

  public static AuthCodeUseCaseImpl newInstance(AuthRepository authRepository) {
    return new AuthCodeUseCaseImpl(authRepository);
  }

  @Override
  public AuthCodeUseCaseImpl get() {
    // The repository is fetched again on each call, so whether use cases share one repository
    // depends on its binding.
    return newInstance(authRepositoryProvider.get());
  }
}
