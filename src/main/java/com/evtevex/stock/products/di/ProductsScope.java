package com.evtevex.stock.products.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets this annotation be read by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProductsScope {
}
