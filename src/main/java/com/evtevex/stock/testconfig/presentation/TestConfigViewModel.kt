/*
 * Holds the test config page state and writes user changes to the test config prefs. The state
 * starts from string resources and a map read from the stored flags. Each action writes one
 * boolean pref and updates the state, clears the listed keys and rebuilds the map, or exits
 * through the router.
 */
package com.evtevex.stock.testconfig.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.storage.TestConfigPrefs
import com.evtevex.stock.testconfig.R
import com.evtevex.stock.testconfig.model.Preference
import com.evtevex.stock.testconfig.model.TestConfigScreenViewData
import com.github.terrakok.cicerone.Router

class TestConfigViewModel(
    private val router: Router,
    private val testConfigPrefs: TestConfigPrefs,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    /**
     * Only this class assigns it; everything outside gets the read-only view below.
     */
    private val _state: MutableState<TestConfigScreenViewData>

    val state: State<TestConfigScreenViewData>
        get() = _state

    init {
        // The header key is a fixed string here, while its checked flag is read from prefs once,
        // at creation.
        _state = mutableStateOf(
            TestConfigScreenViewData(
                title = resourceProvider.getString(R.string.test_config_title),
                remoteConfigTitle = resourceProvider.getString(R.string.test_config_remote_config_title),
                remoteConfigMap = getRemoteConfig(),
                shouldOverrideRemoteConfigs = testConfigPrefs.shouldOverrideRemoteConfigs,
                remoteConfigKey = "should_override_remote_configs",
                btnClearTitle = resourceProvider.getString(R.string.test_config_remote_clear)
            )
        )
    }

    private fun getRemoteConfig(): Map<String, Preference> {
        // Each value is read from prefs on every call, so the map shows the store at that moment;
        // its keys are also the keys later cleared.
        val preferences = mapOf<String, Preference>(
            "check_distance_enabled" to Preference.BooleanPreference(
                testConfigPrefs.checkDistanceFeatureEnabled
            ),
            "order_interval_update" to Preference.BooleanPreference(
                testConfigPrefs.orderIntervalUpdateFeatureEnabled
            ),
            "activate_schedule_radius" to
                Preference.BooleanPreference(
                    testConfigPrefs.activateScheduleRadiusFeatureEnabled
                ),
            "store_block_is_enabled" to Preference.BooleanPreference(
                testConfigPrefs.storeBlockFeatureEnabled
            )
        )

        return preferences
    }

    private fun resetRemoteConfigPreferences() {
        // Clears only the keys now in the map, then rebuilds it so each flag shows what prefs
        // return after the clear.
        testConfigPrefs.clearTestConfigPreferences(_state.value.remoteConfigMap.keys)

        _state.value = _state.value.copy(remoteConfigMap = getRemoteConfig())
    }

    private fun updateRemoteConfigTogglePreference(
        action: TestConfigActions.OnRemoteConfigToggleHeaderClicked
    ) {
        // Only the override flag in the state changes; the remote config map stays as it was.
        testConfigPrefs.setBooleanPreference(action.preferenceKey, action.isChecked)
        _state.value = _state.value
            .copy(shouldOverrideRemoteConfigs = action.isChecked)
    }

    private fun updateViewState(action: TestConfigActions.OnBooleanPreferenceClicked) {
        // A key that is not in the map takes the null branch, which returns before anything is
        // written.
        val preference = _state.value.remoteConfigMap[action.preferenceKey]
        when (preference) {
            is Preference.BooleanPreference -> {
                testConfigPrefs.setBooleanPreference(action.preferenceKey, action.isChecked)
                // The preference object in the map is changed in place, so the map keeps the same
                // entries.
                preference.value = action.isChecked
            }
            null -> {
                return
            }
        }
        _state.value = _state.value.copy()
    }

    /**
     * On back the router exits; the other three actions go to the helpers above.
     */
    fun onAction(action: TestConfigActions) {
        when (action) {
            is TestConfigActions.OnBooleanPreferenceClicked -> updateViewState(action)
            is TestConfigActions.OnBackPressed -> {
                router.exit()

            }
            is TestConfigActions.OnRemoteConfigPreferenceClearClicked -> {
                resetRemoteConfigPreferences()
            }

            is TestConfigActions.OnRemoteConfigToggleHeaderClicked -> {
                updateRemoteConfigTogglePreference(action)
            }
        }
    }
}
