/*
 * Defines the connectivity contract: listeners receive NetworkState values, callers can poll the
 * current state, and create picks an implementation by platform level. The states form a sealed
 * hierarchy, so a when over them covers Connected, ConnectedLegacy and NotConnectedState.
 */
package com.pelriria.android.core.connectivity.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import androidx.annotation.RequiresApi
import com.pelriria.android.core.connectivity.ConnectivityProviderImpl
import com.pelriria.android.core.connectivity.ConnectivityProviderLegacyImpl

interface ConnectivityProvider {

    interface ConnectivityStateListener {
        fun onNetworkStateChanged(networkState: NetworkState)
    }

    fun addListener(listener: ConnectivityStateListener)
    fun removeListener(listener: ConnectivityStateListener)

    fun currentNetworkState(): NetworkState

    sealed class NetworkState {
        /**
         * hasInternet is fixed at construction: Connected takes it from the internet capability,
         * and ConnectedLegacy takes it from isConnectedOrConnecting.
         */
        sealed class ConnectedState(val hasInternet: Boolean) : NetworkState() {
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            data class Connected(val capabilities: NetworkCapabilities) : ConnectedState(
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            )

            @Suppress("DEPRECATION")
            data class ConnectedLegacy(val networkInfo: NetworkInfo) : ConnectedState(networkInfo.isConnectedOrConnecting)
        }

        object NotConnectedState : NetworkState()
    }

    companion object {
        fun create(context: Context): ConnectivityProvider {
            @Suppress("DEPRECATION")
            val connectivityManager =
                (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

            // API 24 and later use the callback implementation, which relies on
            // registerDefaultNetworkCallback; older devices use the broadcast-based legacy one.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ConnectivityProviderImpl(connectivityManager)
            } else {
                ConnectivityProviderLegacyImpl(context, connectivityManager)
            }
        }
    }
}
