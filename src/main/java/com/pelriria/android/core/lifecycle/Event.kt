package com.pelriria.android.core.lifecycle

/**
 * Wrapper for data that represents an event.
 *
 * @param content The content of the event.
 */
class Event<out T>(
    val content: T
) {
    /**
     * Tell if the event is handled or not.
     */
    var isHandled = false
        private set

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? =
        if (isHandled) {
            null
        } else {
            // The first caller gets the content, and every later call returns null.
            isHandled = true
            content
        }
}
