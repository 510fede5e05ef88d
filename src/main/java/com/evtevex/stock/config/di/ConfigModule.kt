/*
 * Provides the Remote Config settings, the configured instance and the data source that reads from
 * it.
 */
package com.evtevex.stock.config.di

import com.evtevex.stock.config.AppConfigDataSource
import com.evtevex.stock.config.R
import com.evtevex.stock.config.RemoteAppConfigDataSource
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

object ConfigModule {

    fun provideAppConfigDataSource(
        remoteConfig: FirebaseRemoteConfig
    ): AppConfigDataSource = RemoteAppConfigDataSource(remoteConfig)

    /**
     * Configures the default app's shared Remote Config instance. The settings, defaults and fetch
     * calls start asynchronous tasks that are not awaited, so callers may first see in-app
     * defaults or previously activated values.
     */
    fun provideFirebaseRemoteConfig(
        configSettings: FirebaseRemoteConfigSettings
    ) = Firebase.remoteConfig.apply {
        setConfigSettingsAsync(configSettings)
        setDefaultsAsync(R.xml.remote_config_defaults)
        fetchAndActivate()
    }

    fun provideFirebaseRemoteConfigSettings() = remoteConfigSettings {
        // A fetch within 3600 seconds, one hour, of the last successful one is served from the
        // cache.
        setMinimumFetchIntervalInSeconds(3600L)
    }
}
