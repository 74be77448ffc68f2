/*
 * Shows a ride booking as a scrolling list of sections (price, route, details, options,
 * cancellation, flight tickets, coupon, terms) and handles paying, coupons, terms, invoices and
 * calling the driver. setupContent picks the ordered section list from the reservation, and
 * RideListAdapter turns each entry into a view holder. Several holders store sub-views in activity
 * fields, such as the option and terms containers and the coupon views, that later callbacks read
 * back. summaryViewModel.rideLiveData is the live ride: its emissions refresh the price footer and
 * the terms rows. Coupon and terms edits go to the server, and the reply flows back through the
 * view model.
 */
package com.pelriria.android.app.ui.ride

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.ktx.setGone
import com.garrelor.android.core.ui.ktx.setVisible
import com.garrelor.android.features.carsharing.core.extension.disableView
import com.garrelor.android.features.carsharing.core.extension.enableView
import com.garrelor.designsystem.view.Header
import com.garrelor.designsystem.view.utils.Views
import com.pelriria.android.app.Fragments
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.ModalFragmentFullScreen
import com.pelriria.android.app.ui.payment.PayActivity
import com.pelriria.android.app.ui.search.AbsSearchDetailActivity
import com.pelriria.android.app.ui.user.auth.WebFragment
import com.pelriria.android.app.ui.view.ItemSeparator
import com.pelriria.android.app.ui.view.ItemSeparatorLarge
import com.pelriria.android.app.ui.view.OptionChecked
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Insurance
import com.pelriria.android.core.data.model.Option
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.RideOption
import com.pelriria.android.core.data.model.Terms
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.Invoice
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.ui.Intents
import com.pelriria.android.core.ui.MediaHelper
import com.pelriria.android.map.TCMapView
import com.pelriria.android.view.input.Input
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RideSummaryActivity : AbsSearchDetailActivity<Ride>(), Header.Listener,
    ModalFragmentFullScreen.Listener {

    /**
     * Set only when the OPTIONS holder is inflated and stays null before that; OptionsViewHolder
     * dereferences it with !!, so the adapter assigns it just before building that holder.
     */
    private var optionsContainer: LinearLayout? = null
    /**
     * Set when the TERMS holder is inflated; child i of this container is the view for term i,
     * which onValidateAction and onRideUpdated rely on.
     */
    private var termsContainer: LinearLayout? = null

    /**
     * Colors everything up to and including the last colon with the hint color, e.g. "Flight :
     * AB12" has lastIndexOf(":") = 7, so chars 0..7 ("Flight :") are tinted; text with no colon,
     * or whose first colon is at index 0, gets no span.
     */
    private fun highlightLabel(input: String): SpannableString {
        val textSpan = SpannableString(input)
        if (input.indexOf(":") > 0) {
            val colorSpan = ForegroundColorSpan(resources.getColor(
                R.color.text_hint, null))
            textSpan.setSpan(colorSpan, 0, input.lastIndexOf(":") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return textSpan
    }

    /**
     * True when any option has a quantity above 0 and is not free; a null quantity counts as 0,
     * and an option with a null price or null amount counts as not free (e.g. price null, quantity
     * 2 → true).
     */
    private fun hasChargeableOptions(options: List<RideOption>?): Boolean {
        if (options == null) {
            return false
        }
        for (option in options) {
            val isFreeOption = option.price != null && option.price?.amount != null && option.price?.amount == 0
            if (!isFreeOption && (option.quantity ?: 0) > 0) {
                return true
            }
        }
        return false
    }

    /**
     * True when any option's price amount is exactly 0, whatever its quantity; a null list gives
     * false.
     */
    private fun hasFreeOptions(options: List<RideOption>?): Boolean {
        if (options == null) {
            return false
        }
        for (option in options) {
            val isFreeOption = option.price != null && option.price?.amount != null && option.price?.amount == 0
            if (isFreeOption) {
                return true
            }
        }
        return false
    }

    /**
     * Builds the ordered section list that the adapter uses for both item count and view types, so
     * the order here is the on-screen order.
     */
    override fun setupContent() {
        val types = ArrayList<Type>()

        // Modifiable bookings lead with the price block; the others lead with the ride details.
        if (isBookingModifiable()) {
            types.add(Type.PRICE)
            types.add(Type.FROMTO)
            types.add(Type.DETAIL)
        } else {
            types.add(Type.DETAIL)
            types.add(Type.FROMTO)
        }

        // The options section is added only when there is at least one chargeable or free option
        // to list.
        if (!isBookingModifiable() && (hasChargeableOptions(reservation.options) || hasFreeOptions(reservation.options))) {
            types.add(Type.OPTIONS)
        }

        // Cancellation shows only with at least one policy, a date that is unknown or still in the
        // future, and tracking that is absent, has no status, or is "init"; e.g. a ride tomorrow
        // whose tracking is "on-way" gets no cancel section.
        if (reservation.cancellationPolicies.size > 0
                && (reservation.date?.value == null || reservation.date!!.value!!.after(
                        java.util.Date()))
                && (reservation.tracking == null || reservation.tracking?.status == null
                            || reservation.tracking!!.status == "init")) {
            types.add(Type.CANCEL)
        }

        // Tickets, coupon and terms only appear for non-modifiable bookings; the coupon section is
        // always included there.
        if (!isBookingModifiable()) {
            if (reservation.from?.ticket?.enabled == true) {
                types.add(Type.TICKET_FROM)
            }

            if (reservation.to?.ticket?.enabled == true) {
                types.add(Type.TICKET_TO)
            }

            types.add(Type.COUPON)

            if (!reservation.terms.isEmpty()) {
                types.add(Type.TERMS)
            }
        }

        this.types = types.toTypedArray()
    }

    /**
     * Logs a "call_driver" event with the booking id, then asks for confirmation before dialing.
     */
    fun showCallDriverDialog() {
        val analyticsBundle = Bundle()
        analyticsBundle.putString("booking_id", reservation.remoteId)
        OldAnalytics.trackEvent("call_driver", analyticsBundle)

        AlertDialog
                .Builder(this, R.style.App_DialogTheme)
                .setTitle(R.string.transfer_booking_detail_callDriver_popup)
                .setPositiveButton(R.string.transfer_booking_detail_callDriver_popup_yes) { _, _ ->
                    // Fall back to the booking phone number when the driver's one is unknown
                    val driverPhoneNumber = reservation.tracking?.driverPhoneNumber
                        ?: reservation.phoneNumber
                    Intents.dialPhone(this, driverPhoneNumber)
                }
                .setNegativeButton(R.string.transfer_booking_detail_callDriver_popup_no, null)
                .show()
    }
    /**
     * Opens PayActivity only when the ride is loaded and Terms.isValid accepts a copy of its
     * terms; otherwise it flags each required but unchecked term row. If the ride is not loaded,
     * nothing happens.
     */
    override fun onValidateAction() {
        if (summaryViewModel.rideLiveData.value != null && Terms.isValid(ArrayList(summaryViewModel.rideLiveData.value!!.terms))) {
            val intent = Intent(this, PayActivity::class.java)
            // The ride is passed as a Parcelable extra under "extra_reservation", so PayActivity
            // gets the latest view-model value rather than the initial reservation.
            intent.putExtra("extra_reservation", (summaryViewModel.rideLiveData.value as Parcelable?))
            startActivity(intent)
            return
        }

        val rentLiveData = summaryViewModel.rideLiveData.value
        val terms = rentLiveData?.terms
        if (terms != null) {
            // Index i of the terms list is matched to child i of termsContainer; if the terms
            // section was never created, the safe call skips the error display.
            for ((i, term) in terms.withIndex()) {
                if (term.required && !term.checked) {
                    (termsContainer?.getChildAt(i) as com.pelriria.android.app.ui.view.Terms?)?.setError(getString(R.string.msg_field_required))
                }
            }
        }
    }

    /**
     * Closing a full-screen modal pops the most recent fragment back-stack entry.
     */
    override fun onClose() {
        supportFragmentManager.popBackStack()
    }

    /**
     * Cancelling behaves the same as closing.
     */
    override fun onCancel() {
        supportFragmentManager.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setGradientVisible(true)
        // The reservation must have a car; the !! throws otherwise.
        val car = reservation.car!!
        val picture = car.picture
        val headerImage = findViewById<ImageView>(R.id.car_header_image)
        if (picture != null) {
            // The picture is requested as a 100dp square in pixels, e.g. 300×300 at density 3.
            val width = Views.dpToPx(this, 100)
            val url = picture.getUri(width, width)
            Glide
                    .with(this)
                    .load(url)
                    .placeholder(R.drawable.logo_placeholder)
                    .apply(RequestOptions().centerInside())
                    .into(headerImage)

        } else {
            Glide
                    .with(this)
                    .load(R.drawable.logo_placeholder)
                    .apply(RequestOptions().fitCenter())
                    .into(headerImage)
        }
        // Each emission updates the total price and payment limit; data!! means the LiveData must
        // never emit null.
        summaryViewModel.rideLiveData.observe(this) { data: Ride? -> bindRide(this, data!!) }

        setValidateText(getString(R.string.general_pay))

        detailList.smoothScrollToPosition(detailList.adapter?.itemCount ?: 0)
        detailList.smoothScrollToPosition(0)
        // Invoices are fetched only once the ride date is in the past; a null date skips the
        // request.
        if (reservation.date?.value?.let { java.util.Date().after(it) } == true) {
            Remote.ride().getInvoices(reservation.remoteId, reservation.key, "number").enqueue(object: Callback<List<Invoice>> {
                override fun onResponse(call: Call<List<Invoice>>, response: Response<List<Invoice>>) {
                    if (response.isSuccessful) {
                        // Only the first invoice is used; an empty or null body leaves the invoice
                        // button hidden.
                        val invoice = response.body()?.firstOrNull() ?: return
                        findViewById<Button>(R.id.invoiceButton).apply {
                            show()
                            setOnClickListener {
                                // An invoice without a voucher makes the button do nothing.
                                val voucher = invoice.voucher ?: return@setOnClickListener
                                MediaHelper.openMediaWithViewer(this@RideSummaryActivity, voucher.toDataModel(), true)
                            }
                        }
                    }
                }
                // Failures are ignored, so the invoice button simply stays hidden.
                override fun onFailure(call: Call<List<Invoice>>, t: Throwable) {
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-applies the payment limit on every start, passing null if the ride has not loaded
        // yet.
        setHourPrice(summaryViewModel.rideLiveData.value?.paymentLimit)
    }

    /**
     * Writes the code into the live ride in place, sends the whole ride to the server, and updates
     * the coupon views from the reply. An empty code means the coupon is being removed.
     */
    override fun onCouponApplied(discountCode: String) {
        summaryViewModel.rideLiveData.value?.discountCode = discountCode
        val data = summaryViewModel.rideLiveData
                .value
                ?.toRemoteModel()
        // With no loaded ride, the coupon row shows the same error-and-retry state as a failed
        // request.
        if (data == null) {
            alertText.visibility = View.VISIBLE
            couponErrorView.visibility = View.GONE
            couponInput.setEmptyError()
            applyCouponButton.text = getString(R.string.action_retry)
            applyCouponButton.setOnClickListener(::onRetryClick)
            return
        }
        Remote
                .ride()
                .putRide(reservation.remoteId, data)
                .enqueue(object : Callback<com.pelriria.android.core.data.source.remote.model.Ride?> {
                    override fun onResponse(call: Call<com.pelriria.android.core.data.source.remote.model.Ride?>, response: Response<com.pelriria.android.core.data.source.remote.model.Ride?>) {

                        couponInput.validity = Input.Validity.EMPTY
                        applyCouponButton.isEnabled = true
                        applyCouponButton.text = getString(R.string.general_delete)

                        loadingAnimation.visibility = View.GONE
                        loadingAnimation.cancelAnimation()

                        // A non-null reply replaces the ride in the view model; if the body is
                        // null, the discount checks below read the previous value.
                        response.body()?.toDataModel()?.let { summaryViewModel.updateRide(it) }

                        // After removing a coupon with a zero discount, the coupon row collapses
                        // back to its "add code" placeholder, and the remaining branches are
                        // skipped.
                        if (discountCode.isEmpty()) {
                            val discountAmount = summaryViewModel.rideLiveData.value?.detail!!.discount!!.amount
                            if (discountAmount != null && discountAmount == 0) {
                                //Expired case
                                couponPlaceholder.visibility = View.VISIBLE
                                alertText.visibility = View.GONE
                                couponErrorView.visibility = View.GONE
                                couponInput.visibility = View.GONE
                                applyCouponButton.visibility = View.GONE
                                return
                            }
                        }

                        // Here detail, discount and its amount must all be present; any null
                        // throws.
                        val discountAmount = summaryViewModel.rideLiveData.value?.detail!!.discount!!.amount!!
                        // A positive discount marks the input valid, shows "- " plus the printed
                        // discount, and rewires the button to clear the coupon; zero or negative
                        // is treated as refused, and its retry goes back to coupon selection.
                        if (discountAmount > 0) {

                            couponInput.setHideValidState(false)
                            couponInput.validity = Input.Validity.VALID
                            couponInput.refreshDrawableState()

                            alertText.visibility = View.GONE
                            couponErrorView.visibility = View.VISIBLE
                            couponErrorView.text = "- " + Price.print(summaryViewModel.rideLiveData.value?.detail!!.discount)

                            applyCouponButton.setOnClickListener(::onAppliedButtonClick)

                            val analyticsBundle = Bundle()
                            analyticsBundle.putString("code", discountCode)
                            // The booking_type sent with the discount event is the literal "park".
                            analyticsBundle.putString("booking_type", "park")
                            analyticsBundle.putString("booking_id", reservation.remoteId)

                            OldAnalytics.trackEvent("discount", analyticsBundle)

                        } else {

                            alertText.visibility = View.VISIBLE
                            couponErrorView.visibility = View.GONE
                            couponInput.setEmptyError()

                            applyCouponButton.text = getString(R.string.action_retry)
                            applyCouponButton.setOnClickListener(::onInvalidButtonClick)
                        }
                    }

                    // A network failure shows the refused state and offers retry into coupon
                    // selection.
                    override fun onFailure(call: Call<com.pelriria.android.core.data.source.remote.model.Ride?>, t: Throwable) {
                        alertText.visibility = View.VISIBLE
                        couponErrorView.visibility = View.GONE
                        couponInput.setEmptyError()

                        applyCouponButton.text = getString(R.string.action_retry)
                        applyCouponButton.setOnClickListener(::onRetryClick)
                    }
                })
    }

    /**
     * The clicked view is ignored; this reopens coupon selection.
     */
    private fun onRetryClick(button: View) {
        openCouponSelection()
    }

    /**
     * Clears the applied coupon through reloadRide.
     */
    private fun onAppliedButtonClick(button: View) {
        reloadRide(this)
    }

    /**
     * Returns to coupon selection through goBack.
     */
    private fun onInvalidButtonClick(button: View) {
        goBack(this)
    }

    /**
     * Used by the footer call-driver button once the ride is "on-way".
     */
    private fun onCallDriverClick(button: View) {
        showCallDriverDialog()
    }
    override fun createAdapter(): DetailAdapter<Ride, *> {
        return RideListAdapter(this)
    }

    /**
     * Re-reads the placeholder label from the coupon layout and makes tapping it open coupon
     * selection.
     */
    private inner class CouponViewHolder(itemView: View) : ViewHolder(itemView) {
        init {
            couponPlaceholder = itemView.findViewById(R.id.add_promode_code_label)
            couponPlaceholder.setOnClickListener(::onLabelClick)
        }

        private fun onLabelClick(view: View) {
            goBack(this@RideSummaryActivity)
        }
    }

    /**
     * Fills optionsContainer once, when the holder is built; onBindViewHolder has no OPTIONS
     * branch, so later ride updates do not rebuild these rows.
     */
    private inner class OptionsViewHolder(itemView: View) : ViewHolder(itemView) {
        init {
            // Shows totals when isSummaryMode is false; otherwise a quantity is shown only when it
            // is above 1.
            val showPrice = !isSummaryMode(this@RideSummaryActivity)
            val options = ArrayList<Option>()
            for (option in reservation.options) {
                // Non-insurance options with a non-zero or null quantity are listed; zero-quantity
                // and insurance options only pass the free check below, e.g. a 20-priced insurance
                // option is skipped while a 0-priced one is listed.
                if (option.quantity != 0 && "insurance" != option.type) {
                    options.add(option)
                    continue
                }
                // Zero-quantity and insurance options are only listed when free
                if (option.price?.amount == 0) {
                    options.add(option)
                }
            }
            // Options of the active insurance are appended when their quantity is null or
            // non-zero.
            val activeInsurance = Insurance.getActiveInsurance(reservation.insurance)
            for (insuranceOption in activeInsurance.options) {
                if (insuranceOption.quantity == null || insuranceOption.quantity != 0) {
                    options.add(insuranceOption)
                }
            }
            for ((i, o) in options.withIndex()) {
                val view = OptionChecked(this@RideSummaryActivity)
                if (showPrice) {
                    view.setPrice(o.total)
                } else if ((o.quantity ?: 0) > 1) {
                    view.setQuantity(o.quantity!!)
                }
                view.setOptionTitle(o.name)
                optionsContainer!!.addView(view)
                // Separators go between rows only, e.g. 3 options get 2 separators.
                if (i < options.size - 1) {
                    optionsContainer!!.addView(ItemSeparator(this@RideSummaryActivity))
                }
            }
            // Taxes come from the live ride, unlike the options above, which come from
            // reservation; they follow a large separator.
            if (summaryViewModel.rideLiveData.value?.taxes != null && summaryViewModel.rideLiveData.value!!.taxes.isNotEmpty()) {
                // Add the taxes
                optionsContainer!!.addView(ItemSeparatorLarge(this@RideSummaryActivity))
                for ((i, tax) in summaryViewModel.rideLiveData.value!!.taxes.withIndex()) {
                    val cell = OptionChecked(this@RideSummaryActivity)
                    cell.setPrice(tax.total)
                    // In summary mode the tax row shows only its amount, without a name.
                    cell.setOptionTitle(if (isSummaryMode(this@RideSummaryActivity)) null else tax.name)
                    optionsContainer!!.addView(cell)
                    if (i < summaryViewModel.rideLiveData.value!!.taxes.size - 1) {
                        optionsContainer!!.addView(ItemSeparator(this@RideSummaryActivity))
                    }
                }
            }
        }
    }

    /**
     * Adds one Terms row per term into termsContainer, in list order, and keeps them in sync with
     * the live ride. A tap sends a minimal ride with toggled terms to saveRide; the validate
     * button stays disabled until the next emission.
     */
    inner class TermsViewHolder(itemView: View) : ViewHolder(itemView), com.pelriria.android.app.ui.view.Terms.Listener {

        /**
         * The terms or attachment page opens in a web fragment added over the activity content
         * under the tag "terms_ride".
         */
        private fun showTermsPage(url: String) {
            val fragment: WebFragment = WebFragment.newInstance(url, null)
            Fragments.addFragmentWithTag(findViewById<ViewGroup>(android.R.id.content), fragment, "terms_ride", true)
        }

        init {
            // Requires the ride to be loaded when this holder is created; the !! throws otherwise.
            for (terms in summaryViewModel.rideLiveData.value?.terms!!) {
                val view = com.pelriria.android.app.ui.view.Terms(this@RideSummaryActivity)
                view.setTerms(terms)
                view.setListener(this)
                termsContainer!!.addView(view)
            }
            // Each holder instance registers its own observer tied to the activity's lifecycle.
            summaryViewModel.rideLiveData.observe(this@RideSummaryActivity) { data: Ride? ->
                onRideUpdated(this@RideSummaryActivity, data!!)
            }
        }

        /**
         * Clears the loading state of every row, rebinds each term, and enables validation only if
         * every required term is checked, e.g. two terms with one required and unchecked leaves
         * the button disabled. It assumes the container has at least as many children as
         * data.terms.
         */
        private fun onRideUpdated(activity: RideSummaryActivity, data: Ride) {

            enableView(activity.validateButton)
            var hasChecked = true
            for ((i, terms) in data.terms.withIndex()) {
                val view = activity.termsContainer!!.getChildAt(i) as com.pelriria.android.app.ui.view.Terms
                view.setLoading(false)
                view.setTerms(terms)
                view.isPressed = false
                if (view.terms.required && !view.terms.checked) {
                    hasChecked = false
                }
            }
            activity.validateButton.isEnabled = hasChecked
        }

        /**
         * Attachments open their slug's media URL; a term without an attachment is ignored.
         */
        override fun onAttachmentClick(pTerms: Terms) {
            pTerms.attachment?.let {
                val path = MediaHelper.buildMediaUrlForPath(it.slug)
                showTermsPage(path)
            }
        }

        /**
         * Builds a ride carrying only the id, key and terms list, toggles the term whose label
         * matches, shows its row as loading, and disables validation until onRideUpdated
         * re-enables it.
         */
        override fun onTermsClick(pTerms: Terms) {
            val ride = Ride(remoteId = reservation.remoteId)
            ride.key = reservation.key
            var rental: List<Terms>? = null
            val terms: List<Terms>? = summaryViewModel.rideLiveData.value?.terms
            if (terms != null) {
                rental = ArrayList(terms)
            }
            if (rental == null) {
                rental = ArrayList()
            }
            // Matching is by label and stops at the first hit, so with duplicate labels only the
            // first one toggles.
            for ((i, terms) in rental.withIndex()) {
                if (terms.label == pTerms.label) {
                    rental[i].checked = !rental[i].checked
                    val child = termsContainer!!.getChildAt(i) as com.pelriria.android.app.ui.view.Terms
                    child.setLoading(true)
                    break
                }
            }
            ride.terms = rental
            disableView(validateButton)
            summaryViewModel.saveRide(ride)
        }
    }

    /**
     * Shows the discount line only for a present discount with an amount above 0, labelled with
     * the discount code; the grand total is always set. Detail must be present, and a present
     * discount with a null amount throws.
     */
    private inner class PriceViewHolder(itemView: View) : ViewHolder(itemView) {
        init {
            val tvDiscount = itemView.findViewById<TextView>(R.id.tvDiscount)
            val tvDiscountValue = itemView.findViewById<TextView>(R.id.tvDiscountValue)
            val vDivider = itemView.findViewById<View>(R.id.vDivider)
            val tvPriceValue = itemView.findViewById<TextView>(R.id.tvPriceValue)

            if (summaryViewModel.rideLiveData.value?.detail!!.discount != null && summaryViewModel.rideLiveData.value?.detail?.discount?.amount!! > 0) {
                tvDiscount.setVisible()
                tvDiscountValue.setVisible()
                vDivider.setVisible()

                tvDiscount.text = String.format(getString(R.string.unicorn_rent_pastbookingsdetails_cardprice_discount), summaryViewModel.rideLiveData.value?.discountCode)

                tvDiscountValue.text = Price.print(summaryViewModel.rideLiveData.value?.detail!!.discount)
            } else {
                tvDiscount.setGone()
                tvDiscountValue.setGone()
                vDivider.setGone()
            }
            tvPriceValue.text = Price.print(summaryViewModel.rideLiveData.value?.detail!!.grandTotal)
        }
    }

    /**
     * Creation also publishes sub-views into activity fields (containers, coupon views) before
     * building the holders that read them.
     */
    private inner class RideListAdapter(pContext: Context) : DetailAdapter<Ride, ViewHolder>(pContext) {

        override fun onCreateViewHolder(pParent: ViewGroup, i: Int): ViewHolder {
            val inflater = LayoutInflater.from(pParent.context)
            return when(i) {
                // Summary mode uses the compact detail layout, and binding casts to the matching
                // holder type, so both places must agree.
                Type.DETAIL.mValue -> if (isSummaryMode(this@RideSummaryActivity)) {
                    val root = inflater.inflate(R.layout.item_ride_detail_summary, pParent, false);
                    RideDetailSummaryViewHolder(root)
                } else {
                    val root = inflater.inflate(R.layout.item_ride_detail, pParent, false)
                    RideDetailViewHolder(root)
                }
                Type.OPTIONS.mValue -> {
                    val root = inflater.inflate(R.layout.item_rent_detail_options, pParent, false)
                    optionsContainer = root.findViewById(R.id.container)
                    OptionsViewHolder(root)
                }
                Type.COUPON.mValue -> {
                    val root = inflater.inflate(R.layout.item_coupon, pParent, false)
                    couponPlaceholder = root.findViewById(R.id.add_promode_code_label)
                    alertText = root.findViewById(R.id.coupon_error_text)
                    alertText.setText(R.string.unicorn_promocode_refused_ride)
                    couponErrorView = root.findViewById(R.id.coupon_validated_text)
                    couponInput = root.findViewById(R.id.input_promo_code)
                    loadingAnimation = root.findViewById(R.id.lottieAnimation)
                    applyCouponButton = root.findViewById(R.id.apply_promo_code_button)
                    CouponViewHolder(root)
                }
                Type.FROMTO.mValue -> {
                    val root = inflater.inflate(R.layout.item_ride_detail_fromto, pParent, false)
                    // In summary mode the route map is fixed at 220dp tall.
                    if (isSummaryMode(this@RideSummaryActivity)) {
                        (root.findViewById<View>(R.id.from_map) as TCMapView).layoutParams.height = Views.dpToPx(pParent.context, 220)
                    }
                    RideFromToViewHolder(root, this@RideSummaryActivity)
                }
                Type.TERMS.mValue -> {
                    val root = inflater.inflate(R.layout.item_terms, pParent, false)
                    termsContainer = root.findViewById(R.id.container)
                    TermsViewHolder(root)
                }
                Type.TICKET_FROM.mValue, Type.TICKET_TO.mValue -> {
                    val root = inflater.inflate(R.layout.item_ride_ticket_noneditable, pParent, false)
                    RideTicketViewHolder(root)
                }
                Type.CANCEL.mValue -> {
                    val root = inflater.inflate(R.layout.item_cancellation, pParent, false)
                    CancellationViewHolder(root)
                }
                Type.PRICE.mValue -> {
                    val root = inflater.inflate(R.layout.item_price, pParent, false)
                    PriceViewHolder(root)
                }
                else -> throw IllegalStateException()

            }
        }

        /**
         * Only detail, ticket and route holders are bound here; the other sections fill themselves
         * at creation.
         */
        override fun onBindViewHolder(pHolder: ViewHolder, i: Int) {
            val ride = reservation
            when (getItemViewType(i)) {
                Type.DETAIL.mValue -> {
                    if (isSummaryMode(this@RideSummaryActivity)) {
                        (pHolder as RideDetailSummaryViewHolder).bind(reservation)
                    } else {
                        (pHolder as RideDetailViewHolder).bind(reservation)
                    }
                }
                Type.TICKET_FROM.mValue, Type.TICKET_TO.mValue -> (pHolder as RideTicketViewHolder).bindFlightInfo(getItemViewType(i) == Type.TICKET_FROM.mValue)
                Type.FROMTO.mValue -> {
                    // While the ride is "on-way", the footer swaps pay and price for a call-driver
                    // button; this runs on every bind of the route section.
                    if ("on-way" == ride.tracking?.status) {
                        findViewById<View>(R.id.footer).show()
                        findViewById<View>(R.id.button_validate).gone()
                        findViewById<View>(R.id.total_price).gone()
                        findViewById<View>(R.id.day_price).gone()
                        (findViewById<View>(R.id.callDriver) as Button).apply {
                            show()
                            setOnClickListener(::onCallDriverClick)
                        }
                    }
                    (pHolder as RideFromToViewHolder).bind(reservation)
                }
                else -> {}
            }
        }

        /**
         * Positions map straight to the types array built in setupContent.
         */
        override fun getItemViewType(position: Int): Int = types[position].mValue

        override fun getItemCount(): Int = types.size
    }


    private inner class RideTicketViewHolder(pItemView: View) : ViewHolder(pItemView) {

        /**
         * isFrom chooses the origin or destination strings and ticket reference; the "<label> :
         * <reference>" text is tinted through its colon by highlightLabel.
         */
        fun bindFlightInfo(isFrom: Boolean) {
            val activity = this@RideSummaryActivity
            val text = itemView.findViewById<TextView>(R.id.flightNumberTitle)
            val label = itemView.findViewById<TextView>(R.id.flightTitle)
            Views.setLeftDrawableRes(text, R.drawable.ic_airport_button_normal_24dp)
            text.compoundDrawablePadding = Views.dpToPx(itemView.context, 8)
            if (isFrom) {
                label.text = activity.getString(R.string.transfer_postbooking_flight_origin_info)
                text.text = highlightLabel(activity.getString(R.string.transfer_postbooking_flight_number_info) + " : " + summaryViewModel.rideLiveData.value?.from?.ticket?.reference)
            } else {
                label.text = activity.getString(R.string.transfer_postbooking_flight_destination_info)
                text.text = highlightLabel(activity.getString(R.string.transfer_postbooking_flight_number_info) + " : " + summaryViewModel.rideLiveData.value?.to?.ticket?.reference)
            }
        }
    }

    companion object {
        /**
         * Refreshes the footer price and payment limit from an emitted ride.
         */
        private fun bindRide(activity: RideSummaryActivity, ride: Ride) {
            activity.setTotalPrice(Price.print(ride.price))
            activity.setHourPrice(ride.paymentLimit)
        }

        /**
         * Reopens coupon selection.
         */
        fun goBack(activity: RideSummaryActivity) {
            activity.openCouponSelection()
        }

        /**
         * Clears the applied coupon.
         */
        fun reloadRide(activity: RideSummaryActivity) {
            activity.clearCoupon()
        }

        /**
         * Returns exactly isBookingModifiable, so summary mode and modifiable bookings always
         * coincide.
         */
        fun isSummaryMode(activity: RideSummaryActivity): Boolean {
            return activity.isBookingModifiable()
        }
    }
}
