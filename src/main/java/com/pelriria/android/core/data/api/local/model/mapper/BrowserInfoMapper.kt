/*
 * Converts browser details between the local BrowserInfo and the data-layer BrowserInfo in both
 * directions, copying six fields onto a newly built object.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.BrowserInfo
import com.pelriria.android.core.data.model.BrowserInfo as DataBrowserInfo

fun BrowserInfo.toDataModel(): DataBrowserInfo {
    val self = DataBrowserInfo()

    self.javaEnabled = javaEnabled
    self.language = language
    self.colorDepth = colorDepth
    self.screenHeight = screenHeight
    self.screenWidth = screenWidth
    self.timezone = timezone

    return self
}

/**
 * Mirror of toDataModel, so a field added to one direction must be copied here too or it is lost
 * on a round trip.
 */
fun DataBrowserInfo.toLocalModel(): BrowserInfo {
    val self = BrowserInfo()

    self.javaEnabled = javaEnabled
    self.language = language
    self.colorDepth = colorDepth
    self.screenHeight = screenHeight
    self.screenWidth = screenWidth
    self.timezone = timezone

    return self
}
