/*
 * Holds the listener set shared by both implementations and keeps platform monitoring running only
 * while at least one listener is registered. Every pushed state is posted to the main thread.
 */
package com.pelriria.android.core.connectivity.base

import android.os.Handler
import android.os.Looper
import com.pelriria.android.core.connectivity.base.ConnectivityProvider.NetworkState

abstract class ConnectivityProviderBaseImpl : ConnectivityProvider {
    /**
     * Records whether startMonitoring has run, so start and stop each happen once per change
     * between an empty and a non-empty listener set.
     */
    private var monitoring = false
    private val mainHandler = Handler(Looper.getMainLooper())

    private val listeners = LinkedHashSet<ConnectivityProvider.ConnectivityStateListener>()

    protected abstract fun startMonitoring()
    protected abstract fun stopMonitoring()

    protected fun dispatchState(state: NetworkState) {
        mainHandler.post { // dispatch to listeners from main thread, only
            // A copy is iterated so a listener may add or remove listeners from inside its
            // callback.
            for (listener in listeners.toList()) {
                listener.onNetworkStateChanged(state)
            }
        }
    }

    private fun updateMonitoring() {
        if (!monitoring && listeners.isNotEmpty()) {
            // start if not started already + listeners available
            startMonitoring()
            monitoring = true
        } else if (monitoring && listeners.isEmpty()) {
            // stop if already started + listeners unavailable
            stopMonitoring()
            monitoring = false
        }
    }

    override fun addListener(listener: ConnectivityProvider.ConnectivityStateListener) {
        listeners.add(listener)
        // The current state is delivered synchronously on the caller's thread, not through
        // mainHandler. Re-adding an existing listener leaves the set unchanged but still triggers
        // this callback.
        listener.onNetworkStateChanged(currentNetworkState())
        updateMonitoring()
    }

    override fun removeListener(listener: ConnectivityProvider.ConnectivityStateListener) {
        listeners.remove(listener)
        updateMonitoring()
    }
}
