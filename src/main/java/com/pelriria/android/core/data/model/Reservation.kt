/*
 * Defines the shared contract for every booking kind, combining identity, appointment, status,
 * user and price traits, plus companion helpers that branch on the concrete subtype. Each helper
 * uses is-checks on Rent, Parking, Ride and Carsharing to pick a website base URL, a holder label
 * or a rating, and the status helpers compare the status string against the STATUS_ constants.
 * getDeeplink builds on getUrl, so a change to the URL path or the key query affects both. The
 * boolean helpers return false for a null reservation, while printStatus and makeModelHolder throw
 * for subtypes they do not handle.
 */
package com.pelriria.android.core.data.model

import android.content.Context
import android.text.format.DateUtils
import com.garrelor.android.common.Lists
import com.garrelor.android.common.NullSafe
import com.garrelor.android.config.server.ServerConfig
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.model.common.IAppointment
import com.pelriria.android.core.data.model.common.ISimpleCarIdentifiable
import com.pelriria.android.core.data.model.common.IStatus
import com.pelriria.android.core.data.model.common.IUserIdentity
import com.pelriria.android.core.data.model.common.Priceable

interface Reservation : UniqueModel, IAppointment, IStatus, IUserIdentity, ISimpleCarIdentifiable, Priceable {
    companion object {
        const val MEMBER_FROM = "from"
        const val MEMBER_TO = "to"
        const val MEMBER_DETAIL = "detail"
        const val MEMBER_ADDITIONAL_DATA = "additionalData"
        const val MEMBER_PRINCIPAL = "principal"
        const val MEMBER_CUSTOMER = "customer"
        const val MEMBER_CURRENCY = "currency"
        const val MEMBER_CANCELLATION_POLICIES = "cancellationPolicies"
        const val MEMBER_DURATION = "duration"
        const val MEMBER_DISCOUNTCODE = "discountCode"
        const val MEMBER_STATUS = "status"
        const val MEMBER_STATUSREASON = "statusReason"
        const val MEMBER_STATUSREASON_COMMENT = "statusReasonComment"
        const val MEMBER_PAYMENT = "payment"
        const val MEMBER_PAYOUT = "payout"
        const val MEMBER_RATING = "rating"
        const val MEMBER_KEY = "key"
        const val MEMBER_SITE = "site"
        const val MEMBER_REFERENCE = "reference"
        const val MEMBER_DEPOSIT = "deposit"
        const val MEMBER_PASSCODE = "passCode"
        const val MEMBER_SPECIALOFFER = "specialOffer"
        const val MEMBER_INSURANCE = "insurances"
        const val MEMBER_VOUCHER = "voucher"
        const val MEMBER_TERMS = "terms"
        const val MEMBER_LOCALE = "locale"
        const val MEMBER_V = "__v"
        /**
         * These status values are what the helpers below compare reservation.status against;
         * isIncomplete and isNotValidated also match the literal "paid".
         */
        const val STATUS_INIT = "init"
        const val STATUS_SUBMITTED = "submitted"
        const val STATUS_CANCELLED = "cancelled"
        const val STATUS_ABORTED = "aborted"
        const val STATUS_REFUSED = "refused"
        const val STATUS_VALIDATED = "validated"
        const val STATUS_COMPLETED = "completed"
        const val STATUS_ENDED = "ended"
        const val STATUS_RATED = "rated"

        /**
         * Delegates to the Rent or Parking formatter; a null reservation or any other subtype,
         * such as Ride, throws IllegalArgumentException.
         */
        fun printStatus(pContext: Context, reservation: Reservation?): String {
            return when (reservation) {
                is Rent -> Rent.printStatus(pContext,reservation)
                is Parking -> Parking.printStatus(pContext,reservation)
                else -> throw IllegalArgumentException()
            }
        }

        /**
         * Returns the list unchanged when Lists.sizeOf reports at most 6 elements and null
         * otherwise, so a 7-element list yields null.
         */
        fun <M : Reservation> makeParcel(list: ArrayList<M>?): ArrayList<M>? =
                if (Lists.sizeOf(list) > 6) null else list

        /**
         * Concatenates the subtype's website base, its path segment, the remoteId and, only when
         * key is non-null, a key query. For a Parking with remoteId 42 and key "k" this gives the
         * parking base plus "/parks/42?key=k"; with a null key it ends at "/parks/42". An unknown
         * subtype contributes no base, leaving just the id and the optional query.
         */
        fun getUrl(reservation: Reservation?): String {
            if (reservation == null) return ""
            return when(reservation) {
                is Rent -> ServerConfig.getWebsiteUrl(ServerConfig.WebSite.RENT) + "/rents/"
                is Parking -> ServerConfig.getWebsiteUrl(ServerConfig.WebSite.PARKING) + "/parks/"
                is Ride -> ServerConfig.getWebsiteUrl(ServerConfig.WebSite.RIDE) + "/rides/"
                is Carsharing -> ServerConfig.getWebsiteUrl(ServerConfig.WebSite.CARSHARING) + "/carsharings/"
                else -> ""
            } + "${reservation.remoteId}" + (reservation.key?.let { "?key=${it}" } ?: "")
        }

        /**
         * Unlike getUrl, "?key=" is always appended. A null reservation gives an empty string.
         */
        fun getModelUrl(reservation: Reservation?): String {
            if (reservation == null) return ""
            // Uses the same subtype dispatch as getUrl but with an /api/ path segment, so a Rent
            // with remoteId 7 and key "abc" gives the rent base plus "/api/rents/7?key=abc".
            return when(reservation) {
                is Rent -> ServerConfig.getWebsiteUrl(ServerConfig.WebSite.RENT) + "/api/rents/"
                is Parking -> ServerConfig.getWebsiteUrl(ServerConfig.WebSite.PARKING) + "/api/parks/"
                is Ride -> ServerConfig.getWebsiteUrl(ServerConfig.WebSite.RIDE) + "/api/rides/"
                is Carsharing -> ServerConfig.getWebsiteUrl(ServerConfig.WebSite.CARSHARING) + "/api/carsharings/"
                else -> ""
            } + "${reservation!!.remoteId}" + "?key=" + reservation.key
        }

        /**
         * Embeds the result of getUrl as the link parameter, so a null reservation still produces
         * a full link whose link parameter is empty.
         */
        fun getDeeplink(reservation: Reservation?): String {
            return "https://" + "links.example/?link=${getUrl(reservation)}" +
                    "&apn=" + "APP_PACKAGE_NAME" + "&appStoreID=" + "APP_STORE_ID"
        }

        /**
         * Parking is labelled "Park" while the other subtypes use their own names; key must be
         * non-null or the !! throws NullPointerException, and any other subtype throws
         * IllegalStateException.
         */
        fun makeModelHolder(pModel: Reservation): ModelHolder {
            return when (pModel) {
                is Rent -> ModelHolder("Rent", pModel.remoteId, pModel.key!!)
                is Parking -> ModelHolder("Park", pModel.remoteId, pModel.key!!)
                is Carsharing -> ModelHolder("Carsharing", pModel.remoteId, pModel.key!!)
                is Ride -> ModelHolder("Ride", pModel.remoteId, pModel.key!!)
                else -> throw IllegalStateException()
            }
        }

        /**
         * Carsharing and any other subtype fall through to null, as does a null reservation.
         */
        fun getRating(reservation: Reservation?): AbsRating? {
            return when (reservation) {
                is Rent -> reservation.rating
                is Parking -> reservation.rating
                is Ride -> reservation.rating
                else -> null
            }
        }

        /**
         * True once the appointment timing reports finished, or regardless of time when the status
         * is cancelled, rated or ended.
         */
        fun isFinished(reservation: Reservation?)
                = reservation != null && (IAppointment.isFinished(reservation) || STATUS_CANCELLED == reservation.status
                || STATUS_RATED == reservation.status || STATUS_ENDED == reservation.status)

        fun isValidatedOrCompleted(reservation: Reservation?)
                = reservation != null && NullSafe.isAnyOf(reservation.status
                , STATUS_COMPLETED, STATUS_VALIDATED)

        fun isIncomplete(reservation: Reservation?)
                = reservation != null && NullSafe.isAnyOf(reservation.status
                , STATUS_SUBMITTED, "paid", "paid")

        /**
         * Matches the same statuses as isIncomplete plus completed.
         */
        fun isNotValidated(reservation: Reservation?)
                = reservation != null && NullSafe.isAnyOf(reservation.status
                , STATUS_SUBMITTED, "paid", "paid", STATUS_COMPLETED)

        fun isValidated(reservation: Reservation?)
                = reservation != null && STATUS_VALIDATED == reservation.status

        fun isRated(reservation: Reservation?)
                = reservation != null && STATUS_RATED == reservation.status

        /**
         * Requires validated status and IAppointment.isFinishedStrict; the overload below also
         * accepts finished check-in and check-out records.
         */
        fun canBeRated(reservation: Reservation?)
                = reservation != null && STATUS_VALIDATED == reservation.status && IAppointment.isFinishedStrict(reservation)

        /**
         * Validated status is required; then either both checks report finished, or
         * IAppointment.isFinished passes when given one day in milliseconds as its extra argument.
         */
        fun canBeRated(reservation: Reservation?, checkIn: Check?, checkOut: Check?)
                = reservation != null && STATUS_VALIDATED == reservation.status
                && (Check.isFinished(checkIn) && Check.isFinished(checkOut) || IAppointment.isFinished(reservation, DateUtils.DAY_IN_MILLIS))

        /**
         * These shortcuts read through from, to and userIdentity with safe calls, returning null
         * as soon as any link in the chain is null.
         */
        @Deprecated("")
        fun getFromSpot(reservation: Reservation?) = reservation?.from?.spot

        @Deprecated("")
        fun getToSpot(reservation: Reservation?) = reservation?.to?.spot

        @Deprecated("")
        fun getClientPhoneNumber(reservation: Reservation?) = reservation?.userIdentity?.phoneNumber

        @Deprecated("")
        fun getClientEmail(reservation: Reservation?) = reservation?.userIdentity?.email
    }

    val authority: String

    /**
     * Maps APPOINTMENT_DEPARTURE to from and APPOINTMENT_RETURN to to; any other code logs an
     * IllegalStateException and returns null.
     */
    fun getAppointment(type: Int): Appointment? = when (type) {
        Appointment.APPOINTMENT_DEPARTURE -> from
        Appointment.APPOINTMENT_RETURN -> to
        else -> null.apply {
            // apply on the null receiver runs the logging block and still evaluates to null, which
            // becomes the result.
            Log.error(IllegalStateException("Invalid appointment type"))
        }
    }
    /**
     * terms and insurance are declared as non-null lists, unlike most other members here, which
     * are nullable.
     */
    val terms: List<Terms>
    val insurance: List<Insurance>
    var payment: Payment?
    var payout: Payment?
    var voucher: Media?
    var additionalData: String?
    var key: String?
    var locale: String?
    var v: Int?
    var site: String?
    var specialOffer: SpecialOffer?
    var duration: Time?
    var discountCode: String?
    var currency: String?
    var statusReason: String?
    var reference: String?
    val type: String?
    var principal: Company?
    var passCode: String?
    var checkInComplete: Boolean?
    var checkOutComplete: Boolean?
}
