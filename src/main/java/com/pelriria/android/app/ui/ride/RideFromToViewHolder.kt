/*
 * Shows one ride in a list row: its day, start and estimated end times, the two addresses, a
 * driver-approaching notice and a map of the route. bind stores the ride in mRide, fills the text
 * views, then creates the map view and asks for the GoogleMap asynchronously. When the map
 * arrives, onMapReady keeps it and calls setupMap, which reads mRide, so bind must run before that
 * callback. setupMap centres on the start spot, draws a locally stored encoded route if one
 * exists, and pins the destination.
 */
package com.pelriria.android.app.ui.ride

import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import com.garrelor.designsystem.view.utils.Views
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.search.AbsSearchDetailActivity
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.Time
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.map.TCMapView
import com.pelriria.android.map.ktx.bitmapDescriptor
import org.koin.core.component.KoinComponent
import java.text.SimpleDateFormat
import java.util.TimeZone

class RideFromToViewHolder(
    pItemView: View,
    val listener: RideListener? = null
) : AbsSearchDetailActivity.ViewHolder(pItemView), OnMapReadyCallback, KoinComponent {

    /**
     * Each view is looked up on first access and then cached for the life of this holder.
     */
    private val date by lazy { pItemView.findViewById<TextView>(R.id.date) }
    private val startDate by lazy { pItemView.findViewById<TextView>(R.id.startDate) }
    private val endDate by lazy { pItemView.findViewById<TextView>(R.id.endDate) }
    private val startAddress by lazy { pItemView.findViewById<TextView>(R.id.startAddress) }
    private val endAddress by lazy { pItemView.findViewById<TextView>(R.id.endAddress) }
    private val fromMap by lazy { pItemView.findViewById<TCMapView>(R.id.from_map) }
    private val driverIncoming by lazy { pItemView.findViewById<TextView>(R.id.driverIncoming) }

    /**
     * Stays null until onMapReady supplies it; setupMap returns early while it is null.
     */
    private var map: GoogleMap? = null
    /**
     * Set by bind and read by setupMap and onMapReady, so it must be assigned before the map
     * callback fires.
     */
    private lateinit var mRide: Ride

    private fun setupMap() {
        val map = this.map ?: return
        map.uiSettings.isMapToolbarEnabled = false
        // The first camera is at zoom 12 on the start spot, with 0.0 used for a missing
        // coordinate; a drawn route later moves the camera again.
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    mRide.from?.spot?.latitude ?: 0.0,
                    mRide.from?.spot?.longitude ?: 0.0
                ),
                12f
            )
        )
        // drawRoute returns Unit, so checkCoordinates runs only when there is no stored row for
        // this remote id or that row has no overview polyline.
        Orm.get().selectFromRide().mRemoteIdEq(mRide.remoteId).valueOrNull()?.overviewPolyline?.let {
            drawRoute(it)
        } ?: checkCoordinates()
        val toLatitude = mRide.to?.spot?.latitude
        val toLongitude = mRide.to?.spot?.longitude
        // The destination pin is added only when both of its coordinates are present.
        if (toLatitude != null && toLongitude != null) {
            map.addMarker(
                MarkerOptions()
                    .icon(itemView.context.bitmapDescriptor(R.drawable.map_pin_svg))
                    .position(
                        LatLng(
                            toLatitude,
                            toLongitude
                        )
                    )
            )
        }

        map.mapType = GoogleMap.MAP_TYPE_NORMAL
    }

    /**
     * Decodes the encoded path to points, draws them in blue and fits the camera to their bounds
     * with 24 dp padding; LatLngBounds.build throws if the path decodes to no points.
     */
    fun drawRoute(encodedPath: String) {
        val polyline = PolyUtil.decode(encodedPath)
        map?.addPolyline(
            PolylineOptions()
                .addAll(polyline)
                .color(itemView.context.resources.getColor(R.color.blue_color, null))
        )
        val builder = LatLngBounds.builder()
        for (path in polyline) {
            builder.include(path)
        }
        map?.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                Views.dpToPx(itemView.context, 24)
            )
        )
    }

    fun bind(ride: Ride) {
        mRide = ride
        val context = itemView.context

        // One formatter is reused: first "d MMMM" for the day, then a time pattern; it uses the
        // ride's timezone, or UTC when none is given.
        val format = SimpleDateFormat("d MMMM")
        format.timeZone = TimeZone.getTimeZone(ride.date?.timezone ?: "UTC")
        date.text = ride.date?.value?.let { format.format(it) }
        // The time pattern follows the device's 24-hour setting.
        if (DateFormat.is24HourFormat(context)) {
            format.applyPattern("HH:mm")
        } else {
            format.applyPattern("hh:mm a")
        }
        startDate.text = ride.date?.value?.let { format.format(it) }
        // The end time is the start in milliseconds plus the estimated duration, so a 10:00 start
        // with a 90-minute estimate shows 11:30. With no start date, epoch 0 is formatted. The
        // estimated-time label follows in parentheses.
        endDate.text = "${(ride.date?.value?.let { startDate ->
            val duration = Time.getMilliseconds(ride.estimatedDuration)
            startDate.time + duration.toLong()
        } ?: 0L).let { format.format(java.util.Date(it)) }} (${context.getString(R.string.transfer_booking_time_estimated)})"

        startAddress.text = ride.from?.spot?.name
        endAddress.text = ride.to?.spot?.name

        // The map view is created on each bind, and this holder is registered as the callback that
        // receives the map.
        fromMap.run {
            onCreate(null)
            getMapAsync(this@RideFromToViewHolder)
        }
        // Only the "on-way" status shows the approaching notice; any other status, or null, hides
        // it.
        when (ride.tracking?.status) {
            "on-way" -> {
                driverIncoming.text = context.getString(R.string.transfer_booking_underApproach)
                driverIncoming.show()
            }
            else -> driverIncoming.gone()
        }
    }

    // Only checks that both spots carry coordinates; nothing is drawn here.
    fun checkCoordinates() {
        val locationA = mRide.from?.spot ?: return
        val locationB = mRide.to?.spot ?: return

        if (locationA.latitude == null || locationA.longitude == null) {
            return
        }

        if (locationB.latitude == null || locationB.longitude == null) {
            return
        }
    }

    override fun onMapReady(pGoogleMap: GoogleMap) {
        // Initializes the Maps library before setupMap adds markers and a polyline.
        MapsInitializer.initialize(itemView.context)
        map = pGoogleMap
        setupMap()
        // Map taps reach the listener only for the "on-way" and "on-board" statuses and only when
        // a listener was passed in.
        when (mRide.tracking?.status) {
            "on-way",
            "on-board" -> {
                if (listener != null) {
                    map?.setOnMapClickListener { listener.onRideSelected() }
                }
            }
        }
    }
}
