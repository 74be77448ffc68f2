/*
 * Gson-mapped loyalty event with category, code, texts and numeric fixed, quota and ratio values;
 * every field is nullable, and id is read from the JSON key _id.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class LoyaltyEvent (
        @Expose val category: Category?,
        @Expose val code: String?,
        @Expose val description: String?,
        @Expose val fixed: Int?,
        @Expose @SerializedName("_id") val id: String?,
        @Expose val quota: Int?,
        @Expose val ratio: Float?,
        @Expose val title: String?,
        @Expose val type: String?,
)
