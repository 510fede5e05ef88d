/*
 * Supplies an OrderDetailsDao. get() fetches a PickerDatabase from its provider, and the static
 * provideOrderDetailsDao asks DatabaseModule.INSTANCE for the DAO and passes it through
 * Preconditions.checkNotNullProvided.
 */
package com.evtevex.stock.domain.di;

import javax.inject.Provider;

import com.evtevex.stock.domain.database.OrderDetailsDao;
import com.evtevex.stock.domain.database.PickerDatabase;

import inject.provider.ScopedProvider;
import inject.provider.Preconditions;

public final class DatabaseModule_ProvideOrderDetailsDaoFactory implements ScopedProvider<OrderDetailsDao> {
  private final Provider<PickerDatabase> databaseProvider;

  public DatabaseModule_ProvideOrderDetailsDaoFactory(Provider<PickerDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideOrderDetailsDaoFactory create(
      Provider<PickerDatabase> databaseProvider) {
    return new DatabaseModule_ProvideOrderDetailsDaoFactory(databaseProvider);
  }

  /**
   * Public and static so the DAO can be made from a database obtained elsewhere; get() is just
   * this method fed from databaseProvider.
   */
  public static OrderDetailsDao provideOrderDetailsDao(PickerDatabase database) {
    return Preconditions.checkNotNullProvided(DatabaseModule.INSTANCE.provideOrderDetailsDao(database));
  }

  @Override
  public OrderDetailsDao get() {
    return provideOrderDetailsDao(databaseProvider.get());
  }
}
