package com.pelriria.android.map.util

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.SphericalUtil
import com.pelriria.android.map.R

/**
 * RouteDrawer is a class that provides functions to draw routes on a map.
 *
 * @property map The GoogleMap instance.
 * @property context The context of the application.
 */
class RouteDrawer(private val map: GoogleMap, private val context: Context) {
    private val lines: ArrayList<Polyline> = arrayListOf()
    private var strokeWidth: Int = 0
    private var pattern: List<PatternItem>? = null

    /**
     * Without resources or display metrics, strokeWidth stays 0 and pattern stays null, which Maps
     * draws as a solid line. At a density of 2.0, 4dp gives 8 px and 3dp gives a 6 px gap.
     */
    init {
        context.resources?.displayMetrics?.let {
            strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, it).toInt()
            val dotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, it)
            pattern = listOf(Gap(dotRadius), Dot())
        }
    }

    /**
     * Adds a segment to the route.
     * @param ll1 The first point of the segment.
     * @param ll2 The second point of the segment.
     */
    private fun addSegment(ll1: LatLng, ll2: LatLng): Polyline {
        // base route
        PolylineOptions().apply {
            add(ll1)
            add(ll2)
        }.run {
            // Only the base line is kept in lines here; the returned curved line is added by the
            // caller, so removeAll and getBounds cover both.
            lines.add(
                map.addPolyline(
                    width(8f)
                        .color(ContextCompat.getColor(context, R.color.tcmap_black_transparent_10))
                        .pattern(this@RouteDrawer.pattern)
                        .geodesic(false)
                )
            )
        }
        // route
        val color = ContextCompat.getColor(context, R.color.tcmap_colorPrimary)
        // Widths 8f and 10f are raw pixels and are not scaled by density, unlike strokeWidth.
        return map.addPolyline(
            MapUtils.buildCurvedPolylineOptions(
                ll1,
                ll2,
                0.2
            ).width(10f).color(color).jointType(JointType.ROUND).pattern(pattern)
        )
    }

    /**
     * Shows all the lines on the map.
     */
    fun showAll() {
        lines.forEach {
            it.isVisible = true
        }
    }

    /**
     * Removes all the lines from the map.
     */
    fun removeAll() {
        lines.forEach {
            it.remove()
        }
        // Cleared after removal so showAll, hideAll and getBounds never touch removed polylines.
        lines.clear()
    }

    /**
     * Adds an Ordered segment to the route.
     * @param from The first constraint point of the segment.
     * @param to The second constraint point of the segment.
     */
    fun addOrderedSegment(from: LatLng, to: LatLng) {
        // Only the argument order passed to addSegment depends on whether heading1to2 falls in
        // 0.0..180.0 inclusive; both polylines land in lines either way.
        val heading1to2 = SphericalUtil.computeHeading(from, to)
        if (heading1to2 in 0.0..180.0) {
            lines.add(addSegment(from, to))
        } else {
            lines.add(addSegment(to, from))
        }
    }

    /**
     * Adds the primary route to the map.
     * @param latLngList The list of LatLng constraint points of the route.
     */
    fun addPrimaryRoute(latLngList: List<LatLng>) {
        // route
        val color = ContextCompat.getColor(context, R.color.tcmap_colorPrimary)
        // run returns its last expression; every call here returns the same options object, so the
        // last line must stay a builder call. zIndex 99 draws this line above polylines at the
        // default z of 0, including the accent route.
        lines.add(map.addPolyline(PolylineOptions().run {
            width(strokeWidth.toFloat())
            pattern(this@RouteDrawer.pattern)
            color(color)
            geodesic(true)
            addAll(latLngList)
            zIndex(99f)
        }))
    }

    /**
     * Adds the accent route to the map.
     * @param latLngList The list of LatLng constraint points of the route.
     */
    fun addAccentRoute(latLngList: List<LatLng>) {
        val color = ContextCompat.getColor(context, R.color.tcmap_colorAccent)
        lines.add(map.addPolyline(PolylineOptions().run {
            width(strokeWidth.toFloat())
            color(color)
            geodesic(true)
            addAll(latLngList)
        }))
    }

    /**
     * Gets the bounds of all the lines on the map.
     * @return The bounds of all the lines.
     */
    fun getBounds(): LatLngBounds? {
        // Null when there are no lines. Lines that exist but hold no points would leave the
        // builder empty, and build() then throws.
        val builder = LatLngBounds.Builder()
        return if (lines.isEmpty()) {
            null
        } else {
            lines.map {
                it.points
            }.flatten().forEach {
                builder.include(it)
            }
            builder.build()
        }
    }

    /**
     * Hides all the lines on the map.
     */
    fun hideAll() {
        lines.forEach {
            it.isVisible = false
        }
    }
}
