/*
 * Renders one reservation as a card in a constraint layout whose child views come from an inflated
 * binding, with a map header for parking cards. bindReservation is the entry point: it stores the
 * booking and Bluetooth state, resets every shared view to a default visibility and layout, and
 * wires click handlers to the listener. It then hands off to the subclass's setup and finally
 * applies the finished style, so later steps override earlier ones. Subclasses choose a look
 * through applyRentStyle, applyRideStyle, applySimilarStyle and
 * setupTopViewForAppointementAndDeposit. The map path runs setupParkingMap, then onMapReady, then
 * addMapMarkers, and the camera is fitted only once the map reports it has loaded.
 */
package com.pelriria.android.app.ui.view

import android.annotation.TargetApi
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.garrelor.android.common.Dates
import com.garrelor.android.common.NullSafe
import com.garrelor.designsystem.view.utils.Views
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.ItemHomeReservationBinding
import com.pelriria.android.app.ui.home.adapter.getRelativeTimeText
import com.pelriria.android.app.ui.home.adapter.viewholders.BluetoothSyncState
import com.pelriria.android.app.ui.home.adapter.viewholders.listener.ReservationListener
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.common.IAppointment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Generic over the reservation subtype T that setup receives. attachListener must run before any
 * click, and bindReservation must run before the map becomes ready, because both paths read
 * lateinit properties.
 */
abstract class ReservationView<T : Reservation> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnMapReadyCallback {
    var color = 0
    var type = 0
    var statusIcon = 0
    var iconStart = 0
    var iconEnd = 0
    var ripple = 0
    /**
     * Replaced on each bindReservation and read by addMapMarkers, including when onMapReady
     * arrives for this card later.
     */
    lateinit var booking: Reservation
    lateinit var listener: ReservationListener
    /**
     * Null until onMapReady delivers the map. bindReservation checks it to decide whether markers
     * can be drawn now or must wait for that callback.
     */
    var googleMap: GoogleMap? = null
    /**
     * These three hold the last Bluetooth values and serve as defaults for the next
     * bindReservation call, so a rebind without those arguments keeps the previous state.
     */
    protected var isBluetoothEnabled = false
    protected var bluetoothActivatedByUser = false
    protected lateinit var bluetoothSyncState: BluetoothSyncState
    protected var binding: ItemHomeReservationBinding
    /**
     * Looked up once on first access and then cached. The search runs through this view's own
     * hierarchy, which already holds the inflated binding.
     */
    protected val itemRideCarFooter: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.rideCardFooter)
    }
    /**
     * One formatter is shared by both dates in the top view, and its time zone is changed before
     * each use. A date formats like "5 Mar 14:30" in an English locale.
     */
    val dateFormat: DateFormat =
        SimpleDateFormat("d MMM HH:mm", Locale.getDefault())
    val image: ImageView
        get() = binding.reservationCardHeaderImg

    init {
        // Inflates with attachToParent set to true, so the layout's views become children of this
        // card and findViewById on it can reach them.
        binding = ItemHomeReservationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Fills the from and to rows with names and dates, copies the dates into the compact row, and
     * dims whichever end is not current.
     */
    fun setupTopViewForAppointementAndDeposit(reservation: Reservation) {
        val from = reservation.from
        val to = reservation.to
        Dates.legacySetTimeZone(dateFormat, from?.timezone)
        binding.reservationCardHeaderFromDate.text = Dates.formatDate(NullSafe.getOrNull { from?.date }, dateFormat)
        binding.reservationCardHeaderFrom.text = from?.name
        Dates.legacySetTimeZone(dateFormat, to?.timezone)
        binding.reservationCardHeaderToDate.text = Dates.formatDate(NullSafe.getOrNull { to?.date }, dateFormat)
        // The compact copies take the already formatted text, so they always match the full rows.
        binding.reservationCardHeaderFromDateCompact.text = binding.reservationCardHeaderFromDate.text
        binding.reservationCardHeaderToDateCompact.text = binding.reservationCardHeaderToDate.text
        binding.reservationCardHeaderTo.text = NullSafe.getOrNull { to?.name }
        // Finished case
        if (Reservation.isFinished(reservation)) {
            // Finished cards show the relative time in the divider instead of the header line,
            // passing false where the running case passes true.
            binding.reservationFromNowDivider.text = getRelativeTimeText(reservation, false, context)
            binding.reservationFromNowDivider.show()
            binding.reservationCardHeaderFrom.show()
            binding.reservationCardHeaderFrom.background = null
            // Lifts the compact dates by 10 dp. bindReservation resets this offset to 0 on the
            // next bind, so a reused card does not keep it.
            binding.reservationCardHeaderDatesCompact.translationY = Views.dpToPx(context, -10).toFloat()
            binding.reservationCardHeaderDatesCompact.show()
            // Clones the header's current constraints and re-anchors only the from label, placing
            // it under the title's bottom and aligning it with the title's start edge. Every other
            // child stays where it was.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.reservationCardHeader)
            constraintSet.clear(binding.reservationCardHeaderFrom.id, ConstraintSet.END)
            constraintSet.clear(binding.reservationCardHeaderFrom.id, ConstraintSet.START)
            constraintSet.connect(
                binding.reservationCardHeaderFrom.id, ConstraintSet.TOP,
                binding.reservationCardHeaderTitle.id, ConstraintSet.BOTTOM
            )
            constraintSet.connect(
                binding.reservationCardHeaderFrom.id, ConstraintSet.START,
                binding.reservationCardHeaderTitle.id, ConstraintSet.START, 0
            )
            constraintSet.applyTo(binding.reservationCardHeader)
            // Margins and left padding are zeroed after the constraint change so the label sits
            // flush with the title's start. The cast holds because a ConstraintLayout child's
            // params extend MarginLayoutParams.
            val params = binding.reservationCardHeaderFrom.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, 0)
            binding.reservationCardHeaderFrom.layoutParams = params
            binding.reservationCardHeaderFrom.setPadding(
                0,
                binding.reservationCardHeaderFrom.paddingTop,
                binding.reservationCardHeaderFrom.paddingRight,
                binding.reservationCardHeaderFrom.paddingBottom
            )
        } else {
            binding.reservationCardHeaderFromNow.text = getRelativeTimeText(reservation, true, context)
        }
        // Set alpha
        if (!IAppointment.isStarted(reservation)) {
            binding.reservationCardHeaderFrom.alpha = 1f
            binding.reservationCardHeaderFromDate.alpha = 1f
            binding.reservationCardHeaderTo.alpha = 0.6f
            binding.reservationCardHeaderToDate.alpha = 0.6f
        } else if (IAppointment.isOngoing(reservation)) {
            binding.reservationCardHeaderFrom.alpha = 0.6f
            binding.reservationCardHeaderFromDate.alpha = 0.6f
            binding.reservationCardHeaderTo.alpha = 1f
            binding.reservationCardHeaderToDate.alpha = 1f
        } else {
            binding.reservationCardHeaderFrom.alpha = 1f
            binding.reservationCardHeaderFromDate.alpha = 1f
            binding.reservationCardHeaderTo.alpha = 1f
            binding.reservationCardHeaderToDate.alpha = 1f
        }
        // The compact dates copy the alpha just chosen, so these lines must stay after the branch
        // above.
        binding.reservationCardHeaderFromDateCompact.alpha = binding.reservationCardHeaderFromDate.alpha
        binding.reservationCardHeaderToDateCompact.alpha = binding.reservationCardHeaderToDate.alpha
    }

    fun attachListener(listener: ReservationListener) {
        this.listener = listener
    }

    /**
     * bindReservation passes index 0 for the from views and 1 for the to views. The click reads
     * listener when it fires, not when it is bound.
     */
    fun bindClickListener(v: View, index: Int, reservation: Reservation) {
        v.setOnClickListener {
            listener.onReservationIndexed(index, reservation)
        }
    }

    /**
     * Swaps the header image for the map. onCreate(null) starts the map view with no saved state,
     * and getMapAsync reports back through onMapReady on this view.
     */
    fun setupParkingMap() {
        val mMapView = binding.reservationCardMap
        binding.reservationCardHeaderImg.gone()
        mMapView.isClickable = false
        mMapView.onCreate(null)
        mMapView.getMapAsync(this)
        mMapView.show()
    }

    /**
     * Sets a ripple as the foreground of both the card and the header. View.setForeground exists
     * only from API 23, which is why the method carries these annotations.
     */
    @TargetApi(23)
    @RequiresApi(23)
    fun applyRippleForeground() {
        binding.reservationCard.foreground = ContextCompat.getDrawable(context, R.drawable.ripple_default)
        binding.reservationCardHeader.foreground = ContextCompat.getDrawable(context, R.drawable.ripple_default)
    }

    /**
     * If a caller omits btState before the first bind, the default reads the uninitialized
     * lateinit bluetoothSyncState and throws. Later calls may omit it to keep the stored value.
     */
    fun bindReservation(
        reservation: Reservation,
        btEnabled: Boolean = isBluetoothEnabled,
        btActivatedByUser: Boolean = bluetoothActivatedByUser,
        btState: BluetoothSyncState = bluetoothSyncState
    ) {
        val status = reservation.status
        booking = reservation
        // Bluetooth counts as enabled when the caller says so, or when the reservation is a Rent
        // whose car box has exactly this name. If the car or box is null, only btEnabled decides.
        isBluetoothEnabled = btEnabled || reservation is Rent && reservation.car?.getCarBox()?.name == "psa-mph-v3"
        bluetoothActivatedByUser = btActivatedByUser
        bluetoothSyncState = btState

        // Shared views
        binding.reservationCardFooterButtonPrimary.show()
        // Every view a subclass may toggle is put back to a default here, because the card can be
        // rebound to a different reservation and would otherwise keep the previous state.
        binding.reservationCardHeaderFromNow.show()
        binding.reservationCardBackgroundGradientFull.show()
        binding.reservationCardHeaderFromDate.show()
        binding.reservationCardHeaderToDate.show()
        binding.reservationCardFooter.show()
        binding.reservationCardFooterIcon.show()
        binding.reservationCardLicensePlate.gone()
        binding.reservationCardAnimation.gone()
        binding.arrivalCountdownView.gone()
        binding.reservationCardFooterButtonSecondary.gone()
        binding.reservationCardBackgroundGradientHalf.gone()
        binding.reservationCardBackgroundGradientEnded.gone()
        binding.reservationFromNowDivider.gone()
        binding.reservationCardFooterSubtitle.gone()
        binding.reservationCardPapers.gone()
        binding.reservationCardHeaderDatesCompact.gone()
        binding.reservationCardFooterProgress.gone()
        binding.reservationCardFooterProgressText.gone()
        binding.reservationCardFooterInfoIcon.gone()
        itemRideCarFooter.gone()
        // hidden
        binding.validityWarning.gone()
        // Common setters
        binding.reservationCardQrCode.visibility = View.GONE
        binding.reservationCardQrCode.setImageResource(R.drawable.ic_24px_qrcode)

        // Resets the title to one line and re-anchors the primary button under the footer
        // subtitle, undoing any layout a previous setup applied.
        binding.reservationCardHeaderTitle.maxLines = 1
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.reservationCardFooter)
        constraintSet.connect(
            binding.reservationCardFooterButtonPrimary.id, ConstraintSet.TOP,
            binding.reservationCardFooterSubtitle.id, ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(binding.reservationCardFooter)
        binding.reservationCardFooterButtonPrimary.isEnabled = true
        binding.reservationCardBackgroundGradientFull.background =
            ResourcesCompat.getDrawable(context.resources, R.drawable.bg_park_full, null)
        binding.reservationCardHeader.setOnClickListener {
            listener.onReservationViewClicked(this, reservation)
        }
        binding.reservationCardHeaderTitle.translationY = 0f
        binding.reservationCardHeaderDatesCompact.translationY = 0f
        bindClickListener(binding.reservationCardHeaderFrom, 0, reservation)
        bindClickListener(binding.reservationCardHeaderFromDate, 0, reservation)
        bindClickListener(binding.reservationCardHeaderTo, 1, reservation)
        bindClickListener(binding.reservationCardHeaderToDate, 1, reservation)
        applyRippleForeground()
        binding.reservationCardFooter.setOnClickListener(null)
        // Finished cards drop the footer and the plate before setup runs. setup may still show
        // them again, and applyFinishedStyle afterward only handles the header rows and
        // backgrounds.
        if (Reservation.isFinished(reservation)) {
            binding.reservationCardFooter.gone()
            binding.reservationCardLicensePlate.gone()
        }
        // If the map is already ready, markers are redrawn for the new booking now; otherwise
        // onMapReady draws them later.
        if (googleMap != null) {
            addMapMarkers()
        }
        // The cast to T is unchecked at runtime because of type erasure. A reservation of another
        // subtype fails only when the subclass uses it as T.
        setup(status, reservation as T)
        // Runs last, so a finished reservation always ends with the ended background and hidden
        // rows, whatever setup chose.
        applyFinishedStyle(reservation)
    }

    /**
     * Sets the divider text colour on every call. Only for finished reservations does it switch to
     * the ended background and hide the subtitle and both from and to rows.
     */
    fun applyFinishedStyle(reservation: Reservation) {
        binding.reservationFromNowDivider.setTextColor(context.resources.getColor(R.color.background, null))
        if (Reservation.isFinished(reservation)) {
            binding.reservationCardBackgroundGradientEnded.show()
            binding.reservationCardBackgroundGradientFull.gone()
            binding.reservationCardBackgroundGradientHalf.gone()
            binding.reservationCardHeaderSubtitle.gone()
            binding.reservationCardHeaderFromDate.gone()
            binding.reservationCardHeaderFrom.gone()
            binding.reservationCardHeaderToDate.gone()
            binding.reservationCardHeaderTo.gone()
        }
    }

    /**
     * Shows the full gradient with the rent background, a fixed subtitle string and all four from
     * and to rows, while hiding the half gradient and the plate.
     */
    fun applySimilarStyle() {
        binding.reservationCardBackgroundGradientFull.background =
            ResourcesCompat.getDrawable(context.resources, R.drawable.bg_rent_full, null)
        binding.reservationCardHeaderFromNow.setTextColor(context.resources.getColor(android.R.color.white, null))
        binding.reservationCardHeaderSubtitle.setText(R.string.search_rent_results_similar)
        binding.reservationCardBackgroundGradientHalf.gone()
        binding.reservationCardLicensePlate.gone()
        binding.reservationCardHeaderSubtitle.show()
        binding.reservationCardBackgroundGradientFull.show()
        binding.reservationCardHeaderFromDate.show()
        binding.reservationCardHeaderFrom.show()
        binding.reservationCardHeaderToDate.show()
        binding.reservationCardHeaderTo.show()
    }

    /**
     * The plate is shown only for a running rent with a non-empty plate number. A finished rent, a
     * null car, or a null or empty plate clears and hides it. The half gradient then replaces the
     * full one, and the header rows are hidden.
     */
    fun applyRentStyle(rent: Rent) {
        binding.reservationCardHeaderFromNow.setTextColor(context.resources.getColor(R.color.text_primary, null))
        // Plate number only for a running rent that has one
        if (!Reservation.isFinished(rent) && !TextUtils.isEmpty(rent.car?.plateNumber)) {
            binding.reservationCardLicensePlate.text = rent.car?.plateNumber
            binding.reservationCardLicensePlate.show()
        } else {
            binding.reservationCardLicensePlate.text = ""
            binding.reservationCardLicensePlate.gone()
        }
        binding.reservationCardBackgroundGradientHalf.show()
        binding.reservationCardBackgroundGradientFull.gone()
        binding.reservationCardHeaderSubtitle.gone()
        binding.reservationCardHeaderFromDate.gone()
        binding.reservationCardHeaderFrom.gone()
        binding.reservationCardHeaderToDate.gone()
        binding.reservationCardHeaderTo.gone()
    }

    /**
     * Same layout as applyRentStyle, but the plate is taken from the ride's car.
     */
    fun applyRideStyle(ride: Ride) {
        binding.reservationCardHeaderFromNow.setTextColor(context.resources.getColor(R.color.text_primary, null))
        // Plate number only for a running ride that has one
        if (!Reservation.isFinished(ride) && !TextUtils.isEmpty(ride.car?.plateNumber)) {
            binding.reservationCardLicensePlate.text = ride.car?.plateNumber
            binding.reservationCardLicensePlate.show()
        } else {
            binding.reservationCardLicensePlate.text = ""
            binding.reservationCardLicensePlate.gone()
        }
        binding.reservationCardBackgroundGradientHalf.show()
        binding.reservationCardBackgroundGradientFull.gone()
        binding.reservationCardHeaderSubtitle.gone()
        binding.reservationCardHeaderFromDate.gone()
        binding.reservationCardHeaderFrom.gone()
        binding.reservationCardHeaderToDate.gone()
        binding.reservationCardHeaderTo.gone()
    }

    /**
     * Clears old markers first so a rebind does not stack them. A missing address or spot puts
     * that marker at 0.0, 0.0.
     */
    private fun addMapMarkers() {
        val googleMap = googleMap ?: return
        googleMap.clear()
        val toLocation = booking.from
        val lat = toLocation?.address?.latitude ?: 0.0
        val lng = toLocation?.address?.longitude ?: 0.0
        val parkingPosition = LatLng(lat, lng)

        val spotLat = toLocation?.spot?.latitude ?: 0.0
        val spotLng = toLocation?.spot?.longitude ?: 0.0
        val spotPosition = LatLng(spotLat, spotLng)

        googleMap.addMarker(
            MarkerOptions()
                .position(spotPosition)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.spot))
        )
        googleMap.addMarker(
            MarkerOptions()
                .position(parkingPosition)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.parking))
        )
        // Camera fitting waits for the map's loaded callback, because a bounds update with padding
        // needs the map to have been laid out. The positions used are the ones captured in this
        // call.
        googleMap.setOnMapLoadedCallback {
            fitMapToMarkers(googleMap, spotPosition, parkingPosition)
        }
    }

    /**
     * bindReservation calls this after the shared reset and before applyFinishedStyle, passing the
     * status it read before booking was replaced.
     */
    abstract fun setup(status: String?, reservation: T)

    /**
     * Keeps the map for later binds and draws markers at once. Drawing reads booking, so it relies
     * on bindReservation having already run.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        MapsInitializer.initialize(context)
        this.googleMap = googleMap
        addMapMarkers()
    }

    private companion object {
        /**
         * Frames both points with 200 pixels of padding, then zooms out one level for extra
         * margin. It also sets the normal map type and removes any map click listener.
         */
        private fun fitMapToMarkers(
            map: GoogleMap,
            position: LatLng,
            parkingPosition: LatLng
        ) {
            val builder = LatLngBounds.builder()
            builder
                .include(position)
                .include(parkingPosition)
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200))
            map.moveCamera(CameraUpdateFactory.zoomOut())
            map.mapType = GoogleMap.MAP_TYPE_NORMAL
            map.setOnMapClickListener(null)
        }
    }
}
