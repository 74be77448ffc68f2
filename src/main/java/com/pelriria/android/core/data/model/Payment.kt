/*
 * Holds a payment method name and its params, read from the "name" and "params" JSON keys and
 * parcelable; both may be null.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Payment constructor(
        @Expose
        @SerializedName("name")
        override var name: String? = null,
        @Expose
        @SerializedName("params")
        override var params: PaymentParams? = null
) : AbsPayment
