/*
 * Renders a test-configuration screen from one observed view-data state and reports every user
 * interaction upward as a TestConfigActions value through a single callback. TestConfigPage shows
 * a top bar with back navigation and a title, then a lazy list whose first row is ConfigHeader and
 * whose other rows are PreferenceToggle entries built from the remote config map. These
 * composables keep no state of their own. Switches show the values passed in and only request the
 * inverted value, so the screen changes only when the caller updates screenState.
 */
package com.evtevex.stock.testconfig.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evtevex.stock.compose_ui.PickerAppTheme
import com.evtevex.stock.testconfig.model.Preference
import com.evtevex.stock.testconfig.model.TestConfigScreenViewData

@Composable
fun TestConfigPage(
    screenState: State<TestConfigScreenViewData>,
    action: (TestConfigActions) -> Unit,
) {
    PickerAppTheme {
        // Reading value here subscribes the page to the state, so each new view data recomposes
        // it.
        val uiScreenState = screenState.value
        Scaffold(
            topBar = {
                TopAppBar(backgroundColor = Color.White) {
                    // Keying remember on action reuses one lambda instance across recompositions
                    // until the callback itself changes.
                    IconButton(onClick = remember(action) { { action(TestConfigActions.OnBackPressed) } }) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = uiScreenState.title,
                        style = MaterialTheme.typography.subtitle1
                    )
                }
            }
        ) {
            LazyColumn {
                // This key must differ from every key in remoteConfigMap, because LazyColumn
                // requires unique item keys.
                item(key = uiScreenState.remoteConfigKey) {
                    ConfigHeader(
                        title = uiScreenState.remoteConfigTitle,
                        action = action,
                        isChecked = uiScreenState.shouldOverrideRemoteConfigs,
                        btnTitle = uiScreenState.btnClearTitle,
                        key = uiScreenState.remoteConfigKey
                    )
                }
                // Pairs keep the map's iteration order and are built even when the list below is
                // hidden.
                val items = uiScreenState.remoteConfigMap.toList()
                // Individual preferences are only listed while remote configs are overridden
                if (uiScreenState.shouldOverrideRemoteConfigs) {
                    items(items = items, key = { it.first }) {
                        // Only BooleanPreference entries draw a row; any other Preference kind
                        // renders nothing in its slot.
                        when (val second = it.second) {
                            is Preference.BooleanPreference -> {
                                PreferenceToggle(
                                    key = it.first,
                                    preference = second,
                                    action = action
                                )
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the override switch and the clear button for the remote config section.
 */
@Composable
fun ConfigHeader(
    title: String,
    btnTitle: String,
    key: String,
    isChecked: Boolean,
    modifier: Modifier = Modifier,
    action: (TestConfigActions) -> Unit
) {
    Row(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row {
            Text(text = title, style = MaterialTheme.typography.h6)
            // The switch requests the opposite of isChecked. With isChecked false, a tap sends the
            // key with true. Including isChecked in the remember keys makes the lambda capture the
            // current value instead of a stale one.
            Switch(
                checked = isChecked,
                onCheckedChange = remember(action, key, isChecked) {
                    {
                        action(
                            TestConfigActions.OnRemoteConfigToggleHeaderClicked(
                                key,
                                !isChecked
                            )
                        )
                    }
                }
            )
        }
        // Clearing carries no key or value, so the handler decides what is cleared.
        OutlinedButton(onClick = remember(action) { { action(TestConfigActions.OnRemoteConfigPreferenceClearClicked) } }) {
            Text(text = btnTitle, color = Color.Black)
        }
    }
}

@Composable
fun PreferenceToggle(
    key: String,
    preference: Preference.BooleanPreference,
    modifier: Modifier = Modifier,
    action: (TestConfigActions) -> Unit
) {
    val value = preference.value
    // The row click and the switch send the same action, so tapping anywhere on the row toggles
    // the preference. With value true, either sends the key with false.
    Row(
        modifier = modifier
            .clickable(onClick = remember(action, key, value) {
                { action(TestConfigActions.OnBooleanPreferenceClicked(key, !value)) }
            })
            .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = key, style = MaterialTheme.typography.body1)
        Switch(
            checked = value,
            onCheckedChange = remember(action, key, value) {
                { action(TestConfigActions.OnBooleanPreferenceClicked(key, !value)) }
            },
        )
    }
    // The divider sits inside the same list item as its row, so every listed preference gets its
    // own separator.
    Divider(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp)
    )
}
