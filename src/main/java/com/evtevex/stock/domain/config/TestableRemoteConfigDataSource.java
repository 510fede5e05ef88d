/*
 * Declares no members of its own; only re-exposes AppConfigDataSource under another type.
 */
package com.evtevex.stock.domain.config;

import com.evtevex.stock.config.AppConfigDataSource;

public interface TestableRemoteConfigDataSource extends AppConfigDataSource {
}
