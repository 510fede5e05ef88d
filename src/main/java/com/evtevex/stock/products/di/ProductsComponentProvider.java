/*
 * Builds a ProductsComponent from a ProductsModule instance that the caller supplies.
 */
package com.evtevex.stock.products.di;

public interface ProductsComponentProvider {

    ProductsComponent provideProductsComponent(ProductsModule module);
}
