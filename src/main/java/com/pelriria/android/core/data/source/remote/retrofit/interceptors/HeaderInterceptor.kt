/*
 * Rewrites each outgoing request before it reaches the network. It drops the CUSTOM_PERMISSION
 * header and sets a User-Agent built from the app label, version, package name and the system
 * http.agent. It appends tracking query parameters, strips authorization for one storage URL, and
 * adds country, language and currency headers from network preferences. Every change goes onto one
 * builder made from the original request. Checks read the original URL, so the added parameters
 * never affect the later URL test.
 */
package com.pelriria.android.core.data.source.remote.retrofit.interceptors

import android.content.Context
import android.text.TextUtils
import com.pelriria.android.core.common.getVersionLabel
import com.pelriria.android.core.common.getVersionName
import com.pelriria.android.core.data.source.remote.NetworkPreferences
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeaderInterceptor(private val context: Context) : Interceptor {

    private val prefs = NetworkPreferences(context)

    /**
     * Example: "a.b.debug" becomes "a.b.android.debug", while "a.b" becomes "a.b.android".
     */
    private fun getAndroidSuffixedPackageName(packageName: String): String {
        return if (packageName.endsWith(".debug")) {
            packageName.replace(".debug", ".android.debug")
        } else {
            "$packageName.android"
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val requestBuilder = chain.request().newBuilder()

        requestBuilder.removeHeader("CUSTOM_PERMISSION")

        val applicationInfo = context.applicationInfo
        val appName = applicationInfo.loadLabel(context.packageManager).toString()
        val versionName = context.getVersionName()
        val packageName = applicationInfo.packageName
        val userAgent = appName + "/" + versionName + " " + getAndroidSuffixedPackageName(packageName) + " (" + System.getProperty("http.agent", "") + ")"

        requestBuilder.header("User-Agent", userAgent.replace("&", "").replace("ë", "e"))

        // An empty provider value counts as missing, so such a request still gets the tracking
        // parameters.
        if (TextUtils.isEmpty(url.queryParameter("provider")) && !url.host.contains("hipay")) {
            val newUrl = url.newBuilder()
                    .addQueryParameter("utm_source", "app")
                    .addQueryParameter("utm_medium", "Google Play")
            newUrl.addQueryParameter("utm_campaign", context.getVersionLabel())
            requestBuilder.url(newUrl.build())
        }

        if (url.toString().contains("https://s3-eu-west-1.amazonaws.com/mobile.carrental.example")) {
            requestBuilder.removeHeader("Authorization").addHeader("Cache-Control", "no-cache")
        }

        // Each preference header is set only when its value is non-null, and header() replaces any
        // value already present.
        prefs.getRemoteCountry()?.apply {
            requestBuilder.header("Accept-Country", this)
        }

        prefs.getRemoteLanguage()?.apply {
            requestBuilder.header("Accept-Language", this)
        }

        prefs.getRemoteCurrency()?.apply {
            requestBuilder.header("Accept-Currency", this)
        }

        requestBuilder.method(request.method, request.body)
        return chain.proceed(requestBuilder.build())
    }
}
