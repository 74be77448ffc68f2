/*
 * Shows a past Parking booking in a list by overriding the PastViewHolder text properties with
 * values taken from item. These are the start place name, a start-to-end date range, relative
 * divider text and the printed price. bind runs the base bind, then starts the map asynchronously.
 * When the map is ready, it draws the spot and address markers and fits the camera after the map
 * loads. Missing coordinates fall back to 0.0 rather than failing.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.garrelor.android.common.NullSafe
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.home.adapter.getRelativeTimeText
import com.pelriria.android.basic.Dates
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.map.TCMapView

@StabilityInferred(parameters = 0)
class ParkingPastViewHolder(
    itemView: View,
    listener: PastViewHolder.PastClickListener
) : PastViewHolder<Parking>(itemView, listener) {

    private val mapView by lazy {
        itemView.findViewById<TCMapView>(R.id.map)
    }

    /**
     * Parking cards have no image URL.
     */
    public override val imageUrl: String?
        get() = null

    public override val titleText: String?
        get() = item.from?.name

    /**
     * A single dateFormat is reused, so each time zone is applied just before its own format call.
     * The start is shown in the from zone and the end in the to zone, giving "start > end".
     */
    public override val subTitleText: String?
        get() {
            Dates.applyTimeZone(dateFormat, item.from?.timezone)
            val start: String = Dates.formatDate(NullSafe.getOrNull { item.from?.date }, dateFormat)
            Dates.applyTimeZone(dateFormat, item.to?.timezone)
            val end: String = Dates.formatDate(NullSafe.getOrNull { item.to?.date }, dateFormat)
            return "$start > $end"
        }

    public override val dividerText: CharSequence
        get() = getRelativeTimeText(item, false, itemView.context)

    /**
     * Null when there is no grand total. Otherwise the price is printed with Price.print.
     */
    public override val priceText: String?
        get() = item.detail?.grandTotal?.let { Price.print(it) }

    private fun addMarkers(parking: Parking, googleMap: GoogleMap) {
        // A missing latitude or longitude becomes 0.0, so a marker is still placed rather than an
        // exception thrown.
        val fromPosition = LatLng(
            parking.from?.address?.latitude ?: 0.0,
            parking.from?.address?.longitude ?: 0.0
        )
        val toPosition = LatLng(
            parking.from?.spot?.latitude ?: 0.0,
            parking.from?.spot?.longitude ?: 0.0
        )
        // Removes markers from any earlier call before adding the spot and address markers.
        googleMap.clear()
        googleMap.addMarker(
            MarkerOptions()
                .position(toPosition)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.spot))
        )
        googleMap.addMarker(
            MarkerOptions()
                .position(fromPosition)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.parking))
        )

        // Camera fitting waits until the map has loaded, because padded bounds need a laid-out
        // map.
        googleMap.setOnMapLoadedCallback { zoomToMarkers(googleMap, toPosition, fromPosition) }
    }

    /**
     * 200-pixel padding around both points, then one extra zoom level out; map clicks are
     * disabled.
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

    override fun bind() {
        super.bind()

        mapView?.run {
            val tcMapView = this

            run {
                isClickable = false
                onCreate(null)
                // item is read when the map becomes ready, not when bind is called.
                getMapAsync {
                    MapsInitializer.initialize(tcMapView.context)
                    addMarkers(item, it)
                }
                show()
            }
        }
    }
}
