/*
 * Holds a parking price breakdown in which every line is a nullable Price, and implements
 * AbsDetail for the shared lines: days, options, discount, taxes, totals, balance, gesture and
 * paid. Pass is the only field that does not override AbsDetail. It is also the only one keyed
 * through a companion constant, while the rest use inline key literals.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ParkingDetail(
    @Expose
    @SerializedName(MEMBER_PASS)
    var pass: Price? = null,
    @Expose
    @SerializedName("days")
    override var days: Price? = null,
    @Expose
    @SerializedName("options")
    override var options: Price? = null,
    @Expose
    @SerializedName("discount")
    override var discount: Price? = null,
    @Expose
    @SerializedName("taxes")
    override var taxes: Price? = null,
    @Expose
    @SerializedName("totalTaxExcl")
    override var totalTaxExcl: Price? = null,
    @Expose
    @SerializedName("balance")
    override var balance: Price? = null,
    @Expose
    @SerializedName("totalOnline")
    override var totalOnline: Price? = null,
    @Expose
    @SerializedName("totalOnSite")
    override var totalOnSite: Price? = null,
    @Expose
    @SerializedName("grandTotal")
    override var grandTotal: Price? = null,
    @Expose
    @SerializedName("gesture")
    override var gesture: Price? = null,
    @Expose
    @SerializedName("paid")
    override var paid: Price? = null
): AbsDetail, Parcelable {

    /**
     * Changing this value changes the JSON key under which pass is read and written.
     */
    companion object {
        protected const val MEMBER_PASS = "pass"
    }
}
