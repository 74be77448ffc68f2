/*
 * Describes one car picture by type, file extension, name and slug, each declared as a non-null
 * string.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class RCarPicture(
    @Expose
    val type: String,
    @Expose
    val extension: String,
    @Expose
    val name: String,
    @Expose
    val slug: String
)
