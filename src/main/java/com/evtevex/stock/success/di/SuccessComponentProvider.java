package com.evtevex.stock.success.di;

/**
 * @see [SuccessModule]
 * @see [SuccessComponent]
 */
public interface SuccessComponentProvider {

    /**
     * Lets code reach the success component without knowing how it is built.
     */
    SuccessComponent provideSuccessComponent();
}
