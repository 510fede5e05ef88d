package com.evtevex.stock.productamount.di;

public interface ProductAmountComponentProvider {
    ProductAmountComponent provideProductAmountComponentProvider(ProductAmountModule module);
}
