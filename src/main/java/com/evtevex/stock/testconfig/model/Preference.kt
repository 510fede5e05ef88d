/*
 * Sealed set of config value kinds; the one boolean variant keeps its value mutable.
 */
package com.evtevex.stock.testconfig.model

sealed class Preference {
    data class BooleanPreference(
        var value: Boolean
    ): Preference()
}
