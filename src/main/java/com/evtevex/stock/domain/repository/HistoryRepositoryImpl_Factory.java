/*
 * Dagger factory for HistoryRepositoryImpl, backed by a HistoryApi and a HistoryResponseMapper.
 * The two providers are stored at construction and resolved only inside get(), which passes them
 * to newInstance() and so produces a new repository on each call.
 */
package com.evtevex.stock.domain.repository;

import javax.inject.Provider;

import com.evtevex.stock.domain.api.HistoryApi;
import com.evtevex.stock.domain.mapper.order.response.HistoryResponseMapper;

import dagger.internal.Factory;

public final class HistoryRepositoryImpl_Factory implements Factory<HistoryRepositoryImpl> {
    private final Provider<HistoryApi> historyApiProvider;
    private final Provider<HistoryResponseMapper> historyResponseMapperProvider;

    /**
     * The providers stay unresolved, so building the factory creates neither dependency.
     */
    public HistoryRepositoryImpl_Factory(Provider<HistoryApi> historyApiProvider, Provider<HistoryResponseMapper> historyResponseMapperProvider) {
        this.historyApiProvider = historyApiProvider;
        this.historyResponseMapperProvider = historyResponseMapperProvider;
    }

    public static HistoryRepositoryImpl_Factory create(Provider<HistoryApi> historyApiProvider, Provider<HistoryResponseMapper> historyResponseMapperProvider) {
        return new HistoryRepositoryImpl_Factory(historyApiProvider, historyResponseMapperProvider);
    }

    /**
     * Arguments go straight to HistoryRepositoryImpl's constructor, API first, then the mapper.
     */
    public static HistoryRepositoryImpl newInstance(HistoryApi historyApi, HistoryResponseMapper historyResponseMapper) {
        return new HistoryRepositoryImpl(historyApi, historyResponseMapper);
    }

    @Override
    public HistoryRepositoryImpl get() {
        return newInstance(this.historyApiProvider.get(), this.historyResponseMapperProvider.get());
    }
}
