/*
 * Builds the PickerDatabase from an Android Context. get() reads a Context from its provider and
 * delegates to the static provideDataBase, which calls DatabaseModule.INSTANCE and passes the
 * result through Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.domain.di;

import javax.inject.Provider;

import android.content.Context;

import com.evtevex.stock.domain.database.PickerDatabase;

import inject.provider.ScopedProvider;
import inject.provider.Preconditions;

public final class DatabaseModule_ProvideDataBaseFactory implements ScopedProvider<PickerDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Stores the Context provider without reading it; no Context is requested until get() runs.
   */
  public static DatabaseModule_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDataBaseFactory(contextProvider);
  }

  public static PickerDatabase provideDataBase(Context context) {
    return Preconditions.checkNotNullProvided(DatabaseModule.INSTANCE.provideDataBase(context));
  }

  @Override
  public PickerDatabase get() {
    return provideDataBase(contextProvider.get());
  }
}
