/*
 * Describes browser and screen settings as nullable fields.
 */
package com.pelriria.android.core.data.api.remote.model

import com.google.gson.annotations.Expose

/**
 * Every field defaults to null, so callers may set any subset by name.
 */
data class BrowserInfo(
    @Expose val javaEnabled: Boolean? = null,
    @Expose val language: String? = null,
    @Expose val colorDepth: Int? = null,
    @Expose val screenHeight: Int? = null,
    @Expose val screenWidth: Int? = null,
    @Expose val timezone: Int? = null
)
