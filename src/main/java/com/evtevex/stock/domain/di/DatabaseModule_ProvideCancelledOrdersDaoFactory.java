/*
 * Supplies a CancelledOrdersDao. It pulls a PickerDatabase from an injected provider and passes it
 * to DatabaseModule.INSTANCE, then sends the result through Preconditions.checkNotNullProvided
 * before returning it.
 */
package com.evtevex.stock.domain.di;

import javax.inject.Provider;

import com.evtevex.stock.domain.database.CancelledOrdersDao;
import com.evtevex.stock.domain.database.PickerDatabase;

import inject.provider.ScopedProvider;
import inject.provider.Preconditions;

public final class DatabaseModule_ProvideCancelledOrdersDaoFactory implements ScopedProvider<CancelledOrdersDao> {
  private final Provider<PickerDatabase> databaseProvider;

  public DatabaseModule_ProvideCancelledOrdersDaoFactory(Provider<PickerDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideCancelledOrdersDaoFactory create(
      Provider<PickerDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCancelledOrdersDaoFactory(databaseProvider);
  }

  /**
   * Static, so a caller that already holds a database can build the DAO without a factory
   * instance; get() also goes through this method.
   */
  public static CancelledOrdersDao provideCancelledOrdersDao(PickerDatabase database) {
    return Preconditions.checkNotNullProvided(DatabaseModule.INSTANCE.provideCancelledOrdersDao(database));
  }

  @Override
  public CancelledOrdersDao get() {
    return provideCancelledOrdersDao(databaseProvider.get());
  }
}
