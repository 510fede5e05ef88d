/*
 * Computes a property's value from its owner on the first read and caches it, and setValue can
 * replace the cached value at any time.
 */
package com.evtevex.stock.extension

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class BundleExtractorDelegate<in R, T>(
    private val initializer: (R) -> T
) : ReadOnlyProperty<R, T> {
    /**
     * EMPTY means "not computed yet", so a null result is cached as well instead of being computed
     * again.
     */
    private var value: Any? = EMPTY

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        if (value == EMPTY) {
            value = initializer.invoke(thisRef)
        }

        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        this.value = value
    }

    /**
     * специальный маркерный тип для определения пустого значения
     */
    private object EMPTY
}
