/*
 * Wraps one string as the additionalData field, written through RawJsonAdapter instead of Gson's
 * plain string encoding.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter

@Keep
data class BodyAdditionalData(
        @Expose
        @JsonAdapter(RawJsonAdapter::class)
        val additionalData: String
)
