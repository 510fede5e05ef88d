package com.evtevex.stock.domain.mapper.order.response;

import ad.a_2;

import inject.provider.c_2;

/**
 * Not a singleton: create() returns a new factory bound to the given OrderResponseMapper source.
 */
public final class HistoryResponseMapperImpl_Factory implements c_2<HistoryResponseMapperImpl> {
    private final a_2<OrderResponseMapper> orderResponseMapperProvider;

    public HistoryResponseMapperImpl_Factory(a_2<OrderResponseMapper> orderResponseMapperProvider) {
        this.orderResponseMapperProvider = orderResponseMapperProvider;
    }

    public static HistoryResponseMapperImpl_Factory create(a_2<OrderResponseMapper> orderResponseMapperProvider) {
        return new HistoryResponseMapperImpl_Factory(orderResponseMapperProvider);
    }

    public static HistoryResponseMapperImpl newInstance(OrderResponseMapper orderResponseMapper) {
        return new HistoryResponseMapperImpl(orderResponseMapper);
    }

    @Override
    public HistoryResponseMapperImpl get() {
        // The OrderResponseMapper is fetched on each get(), so each new mapper receives whatever
        // the source returns at that moment.
        return newInstance(orderResponseMapperProvider.get());
    }
}
