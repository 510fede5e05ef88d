/*
 * Dagger factory that assembles OrderRepositoryImpl from twelve dependencies: the orders API, four
 * DAOs (orders, cancelled orders, order details, changes) and seven mappers. The factory stores
 * only providers; get() resolves each of them in constructor order and passes them to
 * newInstance(), which builds a new repository on each call. The constructor, create() and
 * newInstance() all take the twelve arguments in the same order, which differs from the
 * alphabetical field order.
 */
package com.evtevex.stock.domain.repository;

import javax.inject.Provider;

import com.evtevex.stock.domain.api.OrdersApi;
import com.evtevex.stock.domain.database.CancelledOrdersDao;
import com.evtevex.stock.domain.database.ChangeDao;
import com.evtevex.stock.domain.database.OrderDao;
import com.evtevex.stock.domain.database.OrderDetailsDao;
import com.evtevex.stock.domain.mapper.order.change.ChangeEntityPositionEntityModelMapper;
import com.evtevex.stock.domain.mapper.order.entity.OrderPositionEntityModelMapper;
import com.evtevex.stock.domain.mapper.order.entity.OrderPositionModelEntityMapper;
import com.evtevex.stock.domain.mapper.order.entity.OrderPositionResponseEntityMapper;
import com.evtevex.stock.domain.mapper.order.request.OrderRequestMapper;
import com.evtevex.stock.domain.mapper.order.response.CancelledOrderMapper;
import com.evtevex.stock.domain.mapper.order.response.OrderResponseMapper;

import dagger.internal.Factory;

public final class OrderRepositoryImpl_Factory implements Factory<OrderRepositoryImpl> {
    /**
     * Fields are declared alphabetically by type name; this order has no effect on construction,
     * which follows the constructor's parameter order.
     */
    private final Provider<CancelledOrderMapper> cancelledOrderMapperProvider;
    private final Provider<CancelledOrdersDao> cancelledOrdersDaoProvider;
    /**
     * ChangeDao and its mapper are the only change-related dependencies, passed tenth and
     * eleventh.
     */
    private final Provider<ChangeDao> changeDaoProvider;
    private final Provider<ChangeEntityPositionEntityModelMapper> changeEntityPositionEntityModelMapperProvider;
    private final Provider<OrderDao> orderDaoProvider;
    private final Provider<OrdersApi> ordersApiProvider;
    private final Provider<OrderDetailsDao> orderDetailsDaoProvider;
    /**
     * OrderPositionEntityModelMapper and OrderPositionModelEntityMapper differ only in word order;
     * they are separate types, so a swapped argument is a compile error.
     */
    private final Provider<OrderPositionEntityModelMapper> orderPositionEntityModelMapperProvider;
    private final Provider<OrderPositionModelEntityMapper> orderPositionModelEntityMapperProvider;
    private final Provider<OrderPositionResponseEntityMapper> orderPositionResponseEntityMapperProvider;
    private final Provider<OrderRequestMapper> orderRequestMapperProvider;
    private final Provider<OrderResponseMapper> orderResponseMapperProvider;

    /**
     * Parameter order: the API, the three order-related DAOs, the response and request mappers,
     * the three position mappers, then ChangeDao, its mapper and the cancelled-order mapper. Keep
     * create() and newInstance() in step with this order when adding a dependency.
     */
    public OrderRepositoryImpl_Factory(Provider<OrdersApi> ordersApiProvider, Provider<OrderDao> orderDaoProvider, Provider<CancelledOrdersDao> cancelledOrdersDaoProvider, Provider<OrderDetailsDao> orderDetailsDaoProvider, Provider<OrderResponseMapper> orderResponseMapperProvider, Provider<OrderRequestMapper> orderRequestMapperProvider, Provider<OrderPositionResponseEntityMapper> orderPositionResponseEntityMapperProvider, Provider<OrderPositionEntityModelMapper> orderPositionEntityModelMapperProvider, Provider<OrderPositionModelEntityMapper> orderPositionModelEntityMapperProvider, Provider<ChangeDao> changeDaoProvider, Provider<ChangeEntityPositionEntityModelMapper> changeEntityPositionEntityModelMapperProvider, Provider<CancelledOrderMapper> cancelledOrderMapperProvider) {
        // Assignments only; no provider is called here, so the factory can be built before any DAO
        // or API object exists.
        this.ordersApiProvider = ordersApiProvider;
        this.orderDaoProvider = orderDaoProvider;
        this.cancelledOrdersDaoProvider = cancelledOrdersDaoProvider;
        this.orderDetailsDaoProvider = orderDetailsDaoProvider;
        this.orderResponseMapperProvider = orderResponseMapperProvider;
        this.orderRequestMapperProvider = orderRequestMapperProvider;
        this.orderPositionResponseEntityMapperProvider = orderPositionResponseEntityMapperProvider;
        this.orderPositionEntityModelMapperProvider = orderPositionEntityModelMapperProvider;
        this.orderPositionModelEntityMapperProvider = orderPositionModelEntityMapperProvider;
        this.changeDaoProvider = changeDaoProvider;
        this.changeEntityPositionEntityModelMapperProvider = changeEntityPositionEntityModelMapperProvider;
        this.cancelledOrderMapperProvider = cancelledOrderMapperProvider;
    }

    /**
     * Same effect as calling the constructor with the same twelve providers.
     */
    public static OrderRepositoryImpl_Factory create(Provider<OrdersApi> ordersApiProvider, Provider<OrderDao> orderDaoProvider, Provider<CancelledOrdersDao> cancelledOrdersDaoProvider, Provider<OrderDetailsDao> orderDetailsDaoProvider, Provider<OrderResponseMapper> orderResponseMapperProvider, Provider<OrderRequestMapper> orderRequestMapperProvider, Provider<OrderPositionResponseEntityMapper> orderPositionResponseEntityMapperProvider, Provider<OrderPositionEntityModelMapper> orderPositionEntityModelMapperProvider, Provider<OrderPositionModelEntityMapper> orderPositionModelEntityMapperProvider, Provider<ChangeDao> changeDaoProvider, Provider<ChangeEntityPositionEntityModelMapper> changeEntityPositionEntityModelMapperProvider, Provider<CancelledOrderMapper> cancelledOrderMapperProvider) {
        return new OrderRepositoryImpl_Factory(ordersApiProvider, orderDaoProvider, cancelledOrdersDaoProvider, orderDetailsDaoProvider, orderResponseMapperProvider, orderRequestMapperProvider, orderPositionResponseEntityMapperProvider, orderPositionEntityModelMapperProvider, orderPositionModelEntityMapperProvider, changeDaoProvider, changeEntityPositionEntityModelMapperProvider, cancelledOrderMapperProvider);
    }

    /**
     * Builds the repository from dependencies that are already resolved, so the providers are
     * bypassed. The order must match OrderRepositoryImpl's constructor, and with several mapper
     * types of similar names, type checking is what catches a misplaced argument.
     */
    public static OrderRepositoryImpl newInstance(OrdersApi ordersApi, OrderDao orderDao, CancelledOrdersDao cancelledOrdersDao, OrderDetailsDao orderDetailsDao, OrderResponseMapper orderResponseMapper, OrderRequestMapper orderRequestMapper, OrderPositionResponseEntityMapper orderPositionResponseEntityMapper, OrderPositionEntityModelMapper orderPositionEntityModelMapper, OrderPositionModelEntityMapper orderPositionModelEntityMapper, ChangeDao changeDao, ChangeEntityPositionEntityModelMapper changeEntityPositionEntityModelMapper, CancelledOrderMapper cancelledOrderMapper) {
        return new OrderRepositoryImpl(ordersApi, orderDao, cancelledOrdersDao, orderDetailsDao, orderResponseMapper, orderRequestMapper, orderPositionResponseEntityMapper, orderPositionEntityModelMapper, orderPositionModelEntityMapper, changeDao, changeEntityPositionEntityModelMapper, cancelledOrderMapper);
    }

    @Override
    public OrderRepositoryImpl get() {
        // Providers are resolved left to right in constructor order, so any creation side effects
        // of the DAOs or API happen in that order. Whether two get() calls share a DAO depends on
        // how its provider is bound.
        return newInstance(this.ordersApiProvider.get(), this.orderDaoProvider.get(), this.cancelledOrdersDaoProvider.get(), this.orderDetailsDaoProvider.get(), this.orderResponseMapperProvider.get(), this.orderRequestMapperProvider.get(), this.orderPositionResponseEntityMapperProvider.get(), this.orderPositionEntityModelMapperProvider.get(), this.orderPositionModelEntityMapperProvider.get(), this.changeDaoProvider.get(), this.changeEntityPositionEntityModelMapperProvider.get(), this.cancelledOrderMapperProvider.get());
    }
}
