/*
 * Shows a parking reservation's summary before payment, as a list of typed rows: the coupon, valet
 * meeting points and terms rows appear only before the booking is modifiable, and the price and
 * pictures rows only once it is. setupContent picks the row types, and ParkListAdapter inflates
 * each row and stores its views in the activity's fields before building the holder, because
 * holder init blocks read those fields at once. Toggling a term, choosing a valet meeting point or
 * applying a coupon sends a PUT to the parking endpoint, replaces the reservation from the
 * response and recomputes whether the validate button is enabled. Validating opens PayActivity,
 * and a successful payment finishes this screen with RESULT_OK.
 */
package com.pelriria.android.rent.ui.park

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.Lists
import com.garrelor.android.common.NullSafe
import com.garrelor.app.R
import com.garrelor.designsystem.view.Header
import com.garrelor.designsystem.view.utils.Texts
import com.google.android.gms.maps.OnMapReadyCallback
import com.pelriria.android.app.ui.payment.PayActivity
import com.pelriria.android.app.ui.search.AbsSearchDetailActivity
import com.pelriria.android.app.ui.utils.formatDistance
import com.pelriria.android.app.ui.view.Date
import com.pelriria.android.app.ui.view.ImagePagerFullScreenFragment
import com.pelriria.android.app.ui.view.ItemSeparator
import com.pelriria.android.app.ui.view.ItemSeparatorLarge
import com.pelriria.android.app.ui.view.OptionChecked
import com.pelriria.android.app.ui.view.Spinner
import com.pelriria.android.app.ui.view.Terms
import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.Option
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Terms as TermsData
import com.pelriria.android.core.data.model.common.IAppointment
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.Parking as RemoteParking
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.ui.MediaHelper
import com.pelriria.android.map.TCMapView
import com.pelriria.android.view.input.Input
import com.pelriria.android.view.input.TextChangedListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Its Header.Listener and ImagePagerFullScreenFragment.Listener callbacks, onCloseRequested and
 * onCancel, both pop the fragment back stack, which closes the full-screen picture pager opened
 * from the carousel.
 */
class ParkSummaryActivity : AbsParkSearchDetailActivity(), Header.Listener,
    ImagePagerFullScreenFragment.Listener {

    /**
     * Looked up once in onCreate from the car_header_image id.
     */
    private var headerImage: ImageView? = null
    /**
     * Assigned when the TERMS row is inflated. Its child at index i is the Terms view for
     * reservation.terms[i], and onTermsClick and its callbacks rely on that match when they call
     * getChildAt.
     */
    private var termsContainer: LinearLayout? = null
    /**
     * Assigned when the PICTURES row is inflated, and holds the R.id.carousel view itself rather
     * than a parent of it.
     */
    private var sliderContainer: LinearLayout? = null

    protected class ParkListAdapter(pContext: Context)
        : AbsParkListAdapter<Parking, AbsSearchDetailActivity.ViewHolder>(pContext) {
        /**
         * Holders write views into this activity's fields and read its reservation, so the adapter
         * must be hosted by a ParkSummaryActivity.
         */
        override val activity = getHostActivity() as ParkSummaryActivity

        /**
         * Dispatches on the view type. For the OPTIONS, COUPON, TERMS and PICTURES rows it stores
         * container views in activity fields first, because each holder's init block fills or
         * wires those fields right away.
         */
        override fun onCreateViewHolder(pParent: ViewGroup, pViewType: Int): AbsSearchDetailActivity.ViewHolder {
            val context = pParent.context
            var holder: AbsSearchDetailActivity.ViewHolder? = null
            if (pViewType == Type.DETAIL.mValue) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_park_detail, pParent, false)
                holder = DetailViewHolder(view)
            } else if (pViewType == Type.OPTIONS.mValue) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_rent_detail_options, pParent, false)
                // Must be set before OptionsViewHolder is built, since its init adds the
                // equipment, option and tax views to this container.
                activity.equipmentContainer = view.findViewById(R.id.container)
                holder = OptionsViewHolder(view)
            } else if (pViewType == Type.COUPON.mValue) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_coupon, pParent, false)

                // These coupon views stay in activity fields so onCouponApplied and showRetryState
                // can update them after network replies. CouponViewHolder later reassigns
                // couponPlaceholder from the same id.
                activity.couponPlaceholder = view.findViewById(R.id.add_promode_code_label)
                activity.alertText = view.findViewById(R.id.coupon_error_text)
                // Preset with the refusal message. It stays hidden until showRetryState makes it
                // visible.
                activity.alertText.setText(R.string.unicorn_promocode_refused_park)
                activity.couponErrorView = view.findViewById(R.id.coupon_validated_text)
                activity.couponInput = view.findViewById(R.id.input_promo_code)
                activity.loadingAnimation =
                    view.findViewById(R.id.lottieAnimation)
                activity.applyCouponButton = view.findViewById(R.id.apply_promo_code_button)

                holder = CouponViewHolder(view)
            } else if (pViewType == Type.FROMTO.mValue) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_rent_detail_fromto, pParent, false)
                holder = FromToViewHolder(view)
            } else if (pViewType == Type.TERMS.mValue) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_terms, pParent, false)
                // Set before TermsViewHolder, whose init adds one Terms view per reservation term.
                activity.termsContainer = view.findViewById(R.id.container)
                holder = TermsViewHolder(view)
            } else if (pViewType == Type.VALET.mValue) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_valet, pParent, false)
                holder = ValetViewHolder(view)
            } else if (pViewType == Type.CANCEL.mValue) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_cancellation, pParent, false)
                // The cancellation holder is built by the activity rather than by this adapter.
                holder = activity.createCancellationViewHolder(view)
            } else if (pViewType == Type.PICTURES.mValue
                && activity.reservation.getAppointment(Appointment.APPOINTMENT_DEPARTURE)?.pictures != null
            ) {
                // A PICTURES row is built only when the departure appointment has a non-null
                // pictures list. setupContent adds this type only when that list is non-empty and
                // the booking is modifiable.
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_slider_photos, pParent, false)
                activity.sliderContainer = view.findViewById(R.id.carousel)
                activity.sliderContainer?.setBackgroundColor(
                    activity.resources.getColor(
                        android.R.color.transparent,
                        null
                    )
                )

                // The holder's init fills the carousel, so sliderContainer must already be
                // assigned here.
                holder = PictureViewHolder(view, context)
            } else if (pViewType == Type.PRICE.mValue) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_price, pParent, false)

                holder = PriceViewHolder(view)
            }
            // If no branch matched, for example a PICTURES type whose departure pictures are null,
            // holder is still null and this throws a NullPointerException.
            return holder!!
        }

        /**
         * Only DETAIL rows are bound here. Every other row is filled once in its holder's init
         * block and is not refreshed on rebind.
         */
        override fun onBindViewHolder(pHolder: AbsSearchDetailActivity.ViewHolder, pPosition: Int) {
            val context = pHolder.itemView.context
            val item = this.reservation!! as Parking

            if (getItemViewType(pPosition) == Type.DETAIL.mValue) {
                val holder = pHolder as DetailViewHolder

                holder.nameView.text = item.from!!.name

                // getDistanceValue dereferences from and distance with !!, and its result goes
                // through NullSafe.getOrNull before the null check.
                val distance = NullSafe.getOrNull { getDistanceValue(item) }

                if (distance != null && !activity.isBookingModifiable()) {
                    holder.distanceView.text = formatDistance(item.from, context, true)
                } else {
                    // Clearing the text when no distance is shown keeps a reused row from showing
                    // a stale value.
                    holder.distanceView.text = ""
                }

                // The offer text is the tagline, or "" if none, plus " " and
                // userFriendlyPercentage only when percentage is above 0.0. With percentage 0.0,
                // only the tagline is shown.
                if (item.specialOffer != null) {
                    holder.specialOfferView.text =
                        (NullSafe.getOrDefault({ getOfferTagline(item) }, "") +
                            if (item.specialOffer!!.percentage!! > 0.0)
                                " " + item.specialOffer!!.userFriendlyPercentage
                            else
                                "")
                    holder.specialOfferView.visibility = View.VISIBLE
                } else {
                    holder.specialOfferView.text = ""
                    holder.specialOfferView.visibility = View.GONE
                }

                // The rating block is shown only when a score can be read and the review total is
                // non-zero. With a score of 0 or less, the bar and total stay visible, while the
                // score text and detail link become INVISIBLE and keep their space.
                if ((item is Parking) &&
                    NullSafe.getOrNull { getRatingScore(item) } != null &&
                    (item.from!!.rating!!.total != 0)) {

                    if (item.from!!.rating!!.score!! > 0) {
                        holder.ratingView.visibility = View.VISIBLE
                        holder.showRatingDetailView.visibility = View.VISIBLE
                    } else {
                        holder.ratingView.visibility = View.INVISIBLE
                        holder.showRatingDetailView.visibility = View.INVISIBLE
                    }
                    holder.ratingBar.visibility = View.VISIBLE
                    holder.ratingTotalView.visibility = View.VISIBLE
                    holder.showRatingDetailView.setOnClickListener {
                        activity.startParkRatingActivity()
                    }
                    holder.ratingBar.rating = item.from!!.rating!!.score!!.toFloat()
                    // Concatenating with "" makes a String. Passing the Int total straight to
                    // setText would pick the resource-id overload.
                    holder.ratingTotalView.text = "" + item.from!!.rating!!.total
                    holder.ratingView.text = "" + item.from!!.rating!!.score!!.toFloat()

                } else {
                    holder.ratingBar.visibility = View.GONE
                    holder.ratingTotalView.visibility = View.GONE
                    holder.ratingView.visibility = View.GONE
                    holder.showRatingDetailView.visibility = View.GONE
                }
            }
        }

        /**
         * These helpers deliberately chain !! and are called only inside NullSafe wrappers in
         * onBindViewHolder.
         */
        private fun getDistanceValue(pReservation: Reservation): Double?
                = pReservation.from!!.distance!!.value

        private fun getRatingScore(pParking: Parking): Double?
                = pParking.from!!.rating!!.score

        private fun getOfferTagline(pReservation: Reservation): String? = pReservation.specialOffer!!.tagline

        /**
         * Copies the departure pictures, or none if there is no departure appointment, and adds
         * one shadowed image view per picture. Each view gets its list index, so a click opens the
         * pager at that position.
         */
        fun addCarouselPictures(pParking: Parking, context: Context?) {
            val appointment = pParking.getAppointment(Appointment.APPOINTMENT_DEPARTURE)
            val pictures = ArrayList<Media>()

            if (appointment != null) {
                pictures.addAll(appointment.pictures)
            }

            // View.findViewById returns the view itself when its id matches, so this is the same
            // LinearLayout held in sliderContainer. The !! needs the PICTURES row to have been
            // inflated first.
            val carousel = activity.sliderContainer!!.findViewById<LinearLayout>(R.id.carousel)

            pictures.forEachIndexed { id, pic ->
                carousel.addView(createPictureView(pParking, pic, context, id))
            }
            activity.sliderContainer?.setBackgroundColor(
                activity.resources.getColor(
                    android.R.color.transparent,
                    null
                )
            )
        }

        /**
         * Show carousel picture in a slider and on clic on one it's opened in new fragment fullscreen
         */
        fun createPictureView(
            pParking: Parking?,
            img: Media,
            context: Context?,
            id: Int
        ): View? {
            // Inflating against sliderContainer with attachToRoot false gives the correct layout
            // params, and the caller adds the view itself.
            val view = LayoutInflater.from(context).inflate(
                R.layout.image_view_shadowed,
                activity.sliderContainer,
                false
            )
            val imgView = view.findViewById<ImageView>(R.id.imageView)

            // Display picture
            val photoURL = MediaHelper.buildMediaUrlForPath(img.slug)
            // centerInside scales the image to fit inside the view without cropping.
            Glide.with(activity)
                .load(photoURL)
                .apply(RequestOptions().centerInside())
                .into(imgView)

            // Clic on picture to open in fullscreen mode
            imgView.setOnClickListener {
                // addCarouselPictures always passes a non-null parking, which this !! relies on.
                openFullScreenPictures(pParking!!, id)
            }

            return view
        }

        /**
         * Open in fullscreen mode
         */
        fun openFullScreenPictures(pParking: Parking, id: Int) {
            // Rebuilds the picture list from the parking at click time. The index from
            // addCarouselPictures points at the same picture only while that list is unchanged.
            val appointment = pParking.getAppointment(Appointment.APPOINTMENT_DEPARTURE)
            val pictures = ArrayList<Media>()

            if (appointment != null) {
                pictures.addAll(appointment.pictures)
            }

            val fragment = ImagePagerFullScreenFragment.newInstance(pictures, id)

            // Added over android.R.id.content and on the back stack, so back, onCloseRequested or
            // onCancel all remove it.
            activity
                .supportFragmentManager
                .beginTransaction()
                .addToBackStack(null)
                .add(android.R.id.content, fragment)
                .commit()
        }

        /**
         * Keeps options whose quantity is above 0. A null quantity throws on the !!.
         */
        fun getAvailableOptions(pParking: Parking): ArrayList<Option> {
            val availableOptions = ArrayList<Option>()

            for (option in pParking.options) {
                if (option.quantity!! > 0) { // hide unavailable options (quantity = 0)
                    availableOptions.add(option)
                }
            }

            return availableOptions
        }

        /**
         * Puts separators only between items. With 3 options, pos 0 and 1 add a separator and pos
         * 2 does not, giving 3 option views and 2 separators.
         */
        fun addOptions(options: ArrayList<Option>) {
            var pos = 0

            options.forEach {
                val view = OptionChecked(activity)
                view.setPrice(it.total)
                view.setOptionTitle(it.name)
                activity.equipmentContainer?.addView(view)

                if (pos < options.size - 1) {
                    activity.equipmentContainer?.addView(ItemSeparator(activity))
                }
                pos++
            }
        }

        /**
         * Adds nothing for null or empty taxes. Otherwise a large separator sets the taxes apart
         * from the options above, and small separators go between taxes as in addOptions.
         */
        fun addTaxes(pParking: Parking?) {
            val taxes = pParking?.taxes
            if (taxes.isNullOrEmpty()) {
                return
            }

            activity.equipmentContainer?.addView(ItemSeparatorLarge(activity))

            var pos = 0
            taxes.forEach {
                val view = OptionChecked(activity)
                view.setPrice(it.total)
                view.setOptionTitle(it.name)
                activity.equipmentContainer?.addView(view)

                if (pos < taxes.size - 1) {
                    activity.equipmentContainer?.addView(ItemSeparator(activity))
                }
                pos++
            }
        }

        /**
         * Tapping the "add promo code" label opens the coupon selection.
         */
        inner class CouponViewHolder(pItemView: View)
            : AbsSearchDetailActivity.ViewHolder(pItemView) {
            init {
                activity.couponPlaceholder = pItemView.findViewById(R.id.add_promode_code_label)
                activity.couponPlaceholder.setOnClickListener {
                    activity.openCouponSelection()
                }
            }
        }

        /**
         * Fills the departure and return names and local times from the reservation, and throws if
         * from or to is null. The map gets onCreate(null) before getMapAsync, with this holder as
         * the ready callback.
         */
        inner class FromToViewHolder(pItemView: View)
            : AbsParkListAdapter.FromToViewHolde(pItemView, getHostActivity()), OnMapReadyCallback {
            private val fromSpot: TextView =
                pItemView.findViewById<View>(R.id.from_spot) as TextView
            private val toSpot: TextView =
                pItemView.findViewById<View>(R.id.to_spot) as TextView
            private val dateView: Date =
                pItemView.findViewById<View>(R.id.rent_detail_date) as Date
            private val mapView: TCMapView?

            init {
                fromSpot.text = activity.reservation.from?.name
                toSpot.text = activity.reservation.to?.name
                dateView.setStartDate(Appointment.getLocalTime(activity.reservation.from!!))
                dateView.setEndDate(Appointment.getLocalTime(activity.reservation.to!!))
                mapView = pItemView.findViewById(R.id.from_map)
                mapView?.onCreate(null)
                mapView?.getMapAsync(this)
            }
        }

        /**
         * The init order sets the container's layout: equipment first, then one separator if any
         * option is available, then the options, then the taxes.
         */
        inner class OptionsViewHolder(view: View?)
            : AbsSearchDetailActivity.ViewHolder(view) {
            init {
                // add equipment options
                addEquipmentOptions(activity.reservation as Parking)
                val availableOptions = getAvailableOptions(activity.reservation as Parking)

                // add separator before other options if any are available
                if (availableOptions.size > 0) {
                    activity.equipmentContainer?.addView(ItemSeparator(activity))
                }

                // add other options
                addOptions(availableOptions)

                // add taxes
                addTaxes(activity.reservation as Parking)
            }
        }

        inner class PictureViewHolder(view: View?, context: Context?)
            : AbsSearchDetailActivity.ViewHolder(view) {
            init {
                // add carousel pictures
                addCarouselPictures(activity.reservation as Parking, context)
            }
        }

        inner class TermsViewHolder(view: View?)
            : AbsSearchDetailActivity.ViewHolder(view), Terms.Listener {
            init {
                // Terms views are added in list order, which sets up the index match with
                // termsContainer children.
                val terms = activity.reservation.terms

                for (t in terms) {
                    val view = Terms(activity)
                    view.setTerms(t)
                    view.setListener(this)

                    activity.termsContainer?.addView(view)
                }
            }

            /**
             * Opens the attachment only when the term has one.
             */
            override fun onAttachmentClick(pTerms: TermsData) {
                pTerms.attachment?.let { attachment ->
                    MediaHelper.openMedia(activity, attachment)
                }
            }

            /**
             * Finds the clicked term by label and flips its checked flag. The ArrayList copy still
             * holds the same term objects, so the flip also shows in activity.reservation.terms.
             * If no label matches, toggled stays null and nothing is flipped, but the update is
             * still sent.
             */
            override fun onTermsClick(terms: TermsData) {
                val termsRemote = ArrayList(activity.reservation.terms)
                var pos = 0
                var toggled: TermsData? = null

                for (t in termsRemote) {
                    if (t.label != terms.label) {
                        pos++
                        continue
                    }

                    termsRemote[pos].checked = !termsRemote[pos].checked
                    toggled = termsRemote[pos]
                    // The Terms view at the same index shows loading until the reply arrives, and
                    // the !! requires a view there.
                    val view = activity.termsContainer?.getChildAt(pos) as Terms?
                    view!!.setLoading(true)
                    break
                }

                // The PUT body carries only the id, key, updated terms and an empty tax list.
                val remote = RemoteParking().apply {
                    remoteId = activity.reservation.remoteId!!
                    key = activity.reservation.key
                    this.terms = termsRemote.toRemoteModel()
                    taxes = arrayListOf()
                    setOptions(null) // options are left out of the terms update
                }

                Remote
                    .parking()
                    .putParking(activity.reservation.remoteId!!, remote)
                    .enqueue(object : Callback<RemoteParking?> {
                        override fun onResponse(
                            call: Call<RemoteParking?>,
                            response: Response<RemoteParking?>
                        ) {
                            // An unsuccessful HTTP status reverts the local flip. A null body
                            // leaves the current reservation in place.
                            if (!response.isSuccessful) toggled?.let { it.checked = !it.checked }
                            // The customer is saved before setReservation and restored after, so
                            // the reservation built from the response keeps the local customer.
                            val user = (activity.reservation as Parking).customer
                            response.body()?.let { activity.setReservation(it.toDataModel()) }
                            (activity.reservation as Parking).customer = user

                            // Required terms may have changed, so the validate button state is
                            // recomputed.
                            activity.updateSubmitEnabled()

                            // Rebinds each Terms view by index from the refreshed terms, relying
                            // on the list and the container children staying in the same order.
                            var id = 0
                            for (terms in activity.reservation.terms) {
                                val view = activity.termsContainer?.getChildAt(id) as Terms
                                view.setLoading(false)
                                view.setTerms(terms)
                                view.isPressed = false

                                id++
                            }
                        }

                        // On a network failure, the flip is undone and every Terms view leaves its
                        // loading state. The views keep the term objects they were bound to, so
                        // they reflect the restored flag.
                        override fun onFailure(call: Call<RemoteParking?>, t: Throwable) {
                            toggled?.let { it.checked = !it.checked }
                            (0 until activity.termsContainer!!.childCount).forEach {
                                val view = activity.termsContainer?.getChildAt(it) as Terms
                                view.setLoading(false)
                                view.isPressed = false
                            }
                        }
                    })
            }
        }

        /**
         * Shows a meeting-point picker for each end that has valet service enabled with at least
         * one meeting point, and hides the picker otherwise.
         */
        open inner class ValetViewHolder(pItemView: View)
            : AbsSearchDetailActivity.ViewHolder(pItemView) {
            private var fromSpinner: Spinner? = null
            private var toSpinner: Spinner? = null
            private var progressBar: ProgressBar? = null

            init {
                fromSpinner = pItemView.findViewById(R.id.from_spinner)
                toSpinner = pItemView.findViewById(R.id.to_spinner)
                progressBar = pItemView.findViewById(R.id.progress)

                // Setup from spinner
                if (activity.hasFromValet()) {
                    fromSpinner!!.visibility = View.VISIBLE
                    fromSpinner!!.setText(Texts.nullToEmptyString(
                        activity.reservation.from?.valet?.selectedMeetingPoint
                    ))

                    val adapter = ArrayAdapter(
                        pItemView.getContext(),
                        R.layout.item_meeting_point,
                        activity.reservation.from?.valet?.meetingPoints!!.toTypedArray()
                    )
                    fromSpinner?.setAdapter(adapter)
                    // Text changes are sent only when they are non-empty and the progress bar is
                    // INVISIBLE, meaning no update is in flight. The to-spinner listener below has
                    // no non-empty check.
                    fromSpinner?.addTextChangedListener(object : TextChangedListener() {
                        override fun onTextUpdated(pText: String) {
                            if (!TextUtils.isEmpty(pText)
                                && progressBar != null
                                && progressBar?.visibility == View.INVISIBLE
                            ) {
                                sendMeetingPoints(true, pText)
                            }
                        }
                    })
                } else {
                    // Hide spinner for from valet
                    fromSpinner?.visibility = View.GONE
                }

                // Setup to spinner
                if (activity.hasToValet()) {
                    toSpinner?.visibility = View.VISIBLE
                    toSpinner?.setText(Texts.nullToEmptyString(
                        activity.reservation.to?.valet?.selectedMeetingPoint
                    ), false)

                    val adapter = ArrayAdapter(
                        pItemView.getContext(),
                        R.layout.item_meeting_point,
                        activity.reservation.to?.valet?.meetingPoints!!.toTypedArray()
                    )
                    toSpinner?.setAdapter(adapter)

                    toSpinner?.addTextChangedListener(object : TextChangedListener() {
                        override fun onTextUpdated(pText: String) {
                            if (progressBar != null && progressBar?.visibility == View.INVISIBLE) {
                                sendMeetingPoints(false, pText)
                            }
                        }
                    })
                } else {
                    // Hide spinner for to valet
                    toSpinner?.visibility = View.GONE
                }
            }

            /**
             * Returns at once if the reservation isn't a Parking. Otherwise it stores the choice
             * locally, then PUTs the whole reservation. On a failed call the local choice is kept
             * and only the loading state is cleared.
             */
            private fun sendMeetingPoints(from: Boolean, meetingPoint: String?) {
                if (activity.reservation !is Parking) {
                    return
                }

                // show loading
                setLoading(true)

                // Apply changes locally
                if (from) {
                    activity.reservation.from?.valet?.selectedMeetingPoint = meetingPoint
                } else {
                    activity.reservation.to?.valet?.selectedMeetingPoint = meetingPoint
                }

                val reservation = activity.reservation as Parking

                // Send update changes to backend
                Remote
                    .parking()
                    .putParking(
                        activity.reservation.remoteId!!,
                        reservation.toRemoteModel()
                    )
                    .enqueue(object : Callback<RemoteParking?> {
                        override fun onResponse(
                            call: Call<RemoteParking?>,
                            response: Response<RemoteParking?>
                        ) {
                            // The spinners are reset while the progress bar is still VISIBLE, so
                            // their text listeners ignore these programmatic changes and don't
                            // send another update. setLoading(false) must stay last.
                            response.body()?.let { activity.setReservation(it.toDataModel()) }
                            fromSpinner!!.setText(Texts.nullToEmptyString(
                                activity.reservation.from?.valet?.selectedMeetingPoint
                            ), false)
                            toSpinner!!.setText(Texts.nullToEmptyString(
                                activity.reservation.to?.valet?.selectedMeetingPoint
                            ), false)

                            activity.updateSubmitEnabled()
                            setLoading(false)
                        }

                        override fun onFailure(call: Call<RemoteParking?>, t: Throwable) {
                            setLoading(false)
                        }
                    })
            }

            /**
             * Both spinners are toggled even when one is hidden, so both views must exist in the
             * layout for the !! to hold.
             */
            private fun setLoading(isLoading: Boolean) {
                if (isLoading) {
                    progressBar!!.visibility = View.VISIBLE
                    fromSpinner!!.isEnabled = false
                    toSpinner!!.isEnabled = false
                } else {
                    progressBar!!.visibility = View.INVISIBLE
                    fromSpinner!!.isEnabled = true
                    toSpinner!!.isEnabled = true
                }
            }
        }

        /**
         * The discount line, its value and the divider appear only when the discount amount is
         * above 0, with the label formatted from discountCode. The grand total is always shown.
         */
        inner class PriceViewHolder(itemView: View) : AbsSearchDetailActivity.ViewHolder(itemView) {
            init {
                val tvDiscount = itemView.findViewById<TextView>(R.id.tvDiscount)
                val tvDiscountValue = itemView.findViewById<TextView>(R.id.tvDiscountValue)
                val vDivider = itemView.findViewById<View>(R.id.vDivider)
                val tvPrice = itemView.findViewById<TextView>(R.id.tvPriceValue)
                val order = activity.reservation as Parking

                if (order.detail!!.discount != null
                    && order.detail!!.discount!!.amount!! > 0
                ) {
                    tvDiscount.visibility = View.VISIBLE
                    tvDiscountValue.visibility = View.VISIBLE
                    vDivider.visibility = View.VISIBLE

                    tvDiscount.text = String.format(
                        activity.getString(R.string.unicorn_rent_pastbookingsdetails_cardprice_discount),
                        order.discountCode
                    )
                    tvDiscountValue.text = Price.print(order.detail!!.discount)
                } else {
                    tvDiscount.visibility = View.GONE
                    tvDiscountValue.visibility = View.GONE
                    vDivider.visibility = View.GONE
                }

                tvPrice.text = Price.print(order.detail!!.grandTotal)
            }
        }
    }

    /**
     * For a Parking, the total is the grand total and the day price is blank. When totalOnSite is
     * above 0, say 20 online and 30 on site, the message shows both amounts and the validate
     * button names only the 20 paid now. A non-Parking reservation shows the free label.
     */
    private fun updatePriceSummary() {
        if (reservation is Parking) {
            val parking = reservation as Parking

            setTotalPrice(Price.print(parking.detail!!.grandTotal))
            setDayPrice("")

            if (parking.detail!!.totalOnSite!!.amount!! > 0) {
                val message = String.format(
                    getText(R.string.search_park_partialPaiement_message_xml).toString(),
                    Price.print(parking.detail!!.totalOnline),
                    Price.print(parking.detail!!.totalOnSite)
                )
                setPartialPayment(message)

                val partialPayment = String.format(
                    getString(R.string.search_park_partialPaiement_buttonPaid),
                    Price.print(parking.detail!!.totalOnline)
                )
                setValidateText(partialPayment)
            }
        } else {
            // Display "FREE"
            setTotalPrice(getString(R.string.search_travel_detail_freeLabel_title))
            setDayPrice("")
        }
    }

    /**
     * Builds the row order. A non-modifiable booking with options and terms gives DETAIL, FROMTO,
     * OPTIONS, then CANCEL if allowed, COUPON, VALET if any valet exists, and TERMS. A modifiable
     * one gives PRICE, DETAIL, FROMTO, then OPTIONS, CANCEL and PICTURES when they apply.
     */
    override fun setupContent() {
        val tmpTypes = ArrayList<AbsSearchDetailActivity.Type>()

        if (isBookingModifiable()) {
            tmpTypes.add(AbsSearchDetailActivity.Type.PRICE)
        }
        tmpTypes.add(AbsSearchDetailActivity.Type.DETAIL)
        tmpTypes.add(AbsSearchDetailActivity.Type.FROMTO)
        if (!Lists.isNullOrEmpty(
                (reservation as Parking).options)
                || !Lists.isNullOrEmpty((reservation as Parking).taxes)
                || !Lists.isNullOrEmpty(NullSafe.getOrNull { (reservation as Parking).from!!.equipments })
        ) {
            tmpTypes.add(AbsSearchDetailActivity.Type.OPTIONS)
        }

        // Cancellation rows are left out once the reservation has strictly started.
        if (!(reservation as Parking).cancellationPolicies.isEmpty()
            && !IAppointment.isStartedStrict(reservation)
        ) {
            tmpTypes.add(AbsSearchDetailActivity.Type.CANCEL)
        }

        if (!isBookingModifiable()) {
            tmpTypes.add(AbsSearchDetailActivity.Type.COUPON)

            if (hasAnyValet()) {
                tmpTypes.add(AbsSearchDetailActivity.Type.VALET)
            }

            if (!reservation.terms.isEmpty()) {
                tmpTypes.add(AbsSearchDetailActivity.Type.TERMS)
            }
        }

        // The !! requires a departure appointment whenever the booking is modifiable.
        if (isBookingModifiable() &&
            reservation.getAppointment(Appointment.APPOINTMENT_DEPARTURE)!!.pictures.isNotEmpty()
        ) {
            tmpTypes.add(AbsSearchDetailActivity.Type.PICTURES)
        }

        // Collection.toArray reuses the existing types array when it is large enough and allocates
        // a new one otherwise.
        types = tmpTypes.toArray(types)
    }

    override fun onValidateAction() {
        val intent = Intent(this, PayActivity::class.java)
        intent.putExtra("extra_reservation", reservation)
        // The request code lets onActivityResult recognize the payment result.
        startActivityForResult(intent, PayActivity.REQUEST_PAY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful payment closes this screen and reports RESULT_OK back to its caller.
        if (requestCode == PayActivity.REQUEST_PAY && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(pSavedInstanceState: Bundle?) {
        super.onCreate(pSavedInstanceState)

        // setValidateText runs before updatePriceSummary, so a partial-payment label set there
        // replaces the pay or book text.
        setGradientVisible(true)

        headerImage = findViewById(R.id.car_header_image)

        // Set validate button text depending the reservation instance
        if (reservation is Parking) {
            setValidateText(getString(R.string.general_pay))
        } else {
            setValidateText(getString(R.string.general_book))
        }

        updatePriceSummary()
        updateSubmitEnabled()
    }

    /**
     * Enables validation only when every required term is checked and each enabled valet end has a
     * non-empty meeting point. For example, two terms with one required and unchecked keep the
     * button disabled.
     */
    private fun updateSubmitEnabled() {
        var areTermsChecked = true

        reservation.terms.forEach {
            if (it.required && !it.checked) {
                areTermsChecked = false
            }
        }

        var isFromMeetingPointSet = true

        if (hasFromValet()) {
            if (TextUtils.isEmpty(NullSafe.getOrNull { getFromMeetingPoint() })) {
                isFromMeetingPointSet = false
            }
        }

        var isToMeetingPointSet = true

        if (hasToValet()) {
            if (TextUtils.isEmpty(NullSafe.getOrNull { getToMeetingPoint() })) {
                isToMeetingPointSet = false
            }
        }

        validateButton.isEnabled = areTermsChecked &&
                isFromMeetingPointSet &&
                isToMeetingPointSet
    }

    /**
     * A valet end counts only if its valet is non-null, enabled and lists at least one meeting
     * point. The reservation's from must be non-null.
     */
    private fun hasFromValet()
            = reservation.from!!.valet != null
            && reservation.from!!.valet!!.enabled
            && !Lists.isNullOrEmpty(reservation.from!!.valet!!.meetingPoints)

    private fun getFromMeetingPoint(): String? = reservation.from!!.valet!!.selectedMeetingPoint

    /**
     * Same rule as hasFromValet, applied to the return end.
     */
    private fun hasToValet()
            = reservation.to!!.valet != null
            && reservation.to!!.valet!!.enabled
            && !Lists.isNullOrEmpty(reservation.to!!.valet!!.meetingPoints)

    private fun getToMeetingPoint(): String? = reservation.to!!.valet!!.selectedMeetingPoint

    private fun hasAnyValet(): Boolean = hasFromValet() || hasToValet()

    /**
     * Stores the code on the reservation and PUTs the whole model. Each reply first resets the
     * input and loading animation and turns the button into "delete". An error status or failure
     * then switches to the retry state.
     */
    override fun onCouponApplied(coupon: String?) {
        super.onCouponApplied(coupon)

        if (reservation is Parking) {
            reservation.discountCode = coupon

            val remote = (reservation as Parking).toRemoteModel()

            Remote.parking().putParking(reservation.remoteId!!, remote)
            .enqueue(object : Callback<RemoteParking?> {
                override fun onResponse(call: Call<RemoteParking?>, response: Response<RemoteParking?>) {
                    couponInput.setValidity(Input.Validity.EMPTY)
                    applyCouponButton.isEnabled = true

                    applyCouponButton.text = getString(R.string.general_delete)
                    loadingAnimation.setVisibility(View.GONE)
                    loadingAnimation.cancelAnimation()

                    if (!response.isSuccessful) {
                        showRetryState()
                        return
                    }

                    // The reservation is replaced before the discount checks, so they read the
                    // server's amounts.
                    response.body()?.let { setReservation(it.toDataModel()) }

                    // An empty code with no discount means the coupon was cleared, so the UI goes
                    // back to the "add promo code" placeholder and hides the input, button and
                    // messages.
                    if (coupon!!.isEmpty()
                        && ((reservation as Parking).detail!!.discount!!.amount == 0)
                    ) {
                        couponPlaceholder.visibility = View.VISIBLE
                        alertText.visibility = View.GONE
                        couponErrorView.visibility = View.GONE
                        couponInput.visibility = View.GONE
                        applyCouponButton.visibility = View.GONE

                        updatePriceSummary()
                        return
                    } else if (((reservation as Parking).detail!!.discount?.amount ?: 0) > 0) {
                        // Discount
                        couponInput.setHideValidState(false)
                        couponInput.setValidity(Input.Validity.VALID)
                        couponInput.refreshDrawableState()
                        alertText.visibility = View.GONE
                        couponErrorView.visibility = View.VISIBLE
                        couponErrorView.text =
                            "- " + Price.print((reservation as Parking).detail!!.discount)

                        applyCouponButton.setOnClickListener { clearCoupon() }

                        // Logs a "discount" analytics event with the code, the "park" booking type
                        // and the reservation id.
                        val couponBundle = Bundle()
                        couponBundle.putString("code", coupon)
                        couponBundle.putString("booking_type", "park")
                        couponBundle.putString("booking_id", reservation.remoteId)
                        OldAnalytics.trackEvent("discount", couponBundle)
                    } else {
                        showRetryState()
                    }
                    updatePriceSummary()
                }

                override fun onFailure(call: Call<RemoteParking?>, t: Throwable) {
                    showRetryState()
                }
            })
        }
    }

    override fun onCloseRequested() {
        supportFragmentManager.popBackStack()
    }

    override fun onCancel() {
        supportFragmentManager.popBackStack()
    }

    /**
     * Shows the refusal text, marks the input empty with an error and clears discountCode so the
     * reservation carries no code. The button then reads "retry" and reopens the coupon selection.
     */
    private fun showRetryState() {
        alertText.visibility = View.VISIBLE
        couponErrorView.visibility = View.GONE
        couponInput.setEmptyError()

        applyCouponButton.text = getString(R.string.action_retry)
        reservation.discountCode = null
        applyCouponButton.setOnClickListener {
            openCouponSelection()
        }
    }

    /**
     * The cast lets the base class see the Parking-typed adapter as a Reservation-typed one.
     */
    override fun createAdapter(): AbsParkSearchDetailActivity.AbsParkListAdapter<Reservation, AbsSearchDetailActivity.ViewHolder> {
        return ParkListAdapter(this)
                as AbsParkSearchDetailActivity.AbsParkListAdapter<Reservation, AbsSearchDetailActivity.ViewHolder>
    }

    companion object {
        /**
         * Request code for callers that start this screen for a result, which comes back as
         * RESULT_OK after a successful payment.
         */
        const val REQUEST_CODE_SUMMARY: Int = 11112
    }
}
