package com.pelriria.android.core.config

import android.util.Log

/**
 * Holds BuildConfig values by key. The values are set from the com.garrelor.app package and
 * read from other modules via [get].
 */
object BuildConfigDelegate {

    private val values = HashMap<String, Any?>()

    /**
     * A key stored with null returns null; only a key never set throws. The cast is unchecked, so
     * a wrong type fails where the value is used.
     */
    fun <T> get(key: String): T? {
        if (values.containsKey(key)) {
            @Suppress("UNCHECKED_CAST")
            return values[key] as T?
        }

        throw MissingConfigurationException("$key was requested but is not set")
    }

    /**
     * **Only call this in Unicorn app.**
     */
    fun set(key: String, value: Any?) {

        // On Android, frames 0–2 are the VM, Thread.getStackTrace and set itself, so index 3 is
        // set's caller.
        val caller = Thread.currentThread().stackTrace[3]

        // A foreign caller is only logged; the value is still stored below.
        if (!caller.className.startsWith("com.garrelor.app")) {
            val t = IllegalAccessConfigurationException(
                "${caller.className}::${caller.methodName}@(${caller.fileName}:${caller.lineNumber}) is not part"
                        + " of package com.garrelor.app and therefore not allowed to set values!"
            )
            Log.w(
                "BuildConfigDelegate",
                "Be aware that you are calling BuildConfigDelegate.set() from ${caller.className}. At"
                        + " any time in the future this might be forbidden as only the Unicorn app is allowed to set"
                        + " BuildConfig data here.", t
            )
        }

        values[key] = value
    }
}
