/*
 * Holds a support agent's name, email, phone number and language, all optional. It can be passed
 * between Android components as a Parcelable or a Java Serializable. The Gson annotations map each
 * field to a JSON key of the same name.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
class CustomerServiceAgent(

    @SerializedName("firstName")
    @Expose
    var firstName: String? = null,

    @SerializedName("lastName")
    @Expose
    var lastName: String? = null,

    @SerializedName("email")
    @Expose
    var email: String? = null,

    @SerializedName("phoneNumber")
    @Expose
    var phoneNumber: String? = null,

    @SerializedName("language")
    @Expose
    var language: String? = null

):Model, Serializable
