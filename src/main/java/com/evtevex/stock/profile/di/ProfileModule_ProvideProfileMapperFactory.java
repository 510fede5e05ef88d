package com.evtevex.stock.profile.di;

import ad.a_2;

import com.evtevex.stock.Mapper;
import com.evtevex.stock.domain.mapper.order.response.StoreMapper;
import com.evtevex.stock.profile.data.model.ProfileResponse;
import com.evtevex.stock.profile.domain.model.ProfileModel;

import inject.provider.c_2;
import inject.provider.e_2;

/**
 * Binds the mapper by its generic Mapper<ProfileResponse, ProfileModel> type, so consumers depend
 * on that interface.
 */
public final class ProfileModule_ProvideProfileMapperFactory implements c_2<Mapper<ProfileResponse, ProfileModel>> {
  private final a_2<StoreMapper> storeMapperProvider;

  public ProfileModule_ProvideProfileMapperFactory(a_2<StoreMapper> storeMapperProvider) {
    this.storeMapperProvider = storeMapperProvider;
  }

  public static ProfileModule_ProvideProfileMapperFactory create(
      a_2<StoreMapper> storeMapperProvider) {
    return new ProfileModule_ProvideProfileMapperFactory(storeMapperProvider);
  }

  public static Mapper<ProfileResponse, ProfileModel> provideProfileMapper(StoreMapper storeMapper) {
    return e_2.d(ProfileModule.INSTANCE.provideProfileMapper(storeMapper));
  }

  @Override
  public Mapper<ProfileResponse, ProfileModel> get() {
    // StoreMapper is resolved on every call; nothing is kept here.
    return provideProfileMapper(storeMapperProvider.get());
  }
}
