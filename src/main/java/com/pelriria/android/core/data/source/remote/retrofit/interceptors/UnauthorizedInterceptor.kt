/*
 * Sends a local broadcast when a response comes back with HTTP 401 while Accounts.getAccount finds
 * an account for this context. Responses from /nimda/api/checks are excluded. The response is
 * always returned unchanged after the broadcast and the error log.
 */
package com.pelriria.android.core.data.source.remote.retrofit.interceptors

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.source.remote.common.exception.InterceptionException
import com.pelriria.android.core.data.source.remote.getUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.HttpURLConnection

class UnauthorizedInterceptor(
        private val context: Context
) : Interceptor {
    companion object {
        const val BROADCAST_ACTION_API_UNAUTHORIZED = "broadcast_action_api_unauthorized"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Only status 401 counts; 403 and other errors pass through without a broadcast.
        val isUnauthorized = response.code == HttpURLConnection.HTTP_UNAUTHORIZED

        if (isUnauthorized && !response.getUrl().contains("/nimda/api/checks") && Accounts.getAccount(context) != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent().apply {
                action = BROADCAST_ACTION_API_UNAUTHORIZED
            })
            Log.error(InterceptionException())
        }
        return response
    }
}
