package com.evtevex.stock.order.list.usecase;

import bd.r;

import ed.d_2;

import kotlinx.coroutines.flow.c_2;

/**
 * The string argument is passed through unchanged; no rule on it is set here.
 */
public interface AddCancelledOrdersUseCase {

    Object execute(String str, d_2<? super c_2<r>> continuation);
}
