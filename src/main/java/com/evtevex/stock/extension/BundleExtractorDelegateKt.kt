@file:JvmName("BundleExtractorDelegateKt")

package com.evtevex.stock.extension

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.properties.ReadOnlyProperty

/**
 * экстрактнуть значение из аргументов фрагмента
 */
inline fun <reified T> argument(key: String, defaultValue: T? = null): ReadOnlyProperty<Fragment, T> =
    BundleExtractorDelegate<Fragment, T> { thisRef ->
        extractFromBundle(
            thisRef.arguments,
            key,
            defaultValue
        )
    }

/**
 * экстрактнуть значение из интента активити
 */
inline fun <reified T> extra(key: String, defaultValue: T? = null): ReadOnlyProperty<Activity, T> =
    BundleExtractorDelegate<Activity, T> { thisRef ->
        extractFromBundle(thisRef.intent?.extras, key, defaultValue)
    }

// the stored value wins over the default one when it is present
inline fun <reified T> extractFromBundle(bundle: Bundle?, key: String, defaultValue: T? = null): T {
    // A null bundle, a missing key or a null stored value all fall back to defaultValue.
    val result = bundle?.get(key) ?: defaultValue
    // If both are null and T is non-nullable, or the stored type differs, this cast throws.
    return result as T
}
