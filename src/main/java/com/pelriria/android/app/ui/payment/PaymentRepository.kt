/*
 * Sends payment, deposit, discount, submit and reload requests for the app's reservation types to
 * the remote APIs, and turns each outcome into a small sealed result type the caller can branch
 * on. Every public method switches to Dispatchers.IO and sends the reservation converted by
 * toRemoteModel. A non-null server reply is mapped back with toDataModel and stored through
 * toLocalModel().saveCascade() before success is reported. Card data enters through
 * buildPaymentParams, which fills the reservation's payment parameters in place before pay,
 * retryPayment and payDeposit send them. Errors are read from ServerError's code and message text:
 * an HTTP 402 body holds the 3-D Secure redirect, and other codes are matched by substring in
 * toPayResponse and submitReservation.
 */
package com.pelriria.android.app.ui.payment

import android.content.Context
import android.content.res.Resources
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.BrowserInfo
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Discount
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Pass
import com.pelriria.android.core.data.model.PaymentMethod
import com.pelriria.android.core.data.model.PaymentMethodParams
import com.pelriria.android.core.data.model.PaymentParams
import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.source.local.room.entity.CreditCard
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.common.exception.ServerError
import com.pelriria.android.core.data.source.remote.model.BemoRefill
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.util.Date
import java.util.Locale

/**
 * Implements the domain PaymentRepository; the context is used only to read the account auth token
 * through Accounts.
 */
class PaymentRepository(
    private val context: Context,
) : com.pelriria.android.app.domain.repository.PaymentRepository {
    companion object {
        /**
         * Passed as the callback argument of each pay, booking and deposit request; the submit and
         * discount requests don't take it.
         */
        const val CALLBACK_URL = "pelriria://callback"
    }

    /**
     * Outcome of pay and retryPayment. Success carries the reservation already saved locally, and
     * Need3DS carries the url, method and data read from an HTTP 402 error body; every other case
     * is chosen by toPayResponse from the error.
     */
    sealed class PayResponse {
        class Success(val reservation: Reservation) : PayResponse()

        class Need3DS(val url: String, val method: String, val data: String) : PayResponse()

        object Failed : PayResponse()

        object NoLongerAvailable : PayResponse()

        object NeedCreditCardValidation : PayResponse()

        object PaymentRefused : PayResponse()

        object PaymentOutstanding : PayResponse()

        object DriverDataInvalid : PayResponse()

        object HasUnpaidInvoice : PayResponse()

        object HolderNameInvalid : PayResponse()

        object DriverCancelledReservation : PayResponse()
    }

    /**
     * Outcome of process3DSecure: Failed comes only from an empty reply or a throwing request,
     * since a failure while mapping or saving still yields Success.
     */
    sealed class Success3DSResponse {
        class Success(val reservation: Reservation) : Success3DSResponse()

        object Failed : Success3DSResponse()
    }

    /**
     * Result of payDeposit; its Need3DS has the same shape and source as PayResponse.Need3DS.
     */
    sealed class DepositResponse {
        class Success(val reservation: Reservation) : DepositResponse()

        class Need3DS(val url: String, val method: String, val data: String) : DepositResponse()

        object Failed : DepositResponse()
    }

    sealed class CarsharingResponse {
        class Success(val carsharing: Carsharing) : CarsharingResponse()

        object Failed : CarsharingResponse()
    }

    /**
     * TransitionInvalid is chosen when the exception message contains fsm.transition.invalid.
     */
    sealed class SubmitResponse {
        class Success(val reservation: Reservation) : SubmitResponse()

        object Failed : SubmitResponse()

        object TransitionInvalid : SubmitResponse()
    }

    /**
     * Deleted carries the discount to show after a removal: a fresh one of the requested type for
     * carsharing, the server's own one for a refill.
     */
    sealed class DiscountResponse {
        class Success(val reservation: Reservation, val discount: Discount) : DiscountResponse()

        object Failed : DiscountResponse()

        object FleetMismatch : DiscountResponse()

        object FleetMismatchSharenow : DiscountResponse()

        class Deleted(val discount: Discount) : DiscountResponse()
    }

    /**
     * API clients, each obtained from Remote once when the repository is built and shared by all
     * of its calls.
     */
    private val passOfferApi = Remote.passOffer()
    private val parkingApi = Remote.parking()
    private val rentApi = Remote.rent()
    private val carsharingApi = Remote.carsharing()
    private val rideApi = Remote.ride()
    private val bemoApi = Remote.bemo()
    private val invoiceApi = Remote.invoice()

    /**
     * Maps an exception from pay or retryPayment to a PayResponse; the reservation's type decides
     * whether the carsharing-only codes are checked.
     */
    private fun toPayResponse(
        reservation: Reservation,
        e: Exception
    ): PayResponse {
        Log.error(e)

        return when {
            // Anything that isn't a ServerError, including exceptions thrown by the callers' own
            // !! and casts, maps to Failed.
            e is ServerError -> {
                when (e.errorCode) {
                    HttpURLConnection.HTTP_PAYMENT_REQUIRED -> {
                        // The error body carries the 3-D Secure redirect
                        try {
                            // If the message is null, isn't JSON, or lacks any of the three keys,
                            // the exception is caught below and the result falls through to
                            // Failed.
                            val json = JSONObject(e.message!!)
                            val url = json.getString("url")
                            val method = json.getString("method")
                            val data = json.getString("data")

                            return PayResponse.Need3DS(url, method, data)
                        } catch (e: Exception) {
                            Log.error(e)
                        }

                        PayResponse.Failed
                    }
                    // Checks run in this order and the first match wins, all by substring of the
                    // message text. For example, a 400 whose message holds car.reserved gives
                    // NoLongerAvailable for a Carsharing, but for a Rent it runs on through the
                    // remaining checks and ends at Failed unless another listed code also appears.
                    HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                        if (reservation is Carsharing) {
                            // findAnyOf returns the first occurrence of any listed code, or null
                            // when none appears; a null message also gives null here.
                            if (e.message?.findAnyOf(
                                    listOf(
                                        "car.unavailable",
                                        "car.already-in-use",
                                        "car.not-ready",
                                        "car.not-available-for-customer",
                                        "car.not-connected",
                                        "car.inactive",
                                        "car.not-found",
                                        "car.reserved"
                                    )
                                ) != null) {
                                return PayResponse.NoLongerAvailable
                            }
                        }

                        if (e.message?.contains("carsharing.pay.payment.params.method.params.encryptedCard.unauthorized") == true) {
                            return PayResponse.PaymentRefused
                        }

                        if (e.message?.contains("carsharing.pay.customer.invoices.unpaid") == true) {
                            return PayResponse.PaymentOutstanding
                        }

                        if (e.message?.contains("user.hasUnpaidInvoice.required") == true) {
                            return PayResponse.HasUnpaidInvoice
                        }

                        if (e.message?.contains("driver.cancelled-reservation") == true) {
                            return PayResponse.DriverCancelledReservation
                        }

                        // The holder-name code only counts for carsharing; for other types the
                        // message falls through to the later checks.
                        if (reservation is Carsharing) {
                            if (e.message?.contains("carsharing.pay.payment.params.method.params.encryptedCard.holderName.invalid") == true) {
                                return PayResponse.HolderNameInvalid
                            }
                        }

                        if (e.message?.contains("carsharing.pay.driver.data.invalid") == true) {
                            return PayResponse.DriverDataInvalid
                        }

                        // Either the driver status code or this status text selects
                        // NeedCreditCardValidation, even though the error code here is 400 or 500.
                        if (e.message?.contains("carsharing.pay.driver.status.invalid") == true
                            || e.message?.contains("Request failed with status code 409") == true) {
                            return PayResponse.NeedCreditCardValidation
                        }

                        PayResponse.Failed
                    }
                    else -> PayResponse.Failed
                }
            }
            else -> PayResponse.Failed
        }
    }

    /**
     * Fills the payment parameters in place. When reservation.payment already has params, that
     * same object is modified and returned; otherwise a new PaymentParams is made. A missing
     * method and missing method params are created first, so the !! below hold.
     */
    private fun buildPaymentParams(reservation: Reservation, card: CreditCard): PaymentParams {
        val params = reservation.payment?.params ?: PaymentParams()

        if (params.method == null) {
            params.method = PaymentMethod()
        }

        // Browser info is replaced on each call with values read from this device.
        params.method?.let { method ->
            method.browserInfo = BrowserInfo().apply {
                javaEnabled = true
                colorDepth = 32
                // Resources.getSystem() gives the whole display size in pixels, not the size of
                // any window.
                screenWidth = Resources.getSystem().displayMetrics.widthPixels
                screenHeight = Resources.getSystem().displayMetrics.heightPixels
                language = Locale.getDefault().toLanguageTag()
                // Date.timezoneOffset is in minutes with the opposite sign of the UTC offset, so a
                // device at UTC+2 sends -120.
                timezone = Date().timezoneOffset
            }
        }

        if (params.method!!.params == null) {
            params.method!!.params = PaymentMethodParams()
        }

        // A Google Pay card keeps its token in number, which is sent as googlePayToken instead of
        // an encrypted card.
        if (card.isGooglePay) {
            params.method!!.brandCode = "paywithgoogle"
            params.method!!.params!!.googlePayToken = card.number
        } else {
            params.method!!.brandCode = "card"

            // The card is sent as one JSON string. Only holderName passes through
            // JSONObject.quote, which escapes it and adds its own quotes, so a null holder name is
            // sent as the text null.
            params.method!!.params!!.encryptedCard = "{\"aliasNumber\": \"${card.aliasNumber}\",\"aliasCvv\": \"${card.aliasCvv}\",\"holderName\": ${JSONObject.quote("${card.holderName}")},\"expiryMonth\": \"${card.expiryMonth}\",\"expiryYear\": \"${card.expiryYear}\",\"brandCode\": \"${card.brandCode}\",\"number\": \"${card.number}\"}"
        }

        return params
    }

    /**
     * Re-sends a carsharing booking with fresh card data in its deposit. The cast below means only
     * a Carsharing can be sent; any other type ends in the catch as Failed.
     */
    override suspend fun retryPayment(reservation: Reservation, card: CreditCard): PayResponse = withContext(Dispatchers.IO) {
        try {
            if (reservation is Carsharing) {
                val requirePayload = if (reservation.deposit != null) {
                    reservation
                } else {
                    null
                }

                requirePayload?.let {
                    // buildPaymentParams reads and fills reservation.payment's params, so when
                    // those exist the deposit ends up sharing that same object with the payment.
                    it.deposit?.params = buildPaymentParams(it, card)
                }
            }

            Remote.execute(
                carsharingApi.requestBook(
                    (reservation as Carsharing).remoteId,
                    CALLBACK_URL,
                    reservation.toRemoteModel()
                )
            ).let { result ->
                if (result != null) {
                    val tempReservation = result.toDataModel()
                    tempReservation.toLocalModel().saveCascade()

                    return@withContext PayResponse.Success(tempReservation)
                }
            }

            return@withContext PayResponse.Failed
        } catch (e: Exception) {
            // Server errors are classified the same way as for pay.
            return@withContext toPayResponse(reservation, e)
        }
    }

    /**
     * Re-fetches a Rent, Carsharing or Refill by remote id and key and stores the server copy; any
     * other type returns Success with the given reservation and makes no request. token authorizes
     * the Carsharing and Refill requests, while the Rent request carries no auth.
     */
    override suspend fun process3DSecure(
        reservation: Reservation,
        token: String
    ): Success3DSResponse = withContext(Dispatchers.IO) {
        try {
            if (reservation is Rent) {
                // A null key makes key!! throw, which the outer catch turns into Failed without
                // logging.
                Remote.execute(
                    rentApi.getRent(
                        reservation.remoteId,
                        reservation.key!!,
                    )
                ).let { result ->
                    try {
                        if (result != null) {
                            val tempReservation = result.toDataModel()
                            tempReservation.toLocalModel().saveCascade()

                            Success3DSResponse.Success(tempReservation)
                        } else {
                            Success3DSResponse.Failed
                        }
                    } catch (e: Exception) {
                        // If mapping or saving throws, the error is logged and the reservation
                        // passed in is reported as Success, so the caller keeps its own copy.
                        Log.error(e)

                        Success3DSResponse.Success(reservation)
                    }
                }
            } else if (reservation is Carsharing) {
                Remote.execute(
                    carsharingApi.get(
                        reservation.remoteId,
                        Remote.auth(token),
                        reservation.key!!
                    )
                ).let { result ->
                    try {
                        if (result != null) {
                            val tempReservation = result.toDataModel()
                            tempReservation.toLocalModel().saveCascade()

                            Success3DSResponse.Success(tempReservation)
                        } else {
                            Success3DSResponse.Failed
                        }
                    } catch (e: Exception) {
                        // Same fallback as for Rent: the caller's reservation is returned as
                        // Success.
                        Log.error(e)

                        Success3DSResponse.Success(reservation)
                    }
                }
            } else if (reservation is Refill) {
                Remote.execute(
                    bemoApi.get(
                        Remote.auth(token),
                        reservation.remoteId,
                        reservation.key!!,
                    )
                ).let { result ->
                    try {
                        if (result != null) {
                            val tempReservation = result.toDataModel()
                            tempReservation.toLocalModel().saveCascade()

                            Success3DSResponse.Success(tempReservation)
                        } else {
                            Success3DSResponse.Failed
                        }
                    } catch (e: Exception) {
                        // Same fallback as for Rent: the caller's reservation is returned as
                        // Success.
                        Log.error(e)

                        Success3DSResponse.Success(reservation)
                    }
                }
            } else {
                Success3DSResponse.Success(reservation)
            }
        } catch (e: Exception) {
            // Covers network errors and null keys; nothing is logged here.
            Success3DSResponse.Failed
        }
    }

    /**
     * Fills in the card data, sends the reservation to the pay endpoint for its type and maps the
     * reply back. A reservation with no payment throws at payment!!, which the catch hands to
     * toPayResponse and so yields Failed.
     */
    override suspend fun pay(
        reservation: Reservation,
        card: CreditCard
    ): PayResponse = withContext(Dispatchers.IO) {
        try {
            reservation.payment!!.params = buildPaymentParams(reservation, card)

            // Carsharing, Refill and Pass are authorized with the stored account token; Rent,
            // Parking, Ride and Invoice send none. A type not listed gives null and so Failed.
            val apiResult = when (reservation) {
                is Rent -> {
                    Remote.execute(
                        rentApi.pay(
                            reservation.remoteId,
                            CALLBACK_URL,
                            reservation.toRemoteModel()
                        )
                    )
                }
                is Parking -> {
                    Remote.execute(
                        parkingApi.pay(
                            reservation.remoteId,
                            CALLBACK_URL,
                            reservation.toRemoteModel()
                        )
                    )
                }
                is Ride -> {
                    Remote.execute(
                        rideApi.pay(
                            reservation.remoteId,
                            CALLBACK_URL,
                            reservation.toRemoteModel()
                        )
                    )
                }
                is Carsharing -> {
                    Remote.execute(
                        carsharingApi.pay(
                            reservation.remoteId,
                            Remote.auth(Accounts.getAuthToken(context, null)),
                            CALLBACK_URL,
                            reservation.toRemoteModel()
                        )
                    )
                }
                is Refill -> {
                    Remote.execute(
                        bemoApi.payRefill(
                            reservation.remoteId,
                            Remote.auth(Accounts.getAuthToken(context, null)),
                            CALLBACK_URL,
                            reservation.toRemoteModel().apply {
                                customer
                            }
                        )
                    )
                }
                is Pass -> {
                    Remote.execute(
                        passOfferApi.pay(
                            Remote.auth(Accounts.getAuthToken(context, null)),
                            reservation.remoteId,
                            CALLBACK_URL,
                            reservation.toRemoteModel()
                        )
                    )
                }
                is Invoice -> {
                    Remote.execute(
                        invoiceApi.pay(
                            reservation.remoteId,
                            CALLBACK_URL,
                            reservation.toRemoteModel()
                        )
                    )
                }
                else -> null
            }

            // Each remote model type is mapped by its own toDataModel; a reply of an unlisted type
            // becomes null.
            return@withContext apiResult?.let { apiResult ->
                var serverReservation = when (apiResult) {
                    is com.pelriria.android.core.data.source.remote.model.Rent -> apiResult.toDataModel()
                    is com.pelriria.android.core.data.source.remote.model.Parking -> apiResult.toDataModel()
                    is com.pelriria.android.core.data.source.remote.model.Ride -> apiResult.toDataModel()
                    is com.pelriria.android.core.data.source.remote.model.Carsharing -> apiResult.toDataModel()
                    is BemoRefill -> apiResult.toDataModel()
                    is com.pelriria.android.core.data.source.remote.model.Pass -> apiResult.toDataModel()
                    is com.pelriria.android.core.data.source.remote.model.Invoice -> apiResult.toDataModel()
                    else -> null
                }

                // Each known data type is saved locally before success is reported. The apply
                // keeps the value, so serverReservation is unchanged except that any other type
                // becomes null.
                serverReservation = when (serverReservation) {
                    is Rent -> serverReservation.apply {
                        toLocalModel().saveCascade()
                    }
                    is Parking -> serverReservation.apply {
                        toLocalModel().saveCascade()
                    }
                    is Ride -> serverReservation.apply {
                        toLocalModel().saveCascade()
                    }
                    is Carsharing -> serverReservation.apply {
                        toLocalModel().saveCascade()
                    }
                    is Refill -> serverReservation.apply {
                        toLocalModel().saveCascade()
                    }
                    is Invoice -> serverReservation.apply {
                        toLocalModel().saveCascade()
                    }
                    is Pass -> serverReservation.apply {
                        toLocalModel().saveCascade()
                    }
                    else -> null
                }

                if (serverReservation != null) {
                    PayResponse.Success(serverReservation)
                } else {
                    PayResponse.Failed
                }
            } ?: PayResponse.Failed
        } catch (e: Exception) {
            // An HTTP 402 here gives Need3DS, which the caller must complete before the payment
            // counts.
            return@withContext toPayResponse(reservation, e)
        }
    }

    /**
     * Only Rent and Carsharing reach a deposit request; every other type returns Failed without a
     * network call.
     */
    override suspend fun payDeposit(reservation: Reservation, card: CreditCard): DepositResponse {
        return withContext(Dispatchers.IO) {
            try {
                if (reservation is Rent) {
                    val requirePayload = if (reservation.deposit != null) {
                        reservation
                    } else {
                        null
                    }

                    requirePayload?.let {
                        // As in retryPayment, the deposit receives the params built from
                        // reservation.payment, sharing that object when it exists.
                        it.deposit?.params = buildPaymentParams(it, card)
                    }
                }

                if (reservation is Carsharing) {
                    val requirePayload = if (reservation.deposit != null) {
                        reservation
                    } else {
                        null
                    }

                    requirePayload?.let {
                        it.deposit?.params = buildPaymentParams(it, card)
                    }
                }

                val result = when (reservation) {
                    is Rent -> {
                        Remote.execute(
                            rentApi.requestDeposit(
                                reservation.remoteId,
                                CALLBACK_URL,
                                reservation.toRemoteModel()
                            )
                        )?.let {
                            it.toDataModel()
                        }
                    }
                    is Carsharing -> {
                        Remote.execute(
                            carsharingApi.requestDeposit(
                                reservation.remoteId,
                                CALLBACK_URL,
                                reservation.toRemoteModel()
                            )
                        )?.let {
                            it.toDataModel()
                        }
                    }
                    else -> null
                }

                // The reply is saved when it maps to a Rent or Carsharing and is returned as
                // Success in either case.
                return@withContext result?.let {
                    if (it is Rent) {
                        it.toLocalModel()?.saveCascade()
                    }
                    if (it is Carsharing) {
                        it.toLocalModel()?.saveCascade()
                    }

                    DepositResponse.Success(it)
                } ?: DepositResponse.Failed
            } catch (e: Exception) {
                Log.error(e)

                // Only an HTTP 402 ServerError can give Need3DS, parsed the same way as in
                // toPayResponse; every other error gives Failed without reading the message text.
                if (e is ServerError) {
                    when (e.errorCode) {
                        HttpURLConnection.HTTP_PAYMENT_REQUIRED -> {
                            // The error body carries the 3-D Secure redirect
                            try {
                                val json = JSONObject(e.message!!)
                                val url = json.getString("url")
                                val method = json.getString("method")
                                val data = json.getString("data")

                                return@withContext DepositResponse.Need3DS(url, method, data)
                            } catch (e: Exception) {
                                Log.error(e)
                            }

                            DepositResponse.Failed
                        }
                        else -> DepositResponse.Failed
                    }
                } else {
                    return@withContext DepositResponse.Failed
                }
            }
        }
    }

    /**
     * Sends the whole carsharing with a PUT under the account token and stores the reply. A throw
     * from the request itself gives Failed without logging, while a throw during mapping or saving
     * is logged and also gives Failed.
     */
    override suspend fun payCarsharing(carsharing: Carsharing): CarsharingResponse {
        return withContext(Dispatchers.IO) {
            try {
                Remote.execute(
                    carsharingApi.put(
                        carsharing.remoteId,
                        Remote.auth(Accounts.getAuthToken(context, null)),
                        carsharing.toRemoteModel()
                    )
                ).let { result ->
                    try {
                        if (result != null) {
                            val tempCarsharing = result.toDataModel()
                            tempCarsharing.toLocalModel().saveCascade()

                            // Returns from the let block only, making this the value of the whole
                            // try.
                            return@let CarsharingResponse.Success(tempCarsharing)
                        }
                    } catch (e: Exception) {
                        Log.error(e)
                    }

                    CarsharingResponse.Failed
                }
            } catch (e: Exception) {
                CarsharingResponse.Failed
            }
        }
    }

    /**
     * Puts a discount holding only the code on the caller's carsharing, PUTs the carsharing, and
     * reads the outcome from the discount in the server's reply. The caller's object keeps the new
     * discount even when the result is Failed.
     */
    override suspend fun applyDiscount(
        carsharing: Carsharing,
        code: String,
        type: Discount.DiscountType?
    ): DiscountResponse {
        return withContext(Dispatchers.IO) {
            try {
                // Any earlier discount on the object is replaced, so only the code is sent; an
                // empty code asks for removal, as the Deleted branch below shows.
                carsharing.discount = Discount().apply {
                    this.code = code
                }

                Remote.execute(
                    carsharingApi.put(
                        carsharing.remoteId,
                        Remote.auth(Accounts.getAuthToken(context, null)),
                        carsharing.toRemoteModel()
                    )
                ).let { result ->
                    try {
                        if (result != null) {
                            val tempCarsharing = result.toDataModel()
                            tempCarsharing.toLocalModel().saveCascade()

                            // Checked in order: an enabled discount wins; otherwise the two
                            // fleet-mismatch descriptions are matched exactly; then an empty code
                            // with no enabled discount counts as a removal. For example, code ABC
                            // coming back disabled with any other description gives Failed.
                            if (tempCarsharing.discount?.isEnabled == true) {
                                return@let DiscountResponse.Success(tempCarsharing, tempCarsharing.discount!!)
                            } else if (tempCarsharing.discount?.description == "coupon:fleet-mismatch-sharenow") {
                                return@let DiscountResponse.FleetMismatchSharenow
                            } else if (tempCarsharing.discount?.description ?: "" == "coupon:fleet-mismatch") {
                                return@let DiscountResponse.FleetMismatch
                            } else if (code.isEmpty() && tempCarsharing.discount?.isEnabled != true) {
                                // Deleted gets a fresh Discount of the requested type rather than
                                // the server's, for the caller to show.
                                return@let DiscountResponse.Deleted(Discount(type = type))
                            }
                        }
                    } catch (e: Exception) {
                        Log.error(e)
                    }

                    DiscountResponse.Failed
                }
            } catch (e: Exception) {
                DiscountResponse.Failed
            }
        }
    }

    /**
     * Submits a Rent, Parking, Ride or Pass; any other type gives Failed without a request. Only
     * the Pass request carries the account token, and a missing Pass key is sent as an empty
     * string.
     */
    override suspend fun submitReservation(reservation: Reservation): SubmitResponse {
        return withContext(Dispatchers.IO) {
            try {
                val apiResult = when (reservation) {
                    is Rent -> {
                        Remote.execute(
                            rentApi.submitRent(
                                reservation.remoteId,
                                reservation.toRemoteModel()
                            )
                        )
                    }
                    is Parking -> {
                        Remote.execute(
                            parkingApi.submitParking(
                                reservation.remoteId,
                                reservation.toRemoteModel()
                            )
                        )
                    }
                    is Ride -> {
                        Remote.execute(
                            rideApi.submitRide(
                                reservation.remoteId,
                                reservation.toRemoteModel()
                            )
                        )
                    }
                    is Pass -> {
                        Remote.execute(
                            passOfferApi.submit(
                                Remote.auth(Accounts.getAuthToken(context, null)),
                                reservation.remoteId,
                                reservation.key ?: "",
                                reservation.toRemoteModel()
                            )
                        )
                    }
                    else -> null
                }

                // Replies are mapped and saved as in pay; a reply of an unlisted type gives
                // Failed.
                return@withContext apiResult?.let { apiResult ->
                    var serverReservation = when (apiResult) {
                        is com.pelriria.android.core.data.source.remote.model.Rent -> apiResult.toDataModel()
                        is com.pelriria.android.core.data.source.remote.model.Parking -> apiResult.toDataModel()
                        is com.pelriria.android.core.data.source.remote.model.Ride -> apiResult.toDataModel()
                        is com.pelriria.android.core.data.source.remote.model.Carsharing -> apiResult.toDataModel()
                        is com.pelriria.android.core.data.source.remote.model.Pass -> apiResult.toDataModel()
                        else -> null
                    }

                    serverReservation = when (serverReservation) {
                        is Rent -> serverReservation.apply {
                            toLocalModel().saveCascade()
                        }
                        is Parking -> serverReservation.apply {
                            toLocalModel().saveCascade()
                        }
                        is Ride -> serverReservation.apply {
                            toLocalModel().saveCascade()
                        }
                        is Carsharing -> serverReservation.apply {
                            toLocalModel().saveCascade()
                        }
                        is Refill -> serverReservation.apply {
                            toLocalModel().saveCascade()
                        }
                        is Pass -> serverReservation.apply {
                            toLocalModel().saveCascade()
                        }
                        else -> null
                    }

                    if (serverReservation != null) {
                        SubmitResponse.Success(serverReservation)
                    } else {
                        SubmitResponse.Failed
                    }
                } ?: SubmitResponse.Failed
            } catch (e: Exception) {
                Log.error(e)

                // Any exception whose message contains fsm.transition.invalid, server error or
                // not, gives TransitionInvalid.
                return@withContext if (e.message != null && e.message!!.contains("fsm.transition.invalid")) {
                    SubmitResponse.TransitionInvalid
                } else {
                    SubmitResponse.Failed
                }
            }
        }
    }

    /**
     * Puts a code-only discount on the caller's refill, PUTs it with the account token, and reads
     * the outcome like applyDiscount, without the fleet-mismatch cases.
     */
    override suspend fun applyRefillDiscount(refill: Refill, code: String): DiscountResponse {
        return withContext(Dispatchers.IO) {
            try {
                refill.discount = Discount().apply {
                    this.code = code
                }

                Remote.execute(
                    bemoApi.put(
                        Remote.auth(Accounts.getAuthToken(context, null)),
                        refill.remoteId,
                        refill.toRemoteModel()
                    )
                ).let { result ->
                    try {
                        if (result != null) {
                            val tempRefill = result.toDataModel()
                            tempRefill.toLocalModel().saveCascade()

                            if (tempRefill.discount?.isEnabled == true) {
                                return@let DiscountResponse.Success(tempRefill, tempRefill.discount!!)
                            } else if (code.isEmpty() && tempRefill.discount?.isEnabled != true) {
                                // Deleted carries the server's discount; if the reply has none,
                                // the !! throws, the error is logged and the result is Failed.
                                return@let DiscountResponse.Deleted(tempRefill.discount!!)
                            }
                        }
                    } catch (e: Exception) {
                        Log.error(e)
                    }

                    DiscountResponse.Failed
                }
            } catch (e: Exception) {
                // Request errors give Failed without logging.
                DiscountResponse.Failed
            }
        }
    }
}
