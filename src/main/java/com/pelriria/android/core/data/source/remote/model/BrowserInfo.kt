/*
 * Gson model of browser and screen properties; every field is nullable and defaults to null, so
 * any subset may be given.
 */
package com.pelriria.android.core.data.source.remote.model

import com.google.gson.annotations.Expose

data class BrowserInfo(
    @Expose
    val javaEnabled: Boolean? = null,
    @Expose
    val language: String? = null,
    @Expose
    val colorDepth: Int? = null,
    @Expose
    val screenHeight: Int? = null,
    @Expose
    val screenWidth: Int? = null,
    @Expose
    val timezone: Int? = null
)
