/*
 * Shows one ride on a map with a pin, a car marker and a route line. The ride comes from the
 * fragment arguments. Once the map is ready, the pin goes at the pickup spot, or at the
 * destination when the tracking status is "on-board", and any existing tracking fix places the
 * car. Car fixes come from local "RIDE_TRACKING" broadcasts while not on board, and from the
 * device's fused location while on board. Each fix goes through updateCarPosition; drawRoute
 * replaces the route line and, for "on-way", starts a timer that advances the car along the line's
 * points once a second.
 */
package com.pelriria.android.app.ui.ride

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.util.Property
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garrelor.designsystem.view.utils.ViewUtils
import com.garrelor.designsystem.view.utils.Views
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.SphericalUtil
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentModalMapBinding
import com.pelriria.android.app.ui.search.AbsSearchResultsActivity
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.RideTracking
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.map.TCMapView
import com.pelriria.android.map.ktx.bitmapDescriptor
import java.util.Timer
import java.util.TimerTask

/**
 * Created through newInstance so that the "ride" argument exists; closing pops the hosting
 * activity's fragment back stack.
 */
class ModalMapFragment : Fragment(R.layout.fragment_modal_map) {
    private val binding by viewBinding(FragmentModalMapBinding::bind)

    /**
     * Stays null until onMapReady runs, so markers and polylines added before then are skipped by
     * the safe calls.
     */
    var googleMap: GoogleMap? = null
    /**
     * Created on the first car fix and afterwards only moved and rotated by animations, never
     * recreated.
     */
    var carMarker: Marker? = null
    var pinMarker: Marker? = null
    var ride: Ride? = null
    var routePolyline: Polyline? = null
    /**
     * Set after the first drawRoute, so later route redraws keep the user's camera position.
     */
    var boundsFitted = false

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback

    /**
     * At most one timer runs: updateCarPosition, startCarAnimation and onDestroyView each cancel
     * the previous one.
     */
    var animationTimer: Timer? = null

    /**
     * Collects the pin location and every car position received.
     */
    val boundsBuilder = LatLngBounds.Builder()

    private val trackingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent ?: return
            // While on board the device's own location drives the car, so broadcast fixes are
            // ignored.
            if (ride?.tracking?.status == "on-board") {
                return
            }
            val tracking = intent.getParcelableExtra<RideTracking>("RIDE_TRACKING")
            // Only fixes for this ride's remoteId move the car; broadcasts for other rides are
            // dropped.
            if (tracking?.rideId == ride?.remoteId) {
                updateCarPosition(tracking = tracking!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // Every location in the batch is applied in order, so the last one decides the
                // final car target; each is written into ride.tracking so later route code sees
                // the device position.
                for (location in result.locations) {
                    if (ride?.tracking?.status == "on-board") {
                        Log.debug("ModalMapFragment", "update with user location")
                        ride?.tracking?.let {
                            it.latitude = location.latitude
                            it.longitude = location.longitude
                            updateCarPosition(it, location.bearing.toInt())
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        binding.map.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the route animation before the view and its markers go away, so no tick touches a
        // destroyed map.
        animationTimer?.cancel()

        // Paired with the registration in onViewCreated, so the receiver lives exactly as long as
        // the view.
        activity?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(trackingReceiver)
        }
    }

    override fun onPause() {
        super.onPause()

        binding.map.onPause()
        // Paired with startLocationUpdates in onResume, so device fixes arrive only while the
        // fragment is resumed.
        stopLocationUpdates()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Handles the answer to the request sent from onMapReady; an empty result (a cancelled
        // request) is ignored.
        if (requestCode == AbsSearchResultsActivity.request && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The my-location dot stays hidden on board, where the car marker already shows
                // the user's position.
                context
                    ?.takeIf {
                        ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    }
                    ?.let {
                        // set location on map
                        googleMap?.isMyLocationEnabled = ride?.tracking?.status != "on-board"
                    }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        binding.map.onResume()
        startLocationUpdates()
    }

    override fun onStart() {
        super.onStart()

        binding.map.onStart()
    }

    override fun onStop() {
        super.onStop()

        binding.map.onStop()
    }

    override fun onViewCreated(pView: View, bundle: Bundle?) {
        super.onViewCreated(pView, bundle)

        activity?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(trackingReceiver, IntentFilter("RIDE_TRACKING"))
        }
        binding.closeButton.setOnClickListener(::onCloseClicked)
        // Read before getMapAsync returns, so onMapReady always sees the ride.
        ride = arguments?.getParcelable<Ride>("ride")
        binding.map.apply {
            // The map view receives its own lifecycle calls from this fragment's lifecycle
            // methods; onCreate must come first.
            onCreate(null)

            getMapAsync { map ->
                onMapReady(this, map)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        val ctx = context ?: return
        // Either fine or coarse permission is enough here; with neither, no updates are requested.
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val locationRequest = LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // Fixes every 10 s, or as often as every 5 s when another client gets them sooner.
            interval = 10000
            fastestInterval = 5000
        }
        // The main looper delivers callbacks on the UI thread, where the markers are changed.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View?) {
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun onMapReady(mapView: TCMapView, map: GoogleMap) {
        googleMap = map
        if (ContextCompat.checkSelfPermission(
                mapView.context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                mapView.context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Only fine location is requested, even when just coarse is missing; the answer comes
            // back to onRequestPermissionsResult.
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                AbsSearchResultsActivity.request
            )
        } else {
            map.isMyLocationEnabled = ride?.tracking?.status != "on-board"
        }
        activity?.let {
            map.setPadding(
                0,
                ViewUtils.getStatusBarHeight(it),
                0,
                ViewUtils.getNavigationBarHeight(it)
            )
        }

        // A ride without a pickup spot puts the pin at latitude 0.0, longitude 0.0.
        var pinLocation = LatLng(
            ride?.from?.spot?.latitude ?: 0.0,
            ride?.from?.spot?.longitude ?: 0.0
        )

        if (ride?.tracking?.status == "on-board") {
            pinLocation = LatLng(
                ride?.to?.spot?.latitude ?: 0.0,
                ride?.to?.spot?.longitude ?: 0.0
            )
        }

        pinMarker = map.addMarker(
            MarkerOptions()
                .position(pinLocation)
                .icon(
                    mapView.context.bitmapDescriptor(
                        R.drawable.map_pin_svg
                    )
                )
        )
        boundsBuilder.include(pinLocation)

        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        // Zoom is capped at 17 and starts at 16 around the pin; drawRoute later refits the camera
        // to the route.
        map.setMaxZoomPreference(17f)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(pinLocation, 16f))

        // A ride that already has a fix shows its car at once instead of waiting for the next
        // broadcast or location.
        ride?.tracking?.let {
            updateCarPosition(tracking = it)
        }
    }

    private fun updateCarPosition(tracking: RideTracking, bearing: Int? = null) {
        // A real fix stops the simulated movement along the route so the two don't fight over the
        // marker.
        animationTimer?.cancel()

        // Nothing happens without a latitude; longitude is taken with !! and so must be present
        // whenever latitude is.
        tracking.latitude?.toDouble()?.let {
            val pos = LatLng(tracking.latitude!!, tracking.longitude!!)
            boundsBuilder.include(pos)

            if (carMarker != null) {
                // Start animation if the car already exist on the map
                animatePosition(carMarker!!, pos)
                // A bearing comes only from the device-location path; broadcast fixes keep the
                // marker's current rotation.
                bearing?.toFloat()?.let {
                    animateRotation(carMarker!!, it)
                }
            } else {
                // First car position
                carMarker = googleMap?.addMarker(
                    MarkerOptions()
                        .position(pos)
                        .flat(true)
                        .anchor(0.5.toFloat(), 0.5.toFloat())
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.mapcar))
                )
            }

            // Update route
            if (ride?.tracking?.status == "on-board") {
                // On board the route spans from the car to the destination spot.
                updateRouteSpots(
                    Spot().apply {
                        latitude = tracking.latitude
                        longitude = tracking.longitude
                    },
                    Spot().apply {
                        latitude = ride?.to?.spot?.latitude
                        longitude = ride?.to?.spot?.longitude
                    }
                )
            } else if (ride?.tracking?.status == "on-way") {
                // On the way the route spans from the car to the pickup spot.
                updateRouteSpots(
                    Spot().apply {
                        latitude = tracking.latitude
                        longitude = tracking.longitude
                    },
                    Spot().apply {
                        latitude = ride?.from?.spot?.latitude
                        longitude = ride?.from?.spot?.longitude
                    }
                )
            }
        }
    }

    fun updateRouteSpots(startSpot: Spot?, endSpot: Spot?) {
        if (startSpot?.latitude != null && startSpot.longitude != null && endSpot?.latitude != null) {
            endSpot.longitude
        }
    }

    fun drawRoute(polyline: List<LatLng>) {
        // The previous line is removed first, so only one route polyline is on the map at a time.
        routePolyline?.remove()

        context?.let {
            routePolyline = googleMap?.addPolyline(
                PolylineOptions()
                    .addAll(polyline)
                    .color(
                        it.resources.getColor(
                            R.color.blue_color,
                            null
                        )
                    )
            )
        }
        // The camera fits the route with 50 dp padding only once; the list must hold at least one
        // point, since building empty bounds throws, and context must be attached.
        if (!boundsFitted) {
            val bounds = LatLngBounds.builder()
                .apply {
                    polyline.forEach {
                        include(it)
                    }
                }
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngBounds(bounds.build(), Views.dpToPx(context!!, 50))
            )
            boundsFitted = true
        }

        // On board the car turns to face along the first route segment, from point 0 to point 1.
        if (ride?.tracking?.status == "on-board" && polyline.size > 1) {
            carMarker?.let {
                val bearing = SphericalUtil.computeHeading(polyline[0], polyline[1])
                animateRotation(it, bearing.toFloat())
            }
        }

        // On the way the car is simulated driving along the route at 40 km/h.
        if (ride?.tracking?.status == "on-way") {
            startCarAnimation(40.0)
        }
    }

    fun startCarAnimation(speed: Double) {
        animationTimer?.cancel()

        // The timer runs on its own thread; each tick starts at once and then every 1000 ms and
        // posts its work to the UI thread, because markers and polylines must be changed there.
        animationTimer = Timer().apply {
            scheduleAtFixedRate(
                object : TimerTask() {
                    override fun run() {
                        this@ModalMapFragment.activity?.runOnUiThread {
                            routePolyline?.let {
                                // Fewer than two points means the route is used up, so this timer
                                // task cancels itself.
                                if (it.points.size < 2) {
                                    this.cancel()
                                    return@runOnUiThread
                                }

                                // Metres per one-second tick: 40 km/h gives 40 * 1000 / 3600 ≈
                                // 11.11 m.
                                val distanceDriven = speed * 1000 / 3600

                                // Car animation
                                val pathLength =
                                    SphericalUtil.computeDistanceBetween(
                                        it.points[0],
                                        it.points[1]
                                    )
                                // The heading of the current leg, from its first point to its
                                // second, becomes the car's rotation.
                                val bearing =
                                    SphericalUtil.computeHeading(it.points[0], it.points[1])

                                // Leg completed, we draw a segment
                                val interpolated =
                                    SphericalUtil.interpolate(
                                        it.points[0],
                                        it.points[1],
                                        distanceDriven / pathLength
                                    )
                                // The first point is always dropped; a leg longer than one step
                                // gets a new front point placed distanceDriven along it. For a 50
                                // m leg the fraction is 11.11 / 50 ≈ 0.22; a leg of 8 m is used up
                                // in this tick, so the car jumps to its end point.
                                routePolyline?.points =
                                    routePolyline?.points?.drop(1) as MutableList<LatLng>
                                val result = routePolyline?.points!!
                                if (pathLength > distanceDriven) {
                                    result.add(0, interpolated)
                                }

                                carMarker?.let {
                                    // The car glides over one second to the new front of the
                                    // route, matching the tick period.
                                    animatePosition(it, result[0])
                                    animateRotation(it, bearing.toFloat())
                                }

                                routePolyline?.points = result
                            }
                        }
                    }
                },
                0, 1000L
            )
        }
    }

    fun animateRotation(
        marker: Marker,
        finalRotation: Float
    ) {
        // Rotation is set through the marker's rotation property and interpolated as plain numbers
        // from the current value to finalRotation, with no wrap at 360 degrees.
        val animation =
            ObjectAnimator.ofObject(
                marker,
                Property.of(Marker::class.java, Float::class.javaPrimitiveType!!, "rotation"),
                TypeEvaluator<Float> { fraction, startValue, endValue ->
                    startValue + fraction * (endValue - startValue)
                },
                finalRotation
            )

        // Half a second, so the turn ends before the next one-second position update.
        animation.duration = 500L
        animation.start()
    }

    fun animatePosition(
        marker: Marker,
        finalPosition: LatLng
    ) {
        // Latitude and longitude are interpolated separately and linearly; at fraction 0.5 from
        // (0, 0) to (2, 4) the marker sits at (1, 2).
        val animation = ObjectAnimator.ofObject(
            marker,
            Property.of(Marker::class.java, LatLng::class.java, "position"),
            TypeEvaluator<LatLng> { fraction, startValue, endValue ->
                LatLng(
                    fraction * (endValue.latitude - startValue.latitude) + startValue.latitude,
                    fraction * (endValue.longitude - startValue.longitude) + startValue.longitude
                )
            },
            finalPosition
        )

        // One second with a linear interpolator gives constant speed, so consecutive one-second
        // moves join without pauses.
        animation.duration = 1000L
        animation.interpolator = LinearInterpolator()
        animation.start()
    }

    companion object {
        /**
         * Puts the ride under the "ride" key that onViewCreated reads back.
         */
        fun newInstance(ride: Ride): ModalMapFragment {
            val fragment = ModalMapFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("ride", ride)
            }
            return fragment
        }
    }
}
