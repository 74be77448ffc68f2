/*
 * Request body with one additionalData field whose string is written by RawJsonAdapter instead of
 * Gson's default string handling.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.pelriria.android.core.data.api.remote.common.adapter.RawJsonAdapter

@Keep
data class BodyAdditionalData(
    @Expose
    @JsonAdapter(RawJsonAdapter::class)
    val additionalData: String,
)
