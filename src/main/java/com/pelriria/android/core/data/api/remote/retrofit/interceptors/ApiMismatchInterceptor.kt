/*
 * Watches each response passing through it for a server version newer than the app version stored
 * in network preferences. When it finds one, it hands an ACTION_API_MISMATCH intent to the local
 * broadcast manager and records an InterceptionException. The request is forwarded first and the
 * response is always returned untouched, so the check never blocks or alters a call.
 * Public-cacheable responses, media URLs and the card-push API are excluded.
 */
package com.pelriria.android.core.data.api.remote.retrofit.interceptors

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.pelriria.android.basic.ObjectUtils
import com.pelriria.android.basic.semver.Semver
import com.pelriria.android.core.Logs
import com.pelriria.android.core.data.api.local.model.AppConfig
import com.pelriria.android.core.data.api.remote.NetworkPreferences
import com.pelriria.android.core.data.api.remote.common.exception.InterceptionException
import com.pelriria.android.core.data.api.remote.isPublicCacheable
import com.pelriria.android.core.data.api.remote.getVersionHeader
import com.pelriria.android.core.data.api.remote.requestUrl

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Intercepteur d'erreur d'API (par exemple de version).
 */
class ApiMismatchInterceptor(
    private val context: Context
) : Interceptor {

    private val preferences: NetworkPreferences = NetworkPreferences(context)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A missing version header yields null, which short-circuits the whole condition.
        val v1 = response.getVersionHeader()
        val v2 = Semver(preferences.appVersion)

        // Example: a stored version of 2.3.0 and a header of 2.4.0 make isLowerThan true, so a
        // non-cacheable response outside media and card-push triggers the broadcast. Equal
        // versions never do. When AppConfig gives no cardsPushApi, the literal fallback is matched
        // instead.
        if (v1 != null
            && v2.isLowerThan(v1)
            && !response.isPublicCacheable() // Pas cachable
            && !response.requestUrl().contains("/api/media")
            // Pas du cardspush
            && !response.requestUrl().contains(ObjectUtils.getOrNull { AppConfig.get()?.cardsPushApi } ?: "pci-proxy")
        ) {
            LocalBroadcastManager.getInstance(context).apply {
                d(
                    Intent().apply {
                        action = ACTION_API_MISMATCH
                    }
                )
            }

            Logs.recordException(InterceptionException())
        }

        return response
    }

    companion object {

        const val ACTION_API_MISMATCH = "broadcast_action_api_mismatch"
    }
}
