/*
 * Holds the texts and state for the test config screen, with remote config preferences keyed by
 * string.
 */
package com.evtevex.stock.testconfig.model

data class TestConfigScreenViewData(
    val title: String,
    val remoteConfigTitle: String,
    val remoteConfigKey: String,
    val shouldOverrideRemoteConfigs: Boolean,
    val remoteConfigMap: Map<String, Preference>,
    val btnClearTitle: String
)
