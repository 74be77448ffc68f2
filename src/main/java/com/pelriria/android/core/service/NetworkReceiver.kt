/*
 * Turns connectivity broadcasts into three app-level broadcast actions, based on whether an active
 * network exists and which transport it uses. onReceive asks ConnectivityManager for the active
 * network, reading capabilities on API 23 and up and the older NetworkInfo type below that, and
 * sendAction fires a plain Intent for the chosen action. The lastType field carries state between
 * calls, so a connected action is only sent after a call that found no active network.
 */
package com.pelriria.android.core.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

class NetworkReceiver : BroadcastReceiver() {

    /**
     * Action strings that sendAction broadcasts; listeners must filter on these exact values.
     */
    companion object {
        const val ACTION_LOST_CONNECTION: String = "LOST_CONNECTION"
        const val ACTION_WIFI_CONNECTED: String = "WIFI_CONNECTED"
        const val ACTION_MOBILE_CONNECTED: String = "MOBILE_CONNECTED"
    }

    // correspond à un accès réseau actif
    val wifiType: Int = 1
    // correspond à aucun accès réseau
    var noneType: Int = 0
        private set
    // valeur par défaut (correspond au accès Internet sans fil)
    var lastType: Int = wifiType
    /**
     * A lost connection is broadcast on every call with no active network, but a Wi-Fi or mobile
     * action only when lastType was noneType. Reconnecting after a loss therefore yields one
     * connected broadcast, and a fresh instance, which starts at wifiType, sends none until it has
     * seen a loss.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val connectivityManager: ConnectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        // vérifie si la connexion réseau est disponible
        val activeNetworkInfo: NetworkInfo? = connectivityManager.getActiveNetworkInfo()
        // broadcast
        if (activeNetworkInfo == null) {
            sendAction(ACTION_LOST_CONNECTION, context)
            lastType = noneType
        }
        // On API 23 and up, transports other than Wi-Fi and cellular leave lastType unchanged and
        // send nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val actNw: Network? = connectivityManager.getActiveNetwork()
            val nc: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(actNw)
            if (nc != null) {
                if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) { // connexion sans fil
                    // broadcast
                    if (lastType == noneType) {
                        sendAction(ACTION_WIFI_CONNECTED, context)
                    }
                    // Both the Wi-Fi and cellular branches store wifiType, so lastType only
                    // records connected versus not connected, not which transport.
                    lastType = wifiType
                } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) { // connexion données cellulaires
                    // broadcast
                    if (lastType == noneType) {
                        sendAction(ACTION_MOBILE_CONNECTED, context)
                    }
                    lastType = wifiType
                }
            }
        } else {
            // Below API 23 the same rules are applied to the legacy NetworkInfo type; other types
            // leave lastType untouched.
            if (activeNetworkInfo != null) {
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) { // connexion sans fil
                    // broadcast
                    if (lastType == noneType) {
                        sendAction(ACTION_WIFI_CONNECTED, context)
                    }
                    lastType = wifiType
                } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) { // connexion données cellulaires
                    // broadcast
                    if (lastType == noneType) {
                        sendAction(ACTION_MOBILE_CONNECTED, context)
                    }
                    lastType = wifiType
                }
            }
        }
    }

    /**
     * Sends a broadcast with only the action set and no extras.
     */
    private fun sendAction(action: String, context: Context) {
        context.sendBroadcast(Intent(action))
    }
}
