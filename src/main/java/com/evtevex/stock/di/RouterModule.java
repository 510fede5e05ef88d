/*
 * Singleton module with no provider methods, only INSTANCE and a constant.
 */
package com.evtevex.stock.di;

public final class RouterModule {
    public static final int $stable = 0;
    public static final RouterModule INSTANCE = new RouterModule();

    private RouterModule() {}

}
