/*
 * Answers feature flag and numeric setting queries by reading one Firebase Remote Config key per
 * method. Each call reads the currently activated value, so a result can change after a fetch is
 * activated. A key with neither a remote value nor an in-app default yields the library's static
 * default, false or 0.
 */
package com.evtevex.stock.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteAppConfigDataSource(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : AppConfigDataSource {

    override fun isStoreBlockEnabled(): Boolean {
        return firebaseRemoteConfig.getBoolean(STORE_BLOCK_IS_ENABLED)
    }

    override fun orderIntervalUpdate(): Long {
        return firebaseRemoteConfig.getLong(ORDER_INTERVAL_UPDATE)
    }

    override fun isCheckDistanceFeatureEnabled(): Boolean {
        return firebaseRemoteConfig.getBoolean(CHECK_DISTANCE_FEATURE_ENABLED)
    }

    override fun activeScheduleRadius(): Long {
        return firebaseRemoteConfig.getLong(ACTIVATE_SCHEDULE_RADIUS)
    }

    override fun isProfilePromptsFeatureEnabled(): Boolean {
        return firebaseRemoteConfig.getBoolean(PROFILE_PROMPTS_FEATURE_ENABLED)
    }

    /**
     * These strings must match the parameter names on the Remote Config side, or the getters fall
     * back to defaults.
     */
    companion object {
        private const val STORE_BLOCK_IS_ENABLED = "store_block_is_enabled"
        private const val ORDER_INTERVAL_UPDATE = "order_interval_update"
        private const val CHECK_DISTANCE_FEATURE_ENABLED = "check_distance_enabled"
        private const val PROFILE_PROMPTS_FEATURE_ENABLED = "profile_prompts_enabled"
        private const val ACTIVATE_SCHEDULE_RADIUS = "activate_schedule_radius"
    }
}
