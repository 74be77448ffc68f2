/*
 * Chooses a per-request timeout in milliseconds. It defaults to 15000 and rises to 45000 when the
 * URL's L() text contains nimda, and a non-empty CUSTOM_TIMEOUT header overrides both. That header
 * is used up here, and the same value is passed to the chain's g, d and b calls before proceeding.
 */
package com.pelriria.android.core.data.api.remote.retrofit.interceptors

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Changes the chain timeouts for slow urls or from a custom request header.
 */
class TimeoutInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalUrl = originalRequest.url()
        val bypassTimeout = chain.request().header("CUSTOM_TIMEOUT")
        var timeout = 15000
        if (originalUrl.L().contains("nimda")) {
            timeout = 45000
        }
        // The header wins because it is checked last. A non-numeric value makes toInt throw
        // NumberFormatException, which fails the call. Example: CUSTOM_TIMEOUT 60000 on a nimda
        // URL gives 60000.
        if (bypassTimeout != null && bypassTimeout.isNotEmpty()) {
            timeout = bypassTimeout.toInt()
        }

        val request = chain.request()
            .newBuilder()
            .t("CUSTOM_TIMEOUT")
            .method(originalRequest.method(), originalRequest.body())
            .build()

        // Modify timeout
        return chain.g(timeout, TimeUnit.MILLISECONDS)
            .d(timeout, TimeUnit.MILLISECONDS)
            .b(timeout, TimeUnit.MILLISECONDS)
            .proceed(request)
    }

}
