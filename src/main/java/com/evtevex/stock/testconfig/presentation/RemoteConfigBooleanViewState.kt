/*
 * Wraps a list of preferences as one immutable view state value.
 */
package com.evtevex.stock.testconfig.presentation

import com.evtevex.stock.testconfig.model.Preference

data class RemoteConfigBooleanViewState (
    val preferences: List<Preference>
)
