/*
 * Adds an Accept-Language header with the language code of the first entry in the device's default
 * locale list, for example "en" for English (US).
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.utils.interceptor

import android.os.LocaleList
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class LanguageInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
        Locale.getDefault()
        val language: String = LocaleList.getDefault()[0].language

        newRequest.addHeader("Accept-Language", language)
        return chain.proceed(newRequest.build())
    }
}
