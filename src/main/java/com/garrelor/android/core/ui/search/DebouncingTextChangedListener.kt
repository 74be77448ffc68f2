/*
 * Restarts a single delayed coroutine on every text update, so only the last text of a burst
 * reaches the callback, and cancels the pending job when the lifecycle reaches ON_DESTROY.
 * Example: "a" at 0 ms and "ab" at 300 ms cancel the first job and deliver "ab" at 800 ms.
 */
package com.garrelor.android.core.ui.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import com.pelriria.android.basic.core.cancelIfActive
import com.pelriria.android.view.input.TextChangedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Calls the callback with the text once it has stayed unchanged for [debounceMillis] */
open class DebouncingTextChangedListener(
    lifecycle: Lifecycle,
    private val onDebouncingTextChanged: (String) -> Unit
) : TextChangedListener(), LifecycleObserver {

    /**
     * Runs on the main dispatcher, so the callback may touch views.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private var debounceJob: Job? = null

    var debounceMillis: Long = 500 // in millis

    init {
        lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    debounceJob?.cancelIfActive()
                }
            }
        )
    }

    override fun onTextUpdated(pText: String) {
        // Cancelling first leaves at most one pending job.
        debounceJob?.cancelIfActive()

        debounceJob = scope.launch {
            delay(debounceMillis)
            onDebouncingTextChanged.invoke(pText)
        }
    }
}
