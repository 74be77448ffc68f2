/*
 * Watches each response for an API version newer than the app's and, when it finds one, sends a
 * local broadcast so the app can react. The request goes through first; the version is then read
 * from the response and compared with the app version held in network preferences. Cached
 * responses, media URLs and the cards push API are skipped. The response itself is always returned
 * unchanged.
 */
package com.pelriria.android.core.data.source.remote.retrofit.interceptors

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.basic.semver.Semver
import com.pelriria.android.core.data.source.local.model.AppConfig
import com.pelriria.android.core.data.source.remote.NetworkPreferences
import com.pelriria.android.core.data.source.remote.common.exception.InterceptionException
import com.pelriria.android.core.data.source.remote.getUrl
import com.pelriria.android.core.data.source.remote.getVersionName
import com.pelriria.android.core.data.source.remote.hasCacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ApiMismatchInterceptor(
        private val context: Context
) : Interceptor {
    private val prefs = NetworkPreferences(context)

    companion object {
        const val BROADCAST_ACTION_API_MISMATCH = "broadcast_action_api_mismatch"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val apiVersion = response.getVersionName()
        // The stored app version is force-unwrapped, so a missing preference throws a
        // NullPointerException here.
        val appVersion = Semver(prefs.getAppVersion()!!)

        if (apiVersion != null
                && appVersion.isLowerThan(apiVersion)
                && !response.hasCacheControl()
                && !response.getUrl().contains("/api/media")
        ) {
            // Requests to the cards push api never trigger the mismatch broadcast.
            val cardsPushApi = AppConfig.get()?.cardsPushApi ?: "pci-proxy"
            if (!response.getUrl().contains(cardsPushApi)) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent().apply {
                    action = BROADCAST_ACTION_API_MISMATCH
                })
                // The error is only logged, not thrown, so the caller still receives the response.
                Log.error(InterceptionException())
            }
        }
        return response
    }
}
