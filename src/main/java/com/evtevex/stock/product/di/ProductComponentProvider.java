package com.evtevex.stock.product.di;

public interface ProductComponentProvider {
    ProductComponent provideProductComponent(ProductModule module);
}
