/*
 * An OkHttp interceptor that adds the API id and token headers to every request. It also replaces
 * any User-Agent with one built from the app version, the Android release and the OkHttp version.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.utils.interceptor

import android.os.Build
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class ApiHeaderInterceptor(
    private val apiId: String,
    private val apiToken: String,
    private val versionName: String,
    private val okHttpVersion: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .addHeader("X-Cj-Api-Id", apiId)
            .addHeader("X-Cj-Api-Token", apiToken)

        // addHeader appends rather than replaces, so the old value is removed first to leave a
        // single User-Agent.
        builder.removeHeader("User-Agent")
        // Locale.ENGLISH keeps the formatting the same whatever the device locale is.
        val productToken = String.format(
            Locale.ENGLISH,
            "SampleApp/%s (Android/%s; OkHttp/%s)",
            versionName,
            Build.VERSION.RELEASE,
            okHttpVersion
        )
        builder.addHeader("User-Agent", productToken)
        val request = builder.build()
        return chain.proceed(request)
    }
}
