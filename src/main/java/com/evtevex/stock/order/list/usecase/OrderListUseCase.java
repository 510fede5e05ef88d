package com.evtevex.stock.order.list.usecase;

import com.evtevex.stock.features.order.model.OrderModel;

import ed.d_2;

import java.util.List;

import kotlinx.coroutines.flow.c_2;

/**
 * The single string argument selects what the order list is built for.
 */
public interface OrderListUseCase {

    Object execute(String str, d_2<? super c_2<? extends List<OrderModel>>> continuation);
}
