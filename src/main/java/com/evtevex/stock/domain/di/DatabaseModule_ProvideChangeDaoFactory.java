package com.evtevex.stock.domain.di;

import inject.Factory;

import com.evtevex.stock.domain.database.ChangeDao;
import com.evtevex.stock.domain.database.PickerDatabase;

import inject.provider.ScopedProvider;
import inject.provider.Preconditions;

/**
 * Supplies the change DAO from whatever database databaseProvider returns. No instance is held
 * here.
 */
public final class DatabaseModule_ProvideChangeDaoFactory implements ScopedProvider<ChangeDao> {
  private final Factory<PickerDatabase> databaseProvider;

  public DatabaseModule_ProvideChangeDaoFactory(Factory<PickerDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideChangeDaoFactory create(
      Factory<PickerDatabase> databaseProvider) {
    return new DatabaseModule_ProvideChangeDaoFactory(databaseProvider);
  }

  /**
   * Static so a caller that already has a database can skip the provider. The module's result is
   * checked for null before it is returned.
   */
  public static ChangeDao provideChangeDao(PickerDatabase database) {
    return Preconditions.checkNotNullProvided(DatabaseModule.INSTANCE.provideChangeDao(database));
  }

  @Override
  public ChangeDao get() {
    return provideChangeDao(databaseProvider.get());
  }
}
