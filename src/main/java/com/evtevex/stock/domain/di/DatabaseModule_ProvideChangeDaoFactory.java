/*
 * Builds a ChangeDao on demand. Each get() asks its provider for a PickerDatabase and hands it to
 * DatabaseModule.INSTANCE, and the result is checked by Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.domain.di;

import javax.inject.Provider;

import com.evtevex.stock.domain.database.ChangeDao;
import com.evtevex.stock.domain.database.PickerDatabase;

import inject.provider.ScopedProvider;
import inject.provider.Preconditions;

public final class DatabaseModule_ProvideChangeDaoFactory implements ScopedProvider<ChangeDao> {
  private final Provider<PickerDatabase> databaseProvider;

  public DatabaseModule_ProvideChangeDaoFactory(Provider<PickerDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideChangeDaoFactory create(
      Provider<PickerDatabase> databaseProvider) {
    return new DatabaseModule_ProvideChangeDaoFactory(databaseProvider);
  }

  public static ChangeDao provideChangeDao(PickerDatabase database) {
    return Preconditions.checkNotNullProvided(DatabaseModule.INSTANCE.provideChangeDao(database));
  }

  @Override
  public ChangeDao get() {
    // No DAO is cached here, so every get() repeats both the database lookup and the module call.
    return provideChangeDao(databaseProvider.get());
  }
}
