package com.evtevex.stock.order.list.usecase;

import bd.r;

import ed.d_2;

/**
 * Takes no input besides the continuation.
 */
public interface ClearCancelledOrdersUseCase {

    Object execute(d_2<? super r> continuation);
}
