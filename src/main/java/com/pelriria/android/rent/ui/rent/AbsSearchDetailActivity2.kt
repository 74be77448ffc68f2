/*
 * Shows one reservation (a rent, a parking or a ride) passed in through the intent, and drives its
 * cancellation, coupon handling and analytics while subclasses supply the Compose UI through
 * getContent. onCreate reads the reservation and an optional invoice, seeds summaryViewModel for
 * rents, and builds the progress and validation dialog callbacks. Cancelling runs in order:
 * showCancelDialog computes the fee and shows the cancellation fragment, then cancelReservation
 * shows progress, calls the remote cancel endpoint and sets errorMessage. Dismissing the progress
 * then shows either the validation dialog, which finishes with RESULT_OK, or an error toast.
 * Coupons arrive through onActivityResult or couponLiveData and both end in
 * summaryViewModel.applyCoupon.
 */
package com.pelriria.android.rent.ui.rent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.core.text.HtmlCompat
import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.NullSafe
import com.garrelor.app.R
import com.pelriria.android.app.analytics.events.AddToCartEvent
import com.pelriria.android.app.analytics.events.InvoiceUnpaidOpenedEvent
import com.pelriria.android.app.analytics.events.RentReservationCancelledEvent
import com.pelriria.android.app.analytics.events.RideReservationCancelledEvent
import com.pelriria.android.app.ui.FullscreenProgress
import com.pelriria.android.app.ui.FullscreenValidation
import com.pelriria.android.app.ui.ModalFragmentFullScreen
import com.pelriria.android.app.ui.coupons.SelectCouponActivity
import com.pelriria.android.app.ui.home.CancellationFragment
import com.pelriria.android.app.ui.payment.PayViewModel
import com.pelriria.android.app.ui.search.AbsSearchDetailActivity
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.common.sha256
import com.pelriria.android.core.data.model.CancellationPolicy
import com.pelriria.android.core.data.model.Coupon
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.common.UserIdentifiable
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.ui.activity.DialogActivity
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.Date

abstract class AbsSearchDetailActivity2<out E : Reservation> : DialogActivity() {
    companion object {
        const val EXTRA_ITEM = "item"
    }

    /**
     * Assigned only in onCreate and only when the intent carries EXTRA_ITEM; any member that reads
     * it before then, or without that extra, throws UninitializedPropertyAccessException.
     */
    lateinit var mItem: @UnsafeVariance E
    /**
     * Read from the "invoice" extra; when present, onCreate tracks an unpaid-invoice event and
     * every onResume fetches the payment cards.
     */
    protected var invoice: Invoice? = null

    private var progressCallback: FullscreenProgress.Callback? = null
    private var validationCallback: FullscreenValidation.Callback? = null
    /**
     * Outcome of the last cancel call, read when the progress dialog is dismissed: null means
     * success, and any non-null value means the error toast is shown.
     */
    private var errorMessage: String? = null

    val summaryViewModel by viewModels<RPRSummaryViewModel>()
    val payViewModel by viewModel<PayViewModel>()
    var types = arrayOf<AbsSearchDetailActivity.Type>()

    /**
     * The returned lambda is invoked inside setContent in onCreate, so it is the whole screen.
     */
    abstract fun getContent(): @Composable () -> Unit

    open fun trackAddToCart() {
        val reservationId = mItem.remoteId
        // Prices are in minor units, so an amount of 12345 becomes 123.45; a reservation that is
        // none of the three types gets the pair 0.0 and an empty currency, while a listed type
        // with a null price or amount throws.
        val (price, currency) = when (val item = mItem) {
            is Rent -> item.price!!.let { it.amount!! / 100.0 to it.currency }
            is Parking -> item.price!!.let { it.amount!! / 100.0 to it.currency }
            is Ride -> item.price!!.let { it.amount!! / 100.0 to it.currency }
            else -> null
        } ?: (0.0 to "")

        // A missing remote id is sent as the literal text "null".
        Analytics.track(
            AddToCartEvent(
                price,
                currency.orEmpty(),
                reservationId ?: "null",
                mItem
            )
        )
    }

    protected open fun applyCoupon(coupon: Coupon?) {
        coupon?.code?.let { summaryViewModel.applyCoupon(it) }
    }

    protected open fun showCancelDialog() {
        val cancelReasons: Array<String>
        // The fee starts at zero in the reservation's currency and stays zero when no policy has
        // started yet.
        val cancelTax = Price(0, mItem.currency)
        val today = Date()

        if (mItem is Rent || mItem is Parking) {
            cancelReasons = arrayOf(
                getString(R.string.booking_detail_cancel_reason_1),
                getString(R.string.booking_detail_cancel_reason_2),
                getString(R.string.booking_detail_cancel_reason_3),
                getString(R.string.booking_detail_cancel_reason_4),
                getString(R.string.booking_detail_cancel_reason_5)
            )

            val policies: List<CancellationPolicy> = when (val item = mItem) {
                is Rent -> ArrayList(item.cancellationPolicies)
                is Parking -> ArrayList(item.cancellationPolicies)
                else -> ArrayList()
            }

            // Each policy already in force overrides the amount set by the previous one
            for (policy in policies) {
                if (today.after(policy.from)) {
                    // The fee is the grand total minus the policy's total, for example 10000 minus
                    // 7000 gives a fee of 3000 in minor units.
                    cancelTax.amount = getGrandTotalAmount() - (policy.priceTotal!!.total?.amount ?: 0)
                }
            }
        } else if (mItem is Ride) {
            cancelReasons = arrayOf(
                getString(R.string.booking_ride_detail_cancel_reason_1),
                getString(R.string.booking_ride_detail_cancel_reason_2),
                getString(R.string.booking_ride_detail_cancel_reason_3)
            )

            val ride: Ride = (mItem as Ride)
            for (policy in ride.cancellationPolicies) {
                // Ride policies wrap their start date, so the Date is read through value; a null
                // wrapper throws.
                if (today.after(policy.from!!.value)) {
                    cancelTax.amount = getGrandTotalAmount() - (policy.priceTotal!!.total?.amount ?: 0)
                }
            }
        } else {
            // Any other reservation type gets no reasons and a zero fee.
            cancelReasons = arrayOf()
        }

        // Shows the cancellation screen over the content, on the back stack
        supportFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .add(android.R.id.content, CancellationFragment.newInstance(cancelTax, cancelReasons), "CancelFragment")
            .commitAllowingStateLoss()

        // The cancel-booking event is sent once the fragment is queued, not when the user
        // confirms.
        trackCancelBooking()
    }

    protected open fun showEquipmentInfo(dialogContent: String) {
        val fragment = ModalFragmentFullScreen.newInstance(
            getString(R.string.rent_detail_equipement_carnect),
            HtmlCompat.fromHtml(dialogContent, 0).toString(),
            null
        )

        // Closing the modal finishes the whole activity, not only the modal.
        fragment.listener = ModalFragmentFullScreen.Listener { finish() }
        supportFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .add(android.R.id.content, fragment)
            .commit()
    }

    protected fun openMaps() {
        // Coordinates come from the view model's rent rather than mItem; a null rent, address or
        // coordinate is written into the query as "null".
        val uri =
            "http://maps.google.com/maps?q=loc:${(summaryViewModel.rentLiveData.value as Rent?)?.from?.address?.latitude},${(summaryViewModel.rentLiveData.value as Rent?)?.from?.address?.longitude}"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        startActivity(intent)
    }

    protected open fun applyPromoIfNeeded() {
        // The summary is reset only for a reservation that has a type and no discount code.
        if (mItem.type != null && mItem.discountCode.isNullOrEmpty()) {
            summaryViewModel.onReset()
        }
    }

    open fun showValidation() {
        // Does nothing until onCreate has created the callback.
        validationCallback?.let {
            FullscreenValidation
                .builderWithMessage(it, getString(R.string.booking_detail_cancel_validation))
                .show()
        }
    }

    protected open fun openCouponSelection() {
        val screen = Intent(this, SelectCouponActivity::class.java)
        // The reservation goes to the coupon picker, and the picked code comes back in the
        // "promocode" extra handled in onActivityResult.
        screen.putExtra("reservation", mItem)
        startActivityForResult(screen, AbsSearchDetailActivity.REQUEST_COUPON)
    }

    /**
     * A signed-in account is enough; otherwise the answer depends on the user identity of the rent
     * held by the view model.
     */
    fun isPaymentAvailable(): Boolean =
        Accounts.getAccount(this) != null
            || UserIdentifiable.isAbleToPay(NullSafe.getOrNull { (summaryViewModel.rentLiveData.value!! as Rent).userIdentity })

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AbsSearchDetailActivity.REQUEST_COUPON) {
            // The result code is not checked, so only the presence of a code decides whether it is
            // applied.
            val code = data?.getStringExtra("promocode")
            if (code != null) {
                summaryViewModel.applyCoupon(code)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { getContent()() }

        if (intent.hasExtra(EXTRA_ITEM)) {
            @Suppress("UNCHECKED_CAST")
            mItem = intent.getParcelableExtra<Parcelable>(EXTRA_ITEM)!! as E
            if (mItem is Rent) {
                // Cancelling a rent, opening maps and the payment check all read the rent from the
                // view model, so it has to be loaded here.
                summaryViewModel.updateRent(mItem as Rent)
                summaryViewModel.loadOptions(ArrayList((mItem as Rent).options))
            }
        }

        this.invoice = intent.getParcelableExtra("invoice")

        progressCallback = object : FullscreenProgress.Callback(this) {
            override fun getKey(): String = "CANCELLATION_PROGRESS"

            override fun onDismissed() {
                // Runs after hideProgress, so errorMessage already holds the result of the cancel
                // call.
                if (errorMessage == null) {
                    showValidation()
                } else {
                    Toast.makeText(
                        this@AbsSearchDetailActivity2,
                        R.string.alert_general_error,
                        Toast.LENGTH_LONG
                    ).show()
                }
                super.onDismissed()
            }
        }
        validationCallback = object : FullscreenValidation.Callback(this) {
            override fun getKey(): String {
                return "CANCELLATION_VALIDATION"
            }

            override fun onDismissed() {
                super.onDismissed()

                // RESULT_OK tells the calling screen that the reservation was cancelled.
                setResult(RESULT_OK)
                finish()
            }
        }

        // Every coupon the view model publishes is routed through applyCoupon, which subclasses
        // may override.
        summaryViewModel.couponLiveData.observe(this, ::applyCoupon)
        applyPromoIfNeeded()
        invoice?.run { Analytics.track(InvoiceUnpaidOpenedEvent(this)) }
    }

    override fun onResume() {
        super.onResume()
        if (invoice != null) {
            // Cards are fetched again on every resume, so cards added on another screen show up
            // when the user returns.
            payViewModel.fetchCards()
        }
    }

    open fun cancelReservation(cancel: String?) {
        // Every path of both network callbacks ends in hideProgress, which dismisses this dialog
        // and triggers the success or error reporting.
        showProgress(getText(R.string.booking_detail_cancel_progress))
        val params = Bundle().apply {
            putString("action_ref", "button")
            putString("action_type", "touch")
            putString("booking_id", mItem.remoteId)
        }
        // Parking and other types fall through both branches, so the progress dialog stays up with
        // no request sent.
        if (mItem is Rent) {
            params.putString("booking_type", "rent")
            val rent = com.pelriria.android.core.data.source.remote.model.Rent().apply {
                // The ids and key come from summaryViewModel.rentLiveData, so it must hold a Rent
                // here or the double-bang casts throw.
                remoteId = (summaryViewModel.rentLiveData.value!! as Rent).remoteId
                statusReason = cancel
            }
            Remote.rent()
                .cancelRent((summaryViewModel.rentLiveData.value!! as Rent).remoteId, (summaryViewModel.rentLiveData.value!! as Rent).key!!, rent)
                .enqueue(object : Callback<com.pelriria.android.core.data.source.remote.model.Rent> {
                    override fun onFailure(call: Call<com.pelriria.android.core.data.source.remote.model.Rent>, t: Throwable) {
                        errorMessage = ""
                        hideProgress()
                    }

                    override fun onResponse(call: Call<com.pelriria.android.core.data.source.remote.model.Rent>, response: Response<com.pelriria.android.core.data.source.remote.model.Rent>) {
                        if (response.isSuccessful && response.body() != null) {
                            if (response.body()!!.price?.amount != null && response.body()!!.price?.currency != null) {
                                val rentId: String = response.body()!!.remoteId
                                // The returned price is in minor units, for example 4500 becomes
                                // 45.0.
                                val price = response.body()!!.price!!.amount!! / 100.0
                                val currency = response.body()!!.price!!.currency!!
                                // The reservation id is hashed with sha256 before it is sent to
                                // Analytics.
                                Analytics.track(RentReservationCancelledEvent(price, currency, rentId.sha256()))
                            }
                            // The legacy event is sent on every successful response, even when the
                            // price is missing and the newer event is skipped.
                            OldAnalytics.trackEvent("rent_reservation_cancelled", params)
                            errorMessage = null
                        } else {
                            errorMessage = ""
                        }
                        hideProgress()
                    }
                })
        } else if (mItem is Ride) {
            params.putString("booking_type", "ride")
            val ride = com.pelriria.android.core.data.source.remote.model.Ride().apply {
                // Needs summaryViewModel.rideLiveData to hold a Ride with a key, or the
                // double-bang accesses throw.
                remoteId = (summaryViewModel.rideLiveData.value!! as Ride).remoteId
                statusReason = cancel
            }
            Remote.ride()
                .cancelRide((summaryViewModel.rideLiveData.value!! as Ride).remoteId, (summaryViewModel.rideLiveData.value!! as Ride).key!!, ride)
                .enqueue(object : Callback<com.pelriria.android.core.data.source.remote.model.Ride> {
                    override fun onFailure(call: Call<com.pelriria.android.core.data.source.remote.model.Ride>, t: Throwable) {
                        errorMessage = ""
                        hideProgress()
                    }

                    override fun onResponse(call: Call<com.pelriria.android.core.data.source.remote.model.Ride>, response: Response<com.pelriria.android.core.data.source.remote.model.Ride>) {
                        if (response.isSuccessful && response.body() != null) {
                            // Success is recorded before the analytics calls, so they run with
                            // errorMessage already cleared.
                            errorMessage = null
                            if (response.body()!!.price?.amount != null && response.body()!!.price?.currency != null) {
                                val rideId: String = response.body()!!.remoteId
                                val price = response.body()!!.price!!.amount!! / 100.0
                                val currency = response.body()!!.price!!.currency!!
                                Analytics.track(RideReservationCancelledEvent(price, currency, rideId.sha256()))
                            }
                            OldAnalytics.trackEvent("ride_reservation_cancelled", params)
                        } else {
                            errorMessage = ""
                        }
                        hideProgress()
                    }
                })
        }
    }

    /**
     * Rents and parkings throw when the detail, grand total or amount is missing; a ride without a
     * price counts as zero.
     */
    protected open fun getGrandTotalAmount(): Int {
        return when (mItem) {
            is Rent -> (mItem as Rent).detail!!.grandTotal!!.amount!!
            is Parking -> (mItem as Parking).detail!!.grandTotal!!.amount!!
            is Ride -> mItem.price?.amount ?: 0
            else -> 0
        }
    }

    protected open fun trackCancelBooking() {
        val params = Bundle().apply {
            putString("action_ref", "button")
            putString("action_type", "touch")
            putString("booking_id", mItem.remoteId)
            // Sends the reservation's own type text, unlike cancelReservation, which writes a
            // fixed "rent" or "ride".
            putString("booking_type", mItem.type)
        }
        OldAnalytics.trackEvent("cancel_booking", params)
    }

    open fun showProgress(message: CharSequence?) {
        progressCallback?.let {
            FullscreenProgress.builder(it, message).show()
        }
    }

    open fun hideProgress() {
        if (progressCallback != null) {
            // The dialog is looked up through the callback, which carries the
            // "CANCELLATION_PROGRESS" key.
            AbsDialog.dismissDialog(progressCallback!!)
        }
    }

    protected open fun clearPromoCode() {
        summaryViewModel.applyCoupon("")
    }
}
