/*
 * Wires BarcodeRepositoryImpl to a BarcodeApi and an OrderPositionMapper. The factory only stores
 * the two providers; get() resolves them in order and hands them to newInstance(), which
 * constructs a new repository each time.
 */
package com.evtevex.stock.domain.repository;

import javax.inject.Provider;

import com.evtevex.stock.domain.api.BarcodeApi;
import com.evtevex.stock.domain.mapper.order.response.OrderPositionMapper;

import dagger.internal.Factory;

public final class BarcodeRepositoryImpl_Factory implements Factory<BarcodeRepositoryImpl> {
    private final Provider<BarcodeApi> barcodeApiProvider;
    private final Provider<OrderPositionMapper> orderPositionMapperProvider;

    /**
     * Both providers are stored as given; a null here fails only later, when get() dereferences
     * it.
     */
    public BarcodeRepositoryImpl_Factory(Provider<BarcodeApi> barcodeApiProvider, Provider<OrderPositionMapper> orderPositionMapperProvider) {
        this.barcodeApiProvider = barcodeApiProvider;
        this.orderPositionMapperProvider = orderPositionMapperProvider;
    }

    public static BarcodeRepositoryImpl_Factory create(Provider<BarcodeApi> barcodeApiProvider, Provider<OrderPositionMapper> orderPositionMapperProvider) {
        return new BarcodeRepositoryImpl_Factory(barcodeApiProvider, orderPositionMapperProvider);
    }

    /**
     * Direct construction that bypasses the providers; callers pass dependencies that are already
     * built.
     */
    public static BarcodeRepositoryImpl newInstance(BarcodeApi barcodeApi, OrderPositionMapper orderPositionMapper) {
        return new BarcodeRepositoryImpl(barcodeApi, orderPositionMapper);
    }

    @Override
    public BarcodeRepositoryImpl get() {
        return newInstance(this.barcodeApiProvider.get(), this.orderPositionMapperProvider.get());
    }
}
