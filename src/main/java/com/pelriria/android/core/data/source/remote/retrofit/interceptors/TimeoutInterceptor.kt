/*
 * Sets connect, read and write timeouts per request, in milliseconds. Paths containing nimda get
 * RemoteHelper.LONG_HTTP_TIMEOUT and others get HTTP_TIMEOUT. A non-empty CUSTOM_TIMEOUT header
 * overrides both, and that header is removed before the request goes on.
 */
package com.pelriria.android.core.data.source.remote.retrofit.interceptors

import com.pelriria.android.core.data.source.remote.RemoteHelper
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class TimeoutInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val requestBuilder = chain.request().newBuilder()
        val customTimeout = request.header("CUSTOM_TIMEOUT")
        var timeout = if (url.encodedPath.contains("nimda")) RemoteHelper.LONG_HTTP_TIMEOUT else RemoteHelper.HTTP_TIMEOUT

        if (!customTimeout.isNullOrEmpty()) {
            // A non-numeric header value makes parseInt throw NumberFormatException before the
            // request is sent.
            timeout = Integer.parseInt(customTimeout)
        }

        requestBuilder.removeHeader("CUSTOM_TIMEOUT")
        requestBuilder.method(request.method, request.body)

        return chain.withConnectTimeout(timeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(timeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(timeout, TimeUnit.MILLISECONDS)
                .proceed(requestBuilder.build())
    }
}
