/*
 * Binds a Reservation into a home-screen assistance card. It fills a date range, a fixed title and
 * button text, and a subtitle, then adds either a car thumbnail (Rent, Ride) or a map (Parking).
 * bind stores the reservation in booking, which addMapMarkers later reads. For Parking,
 * initMapView hides the header image and starts the map asynchronously; onMapReady keeps the map
 * and adds markers, and the camera fits both markers once the map has loaded. Tapping the problem
 * text hands the bound reservation to the AssistanceListener.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.view.Date
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.Time
import com.pelriria.android.map.TCMapView

@StabilityInferred(parameters = 0)
class HelpHomeViewHolder(
    context: Context,
    view: View,
    var listener: AssistanceListener
) : BookingParentViewHolder(view), OnMapReadyCallback {

    /**
     * Set at the start of bind, before initMapView, so it is initialized by the time onMapReady
     * reads it; reading it before any bind throws UninitializedPropertyAccessException.
     */
    lateinit var booking: Reservation
    var context: Context = context
    private val dateView: Date by lazy {
        itemView.findViewById<Date>(R.id.date_view)
    }
    private val headerTitleView: TextView by lazy {
        itemView.findViewById(R.id.reservationCardHeaderTitle)
    }
    private val subtitleView: TextView by lazy {
        itemView.findViewById(R.id.reservationCardHeaderSubtitle)
    }
    private val problemView: TextView by lazy {
        itemView.findViewById(R.id.reservationCardProblemTxt)
    }
    private val headerImage by lazy {
        itemView.findViewById<ImageView>(R.id.reservationCardHeaderImg)
    }
    private val mapView by lazy {
        itemView.findViewById<TCMapView>(R.id.reservationCardMap)
    }
    /**
     * Stays null until onMapReady runs; until then addMapMarkers does nothing because of the safe
     * call.
     */
    var googleMap: GoogleMap? = null

    override fun onMapReady(map: GoogleMap) {
        MapsInitializer.initialize(context)
        googleMap = map
        addMapMarkers()
    }

    /**
     * The !! assertions throw NullPointerException if the from address or the from spot is missing
     * or has no latitude or longitude.
     */
    fun addMapMarkers() {
        googleMap?.run {
            val fromPosition = LatLng(
                booking.from?.address?.latitude!!,
                booking.from?.address?.longitude!!
            )
            val toPosition = LatLng(
                booking.from?.spot?.latitude!!,
                booking.from?.spot?.longitude!!
            )
            // Clearing first keeps exactly these two markers, even when this map already shows
            // markers from an earlier call.
            this.clear()
            this.addMarker(
                MarkerOptions()
                    .position(toPosition)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.spot))
            )
            this.addMarker(
                MarkerOptions()
                    .position(fromPosition)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.parking))
            )

            // Fitting bounds waits for the loaded callback, because newLatLngBounds with padding
            // fails if the map has not been laid out yet.
            this.setOnMapLoadedCallback { zoomToMarkers(this, toPosition, fromPosition) }
        }
    }

    /**
     * Fits both points inside a 200-pixel padding, then steps out one more zoom level. It also
     * clears any map click listener.
     */
    private fun zoomToMarkers(googleMap: GoogleMap, position: LatLng, parkingPosition: LatLng) {
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                LatLngBounds.builder().include(position).include(parkingPosition).build(),
                200
            )
        )
        googleMap.moveCamera(CameraUpdateFactory.zoomOut())
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        googleMap.setOnMapClickListener(null)
    }

    /**
     * onCreate(null) starts the map view with no saved state. getMapAsync passes this holder as
     * the callback, which leads to onMapReady.
     */
    fun initMapView() {
        headerImage?.gone()
        mapView?.run {
            isClickable = false
            onCreate(null)
            getMapAsync(this@HelpHomeViewHolder)
            show()
        }
    }

    fun bind(reservation: Reservation) {
        this.booking = reservation
        itemView.run {
            if (reservation is Ride) {

                // For a Ride, the start is the appointment converted to local time, and the end
                // adds the estimated duration in milliseconds. For example, a duration of 1800000
                // ms gives an end 30 minutes after the start.
                val date = reservation.date
                val time = Appointment.getLocalTime(
                    date?.value!!,
                    date.timezone!!
                )
                dateView.startDate = time
                dateView.endDate = time + Time.getMilliseconds(reservation.estimatedDuration).toLong()
            } else {
                // Other reservations take start and end straight from the from and to dates.
                // Either may be null.
                dateView.startDate = reservation.from?.date?.time
                dateView.endDate = reservation.to?.date?.time
            }
            headerTitleView.text = context.getString(R.string.unicorn_assistance_card_name)
            problemView.text = context.getString(R.string.unicorn_assistance_card_button)
            when (reservation) {
                is Rent -> {
                    // The make is followed by a space only when it exists. For example, make "X"
                    // and model "Y" give "X Y"; with no make, only "Y" is shown.
                    subtitleView.text =
                        "${reservation.car?.make?.let { "$it " } ?: ""}${reservation.car?.carModel}"

                    // The thumbnail dimension in pixels is used as both width and height of the
                    // requested picture. Glide cross-fades it in and fits it inside the image
                    // view.
                    itemView.context.resources.getDimensionPixelSize(R.dimen.image_thumbnail_size)
                        .let { imageSizePx ->
                            Car.getPicture(reservation.car).getUri(imageSizePx, imageSizePx)
                        }.let { url ->
                            Glide.with(itemView.context)
                                .load(url)
                                .transition(DrawableTransitionOptions().crossFade())
                                .apply(RequestOptions().centerInside())
                                .into(headerImage)
                        }
                }
                is Ride -> {
                    // Same picture handling as Rent, but the subtitle pairs the make with the
                    // principal's name instead of the car model.
                    subtitleView.text =
                        "${reservation.car?.make?.let { "$it " } ?: ""}${reservation.principal?.name}"

                    itemView.context.resources.getDimensionPixelSize(R.dimen.image_thumbnail_size)
                        .let { imageSizePx ->
                            Car.getPicture(reservation.car).getUri(imageSizePx, imageSizePx)
                        }.let { url ->
                            Glide.with(itemView.context)
                                .load(url)
                                .transition(DrawableTransitionOptions().crossFade())
                                .apply(RequestOptions().centerInside())
                                .into(headerImage)
                        }
                }
                is Parking -> {
                    // Only Parking switches the header from image to map. Reservation types not
                    // matched here set no subtitle or image.
                    initMapView()
                    subtitleView.text = reservation.to?.name
                }
            }
        }
        // The click listener is set again on every bind, so a tap reports the reservation most
        // recently bound.
        problemView.setOnClickListener {
            onAssistanceClick(this, reservation, it)
        }
    }

    /**
     * Forwards only the reservation to the given holder's listener.
     */
    private fun onAssistanceClick(holder: HelpHomeViewHolder, reservation: Reservation, view: View) {
        holder.listener.onHelpRequested(reservation)
    }


    /**
     * onHelpRequested is what a tap on the problem text triggers.
     */
    interface AssistanceListener {
        fun onHelpRequested(reservation: Reservation)
        fun onContactSupport()
    }
}
