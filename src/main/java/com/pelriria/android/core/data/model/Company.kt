/*
 * Describes a company by name, email, address, VAT figures, registration and an extra data field,
 * and Gson reads and writes it under fixed JSON keys. Because it implements IName, IEmail and
 * IAddress, code written against those interfaces can take a Company. It can be passed as a
 * Parcelable and also supports Java serialization.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.IAddress
import com.pelriria.android.core.data.model.common.IEmail
import com.pelriria.android.core.data.model.common.IName
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a JSON object or a caller may leave out any key.
 */
@Parcelize
class Company(

    @SerializedName(MEMBER_ADDITIONAL_DATA)
    @Expose
    @JsonAdapter(RawJsonAdapter::class)
    var additionalData: String? = null,

    @SerializedName(MEMBER_EMAIL)
    @Expose
    override var email: String? = null,

    @SerializedName(MEMBER_ADDRESS)
    @Expose
    override var address: Address? = null,

    @SerializedName(MEMBER_VAT)
    @Expose
    var vat: Int? = null,

    @SerializedName(MEMBER_VAT_NUMBER)
    @Expose
    var vatNumber: String? = null,

    @SerializedName(MEMBER_REGISTRATION)
    @Expose
    var registration: String? = null,

    @SerializedName(MEMBER_NAME)
    @Expose
    override var name: String? = null

) : Model, IEmail, IAddress, IName, Serializable {

    /**
     * provider has no storage of its own: it reads name each time and is null whenever name is
     * null.
     */
    val provider: String?
        get() = this.name

    /**
     * The key names are kept here once so the annotations and the wire format stay in step.
     */
    companion object {
        protected const val MEMBER_ADDITIONAL_DATA  = "additionalData"
        protected const val MEMBER_EMAIL            = "email"
        protected const val MEMBER_ADDRESS          = "address"
        protected const val MEMBER_VAT              = "vat"
        protected const val MEMBER_VAT_NUMBER       = "vatNumber"
        protected const val MEMBER_REGISTRATION     = "registration"
        protected const val MEMBER_NAME             = "name"
    }
}
