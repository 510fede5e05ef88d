/*
 * Defines the user actions the test config page sends to its view model; both click actions carry
 * a preference key and its new checked state.
 */
package com.evtevex.stock.testconfig.presentation

sealed class TestConfigActions {
    class OnBooleanPreferenceClicked(
        val preferenceKey: String,
        val isChecked: Boolean
    ) : TestConfigActions()

    class OnRemoteConfigToggleHeaderClicked(
        val preferenceKey: String,
        val isChecked: Boolean
    ) : TestConfigActions()

    object OnRemoteConfigPreferenceClearClicked: TestConfigActions()
    object OnBackPressed : TestConfigActions()
}
