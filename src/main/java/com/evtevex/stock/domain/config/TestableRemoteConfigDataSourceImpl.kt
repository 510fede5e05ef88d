/*
 * Returns feature flags and numeric settings from the remote app config unless the test prefs ask
 * to override it. Every method reads shouldOverrideRemoteConfigs again on each call and does not
 * cache it.
 */
package com.evtevex.stock.domain.config

import com.evtevex.stock.config.AppConfigDataSource
import com.evtevex.stock.domain.storage.TestConfigPrefs

// Remote config values, overridable by local test prefs when overriding is switched on.
class TestableRemoteConfigDataSourceImpl(
    private val appConfigDataSource: AppConfigDataSource,
    private val testConfigPrefs: TestConfigPrefs,
) : TestableRemoteConfigDataSource {

    override fun isStoreBlockEnabled(): Boolean {
        return when {
            // When overriding is on, the local flag wins even when it is false, and the remote
            // value is ignored.
            testConfigPrefs.shouldOverrideRemoteConfigs -> testConfigPrefs.storeBlockFeatureEnabled
            else -> appConfigDataSource.isStoreBlockEnabled()
        }
    }

    override fun isCheckDistanceFeatureEnabled(): Boolean {
        return when {
            testConfigPrefs.shouldOverrideRemoteConfigs -> testConfigPrefs.checkDistanceFeatureEnabled
            else -> appConfigDataSource.isCheckDistanceFeatureEnabled()
        }
    }

    override fun orderIntervalUpdate(): Long {
        return when {
            // The numeric settings have no local value. With overriding on and the feature off,
            // the result is 0. With overriding on and the feature on, or with overriding off, the
            // remote interval is returned.
            testConfigPrefs.shouldOverrideRemoteConfigs &&
                    !testConfigPrefs.orderIntervalUpdateFeatureEnabled -> 0L
            else -> appConfigDataSource.orderIntervalUpdate()
        }
    }

    override fun activeScheduleRadius(): Long {
        return when {
            // This follows the same rule as the interval. For example, overriding set to true and
            // the radius feature set to false returns 0L.
            testConfigPrefs.shouldOverrideRemoteConfigs &&
                    !testConfigPrefs.activateScheduleRadiusFeatureEnabled -> 0L
            else -> appConfigDataSource.activeScheduleRadius()
        }
    }

    override fun isProfilePromptsFeatureEnabled(): Boolean {
        return when {
            testConfigPrefs.shouldOverrideRemoteConfigs -> testConfigPrefs.profilePromptsFeatureEnabled
            else -> appConfigDataSource.isProfilePromptsFeatureEnabled()
        }
    }
}
