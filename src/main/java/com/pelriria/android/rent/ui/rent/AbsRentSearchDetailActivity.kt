/*
 * Builds the detail screen for a rental search result: an abstract activity whose list adapter
 * shows one row per entry of the activity's types list and picks each row's layout from that
 * entry's mValue. Subclasses supply the adapter, the content setup and the validate action. The
 * adapter and its holders read the activity's reservation, and FromToViewHolder also reads the
 * view model's rentLiveData, so a Rent with its car, spots and addresses must be set before the
 * list is built. The options row can open the pick-up description in a full-screen modal, and
 * onClose pops that modal off the back stack.
 */
package com.pelriria.android.rent.ui.rent

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrelor.android.common.NullSafe
import com.garrelor.android.core.ui.ktx.setVisibleOrGone
import com.garrelor.app.R
import com.garrelor.designsystem.view.utils.Texts
import com.garrelor.designsystem.view.utils.Views
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.pelriria.android.app.ui.ModalFragmentFullScreen
import com.pelriria.android.app.ui.search.AbsSearchDetailActivity
import com.pelriria.android.app.common.formatDistance
import com.pelriria.android.app.ui.view.Date
import com.pelriria.android.app.ui.view.ItemSeparator
import com.pelriria.android.app.ui.view.OptionChecked
import com.pelriria.android.app.ui.view.OptionInfo
import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.common.CarIdentifiable
import com.pelriria.android.map.TCMapView
import com.pelriria.android.map.ktx.bitmapDescriptor
import java.util.Locale

abstract class AbsRentSearchDetailActivity : AbsSearchDetailActivity<Rent>(), ModalFragmentFullScreen.Listener {

    /**
     * Public lateinit: reading it before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var optionsContainer: LinearLayout
    /**
     * Assigned only inside loadCarImage, so nothing may read it before that method has run.
     */
    private lateinit var carImageView: ImageView

    /**
     * Subclasses return the adapter for the detail list; its item count and view types come from
     * this activity's types.
     */
    protected abstract fun getListAdapter(): AbsRentListAdapter<Rent, ViewHolder>

    protected abstract override fun setupContent()

    protected abstract override fun onValidateAction()

    /**
     * Looks up the header view on every call, so the layout holding car_header_image must already
     * be set, and reservation.car must be non-null or the !! throws. With a picture, it requests a
     * square of 100 dp per side and shows the placeholder until the load ends.
     */
    fun loadCarImage() {
        carImageView = findViewById(R.id.car_header_image)
        val pictureUri = reservation.car!!.picture
        if (pictureUri != null) {
            // dp are scaled by screen density, e.g. 100 dp becomes 300 px at density 3, and that
            // size is passed for both width and height.
            val sizePx = Views.dpToPx(this, 100)
            val imageUri = pictureUri.getUri(this, sizePx, sizePx)

            Glide.with(this)
                    .load(imageUri)
                    .placeholder(R.drawable.logo_placeholder)
                    .apply(RequestOptions().centerInside())
                    .into(carImageView)
        } else {
            // No picture: show the placeholder
            val glide = Glide.with(this)
            // The placeholder alone is drawn with fitCenter, which scales it to fill the view's
            // bounds, while a real picture above uses centerInside, which only scales down.
            glide.load(R.drawable.logo_placeholder)
                    .apply(RequestOptions().fitCenter())
                    .into(carImageView)
        }
    }

    /**
     * The total shows the printed price, and the per-day text is cleared with an empty string.
     */
    protected fun showPrice(price: Price?) {
        setTotalPrice(Price.print(price))
        setDayPrice("")
    }

    /**
     * Called when the full-screen modal closes; popping removes the modal that showDescription
     * added with addToBackStack.
     */
    override fun onClose() {
        supportFragmentManager.popBackStack()
    }

    override fun isBookingModifiable(): Boolean {
        return super.isBookingModifiable()
    }

    /**
     * The context is cast to this activity, so the adapter must be built with an
     * AbsRentSearchDetailActivity (or a subclass) as context, or construction throws
     * ClassCastException.
     */
    protected abstract class AbsRentListAdapter<E, VH>(pContext: Context)
        : DetailAdapter<Rent, ViewHolder>(pContext) {

        val activity: AbsRentSearchDetailActivity = pContext as AbsRentSearchDetailActivity

        override fun getItemCount(): Int {
            // One row per entry of the activity's types; positions map straight to indexes in that
            // list.
            return activity.types.size
        }

        override fun getItemViewType(position: Int): Int {
            // The row type is the entry's mValue, which onBindViewHolder compares with
            // Type.DETAIL.mValue.
            return activity.types[position].mValue
        }

        /**
         * Subclasses build the holder for each view type returned by getItemViewType.
         */
        abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder

        /**
         * Only DETAIL rows are filled here; FromToViewHolder fills itself in its init block, and
         * OptionsViewHolder fills itself when addOptions is called.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val context: Context = holder.itemView.context
            // The inherited reservation must be non-null and a Rent, or this line throws.
            val rent = reservation!! as Rent

            if (getItemViewType(position) == Type.DETAIL.mValue) {

                (holder as DetailViewHolder).let {

                    it.carName?.text = CarIdentifiable.printMakeModel(rent.car)
                    // A missing distance or one of zero or less blanks the view, e.g. 0.0 gives
                    // empty text; once a distance exists its value must be non-null.
                    if (rent.from!!.distance == null || rent.from!!.distance!!.value!! <= 0.0) {
                        it.distanceView?.text = ""
                    } else {
                        it.distanceView?.text = rent.from.formatDistance(context, true)
                    }
                    if (rent.specialOffer != null) {
                        // Joins the tagline with the user-friendly percentage, which is appended
                        // after a space only when percentage is above 0, e.g. 0.0 shows the
                        // tagline alone; percentage must be non-null.
                        it.specialOfferView?.text = "${NullSafe.getOrDefault({ rent.specialOffer!!.tagline }, "")}${if (rent.specialOffer!!.percentage!! > 0.0) " " + rent.specialOffer!!.userFriendlyPercentage else ""}"
                        it.specialOfferView?.visibility = View.VISIBLE
                    } else {
                        it.specialOfferView?.text = ""
                        it.specialOfferView?.visibility = View.GONE
                    }

                    rent.car!!.let { car ->

                        if (car.seats == null || car.seats!! <= 0) {
                            it.seatCountView?.visibility = View.GONE
                        } else {
                            it.seatCountView?.visibility = View.VISIBLE
                            it.seatCountView?.let { _ ->
                                it.seatCountView!!.text = java.lang.String.format(
                                        Locale.getDefault(),
                                        context.getText(R.string.general_seatsNumber).toString(),
                                        car.seats
                                )
                            }
                        }

                        // Same rule as seats: doors of zero or less hide the view, else the count
                        // fills the format string.
                        if (car.doors == null || car.doors!! <= 0) {
                            it.doorCountView?.visibility = View.GONE
                        } else {
                            it.doorCountView?.visibility = View.VISIBLE
                            it.doorCountView?.let { _ ->
                                it.doorCountView!!.text = java.lang.String.format(
                                        Locale.getDefault(),
                                        context.getText(R.string.general_doorsNumber).toString(),
                                        car.doors
                                )
                            }
                        }

                        // "automatic" and "manual" map to localized titles; any other non-null
                        // value is shown as it is.
                        if (car.transmission != null) {
                            it.transmissionLabel?.visibility = View.VISIBLE
                            when (car.transmission) {
                                "automatic" -> it.transmissionLabel?.setText(R.string.title_transmission_automatic)
                                "manual" -> it.transmissionLabel?.setText(R.string.title_transmission_manual)
                                else -> it.transmissionLabel?.text = Texts.nullToEmptyString(car.transmission)
                            }
                        } else {
                            it.transmissionLabel?.visibility = View.GONE
                        }

                        // Four known fuel values map to localized titles; any other non-null value
                        // is shown as it is.
                        if (car.fuel != null) {
                            it.fuelLabel?.visibility = View.VISIBLE
                            when (car.fuel) {
                                "diesel" -> it.fuelLabel?.setText(R.string.title_fuel_diesel)
                                "gasoline" -> it.fuelLabel?.setText(R.string.title_fuel_gasoline)
                                "hybrid" -> it.fuelLabel?.setText(R.string.title_fuel_hybrid)
                                "electric" -> it.fuelLabel?.setText(R.string.title_fuel_electric)
                                else -> it.fuelLabel?.text = Texts.nullToEmptyString(car.fuel)
                            }
                        } else {
                            it.fuelLabel?.visibility = View.GONE
                        }

                        // Load the pick-up location's picture, if any
                        val pictureUri = rent.from!!.picture
                        // The picture is requested at most 80 dp wide by 20 dp high and drawn with
                        // centerInside, so it fits that box without being scaled up.
                        if (pictureUri != null) {
                            it.logoImage?.visibility = View.VISIBLE
                            val maxWidth = Views.dpToPx(context, 80)
                            val maxHeight = Views.dpToPx(context, 20)
                            val imageUri = pictureUri.getUri(context, maxWidth, maxHeight)
                            it.logoImage?.let { logoImage ->
                                Glide.with(context)
                                        .load(imageUri)
                                        .centerInside()
                                        .into(logoImage)
                            }
                        } else {
                            // Cancel any pending load before hiding the view
                            it.logoImage?.let { imageView -> Glide.with(context).clear(imageView) }
                            it.logoImage?.visibility = View.GONE
                        }

                        // Each equipment flag switches its label between VISIBLE and GONE; GONE
                        // also frees the label's space in the layout.
                        it.airConditioningLabel?.visibility = if (car.airConditioning) View.VISIBLE else View.GONE
                        it.cruiseControlLabel?.visibility = if (car.cruiseControl) View.VISIBLE else View.GONE
                        it.gpsLabel?.visibility = if (car.gps) View.VISIBLE else View.GONE
                        it.rearViewCameraLabel?.visibility = if (car.rearViewCamera) View.VISIBLE else View.GONE
                        it.trailerHitchLabel?.visibility = if (car.trailerHitch) View.VISIBLE else View.GONE

                        if (car.driverSeatingPosition != null) {
                            it.wheelLabel?.visibility = View.VISIBLE
                            // Only "lhd" and "rhd" set the wheel label text. Any other value hides it.
                            when (car.driverSeatingPosition) {
                                "lhd" -> it.wheelLabel?.setText(R.string.general_leftHanded)
                                "rhd" -> it.wheelLabel?.setText(R.string.general_rightHanded)
                                else -> it.wheelLabel?.visibility = View.GONE
                            }
                        } else {
                            it.wheelLabel?.visibility = View.GONE
                        }

                        // The category text comes from the car's range and uses the application
                        // context.
                        it.categoryView?.text = Car.printRange(context.applicationContext, car.range)
                    }
                }
            }
        }

        /**
         * Fills everything once, in init, when the holder is created: spot names and dates come
         * from the view model's rentLiveData, and labels and maps from the activity's reservation,
         * so both must hold non-null from and to spots by then.
         */
        open class FromToViewHolder(
                view: View?,
                pViewModel: RPRSummaryViewModel,
                pActivity: AbsRentSearchDetailActivity
        ) : ViewHolder(view) {

            companion object {

                /**
                 * Runs when a map is ready: it centers on the pick-up address, adds a marker
                 * there, draws a search circle for free-floating cars, and sets the normal map
                 * type.
                 */
                private fun configureMap(rent: Rent, context: Context, holder: FromToViewHolder, googleMap: GoogleMap) {

                    with (googleMap.uiSettings) {
                        // Turns off the map toolbar that would otherwise appear after a marker is
                        // tapped.
                        isMapToolbarEnabled = false
                    }

                    // The pick-up address and both of its coordinates must be non-null, or this
                    // line throws.
                    val location = LatLng(rent.from!!.address!!.latitude!!,  rent.from!!.address!!.longitude!!)
                    // A free-floating car gets zoom 11, a wider view than the zoom 16 used for any
                    // other car or for a null car.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, if (rent.car != null && rent.car!!.isFreeFloating) 11f else 16f))

                    googleMap.addMarker(MarkerOptions()
                            .position(location)
                            .icon(context.bitmapDescriptor(R.drawable.marker_here_blue))
                    )

                    // The circle is drawn only for a non-null free-floating car, and it is passed
                    // the holder's fromMap.
                    if (rent.car != null && rent.car!!.isFreeFloating)
                        AbsRentSearchDetailActivityKt.showSearchCircle(googleMap, context, location, holder.fromMap)

                    googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                }
            }

            /**
             * Stays null when the pick-up and return coordinates are equal, since only then is no
             * second map loaded.
             */
            private var fromMap: TCMapView? = null
            private var toMap: TCMapView? = null

            private lateinit var fromLabel: TextView
            private lateinit var toLabel: TextView
            private lateinit var fromSpotView: TextView
            private lateinit var toSpotView: TextView
            private lateinit var dateView: Date
            private lateinit var freeFloatingCard: CardView

            init {

                // The view must be non-null; every lookup below runs inside it.
                with (view!!) {
                    fromSpotView = findViewById(R.id.from_spot)
                    fromSpotView.text = pViewModel.rentLiveData.value!!.from!!.name
                    toSpotView = findViewById(R.id.to_spot)
                    toSpotView.text = pViewModel.rentLiveData.value!!.to!!.name
                    dateView = findViewById(R.id.rent_detail_date)
                    dateView.startDate = Appointment.getLocalTime(pViewModel.rentLiveData.value!!.from!!)
                    dateView.endDate = Appointment.getLocalTime(pViewModel.rentLiveData.value!!.to!!)

                    fromLabel = findViewById(R.id.tv_label_from)
                    toLabel = findViewById(R.id.tv_label_to)
                    freeFloatingCard = findViewById(R.id.card_free_floating)

                    val resources = pActivity.resources
                    // The wording changes for free-floating cars; a null car counts as not free
                    // floating.
                    fromLabel.text = resources.getText(
                            if (pActivity.reservation.car?.isFreeFloating == true)
                                R.string.unicorn_rent_freefloating_vehicle_start
                            else
                                R.string.search_rent_fromPlace_hint
                    )
                    toLabel.text = resources.getText(
                            if (pActivity.reservation.car?.isFreeFloating == true)
                                R.string.unicorn_rent_freefloating_vehicle_return
                            else
                                R.string.search_rent_toPlace_hint
                    )
                    // The free-floating card is visible only when the car is free floating, and
                    // gone otherwise.
                    freeFloatingCard.setVisibleOrGone(pActivity.reservation.car?.isFreeFloating == true)

                    fromMap = findViewById(R.id.from_map)
                    loadMap(pActivity, pActivity.reservation, fromMap)
                    // A second map only when the return spot differs from the pick-up spot
                    if (pActivity.reservation.from!!.address!!.longitude!! != pActivity.reservation.to!!.address!!.longitude!!
                            || pActivity.reservation.from!!.address!!.latitude!! != pActivity.reservation.to!!.address!!.latitude!!) {
                        // Either coordinate differing is enough, e.g. the same latitude with
                        // another longitude still shows the separator and the to_map view and
                        // loads that map.
                        findViewById<View>(R.id.map_separator).visibility = View.VISIBLE
                        toMap = findViewById(R.id.to_map)
                        toMap?.visibility = View.VISIBLE
                        loadMap(pActivity, pActivity.reservation, toMap)
                    }
                }
            }

            /**
             * Calls the view's onCreate with no saved state before asking for the map;
             * configureMap then runs in the async callback. A null view makes both calls do
             * nothing.
             */
            private fun loadMap(context: Context, rent: Rent, view: TCMapView?) {

                view?.onCreate(null)

                // Passed to configureMap so that the callback can reach this holder's private
                // fromMap.
                val holder = this

                view?.getMapAsync { googleMap -> configureMap(rent, context, holder, googleMap) }
            }
        }

        /**
         * Does not fill itself on creation; the caller must call addOptions with the group to
         * fill.
         */
        open class OptionsViewHolder(
                view: View?,
                pActivity: AbsRentSearchDetailActivity,
                val viewModel: RPRSummaryViewModel
        ) : ViewHolder(view) {

            companion object {

                /**
                 * Converts the pick-up description from HTML to plain text, or passes null when
                 * there is none, and adds the modal over android.R.id.content on the back stack,
                 * so onClose or Back removes it.
                 */
                private fun showDescription(title: String, holder: OptionsViewHolder, view: View) {
                    val desc = holder.activity.reservation.from?.description?.let { HtmlCompat.fromHtml(it, 0).toString() }
                    val modal = ModalFragmentFullScreen.newInstance(title, desc, null)
                    holder.activity.supportFragmentManager.beginTransaction().addToBackStack(null).add(android.R.id.content, modal).commit()
                }
            }

            val activity: AbsRentSearchDetailActivity = pActivity

            var checked: Boolean = false

            fun addOptions(group: ViewGroup?, showPrices: Boolean) {
                // One price object is shared by every row that gets a price in the loop below.
                var price: Price? = Price(null, null)

                // Each entry is a pair: first is a key compared below, and second is the title
                // shown.
                val summaryEntries = activity.summaryViewModel.getSummaryEntries()
                for (i in summaryEntries.indices) {
                    val (first) = summaryEntries[i]
                    val option = OptionChecked(activity)
                    option.setPrice(
                        when {
                            first == "deposit" -> activity.reservation.deposit!!.amount
                            showPrices && first != "additionalMileage" -> price
                            else -> null
                        }
                    )
                    option.setOptionTitle(summaryEntries[i].second, summaryEntries[i].first)
                    group!!.addView(option)
                    // Separators go only between entries, e.g. three entries give two separators
                    // and none after the last.
                    if (i < summaryEntries.size - 1) {
                        val separator = ItemSeparator(activity)
                        group.addView(separator)
                    }
                }
                // The description link is added only when the rent has no insurance and the
                // pick-up description is non-empty, and it comes after its own separator.
                if ((activity.reservation as Rent).insurance.isEmpty() && !TextUtils.isEmpty(activity.reservation.from!!.description)) {
                    val inDescriptionTitle = activity.getString(R.string.rent_detail_equipement_carnect)
                    val info = OptionInfo(activity)
                    info.setOptionTitle(inDescriptionTitle)
                    group!!.addView(ItemSeparator(activity))
                    group.addView(info)
                    // Clicking the row opens the description modal with the same title.
                    info.setOnClickListener { showDescription(inDescriptionTitle, this, it) }
                }
            }
        }

        /**
         * Each view is optional: an id missing from the layout leaves its field null, and binding
         * skips it through safe calls.
         */
        open class DetailViewHolder(view: View?) : ViewHolder(view) {

            var carName: TextView? = null
                private set
            var categoryView: TextView? = null
                private set
            var logoImage: ImageView? = null
                private set
            var distanceView: TextView? = null
                private set

            var doorCountView: TextView? = null
                private set
            var seatCountView: TextView? = null
                private set

            var airConditioningLabel: TextView? = null
                private set
            var cruiseControlLabel: TextView? = null
                private set
            var gpsLabel: TextView? = null
                private set
            var rearViewCameraLabel: TextView? = null
                private set
            var trailerHitchLabel: TextView? = null
                private set

            var transmissionLabel: TextView? = null
                private set
            var fuelLabel: TextView? = null
                private set
            var wheelLabel: TextView? = null
                private set

            var specialOfferView: TextView? = null
                private set

            init {

                carName = view?.findViewById(R.id.car_name)
                logoImage = view?.findViewById(R.id.image_logo)
                distanceView = view?.findViewById(R.id.distance)
                categoryView = view?.findViewById(R.id.category)

                doorCountView = view?.findViewById(R.id.door_count)
                seatCountView = view?.findViewById(R.id.seat_count)

                airConditioningLabel = view?.findViewById(R.id.air_conditioning_label)
                cruiseControlLabel = view?.findViewById(R.id.cruise_control_label)
                gpsLabel = view?.findViewById(R.id.gps_label)
                rearViewCameraLabel = view?.findViewById(R.id.rear_view_camera_label)
                trailerHitchLabel = view?.findViewById(R.id.trailer_hitch_label)

                transmissionLabel = view?.findViewById(R.id.transmission_label)
                fuelLabel = view?.findViewById(R.id.fuel_label)
                wheelLabel = view?.findViewById(R.id.wheel_label)

                specialOfferView = view?.findViewById(R.id.special_offer)
            }
        }

        /**
         * Only gives the item_carbox card a rounded background, and only when the layout has that
         * card.
         */
        open class CarboxViewHolder(view: View?) : ViewHolder(view) {

            private val cardView: CardView? = view?.findViewById(R.id.item_carbox)

            init {

                cardView?.setBackgroundResource(R.drawable.bg_filter_card_rounded)
            }
        }

        /**
         * Same as CarboxViewHolder: it sets the rounded background on item_carbox when that card
         * exists.
         */
        open class FreeFloatingViewHolder(view: View?) : ViewHolder(view) {

            private val cardView: CardView? = view?.findViewById(R.id.item_carbox)

            init {

                cardView?.setBackgroundResource(R.drawable.bg_filter_card_rounded)
            }
        }
    }
}
