/*
 * Tracks at most one selected car and one selected parking marker on a ride map. These are extra
 * markers added straight to the GoogleMap, apart from any clustered items, and each is held as a
 * pair of the selected item copy and its Marker. selectCar and selectParking add a marker, update
 * RideState and notify the callback composite. deselectCar and deselectParking remove the marker,
 * reset the state and notify. updateCarItems and updateParkingItems keep a selection while its id
 * is still in the fresh list, animating the marker when it moved 20 m or more, and deselect it
 * otherwise. Info window text comes from route time and distance, and infoWindowsEnabled stops
 * most automatic showInfoWindow calls.
 */
package com.pelriria.android.app.ui.carsharing.map.manager

import android.content.Context
import androidx.annotation.DrawableRes
import com.garrelor.android.features.carsharing.domain.model.Parking
import com.garrelor.android.features.carsharing.ui.map.marker.infowindows.CarsharingInfoWindow
import com.garrelor.android.features.carsharing.ui.map.marker.infowindows.CarsharingInfoWindow.RouteType
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.maps.android.SphericalUtil
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.carsharing.map.model.CarsharingMapItem
import com.pelriria.android.app.ui.carsharing.map.model.ParkingMapItem
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.map.interaction.MarkerClickListenerComposite
import com.pelriria.android.map.util.RouteDrawer
import com.pelriria.android.map.util.UnitLocale
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import android.animation.ValueAnimator
import kotlin.math.abs
import kotlin.math.sign

class RideMapItemManager(
    private val context: Context,
    private val map: GoogleMap,
) : MarkerClickListenerComposite.IOnMarkerClickListener {
    /**
     * The first element is the selected copy made by toSelected, and the Marker is owned here. It
     * is removed only through removeCarMarker.
     */
    private var carSelection: Pair<CarsharingMapItem, Marker>? = null
    private var parkingSelection: Pair<ParkingMapItem, Marker>? = null
    private val dashPattern: List<PatternItem> = listOf(Dash(20f), Gap(20f))
    /**
     * Holds the route polylines drawn by drawRoute and drawRoutePoints, and clearRoute removes all
     * of them.
     */
    private var routeDrawer = RouteDrawer(map, context)
    private val selectionCallbacks = SelectionActionCallback.Composite()
    /**
     * One adapter is shared by the car info window. Its setRouteType and updateDuration return
     * whether anything changed, which decides whether the window is re-shown.
     */
    private val infoWindow = CarsharingInfoWindow(context)
    /**
     * subState lives on the enum constant itself, so setting state.subState changes it for every
     * later use of that constant.
     */
    var state: RideState = RideState.SEARCH
    /**
     * When false, titles and route types still update but no window is opened automatically.
     * Clicks in onMarkerClick ignore this flag.
     */
    var infoWindowsEnabled = true

    init {
        // A temporary adapter set by updateParkingInfoWindow lasts only until the window closes,
        // after which the listener below puts this shared one back.
        map.setInfoWindowAdapter(infoWindow)
        // Restore the default adapter once a custom info window is closed
        map.setOnInfoWindowCloseListener {
            map.setInfoWindowAdapter(infoWindow)
        }
    }

    /**
     * Minutes come from integer division, so 150 s gives "2 min". That text is joined with the
     * formatted distance using " · ", and listOfNotNull drops a null distance string.
     */
    private fun showRouteInfo(seconds: Long, meters: Long, type: RouteType) {
        updateCarInfoWindow(
            listOfNotNull("${seconds / 60} min", UnitLocale.imperial.formatDecimal(meters)).joinToString(" · "),
            type
        )
    }

    /**
     * The passed RouteType value is modified in place with the car's icon. The window is re-shown
     * only if it is hidden or the title or route type changed, which avoids needless redraws on
     * repeated calls.
     */
    private fun updateCarInfoWindow(title: String, type: RouteType) {
        carSelection?.let {

            val hasChanged = it.second.title != title
            it.second.title = title
            type.icon = getCarIconRes(it.first.data)
            val routeTypeChanged = infoWindow.setRouteType(type)
            if (infoWindowsEnabled && (!it.second.isInfoWindowShown || hasChanged || routeTypeChanged)) {
                it.second.showInfoWindow()
            }


        }
    }

    /**
     * A given adapter replaces the map's adapter only until the window closes, because the close
     * listener restores infoWindow. Unlike the car path, the window is shown again on every call.
     */
    private fun updateParkingInfoWindow(title: String, adapter: GoogleMap.InfoWindowAdapter? = null) {
        parkingSelection?.let {
            it.second.title = title
            adapter?.let { a -> map.setInfoWindowAdapter(a) }
            if (infoWindowsEnabled) {
                it.second.showInfoWindow()
            }
        }
    }

    /**
     * Returns false when nothing is selected or the selected id is missing from items, and callers
     * then deselect.
     */
    private fun updateCarSelection(items: List<CarsharingMapItem>): Boolean {
        val item = carSelection ?: return false

        // Search item
        val newItem = items.firstOrNull { it.id == item.first.id } ?: return false

        // Check if location has changed
        val fromPosition = item.first.position
        val toPosition = newItem.position
        val meters = SphericalUtil.computeDistanceBetween(fromPosition, toPosition)
        // Movements under 20 m are not animated: a 5 m shift leaves the marker where it is, while
        // 30 m animates it. Either way the stored item takes the new position.
        if (meters >= 20) {
            carSelection?.second?.let {
                moveMarker(it, fromPosition, toPosition)
            }
        }

        // The existing marker is reused, and the new item is stored as given, without going
        // through toSelected.
        carSelection = newItem to item.second

        return true
    }

    private fun updateParkingSelection(items: List<ParkingMapItem>): Boolean {
        val item = parkingSelection ?: return false

        // Search item
        val newItem = items.firstOrNull { it.id == item.first.id } ?: return false

        // Check if location has changed
        val fromPosition = item.first.position
        val toPosition = newItem.position
        val meters = SphericalUtil.computeDistanceBetween(fromPosition, toPosition)

        // Same 20 m rule as for the car selection.
        if (meters >= 20) {
            parkingSelection?.second?.let {
                moveMarker(it, fromPosition, toPosition)
            }
        }

        parkingSelection = newItem to item.second

        return true
    }


    // Marker Selection
    private fun selectCar(item: CarsharingMapItem) {
        // Create new marker
        val selectedItem = item.toSelected() as CarsharingMapItem
        // The marker is drawn from the selected copy. If addMarker returns null, carSelection
        // keeps its previous value, while the state change and callback below still run.
        val options = createMarkerOptions(selectedItem)
        val marker = map.addMarker(options)
        marker?.let {
            // The tag holds the original item, not the selected copy.
            it.tag = item
            carSelection = selectedItem to it
        }

        // Update state
        state = RideState.CAR_SELECTED

        selectionCallbacks.onCarSelected(selectedItem.data)
    }


    /**
     * Works like selectCar but sets no tag. It changes only the subState of the current state
     * constant, so the main state stays as it was.
     */
    private fun selectParking(item: ParkingMapItem) {
        // Create new marker
        val selectedItem = item.toSelected() as ParkingMapItem
        val options = createMarkerOptions(selectedItem)
        val marker = map.addMarker(options)
        marker?.let {
            parkingSelection = selectedItem to it
        }

        // Update state
        state.subState = RideState.SubState.PARKING_SELECTED

        selectionCallbacks.onParkingSelected(selectedItem.data)
    }

    /**
     * Removes the marker without notifying callbacks. deselectCar is the path that sends
     * onCarDeselected.
     */
    private fun removeCarMarker() {
        carSelection?.second?.remove()
        carSelection = null
    }

    private fun removeParkingMarker() {
        parkingSelection?.second?.remove()
        parkingSelection = null
    }

    private fun clearMarkers() {
        removeCarMarker()
        removeParkingMarker()
    }

    /**
     * zIndex 1 draws the selection above markers left at the default zIndex of 0. The snippet
     * carries the item id, and the anchor pair is converted to floats.
     */
    private fun createMarkerOptions(item: MapItem): MarkerOptions {
        return MarkerOptions()
            .position(item.position)
            .icon(createMarkerIcon(context, item))
            .title(item.getTitle())
            .snippet(item.id)
            .anchor(
                item.anchor.first.toFloat(),
                item.anchor.second.toFloat()
            ).zIndex(1f)
    }

    // Public methods - Actions

    fun onParkingSelected(parking: ParkingMapItem) {
        // Ensure state is correct
        removeParkingMarker()
        // Select parking
        selectParking(parking)
    }

    /**
     * Behaves the same as showCarInfoWindowIfEnabled.
     */
    fun showCarInfoWindow() {
        if (infoWindowsEnabled) {
            carSelection?.second?.showInfoWindow()
        }
    }

    /**
     * Nothing happens while a parking spot is selected. With a target and state PARKED,
     * IN_PROGRESS gets the duration; with a target in IN_CAR, GOTO gets it. With a target in any
     * other state, GOTO's duration is left untouched and keeps whatever was last set. With no
     * target, GOTO gets the duration, whose default is -1.
     */
    fun showRoute(to: LatLng?, seconds: Long = 0, meters: Long = 0, duration: Int = -1) {
        // Do not show route if parking selected
        if (hasParkingSelection()) {
            return
        }

        val routeType: RouteType

        if (to != null) {
            if (state != RideState.IN_CAR) {
                if (state == RideState.PARKED) {
                    routeType = RouteType.IN_PROGRESS
                    routeType.duration = duration
                } else {
                    routeType = RouteType.GOTO
                }
            } else {
                routeType = RouteType.GOTO
                routeType.duration = duration
            }
        } else {
            routeType = RouteType.GOTO
            routeType.duration = duration
        }

        showRouteInfo(seconds, meters, routeType)
    }

    fun showCarInfoWindowIfEnabled() {
        if (infoWindowsEnabled) {
            carSelection?.second?.showInfoWindow()
        }
    }

    /**
     * The text is shown on the parking marker through a fresh adapter set to GOTO_PARKING. For
     * example, 600 s gives "10 min" inside the string resource.
     */
    fun showCarDuration(seconds: Long) {
        val duration = "${seconds / 60} min"
        val title = context.getString(R.string.unicorn_carsharing_car_duration_car, duration)
        val adapter = CarsharingInfoWindow(context)
        adapter.setRouteType(RouteType.GOTO_PARKING)
        updateParkingInfoWindow(title, adapter)
    }

    /**
     * Replaces only the item data. The marker does not move, toSelected is not applied, and the
     * call does nothing when no car is selected.
     */
    fun updateCar(car: Car) {
        val selection = carSelection?.second ?: return
        val carItem = CarsharingMapItem(car)
        carSelection = carItem to selection
    }

    /**
     * An empty list, or one without the selected id, deselects the car and sends onCarDeselected.
     */
    fun updateCarItems(items: List<CarsharingMapItem>) {
        if (!updateCarSelection(items)) {
            deselectCar()
        }
    }

    /**
     * Animates from the marker's current position, but the stored item position is not updated. A
     * later updateCarSelection therefore measures distance from the old item position.
     */
    fun moveCarMarker(to: LatLng) {
        carSelection?.second?.let {
            moveMarker(it, it.position, to)
        }
    }

    fun updateParkingItems(items: List<ParkingMapItem>) {
        if (!updateParkingSelection(items)) {
            deselectParking()
        }
    }

    /**
     * Re-shows the window only when it is hidden or updateDuration reports a change.
     */
    fun showCarInfoWindowAt(seconds: Int) {
        carSelection?.second?.let {
            val durationChanged = infoWindow.updateDuration(seconds)
            if (infoWindowsEnabled && (!it.isInfoWindowShown || durationChanged)) {
                it.showInfoWindow()
            }
        }
    }

    /**
     * Shows the selected car and parking markers again.
     */
    fun restoreMarkers() {
        carSelection?.second?.isVisible = true
        parkingSelection?.second?.isVisible = true
    }

    fun hideCarInfoWindow() {
        carSelection?.second?.hideInfoWindow()
    }

    fun clearRoute() {
        routeDrawer.removeAll()
    }

    fun hasCarSelection(): Boolean {
        return carSelection != null
    }

    private fun hasParkingSelection(): Boolean {
        return parkingSelection != null
    }

    /**
     * The old marker is removed without a deselect callback, so switching cars sends only
     * onCarSelected.
     */
    fun selectCarItem(item: CarsharingMapItem) {
        removeCarMarker()
        selectCar(item)
    }

    /**
     * Adding a callback that is already present has no effect.
     */
    fun addSelectionCallback(callback: SelectionActionCallback) {
        selectionCallbacks.addCallback(callback)
    }

    fun removeSelectionCallback(callback: SelectionActionCallback) {
        selectionCallbacks.removeCallback(callback)
    }

    fun drawRoute(from: LatLng, to: LatLng) {
        routeDrawer.addOrderedSegment(from, to)
    }

    fun drawRoutePoints(latLngList: List<LatLng>) {
        routeDrawer.addPrimaryRoute(latLngList)
    }

    fun getRouteBounds(): LatLngBounds? {
        return routeDrawer.getBounds()
    }

    fun getSelectedCar(): Car? = carSelection?.first?.data

    fun getSelectedCarPosition(): LatLng? = carSelection?.second?.position

    /**
     * The car is read before removeCarMarker clears carSelection. The state returns to SEARCH
     * whatever it was before.
     */
    fun deselectCar() {
        carSelection?.let {
            val car = it.first.data

            removeCarMarker()

            state = RideState.SEARCH

            selectionCallbacks.onCarDeselected(car)
        }
    }

    fun clearSelection() {
        deselectCar()
        deselectParking()
    }

    /**
     * Sets the subState of the current state constant: SEARCH when in IN_CAR or PARKED, NONE
     * otherwise.
     */
    fun deselectParking() {
        parkingSelection?.let {
            val parking = it.first.data

            removeParkingMarker()

            state.subState = if (state == RideState.IN_CAR || state == RideState.PARKED) {
                RideState.SubState.SEARCH
            } else {
                RideState.SubState.NONE
            }

            selectionCallbacks.onParkingDeselected(parking)
        }
    }

    /**
     * Consumes clicks only on the two selection markers, and opens their window even when
     * infoWindowsEnabled is false.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (carSelection?.second != null && marker == carSelection?.second) {
            marker.showInfoWindow()
            return true
        }
        if (parkingSelection?.second != null && marker == parkingSelection?.second) {
            marker.showInfoWindow()
            return true
        }
        return false
    }

    @DrawableRes
    private fun getCarIconRes(car: Car): Int = when (car.range) {
        "micro" -> R.drawable.ic_services_ami
        "mini" -> R.drawable.ic_services_mini
        "economy" -> R.drawable.ic_services_economy
        "compact" -> R.drawable.ic_services_compact
        "family" -> R.drawable.ic_services_family
        "commercial" -> R.drawable.ic_services_commercial
        "special" -> R.drawable.ic_services_special_4x4
        else -> R.drawable.ic_voiture
    }

    private fun createMarkerIcon(context: Context, item: MapItem): BitmapDescriptor? {
        return item.createIcon(context)
    }

    // Selection action callback

    interface SelectionActionCallback {
        fun onCarSelected(car: Car)

        fun onCarDeselected(car: Car)

        fun onParkingSelected(parking: Parking)

        fun onParkingDeselected(parking: Parking)

        /**
         * Add and remove are synchronized on the list. Dispatch iterates a copy, so a callback can
         * add or remove callbacks while being notified.
         */
        class Composite : SelectionActionCallback {
            private val callbacks = ArrayList<SelectionActionCallback>()

            fun addCallback(callback: SelectionActionCallback) {
                synchronized(callbacks) {
                    if (!callbacks.contains(callback)) {
                        this.callbacks.add(callback)
                    }
                }
            }

            fun removeCallback(callback: SelectionActionCallback) {
                synchronized(callbacks) {
                    this.callbacks.remove(callback)
                }
            }

            override fun onParkingSelected(parking: Parking) {
                ArrayList(callbacks).forEach {
                    it.onParkingSelected(parking)
                }
            }

            override fun onCarSelected(car: Car) {
                ArrayList(callbacks).forEach {
                    it.onCarSelected(car)
                }
            }

            override fun onCarDeselected(car: Car) {
                ArrayList(callbacks).forEach {
                    it.onCarDeselected(car)
                }
            }

            override fun onParkingDeselected(parking: Parking) {
                ArrayList(callbacks).forEach {
                    it.onParkingDeselected(parking)
                }
            }
        }
    }

    // Enum classes

    enum class RideState {
        SEARCH,
        CAR_SELECTED,
        BOOKED,
        IN_CAR,
        PARKED,
        END;

        /**
         * Because each constant keeps its own subState, a value persists across state changes. For
         * example, PARKING_SELECTED set while in CAR_SELECTED is still there after passing through
         * SEARCH and returning to CAR_SELECTED.
         */
        var subState = SubState.NONE

        enum class SubState {
            NONE,
            SEARCH,
            PARKING_SELECTED
        }
    }
}

private fun animateMarker(
    marker: Marker,
    startPosition: LatLng,
    endPosition: LatLng,
) {
    // Runs a fraction from 0 to 1 with the animator's default duration and interpolator, and moves
    // the marker on every frame.
    val valueAnimator: ValueAnimator = ValueAnimator().apply {
        setFloatValues(0f, 1f)
        addUpdateListener {
            updateMarkerPosition(
                endPosition = endPosition,
                startPosition = startPosition,
                marker = marker,
                animation = it,
            )
        }
    }
    valueAnimator.start()
}

private fun updateMarkerPosition(
    endPosition: LatLng,
    startPosition: LatLng,
    marker: Marker,
    animation: ValueAnimator,
) {
    val fraction = animation.animatedFraction.toDouble()
    // Latitude is a straight linear interpolation between the start and end values.
    val lat = fraction * (endPosition.latitude - startPosition.latitude) + startPosition.latitude
    var diffLng = endPosition.longitude - startPosition.longitude
    // Take the shorter way across the antimeridian
    if (abs(diffLng) > 180) diffLng -= sign(diffLng) * 360
    val lng = fraction * diffLng + startPosition.longitude
    val newPos = LatLng(lat, lng)
    marker.position = newPos
}

/**
 * Public entry point used by the selection updates. It starts the animation from the from
 * position, not from where the marker currently is.
 */
fun moveMarker(
    marker: Marker,
    from: LatLng,
    to: LatLng,
){
    animateMarker(marker, from, to)
}

private fun Marker.toggleInfoWindow(){
    if (isInfoWindowShown) hideInfoWindow() else showInfoWindow()
}
