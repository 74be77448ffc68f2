/*
 * Models a stored payment card tied to a deposit, which Gson serializes and Android parcels.
 * Companion helpers turn a possibly null card into display strings. Each helper reads one field
 * inside a lambda handed to NullSafe.getOrDefault, with an empty string as the fallback argument,
 * and each is declared to return a String.
 */
package com.pelriria.android.core.data.model

import android.content.Context
import android.os.Parcelable
import com.garrelor.android.common.NullSafe
import com.garrelor.android.common.Printer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.R
import com.pelriria.android.core.data.model.common.IStatus
import kotlinx.parcelize.Parcelize

@Parcelize
class DepositPaymentCard(
    @Expose
    @SerializedName(MEMBER_ALIAS)
    var alias: String? = null,

    @Expose
    @SerializedName(MEMBER_HOLDER)
    var holderName: String? = null,

    @Expose
    @SerializedName(MEMBER_NUMBER)
    var number: String? = null,

    @Expose
    @SerializedName(MEMBER_STATUS)
    override var status: String? = null,
) : Model, IStatus, Parcelable {

    companion object {
        protected const val MEMBER_ALIAS = "alias"
        protected const val MEMBER_HOLDER = "holderName"
        protected const val MEMBER_NUMBER = "number"
        protected const val MEMBER_STATUS = "status"

        const val STATUS_PENDING = "pending"
        const val STATUS_VALIDATED = "validated"
        const val STATUS_REFUSED = "refused"

        /**
         * Hands the holder name, wrapped in NullSafe.getOrDefault with an empty-string fallback,
         * to Printer.formatName for formatting.
         */
        fun printName(card: DepositPaymentCard?): String {
            return Printer.formatName(NullSafe.getOrDefault({
                card!!.holderName
            }, ""))
        }
        // Masks all but the stored card digits
        fun printNumber(card: DepositPaymentCard?): String {
            return NullSafe.getOrDefault({
                // The whole stored number follows three fixed masked groups, so a stored "4242"
                // prints as "•••• •••• •••• 4242". No digits are trimmed here, so a longer stored
                // value appears in full.
                NullSafe.requireNonNull(card!!.number).let { last ->
                    "••••" + " " + "••••" + " " + "••••" + " " + last
                }
            }, "")!!
        }
        fun printStatus(pContext: Context, card: DepositPaymentCard?): String {
            return NullSafe.getOrDefault({
                // Known statuses map to localized titles. Any other non-null status string, such
                // as "expired", is returned unchanged and shows raw.
                NullSafe.requireNonNull(card!!.status).let { value ->
                    when (value) {
                        STATUS_PENDING -> pContext.getString(R.string.title_payment_card_status_pending)
                        STATUS_REFUSED -> pContext.getString(R.string.title_payment_card_status_refused)
                        STATUS_VALIDATED -> pContext.getString(R.string.title_payment_card_status_validated)
                        else -> value
                    }
                }
            }, "")!!
        }
    }
}
