@file:JvmName("LiveEvent")

package com.pelriria.android.basic.lifecycle

import androidx.lifecycle.MutableLiveData

/**
 * Sets a new Event holding the value; must be called on the main thread.
 */
fun <T> MutableLiveData<Event<T>>.setEvent(value: T) {
    this.value = Event(value)
}
