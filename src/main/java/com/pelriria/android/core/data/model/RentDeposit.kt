/*
 * Holds one rental deposit: its amount, status, date, card, name and payment params. Gson reads it
 * through the listed field names, and @Parcelize generates its parceling. The companion's helpers
 * take a deposit that may be null, and the status string decides both whether the deposit counts
 * as validable and which localized title is shown.
 */
package com.pelriria.android.core.data.model

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.basic.ObjectUtils
import com.pelriria.android.core.R
import com.pelriria.android.core.data.model.common.IStatus
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
class RentDeposit(
    @SerializedName(value = RentDeposit.MEMBER_AMOUNT)
    @Expose
    var amount: Price? = null,

    @SerializedName(value = RentDeposit.MEMBER_STATUS)
    @Expose
    override var status: String? = null,

    @SerializedName(value = RentDeposit.MEMBER_DATE)
    @Expose
    var date: Date? = null,

    @SerializedName(value = RentDeposit.MEMBER_CARD)
    @Expose
    var card: DepositPaymentCard? = null,

    @SerializedName(value = RentDeposit.MEMBER_NAME)
    @Expose
    override var name: String? = null,

    @SerializedName(value = "params")
    @Expose
    override var params: PaymentParams? = null,

) : AbsPayment, IStatus {
    /**
     * The MEMBER_ constants are the JSON keys used in the SerializedName annotations, so renaming
     * one changes the expected wire format; params uses a literal key instead.
     */
    companion object {
        // MEMBERS_NAME
        protected const val MEMBER_AMOUNT = "amount"
        protected const val MEMBER_STATUS = "status"
        protected const val MEMBER_DATE = "date"
        protected const val MEMBER_CARD = "card"
        protected const val MEMBER_NAME = "name"

        // STATUS
        const val STATUS_PENDING = "pending"
        /**
         * Status values as they arrive in the status field; isValidable and printStatus compare
         * against these exact strings, including the hyphen in on-site.
         */
        const val STATUS_REGISTERED = "registered"
        const val STATUS_AUTHORIZED = "authorized"
        const val STATUS_UNAUTHORIZED = "unauthorized"
        const val STATUS_CAPTURED = "captured"
        const val STATUS_RELEASED = "released"
        const val STATUS_SKIPPED = "skipped"
        const val STATUS_ON_SITE = "on-site"

        // NAME
        const val NAME_TPE = "pos"
        const val NAME_ADYEN = "adyen"
        const val NAME_CHECK = "check"

        fun getPaymentCard(pDeposit: RentDeposit?): DepositPaymentCard? {
            return pDeposit?.card
        }

        /**
         * True only for a non-null deposit whose status is captured, authorized, skipped, on-site
         * or released; pending, registered, unauthorized and unlisted strings give false.
         */
        fun isValidable(pDeposit: RentDeposit?): Boolean {
            return pDeposit != null && ObjectUtils.equalsAny(
                pDeposit.status,
                STATUS_CAPTURED, STATUS_AUTHORIZED, STATUS_SKIPPED, STATUS_ON_SITE, STATUS_RELEASED
            )
        }

        /**
         * Maps the status to a localized title and falls back to the raw status string for
         * unrecognized values; the lambda and the default "" both go to getOrDefault, and its
         * result is forced non-null with !!.
         */
        fun printStatus(pContext: Context, pDeposit: RentDeposit?): String {
            return ObjectUtils.getOrDefault(
                {
                    // pDeposit!! and requireNonNull throw inside the lambda when the deposit or
                    // its status is null, so what the caller sees in that case depends on
                    // getOrDefault.
                    when (val status = ObjectUtils.requireNonNull(pDeposit!!.status)) {
                        RentDeposit.STATUS_PENDING ->
                            pContext.getString(R.string.title_deposit_status_pending)
                        RentDeposit.STATUS_REGISTERED ->
                            pContext.getString(R.string.title_deposit_status_registered)
                        RentDeposit.STATUS_AUTHORIZED ->
                            pContext.getString(R.string.title_deposit_status_authorized)
                        RentDeposit.STATUS_UNAUTHORIZED ->
                            pContext.getString(R.string.title_deposit_status_unauthorized)
                        RentDeposit.STATUS_CAPTURED ->
                            pContext.getString(R.string.title_deposit_status_captured)
                        RentDeposit.STATUS_RELEASED ->
                            pContext.getString(R.string.title_deposit_status_released)
                        RentDeposit.STATUS_SKIPPED ->
                            pContext.getString(R.string.title_deposit_status_skipped)
                        // On-site deposits show the same title as skipped ones.
                        RentDeposit.STATUS_ON_SITE ->
                            pContext.getString(R.string.title_deposit_status_skipped)
                        else ->
                            status
                    }
                },
                ""
            )!!
        }
    }
}
