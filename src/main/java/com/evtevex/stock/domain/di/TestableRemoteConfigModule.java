/*
 * Pairs TestableRemoteConfigDataSource with its Impl: the single method takes the implementation
 * and returns the interface.
 */
package com.evtevex.stock.domain.di;

import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource;
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSourceImpl;

public interface TestableRemoteConfigModule {

    TestableRemoteConfigDataSource bindTestableRemoteConfigDataSource(TestableRemoteConfigDataSourceImpl impl);
}
