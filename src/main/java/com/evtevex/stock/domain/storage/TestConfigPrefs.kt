/*
 * Stores boolean feature-flag overrides in SharedPreferences, and each one reads false when unset.
 * shouldOverrideRemoteConfigs is stored beside the per-feature flags, but this class only keeps it
 * and never consults it. The key constants are public, so other code can reach the same entries by
 * name through setBooleanPreference and clearTestConfigPreferences. Both of those methods write
 * whatever key they are given.
 */
package com.evtevex.stock.domain.storage

import android.content.SharedPreferences

class TestConfigPrefs(
    private val sharedPreferences: SharedPreferences,
) {

    var shouldOverrideRemoteConfigs: Boolean
        get() = sharedPreferences.getBoolean(SHOULD_OVERRIDE_REMOTE_CONFIGS, false)
        set(value) {
            sharedPreferences.edit().putBoolean(SHOULD_OVERRIDE_REMOTE_CONFIGS, value).apply()
        }

    var checkDistanceFeatureEnabled: Boolean
        get() = sharedPreferences.getBoolean(CHECK_DISTANCE_FEATURE_ENABLED, false)
        set(value) {
            sharedPreferences.edit().putBoolean(CHECK_DISTANCE_FEATURE_ENABLED, value).apply()
        }

    var profilePromptsFeatureEnabled: Boolean
        get() = sharedPreferences.getBoolean(PROFILE_PROMPTS_FEATURE_ENABLED, false)
        set(value) {
            sharedPreferences.edit().putBoolean(PROFILE_PROMPTS_FEATURE_ENABLED, value).apply()
        }

    var storeBlockFeatureEnabled: Boolean
        get() = sharedPreferences.getBoolean(STORE_BLOCK_IS_ENABLED, false)
        set(value) {
            sharedPreferences.edit().putBoolean(STORE_BLOCK_IS_ENABLED, value).apply()
        }

    var orderIntervalUpdateFeatureEnabled: Boolean
        get() = sharedPreferences.getBoolean(ORDER_INTERVAL_UPDATE, false)
        set(value) {
            sharedPreferences.edit().putBoolean(ORDER_INTERVAL_UPDATE, value).apply()
        }

    var activateScheduleRadiusFeatureEnabled: Boolean
        get() = sharedPreferences.getBoolean(ACTIVATE_SCHEDULE_RADIUS, false)
        set(value) {
            sharedPreferences.edit().putBoolean(ACTIVATE_SCHEDULE_RADIUS, value).apply()
        }

    /**
     * Resets each key by writing false rather than removing it, and the getters here read that the
     * same as unset. Each key gets its own editor and apply(), and an empty set writes nothing.
     */
    fun clearTestConfigPreferences(keys: Set<String>) {
        for (key in keys) {
            sharedPreferences.edit().putBoolean(key, false).apply()
        }
    }


    /**
     * Passing one of the companion constants updates the matching property above.
     */
    fun setBooleanPreference(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    companion object {
        const val SHOULD_OVERRIDE_REMOTE_CONFIGS = "should_override_remote_configs"
        const val CHECK_DISTANCE_FEATURE_ENABLED = "check_distance_enabled"
        const val PROFILE_PROMPTS_FEATURE_ENABLED = "profile_prompts_enabled"
        const val STORE_BLOCK_IS_ENABLED = "store_block_is_enabled"
        const val ORDER_INTERVAL_UPDATE = "order_interval_update"
        const val ACTIVATE_SCHEDULE_RADIUS = "activate_schedule_radius"
    }
}
