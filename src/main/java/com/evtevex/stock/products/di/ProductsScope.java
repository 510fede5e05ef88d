/*
 * Dagger scope annotation, kept at runtime, that marks bindings shared within one
 * ProductsComponent instance.
 */
package com.evtevex.stock.products.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ProductsScope {
}
