/*
 * Zero-argument factory for the DeepLinkHandler from AppActivityModule.INSTANCE. With no fields to
 * vary, one shared factory object serves every caller: create() returns the holder's INSTANCE
 * instead of allocating.
 */
package com.evtevex.stock.di;

import com.evtevex.stock.DeepLinkHandler;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class AppActivityModule_ProvideDeepLinkHandlerFactory implements Factory<DeepLinkHandler> {
  @Override
  public DeepLinkHandler get() {
    return provideDeepLinkHandler();
  }

  public static AppActivityModule_ProvideDeepLinkHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkHandler provideDeepLinkHandler() {
    return Preconditions.checkNotNullProvided(AppActivityModule.INSTANCE.provideDeepLinkHandler());
  }

  /**
   * The holder class is initialised on first access from create(), following JVM class-loading
   * rules.
   */
  private static final class InstanceHolder {
    private static final AppActivityModule_ProvideDeepLinkHandlerFactory INSTANCE = new AppActivityModule_ProvideDeepLinkHandlerFactory();
  }
}
