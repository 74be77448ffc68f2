/*
 * Observes LiveData while skipping null values, and for Event wrappers passes each payload to the
 * callback through consumeAndRunNonNull.
 */
package com.garrelor.android.navigation.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.pelriria.android.basic.lifecycle.Event

fun <T : Any, L : LiveData<Event<T>>> LifecycleOwner.observeEventNonNull(liveData: L, body: ((T) -> Unit)) {
    liveData.observeAndConsumeNonNull(this, body)
}

fun <T : Any> LiveData<Event<T>>.observeAndConsumeNonNull(
    owner: LifecycleOwner,
    block: (T) -> Unit
) {
    observeNonNull(owner) { event ->
        event.consumeAndRunNonNull {
            block(it)
        }
    }
}

fun <T : Any> LiveData<T>.observeNonNull(
    owner: LifecycleOwner,
    observer: (T) -> Unit
) {
    // A null value emitted by the LiveData never reaches the observer.
    observe(owner) { obj ->
        obj?.let(observer)
    }
}
