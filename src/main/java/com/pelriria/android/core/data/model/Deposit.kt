/*
 * Models a deposit payment that Gson maps through its companion keys and Android passes as a
 * Parcelable. Its status, name and params override AbsPayment and IStatus members, and every
 * property is nullable with a null default. The companion holds the status strings that
 * isValidable compares against.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.IStatus
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
class Deposit(
    @Expose
    @SerializedName(MEMBER_AMOUNT)
    var amount: Price? = null,

    @Expose
    @SerializedName(MEMBER_STATUS)
    override var status: String? = null,

    @Expose
    @SerializedName(MEMBER_DATE)
    var date: Date? = null,

    @Expose
    @SerializedName(MEMBER_CARD)
    var card: DepositPaymentCard? = null,

    @Expose
    @SerializedName(MEMBER_NAME)
    override var name: String? = null,

    @Expose
    @SerializedName("params")
    override var params: PaymentParams? = null,
) : AbsPayment, IStatus, Parcelable {

    companion object {
        protected const val MEMBER_AMOUNT = "amount"
        protected const val MEMBER_DATE = "date"
        protected const val MEMBER_CARD = "card"
        protected const val MEMBER_NAME = "name"
        protected const val MEMBER_STATUS = "status"
        const val STATUS_UNAUTHORIZED = "unauthorized"
        const val STATUS_AUTHORIZED = "authorized"
        const val STATUS_REGISTERED = "registered"
        const val STATUS_CAPTURED = "captured"
        const val STATUS_PENDING = "pending"
        const val STATUS_SKIPPED = "skipped"
        const val STATUS_ON_SITE = "on-site"
        const val STATUS_RELEASED = "released"

        /**
         * True only for a non-null deposit whose status exactly matches captured, authorized,
         * skipped, on-site or released. Pending, registered, unauthorized, any other string or a
         * null status give false.
         */
        fun isValidable(deposit: Deposit?): Boolean {
            return deposit != null && listOf(
                STATUS_CAPTURED,
                STATUS_AUTHORIZED,
                STATUS_SKIPPED,
                STATUS_ON_SITE,
                STATUS_RELEASED
            ).any { it == deposit.status }
        }
    }
}
