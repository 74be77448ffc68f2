/*
 * Copies browser details (Java flag, language, colour depth, screen size and timezone) between the
 * local storage model and the data model, with one extension per direction. Both build a new
 * target and assign every field directly, with no conversion or null handling, so each field must
 * have the same type in both models.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.BrowserInfo

fun com.pelriria.android.core.data.source.local.model.BrowserInfo.toDataModel(): com.pelriria.android.core.data.model.BrowserInfo {
    return com.pelriria.android.core.data.model.BrowserInfo().also {
        it.javaEnabled = javaEnabled
        it.language = language
        it.colorDepth = colorDepth
        it.screenHeight = screenHeight
        it.screenWidth = screenWidth
        it.timezone = timezone
    }
}

fun BrowserInfo.toLocalModel(): com.pelriria.android.core.data.source.local.model.BrowserInfo {
    return com.pelriria.android.core.data.source.local.model.BrowserInfo().also {
        it.javaEnabled = javaEnabled
        it.language = language
        it.colorDepth = colorDepth
        it.screenHeight = screenHeight
        it.screenWidth = screenWidth
        it.timezone = timezone
    }
}
