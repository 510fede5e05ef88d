/*
 * Builds ProductRepositoryImpl from an OrderDao and an OrderPositionModelEntityMapper. Both
 * providers are held unresolved until get(), which fetches them in that order and passes them to
 * newInstance(), producing a new repository on each call.
 */
package com.evtevex.stock.domain.repository;

import javax.inject.Provider;

import com.evtevex.stock.domain.database.OrderDao;
import com.evtevex.stock.domain.mapper.order.entity.OrderPositionModelEntityMapper;

import dagger.internal.Factory;

public final class ProductRepositoryImpl_Factory implements Factory<ProductRepositoryImpl> {
    /**
     * OrderRepositoryImpl's factory also takes these dependency types; this factory keeps its own
     * provider references.
     */
    private final Provider<OrderDao> orderDaoProvider;
    private final Provider<OrderPositionModelEntityMapper> orderPositionModelEntityMapperProvider;

    public ProductRepositoryImpl_Factory(Provider<OrderDao> orderDaoProvider, Provider<OrderPositionModelEntityMapper> orderPositionModelEntityMapperProvider) {
        this.orderDaoProvider = orderDaoProvider;
        this.orderPositionModelEntityMapperProvider = orderPositionModelEntityMapperProvider;
    }

    public static ProductRepositoryImpl_Factory create(Provider<OrderDao> orderDaoProvider, Provider<OrderPositionModelEntityMapper> orderPositionModelEntityMapperProvider) {
        return new ProductRepositoryImpl_Factory(orderDaoProvider, orderPositionModelEntityMapperProvider);
    }

    /**
     * Direct construction from resolved dependencies; the argument order must match
     * ProductRepositoryImpl's constructor, DAO first.
     */
    public static ProductRepositoryImpl newInstance(OrderDao orderDao, OrderPositionModelEntityMapper orderPositionModelEntityMapper) {
        return new ProductRepositoryImpl(orderDao, orderPositionModelEntityMapper);
    }

    @Override
    public ProductRepositoryImpl get() {
        return newInstance(this.orderDaoProvider.get(), this.orderPositionModelEntityMapperProvider.get());
    }
}
