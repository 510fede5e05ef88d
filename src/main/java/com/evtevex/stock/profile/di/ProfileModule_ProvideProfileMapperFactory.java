/*
 * Produces the Mapper from ProfileResponse to ProfileModel by handing a StoreMapper to
 * ProfileModule.INSTANCE.provideProfileMapper. get() returns the parameterised
 * Mapper<ProfileResponse, ProfileModel>, so only that exact generic type is produced here.
 */
package com.evtevex.stock.profile.di;

import javax.inject.Provider;

import com.evtevex.stock.Mapper;
import com.evtevex.stock.domain.mapper.order.response.StoreMapper;
import com.evtevex.stock.profile.data.model.ProfileResponse;
import com.evtevex.stock.profile.domain.model.ProfileModel;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class ProfileModule_ProvideProfileMapperFactory implements Factory<Mapper<ProfileResponse, ProfileModel>> {
  private final Provider<StoreMapper> storeMapperProvider;

  public ProfileModule_ProvideProfileMapperFactory(Provider<StoreMapper> storeMapperProvider) {
    this.storeMapperProvider = storeMapperProvider;
  }

  public static ProfileModule_ProvideProfileMapperFactory create(
      Provider<StoreMapper> storeMapperProvider) {
    return new ProfileModule_ProvideProfileMapperFactory(storeMapperProvider);
  }

  public static Mapper<ProfileResponse, ProfileModel> provideProfileMapper(StoreMapper storeMapper) {
    // The module's result passes through Preconditions.checkNotNullProvided before it is returned.
    return Preconditions.checkNotNullProvided(ProfileModule.INSTANCE.provideProfileMapper(storeMapper));
  }

  @Override
  public Mapper<ProfileResponse, ProfileModel> get() {
    // storeMapperProvider is asked again on every call, before the module method runs.
    return provideProfileMapper(storeMapperProvider.get());
  }
}
