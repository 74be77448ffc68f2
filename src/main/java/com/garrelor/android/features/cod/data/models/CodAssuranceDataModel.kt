/*
 * Holds one assurance offer that Gson reads from JSON, with its category and a monthly Price.
 */
package com.garrelor.android.features.cod.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.Price

/**
 * name and bonus default to null. id, category and monthly have no default.
 */
data class CodAssuranceDataModel(
    @Expose
    @field:SerializedName("id")
    val id: String,
    @Expose
    @field:SerializedName("name")
    val name: String? = null,
    @Expose
    @field:SerializedName("category")
    val category: String,
    @Expose
    @field:SerializedName("monthly")
    val monthly: Price,
    @Expose
    @field:SerializedName("bonus")
    val bonus: Boolean? = null,
)
