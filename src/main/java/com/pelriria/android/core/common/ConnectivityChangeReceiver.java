/*
 * Starts AbsCheckSyncService when a connectivity or Wi-Fi network state broadcast arrives while an
 * active network is connected; other actions and disconnected states do nothing.
 */
package com.pelriria.android.core.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;

import com.pelriria.android.core.service.AbsCheckSyncService;

public class ConnectivityChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(@NonNull final Context pContext, @NonNull final Intent pIntent) {
        final String action = pIntent.getAction();
        if(action.equals(ConnectivityManager.CONNECTIVITY_ACTION) || action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
            final ConnectivityManager connectivityManager = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo         pNetworkInfo        = connectivityManager.getActiveNetworkInfo();

            // getActiveNetworkInfo returns null when there is no active network, so both the null
            // check and isConnected are needed.
            if(pNetworkInfo != null && pNetworkInfo.isConnected()) {
                pContext.startService(new Intent(pContext, AbsCheckSyncService.class));
            }
        }
    }
}
