/*
 * Supplies the AppActivityComponent; unlike ContentsComponentProvider, no module argument is
 * needed.
 */
package com.evtevex.stock.di;

public interface AppActivityComponentProvider {
    AppActivityComponent provideAppActivityComponent();
}
