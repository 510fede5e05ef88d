/*
 * Lets a holder hand out a TestConfigComponent without callers constructing it.
 */
package com.evtevex.stock.testconfig.di;

public interface TestConfigComponentProvider {

    TestConfigComponent provideTestConfigComponent();

}
