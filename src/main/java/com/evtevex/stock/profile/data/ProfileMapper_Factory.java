/*
 * Dagger factory that produces a ProfileMapper from a StoreMapper. get resolves the StoreMapper
 * provider and constructs a new mapper on every call. newInstance performs the same construction
 * for callers that already hold a StoreMapper, and create wraps the provider.
 */
package com.evtevex.stock.profile.data;

import com.evtevex.stock.domain.mapper.order.response.StoreMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileMapper_Factory implements Factory<ProfileMapper> {
  private final Provider<StoreMapper> storeMapperProvider;

  public ProfileMapper_Factory(Provider<StoreMapper> storeMapperProvider) {
    this.storeMapperProvider = storeMapperProvider;
  }

  @Override
  public ProfileMapper get() {
    return newInstance(storeMapperProvider.get());
  }

  public static ProfileMapper_Factory create(Provider<StoreMapper> storeMapperProvider) {
    return new ProfileMapper_Factory(storeMapperProvider);
  }

  public static ProfileMapper newInstance(StoreMapper storeMapper) {
    return new ProfileMapper(storeMapper);
  }
}
