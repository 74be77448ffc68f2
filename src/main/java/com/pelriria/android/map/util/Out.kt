/*
 * Holds one value of type T for a caller to read back later, and getValue throws
 * IllegalStateException until setValue has run.
 */
package com.pelriria.android.map.util

class Out<T> {
    companion object {
        val UNSET: Any = object {}
    }
    private var value: Any? = UNSET
    fun getValue(): T {
        if (value === UNSET) {
            throw IllegalStateException()
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
    fun setValue(newValue: T) {
        value = newValue
    }
}
