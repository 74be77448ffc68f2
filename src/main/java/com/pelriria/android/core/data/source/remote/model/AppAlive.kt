/*
 * Wraps a list of per-app status entries read through Gson. Each entry pairs an app id and URL
 * with a general alive flag and a debug one, and both types are parcelable and serializable.
 */
package com.pelriria.android.core.data.source.remote.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class AppAlive(
    @Expose
    val apps: List<App>
): Parcelable, Serializable {
    @Parcelize
    @Keep
    data class App(
        @Expose
        val appID: String,

        @Expose
        val isAlive: Boolean,

        @Expose
        val isAliveDebug: Boolean,

        @Expose
        val url: String,
    ): Parcelable, Serializable
}
