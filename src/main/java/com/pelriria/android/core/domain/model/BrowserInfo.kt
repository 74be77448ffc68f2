/*
 * Parcelable holder of browser and screen properties as plain values.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * No field is validated on construction.
 */
@Parcelize
data class BrowserInfo(
    val javaEnabled: Boolean,
    val language: String,
    val colorDepth: Int,
    val screenHeight: Int,
    val screenWidth: Int,
    val timezone: Int
) : Model, Parcelable
