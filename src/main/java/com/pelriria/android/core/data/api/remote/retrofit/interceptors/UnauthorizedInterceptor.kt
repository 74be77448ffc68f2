/*
 * Watches responses for HTTP 401. While an account is stored for this context, it hands an
 * ACTION_API_UNAUTHORIZED intent to the local broadcast manager and records an
 * InterceptionException. The nimda checks endpoint is excluded. The response is always returned
 * unchanged, so callers still see the 401.
 */
package com.pelriria.android.core.data.api.remote.retrofit.interceptors

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.pelriria.android.core.Accounts
import com.pelriria.android.core.Logs
import com.pelriria.android.core.data.api.remote.common.exception.InterceptionException
import com.pelriria.android.core.data.api.remote.requestUrl

import java.io.IOException
import java.net.HttpURLConnection

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Intercepteur de 401 non autorisé.
 */
class UnauthorizedInterceptor(
    private val context: Context
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val code = response.code()

        // All three conditions must hold. Without a stored account, a 401 passes through with no
        // broadcast and no recorded exception.
        if (code == HttpURLConnection.HTTP_UNAUTHORIZED // Non autorisé
            && !response.requestUrl().contains("/nimda/api/checks")
            && Accounts.getAccount(context) != null) {
            LocalBroadcastManager.getInstance(context).apply {
                d(Intent().apply {
                    action = ACTION_API_UNAUTHORIZED
                })
            }

            Logs.recordException(InterceptionException())
        }

        return response
    }

    companion object {

        /**
         * Action renvoyée quand un 401 est detecté.
         */
        const val ACTION_API_UNAUTHORIZED = "broadcast_action_api_unauthorized"
    }
}
