/*
 * Property delegate that stores a fragment property in the fragment's arguments Bundle under the
 * property's name. It reads the value back lazily and caches it, so later reads skip the Bundle.
 */
package com.evtevex.stock

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentDelegate<T : Any> : ReadWriteProperty<Fragment, T> {

    var value: T? = null

    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (value == null) {
            // Reading before any arguments exist fails at once.
            val args = thisRef.arguments
                ?: throw IllegalStateException("Cannot read property ${property.name} if no arguments have been set")
            @Suppress("UNCHECKED_CAST")
            value = args.get(property.name) as T
        }

        // A missing key ends up here as an IllegalStateException. The cast is unchecked, so a
        // wrong type fails only where the value is used.
        return value
            ?: throw IllegalStateException("Property ${property.name} could not be read")
    }

    override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Existing arguments are reused so their other entries are kept; a new Bundle is created
        // only when none is set.
        val arguments = thisRef.arguments ?: Bundle()
        arguments.putAll(bundleOf(property.name to value))
        thisRef.arguments = arguments
        this.value = value
    }
}
