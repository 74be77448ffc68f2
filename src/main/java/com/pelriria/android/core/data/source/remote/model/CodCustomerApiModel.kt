package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Cod Customer API model.
 */
@Keep
data class CodCustomerApiModel(
    @Expose
    @SerializedName("address")
    val address: Address? = null,

    @Expose
    @SerializedName("email")
    val email: String?,

    @Expose
    @SerializedName("firstName")
    val firstName: String?,

    @Expose
    @SerializedName("lastName")
    val lastName: String?,

    @Expose
    @SerializedName("phoneNumber")
    val phoneNumber: String?,

    @Expose
    @SerializedName("license")
    var license: Paper? = null,

    @Expose
    @SerializedName("idCard")
    var idCard: Paper? = null,

    @Expose
    @SerializedName("birthDate")
    var birthDate: Int? = null,

    @Expose
    @SerializedName("gender")
    var gender: String? = null,
)
