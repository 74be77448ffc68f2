/*
 * Holds the application context set by ContextProvider; reading appContext before initialize has
 * run throws an exception.
 */
package com.pelriria.android.map.geocode.util

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object Geo {
    @Volatile
    lateinit var appContext: Context

    fun initialize(context: Context) {
        appContext = context
    }
}
