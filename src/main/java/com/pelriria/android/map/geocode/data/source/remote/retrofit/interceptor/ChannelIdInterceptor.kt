/*
 * Adds a channel query parameter holding the constructor's id to every request URL, keeping the
 * existing parameters, then sends the rebuilt request on down the OkHttp chain.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class ChannelIdInterceptor(private val id: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val httpUrl = request.url.newBuilder()
            .addQueryParameter("channel", id)
            .build()
        val builder = request.newBuilder()
            .url(httpUrl)
        return chain.proceed(builder.build())
    }
}
