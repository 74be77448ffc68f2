/*
 * Postpones text-change callbacks so onDebouncingTextChanged receives only text that stayed
 * unchanged for debounceMillis. Each change cancels the pending job and starts a new delayed one
 * on the main dispatcher. The ON_DESTROY observer cancels any callback still pending.
 */
package com.pelriria.android.app.ui.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.pelriria.android.basic.core.cancelIfActive
import com.pelriria.android.view.input.TextChangedListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class DebouncingTextChangedListener(
    lifecycle: Lifecycle,
    private val onDebouncingTextChanged: (text: String) -> Unit
) : TextChangedListener(), LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun destroy() {
        debounceJob?.cancelIfActive()
    }

    init {
        lifecycle.addObserver(this)
    }

    /**
     * Read when each job starts, so changing it affects only later keystrokes.
     */
    var debounceMillis: Long = 500L

    private var debounceJob: Job? = null

    private val scope = CoroutineScope(Dispatchers.Main)

    override fun onTextChanged(pText: String) {
        debounceJob?.cancelIfActive()

        debounceJob = scope.launch {
            // A cancel during this delay skips the callback, so rapid typing delivers only the
            // final text.
            delay(debounceMillis)
            onDebouncingTextChanged(pText)
        }
    }
}
