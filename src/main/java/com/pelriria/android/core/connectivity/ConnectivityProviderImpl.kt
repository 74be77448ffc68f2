/*
 * Reports network state on API 24 and later from the capabilities of the system's default network.
 * Callers can poll it through currentNetworkState, and changes are pushed through a single
 * default-network callback that the base class registers and unregisters as listeners come and go.
 */
package com.pelriria.android.core.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.annotation.RequiresApi
import com.pelriria.android.core.connectivity.base.ConnectivityProvider.NetworkState
import com.pelriria.android.core.connectivity.base.ConnectivityProviderBaseImpl

@RequiresApi(24)
internal class ConnectivityProviderImpl(private val cm: ConnectivityManager) :
    ConnectivityProviderBaseImpl() {

    /**
     * One callback instance is kept so that stopMonitoring unregisters exactly the object that
     * startMonitoring registered.
     */
    private val callback = ConnectivityCallback()

    override fun currentNetworkState(): NetworkState {
        val actualNetworkCapabilities =
            cm.getNetworkCapabilities(cm.activeNetwork)

        return if (actualNetworkCapabilities != null) {
            NetworkState.ConnectedState.Connected(actualNetworkCapabilities)
        } else {
            NetworkState.NotConnectedState
        }
    }

    override fun startMonitoring() {
        cm.registerDefaultNetworkCallback(callback)
    }

    override fun stopMonitoring() {
        cm.unregisterNetworkCallback(callback)
    }

    private inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {

        /**
         * Each capability change on the default network becomes a Connected state, whose
         * hasInternet follows the internet capability.
         */
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            dispatchState(
                NetworkState.ConnectedState.Connected(
                    capabilities
                )
            )
        }

        override fun onLost(network: Network) {
            dispatchState(NetworkState.NotConnectedState)
        }
    }
}
