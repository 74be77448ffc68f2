/*
 * Pairs a device token with its operating system name, both nullable; Customer embeds it.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class RDevice(
    @Expose
    val token: String?,
    @Expose
    val operatingSystem: String?
)
