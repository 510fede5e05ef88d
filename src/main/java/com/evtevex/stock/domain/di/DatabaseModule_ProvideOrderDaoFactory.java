/*
 * Produces an OrderDao by taking a PickerDatabase from the injected provider and asking
 * DatabaseModule.INSTANCE to derive the DAO from it. The result passes through
 * Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.domain.di;

import javax.inject.Provider;

import com.evtevex.stock.domain.database.OrderDao;
import com.evtevex.stock.domain.database.PickerDatabase;

import inject.provider.ScopedProvider;
import inject.provider.Preconditions;

public final class DatabaseModule_ProvideOrderDaoFactory implements ScopedProvider<OrderDao> {
  /**
   * Held as a provider rather than as a database, so the database is fetched only when get() is
   * called, once per call.
   */
  private final Provider<PickerDatabase> databaseProvider;

  public DatabaseModule_ProvideOrderDaoFactory(Provider<PickerDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideOrderDaoFactory create(
      Provider<PickerDatabase> databaseProvider) {
    return new DatabaseModule_ProvideOrderDaoFactory(databaseProvider);
  }

  public static OrderDao provideOrderDao(PickerDatabase database) {
    return Preconditions.checkNotNullProvided(DatabaseModule.INSTANCE.provideOrderDao(database));
  }

  @Override
  public OrderDao get() {
    return provideOrderDao(databaseProvider.get());
  }
}
