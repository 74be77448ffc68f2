package com.pelriria.android.basic.logger

/**
 * Logger of the app: writes to logcat under the given tag (the default tag when it is null).
 */
object Log {
    private const val DEFAULT_TAG = "Pelriria"

    @JvmStatic
    fun verbose(tag: String?, message: String?) {
        android.util.Log.v(tag ?: DEFAULT_TAG, message.orEmpty())
    }

    @JvmStatic
    fun debug(tag: String?, message: String?) {
        android.util.Log.d(tag ?: DEFAULT_TAG, message.orEmpty())
    }

    @JvmStatic
    fun info(tag: String?, message: String?) {
        android.util.Log.i(tag ?: DEFAULT_TAG, message.orEmpty())
    }

    @JvmStatic
    fun warn(tag: String?, message: String?) {
        android.util.Log.w(tag ?: DEFAULT_TAG, message.orEmpty())
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String? = null, message: String?, e: Throwable? = null) {
        android.util.Log.e(tag ?: DEFAULT_TAG, message.orEmpty(), e)
    }

    /**
     * Logs the throwable and gives it back, so that it can be thrown or passed on in one line.
     */
    @JvmStatic
    fun <T : Throwable> error(e: T): T {
        android.util.Log.e(DEFAULT_TAG, e.message.orEmpty(), e)
        return e
    }
}
