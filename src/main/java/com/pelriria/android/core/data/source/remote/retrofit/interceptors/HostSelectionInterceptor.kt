/*
 * Redirects requests aimed at the host_name resource to an override host stored under env_host in
 * default shared preferences, keeping scheme, path and query. Both values are read once when the
 * interceptor is built, so a later preference change takes effect only in a new instance.
 */
package com.pelriria.android.core.data.source.remote.retrofit.interceptors

import android.content.Context
import androidx.preference.PreferenceManager
import com.pelriria.android.core.R
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HostSelectionInterceptor(context: Context) : Interceptor {

    private val hostName = context.getString(R.string.host_name)
    private val baseUrl = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("env_host", null)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val host = request.url.host

        if (host == hostName && baseUrl != null && host != baseUrl) {
            var newUrl = request.url.newBuilder()
                    .host(baseUrl)
                    .build()
            request = request.newBuilder().url(newUrl).build()
        }

        return chain.proceed(request)
    }
}
