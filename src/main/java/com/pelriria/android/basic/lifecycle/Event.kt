package com.pelriria.android.basic.lifecycle

/**
 * Wrapper for a value sent once through a LiveData: it can be consumed only one time.
 */
class Event<out T>(private val value: T) {

    /**
     * Tells if the value was already consumed.
     */
    var isConsumed = false
        private set

    /**
     * Runs the block with the value if it is not consumed yet and not null, and marks it consumed.
     */
    fun consumeAndRunNonNull(block: (T & Any) -> Unit) {
        if (!isConsumed) {
            isConsumed = true
            value?.let(block)
        }
    }
}
