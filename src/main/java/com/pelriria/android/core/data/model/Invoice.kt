/*
 * Invoice models a billing record whose Gson-annotated constructor properties are filled from JSON
 * keys and which also fills in the Reservation and IStatus contracts. The reservation-only fields
 * in the class body stay unset or fixed. The companion's status and type constants drive the
 * static helpers: isDebited, isCredit and isValidable classify an invoice, while printPrice and
 * printStatus turn it into display text, the latter through Android string resources.
 */
package com.pelriria.android.core.data.model

import android.content.Context
import com.garrelor.android.common.NullSafe
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.R
import com.pelriria.android.core.data.model.common.IStatus
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable
import com.pelriria.android.core.data.model.common.UserIdentifiable
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
class Invoice(
    @Expose
    @SerializedName(MEMBER_KEY)
    override var key: String? = null,
    @Expose
    @SerializedName(MEMBER_ADDITIONAL_DATA)
    @JsonAdapter(RawJsonAdapter::class)
    override var additionalData: String? = null,
    @Expose
    @SerializedName("payment")
    override var payment: Payment? = null,
    @Expose
    @SerializedName("payout")
    override var payout: Payment? = null,
    @Expose
    @SerializedName(MEMBER_MODELHOLDER)
    var modelHolder: ModelHolder? = null,
    @Expose
    @SerializedName(MEMBER_GRAND_TOTAL)
    var grandTotal: Price? = null,
    @Expose
    @SerializedName(MEMBER_STATUS)
    override var status: String? = null,
    @Expose
    @SerializedName(MEMBER_NUMBER)
    var number: String? = null,
    @Expose
    @SerializedName(MEMBER_TYPE)
    override var type: String? = null,
    @Expose
    @SerializedName("reference")
    override var reference: String? = null,
    @Expose
    @SerializedName("statusReason")
    override var statusReason: String? = null,
    @Expose
    @SerializedName("site")
    override var site: String? = null,
    @Expose
    @SerializedName(MEMBER_VOUCHER)
    override var voucher: Media? = null,
    @Expose
    @SerializedName("__v")
    override var v: Int? = null,
    @Expose
    @SerializedName(MEMBER_COPY)
    var copy: Media? = null,
    @Expose
    @SerializedName("currency")
    override var currency: String? = null,
    @Expose
    @SerializedName("locale")
    override var locale: String? = null,
    @Expose
    @SerializedName("_id")
    override var remoteId: String,
    @Expose
    @SerializedName("created")
    override var created: Date? = null,
    @Expose
    @SerializedName("modified")
    override var modified: Date? = null,
) : UniqueModel, Reservation, IStatus {

    // These carry no @Expose or @SerializedName, so no JSON key is bound to them.
    override var discountCode: String? = null
    override var duration: Time? = null
    override var from: Appointment? = null
    override var passCode: String? = null
    override var price: Price? = null
    override var principal: Company? = null
    override var specialOffer: SpecialOffer? = null
    override var to: Appointment? = null
    // Nullable, yet starts as false rather than null.
    override var checkInComplete: Boolean? = false
    override var checkOutComplete: Boolean? = false

    // Read-only and fixed at null or an empty list, so an Invoice never supplies a car, user
    // identity, insurance or terms.
    override val simpleCarIdentifiable: SimpleCarIdentifiable? = null
    override val userIdentifiable: UserIdentifiable? = null
    override val userIdentity: AbsUserIdentity? = null
    override val  insurance: List<Insurance> = emptyList()

    override val terms: List<Terms> = emptyList()

    // Fixed value for every invoice.
    override val authority: String
        get() = "carsharing"

    companion object {
        const val STATUS_DRAFT = "draft"

        const val STATUS_OPEN = "open"

        const val STATUS_CLOSED = "closed"

        const val TYPE_CREDIT = "credit"

        const val TYPE_DEBIT = "debit"

        protected const val MEMBER_ADDITIONAL_DATA = "additionalData"

        protected const val MEMBER_COPY = "copy"

        protected const val MEMBER_GRAND_TOTAL = "grandTotal"

        protected const val MEMBER_KEY = "key"

        protected const val MEMBER_MODELHOLDER = "modelHolder"

        protected const val MEMBER_NUMBER = "number"

        protected const val MEMBER_STATUS = "status"

        protected const val MEMBER_TYPE = "type"

        protected const val MEMBER_VOUCHER = "voucher"

        /**
         * Both conditions must hold: a closed credit invoice or an open debit invoice gives false.
         */
        fun isDebited(pInvoice: Invoice?): Boolean = (pInvoice != null
            && STATUS_CLOSED == pInvoice.status
            && TYPE_DEBIT == pInvoice.type)

        /**
         * Status is ignored here, so a draft credit invoice still counts as credit.
         */
        fun isCredit(pInvoice: Invoice?): Boolean = (pInvoice != null
            && TYPE_CREDIT == pInvoice.type)

        /**
         * Credit invoices get a leading minus: a credit whose total prints as "12.00" shows
         * "-12.00", and a debit shows "12.00".
         */
        fun printPrice(pInvoice: Invoice): String = when {
            isCredit(pInvoice) -> "-" + Price.print(pInvoice.grandTotal)
            else -> Price.print(pInvoice.grandTotal)
        }

        fun printStatus(
            pContext: Context,
            pInvoice: Invoice?,
        ): String = NullSafe.getOrDefault(
            {
                // A null invoice makes pInvoice!! throw inside the lambda handed to
                // NullSafe.getOrDefault with a default argument.
                val status: String = NullSafe.requireNonNull(pInvoice!!.status)
                // The three known statuses map to localized titles, and any other status string is
                // returned unchanged.
                when {
                    STATUS_DRAFT == status -> pContext.getString(R.string.title_check_status_draft)
                    STATUS_OPEN == status -> pContext.getString(R.string.title_deposit_status_pending)
                    STATUS_CLOSED == status -> pContext.getString(R.string.title_payment_card_status_validated)
                    else -> status
                }
            }, ""
        )!!

        /**
         * Unlike isDebited, only the closed status is checked, so closed invoices of any type
         * qualify.
         */
        fun isValidable(pInvoice: Invoice?): Boolean = (pInvoice != null
            && NullSafe.isAnyOf(pInvoice.status, STATUS_CLOSED))
    }
}
