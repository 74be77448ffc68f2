/*
 * Converts browser details between the remote and data models. Toward the data model it sets
 * properties one by one, and toward the remote model it uses constructor arguments.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.BrowserInfo

fun BrowserInfo.toDataModel(): com.pelriria.android.core.data.model.BrowserInfo =
    com.pelriria.android.core.data.model.BrowserInfo().also { model ->
        model.javaEnabled = this.javaEnabled
        model.language = this.language
        model.colorDepth = this.colorDepth
        model.screenHeight = this.screenHeight
        model.screenWidth = this.screenWidth
        model.timezone = this.timezone
    }

fun com.pelriria.android.core.data.model.BrowserInfo.toRemoteModel(): BrowserInfo =
    BrowserInfo(
        this.javaEnabled,
        this.language,
        this.colorDepth,
        this.screenHeight,
        this.screenWidth,
        this.timezone
    )
