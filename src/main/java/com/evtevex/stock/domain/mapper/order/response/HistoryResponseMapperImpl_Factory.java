/*
 * Builds HistoryResponseMapperImpl for Dagger from a provider of OrderResponseMapper. The provider
 * is kept rather than its value, so each get() fetches an order response mapper at that moment and
 * wraps it in a new history mapper. newInstance() offers the same construction from an existing
 * mapper.
 */
package com.evtevex.stock.domain.mapper.order.response;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HistoryResponseMapperImpl_Factory implements Factory<HistoryResponseMapperImpl> {
    private final Provider<OrderResponseMapper> orderResponseMapperProvider;

    public HistoryResponseMapperImpl_Factory(Provider<OrderResponseMapper> orderResponseMapperProvider) {
        this.orderResponseMapperProvider = orderResponseMapperProvider;
    }

    public static HistoryResponseMapperImpl_Factory create(Provider<OrderResponseMapper> orderResponseMapperProvider) {
        return new HistoryResponseMapperImpl_Factory(orderResponseMapperProvider);
    }

    public static HistoryResponseMapperImpl newInstance(OrderResponseMapper orderResponseMapper) {
        return new HistoryResponseMapperImpl(orderResponseMapper);
    }

    @Override
    public HistoryResponseMapperImpl get() {
        return newInstance(orderResponseMapperProvider.get());
    }
}
