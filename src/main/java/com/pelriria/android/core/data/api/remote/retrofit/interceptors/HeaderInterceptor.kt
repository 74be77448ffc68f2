/*
 * Rebuilds each outgoing request before forwarding it. It passes a User-Agent value built from the
 * app label, version and package, and adds utm tracking parameters unless a provider is given or
 * the URL matches the excluded payment host. Avatar storage URLs get a Cache-Control no-cache
 * pair. Accept-Country, Accept-Language and Accept-Currency values come from network preferences
 * when they are set. The original method and body are reattached last.
 */
package com.pelriria.android.core.data.api.remote.retrofit.interceptors

import android.content.Context
import android.text.TextUtils

import com.pelriria.android.core.common.appVersionName
import com.pelriria.android.core.common.utmCampaign
import com.pelriria.android.core.data.api.remote.NetworkPreferences

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the user agent, tracking query parameters and locale headers to requests.
 */
class HeaderInterceptor(private val context: Context) : Interceptor {

    private val preferences: NetworkPreferences = NetworkPreferences(context)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalUrl = originalRequest.url()

        var request = chain.request()
            .newBuilder()
            .t("CUSTOM_PERMISSION")

        val applicationInfo = context.applicationInfo
        val appName: String = applicationInfo.loadLabel(context.packageManager).toString()
        val appVersion: String = appVersionName(context)
        val agentPackage = applicationInfo.packageName.toAgentPackage()
        // If http.agent is unset, the fallback is an empty string and the agent ends in "()".
        // Example: label App, version 1.2.0 and package com.example.app give "App/1.2.0
        // com.example.app.android (…)", with every "&" removed and "ë" turned into "e".
        val agentDefault = System.getProperty("http.agent", "")
        request = request
            .n(
                "User-Agent",
                "$appName/$appVersion $agentPackage ($agentDefault)"
                    .replace("&","")
                    .replace("ë","e")
            )
        val provider = originalUrl.queryParameter("provider")
        // TextUtils.isEmpty treats a null and an empty provider alike, so both count as absent.
        // The utm parameters are built on originalUrl, and utm_campaign comes from
        // utmCampaign(context).
        if (TextUtils.isEmpty(provider) && !originalUrl.F().contains("hipay")) {
            request = request
                .url(
                    originalUrl.newBuilder()
                        .g("utm_source", "app")
                        .g("utm_medium", "Google Play")
                        .g("utm_campaign", utmCampaign(context))
                        .build()
                )
        }

        val urlAvatar = "https://s3-eu-west-1.amazonaws.com/mobile.example"
        // This is a substring match on the full URL text, so any path under that prefix qualifies.
        if (originalUrl.toString().contains(urlAvatar)) {
            request = request
                .t("Authorization")
                .a("Cache-Control", "no-cache")
        }

        // Each preference is read on its own, and a null value leaves that header out.
        preferences.remoteCountry?.let {
            request = request.n("Accept-Country", it)
        }

        preferences.remoteLanguage?.let {
            request = request.n("Accept-Language", it)
        }

        preferences.remoteCurrency?.let {
            request = request.n("Accept-Currency", it)
        }

        // Reattaching the original method and body keeps them on the request even when the URL was
        // replaced above.
        request = request
            .method(originalRequest.method(), originalRequest.body())
            .build()

        return chain.proceed(request)
    }

    /**
     * Transforme un package name en un package name d'agent utilisateur.
     */
    private fun String.toAgentPackage(): String {
        // Example: com.example.debug becomes com.example.android.debug, and com.example becomes
        // com.example.android. replace rewrites every ".debug" occurrence, not only the suffix.
        return if (endsWith(".debug")) {
            return replace(".debug", ".android.debug")
        } else {
            "$this.android"
        }
    }
}
