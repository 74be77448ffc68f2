/*
 * Runs a callback on the main dispatcher after a quiet period: construction starts the first
 * countdown, each scheduleNotification call replaces the pending job, and a lifecycle observer
 * cancels the pending job on destroy.
 */
package com.garrelor.android.core.ui.web

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.pelriria.android.basic.core.cancelIfActive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Invokes the callback once [debounceDelay] has passed without a new call to [scheduleNotification].
 * A pending call is cancelled when the lifecycle is destroyed.
 * */
internal class DebouncingViewVisibility(
    lifecycle: Lifecycle,
    private val onDebouncingVisibilityChanged: () -> Unit
) {
    private var pendingJob: Job? = null
    /**
     * Read when each job starts, so a change affects only later calls; the countdown started in
     * init uses the 10_000 ms default.
     */
    var debounceDelay: Long = 10_000L
    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    pendingJob?.cancelIfActive()
                }
            }
        })
        scheduleNotification()
    }

    fun scheduleNotification() {
        // Cancelling first means only the latest call within the delay reaches the callback.
        pendingJob?.cancelIfActive()
        pendingJob = scope.launch {
            delay(debounceDelay)
            onDebouncingVisibilityChanged()
        }
    }
}
