package com.evtevex.stock.order.list.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps this marker visible to reflection. OrderListComponent carries it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface OrderListScope {
}
