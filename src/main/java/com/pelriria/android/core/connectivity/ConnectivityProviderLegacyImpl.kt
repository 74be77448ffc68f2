/*
 * Reports network state before API 24 through the deprecated NetworkInfo model. It polls the
 * active network directly and, while the base class has monitoring on, listens for the
 * connectivity-change broadcast. Each broadcast is resolved into one state by combining the
 * manager's active network with the network carried in the intent, and the result goes to
 * dispatchState.
 */
package com.pelriria.android.core.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.pelriria.android.core.connectivity.base.ConnectivityProvider.NetworkState
import com.pelriria.android.core.connectivity.base.ConnectivityProviderBaseImpl

@Suppress("DEPRECATION")
internal class ConnectivityProviderLegacyImpl(
    private val context: Context,
    private val cm: ConnectivityManager
) : ConnectivityProviderBaseImpl() {

    private val receiver = ConnectivityReceiver()

    override fun currentNetworkState(): NetworkState {
        val actualNetworkInfo = cm.activeNetworkInfo

        return if (actualNetworkInfo != null) {
            NetworkState.ConnectedState.ConnectedLegacy(actualNetworkInfo)
        } else {
            NetworkState.NotConnectedState
        }
    }

    override fun startMonitoring() {
        @Suppress("DEPRECATION")
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun stopMonitoring() {
        // The base class only calls this after a matching startMonitoring, so the receiver is
        // registered at this point.
        context.unregisterReceiver(receiver)
    }

    private inner class ConnectivityReceiver : BroadcastReceiver() {

        override fun onReceive(c: Context, intent: Intent) {
            @Suppress("DEPRECATION")
            var extraNetworkInfo = cm.activeNetworkInfo
            @Suppress("DEPRECATION")
            val extraIsFailover = intent.getParcelableExtra<NetworkInfo?>(ConnectivityManager.EXTRA_NETWORK_INFO)

            // Resolution order is as follows. The active network is used if it is connected or
            // connecting. Otherwise the intent's network is used when both exist and only it is
            // connected or connecting. Otherwise whichever of the two is non-null is used, active
            // first, even if disconnected. For example, no active network and a disconnected
            // intent network gives ConnectedLegacy with hasInternet false, while both null gives
            // NotConnectedState.
            val networkState = if (extraNetworkInfo != null && extraNetworkInfo.isConnectedOrConnecting) {
                // new network is available
                NetworkState.ConnectedState.ConnectedLegacy(
                    extraNetworkInfo
                )
            } else if (extraNetworkInfo != null && extraIsFailover != null && extraNetworkInfo.isConnectedOrConnecting != extraIsFailover.isConnectedOrConnecting) {
                // some network is unavailable, have failover
                NetworkState.ConnectedState.ConnectedLegacy(
                    extraIsFailover
                )
            } else {
                if (extraNetworkInfo == null) extraNetworkInfo = extraIsFailover

                if (extraNetworkInfo != null) {
                    NetworkState.ConnectedState.ConnectedLegacy(
                        extraNetworkInfo
                    )
                } else {
                    NetworkState.NotConnectedState
                }
            }
            dispatchState(networkState)
        }
    }
}
