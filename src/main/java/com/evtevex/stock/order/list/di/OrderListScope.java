/*
 * Runtime-retained Dagger scope annotation; OrderListComponent is marked with it.
 */
package com.evtevex.stock.order.list.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface OrderListScope {
}
