/*
 * Converts browser details between the remote and data-layer models. The data direction sets
 * properties on a new instance. The remote direction passes the values to the constructor by
 * position.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.BrowserInfo

fun BrowserInfo.toDataModel() =
    com.pelriria.android.core.data.model.BrowserInfo().also {
        it.javaEnabled = javaEnabled
        it.language = language
        it.colorDepth = colorDepth
        it.screenHeight = screenHeight
        it.screenWidth = screenWidth
        it.timezone = timezone
    }

/**
 * Arguments are positional, so their order must match the remote BrowserInfo constructor's
 * parameter order.
 */
fun com.pelriria.android.core.data.model.BrowserInfo.toRemoteModel() =
    BrowserInfo(
        javaEnabled,
        language,
        colorDepth,
        screenHeight,
        screenWidth,
        timezone
    )
