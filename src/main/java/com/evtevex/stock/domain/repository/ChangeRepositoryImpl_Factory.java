/*
 * Dagger factory for ChangeRepositoryImpl, taking a ChangeDao and two mapper types. It holds three
 * providers, and get() resolves them in a fixed order and builds a new repository on each call.
 * create() and the public constructor are equivalent ways to obtain the factory.
 */
package com.evtevex.stock.domain.repository;

import javax.inject.Provider;

import com.evtevex.stock.domain.database.ChangeDao;
import com.evtevex.stock.domain.mapper.order.change.ChangePositionEntityModelMapper;
import com.evtevex.stock.domain.mapper.order.change.ChangePositionModelEntityMapper;

import dagger.internal.Factory;

public final class ChangeRepositoryImpl_Factory implements Factory<ChangeRepositoryImpl> {
    private final Provider<ChangeDao> changeDaoProvider;
    /**
     * The two mapper types differ only in word order, but they are distinct types, so swapping
     * them at a call site fails to compile rather than misbehaving at runtime.
     */
    private final Provider<ChangePositionEntityModelMapper> changePositionEntityModelMapperProvider;
    private final Provider<ChangePositionModelEntityMapper> changePositionModelEntityMapperProvider;

    public ChangeRepositoryImpl_Factory(Provider<ChangeDao> changeDaoProvider, Provider<ChangePositionEntityModelMapper> changePositionEntityModelMapperProvider, Provider<ChangePositionModelEntityMapper> changePositionModelEntityMapperProvider) {
        this.changeDaoProvider = changeDaoProvider;
        this.changePositionEntityModelMapperProvider = changePositionEntityModelMapperProvider;
        this.changePositionModelEntityMapperProvider = changePositionModelEntityMapperProvider;
    }

    public static ChangeRepositoryImpl_Factory create(Provider<ChangeDao> changeDaoProvider, Provider<ChangePositionEntityModelMapper> changePositionEntityModelMapperProvider, Provider<ChangePositionModelEntityMapper> changePositionModelEntityMapperProvider) {
        return new ChangeRepositoryImpl_Factory(changeDaoProvider, changePositionEntityModelMapperProvider, changePositionModelEntityMapperProvider);
    }

    /**
     * The order matches ChangeRepositoryImpl's constructor: the DAO first, then
     * ChangePositionEntityModelMapper, then ChangePositionModelEntityMapper.
     */
    public static ChangeRepositoryImpl newInstance(ChangeDao changeDao, ChangePositionEntityModelMapper changePositionEntityModelMapper, ChangePositionModelEntityMapper changePositionModelEntityMapper) {
        return new ChangeRepositoryImpl(changeDao, changePositionEntityModelMapper, changePositionModelEntityMapper);
    }

    @Override
    public ChangeRepositoryImpl get() {
        // Each provider is asked once per get(); its binding decides whether repositories share
        // one DAO instance.
        return newInstance(this.changeDaoProvider.get(), this.changePositionEntityModelMapperProvider.get(), this.changePositionModelEntityMapperProvider.get());
    }
}
