/*
 * Draws carsharing zones as polygons on a Google map and shows a fading tooltip marker when the
 * user taps inside a special area. setZones stores the zone lists used for hit testing, then
 * rebuilds the drawn polygons and reward markers, replacing whatever clearZones removes. A tap
 * goes through onMapClick, which classifies the point against the stored lists and zooms the
 * camera there. Once the camera settles, it adds a transparent tooltip marker that showAnimator
 * fades in and hideAnimator fades out and removes. The animating flag and the delegate callbacks
 * let the host follow that tooltip cycle.
 */
package com.pelriria.android.app.ui.carsharing.map.manager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.features.carsharing.domain.usecase.GetZonesUseCase
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.PolyUtil
import com.google.maps.android.ui.IconGenerator
import com.pelriria.android.app.R
import com.pelriria.android.map.interaction.MapClickListenerComposite
import com.pelriria.android.map.ktx.bitmapDescriptor
import com.pelriria.android.map.util.MapUtils

class BusinessAreaManager(
    private val context: Context,
    private val map: GoogleMap,
    private val delegate: BusinessAreaDelegate? = null
) : MapClickListenerComposite.IOnMapClickListener {

    /**
     * Every polygon drawn by the last drawZones, kept so clearZones can remove them all; null when
     * nothing is drawn.
     */
    private var polygons: List<Polygon>? = null
    /**
     * Zone lists from the last setZones call, used only for hit testing; they are kept even when
     * drawZones draws nothing and when clearZones runs.
     */
    private var allowedZones: List<List<LatLng>>? = null
    private var outOfAreaZones: List<List<LatLng>>? = null
    private var forbiddenZones: List<List<LatLng>>? = null
    /**
     * Each pair holds the label shown in the reward tooltip and the zone outline; list order
     * decides which label wins where zones overlap.
     */
    private var rewardZones: List<Pair<String, List<LatLng>>>? = null
    private var rewardMarkers: List<Marker>? = null
    /**
     * The single tooltip on screen: replaced on each qualifying click, faded by both animators,
     * and removed when hideAnimator ends.
     */
    private var tooltipMarker: Marker? = null
    /**
     * True from the start of showAnimator until hideAnimator ends or a new click resets it, so it
     * stays false while the camera moves before a tooltip appears.
     */
    private var animating = false
    /**
     * Built once because the out-of-area and forbidden tooltips have fixed content; the reward
     * tooltip needs its label and gets a fresh generator per click.
     */
    private val outOfAreaIconGenerator: IconGenerator =
        IconGenerator(context).apply {
            setBackground(null)
            setContentView(View.inflate(context, R.layout.carsharing_view_map_out_of_area, null))
        }
    private val forbiddenIconGenerator: IconGenerator =
        IconGenerator(context).apply {
            setBackground(null)
            setContentView(View.inflate(context, R.layout.carsharing_view_map_forbidden_area, null))
        }
    /**
     * Reused for each tooltip with only the position changed per click; alpha 0 makes the marker
     * start invisible so showAnimator can fade it in.
     */
    private val outOfAreaMarkerOptions =
        MarkerOptions()
            .alpha(0f)
            .zIndex(10f)
            .icon(BitmapDescriptorFactory.fromBitmap(outOfAreaIconGenerator.makeIcon()))
    private val forbiddenMarkerOptions =
        MarkerOptions()
            .alpha(0f)
            .zIndex(10f)
            .icon(BitmapDescriptorFactory.fromBitmap(forbiddenIconGenerator.makeIcon()))
    /**
     * Fades the tooltip from 1 to 0 after the configured delay. Android also delivers
     * onAnimationEnd when a started animation is cancelled, so a new click that cancels it still
     * removes the marker, clears animating and calls onTooltipHidden.
     */
    private val hideAnimator: ValueAnimator =
        ValueAnimator.ofFloat(1f, 0f).apply {
            startDelay =
                context.getResources().getInteger(R.integer.cs_tooltip_delay).toLong()
            duration =
                context.getResources().getInteger(R.integer.cs_tooltip_animation_duration).toLong()
            addUpdateListener { animation ->
                tooltipMarker?.alpha = animation.getAnimatedValue() as Float
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    tooltipMarker?.remove()
                    setAnimating(false)
                    delegate?.onTooltipHidden()
                }
            })
        }
    /**
     * Fades the new tooltip from 0 to 1, then hands over to hideAnimator, giving the sequence fade
     * in, wait, fade out.
     */
    private val showAnimator =
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration =
                context.getResources().getInteger(R.integer.cs_tooltip_animation_duration).toLong()
            addUpdateListener { animation ->
                tooltipMarker?.alpha = animation.getAnimatedValue() as Float
            }
            addListener(object : AnimatorListenerAdapter() {
                // Needed because onAnimationEnd also runs after cancel; without the flag, a click
                // during the fade in would start hideAnimator for a tooltip already removed.
                private var canceled = false

                override fun onAnimationStart(animation: Animator) {
                    canceled = false
                    setAnimating(true)
                }

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (canceled) return
                    tooltipMarker?.setVisible(true)
                    hideAnimator.start()
                }
            })
        }

    /**
     * Builds all new polygons and markers first and only then calls clearZones, so old shapes are
     * swapped out in one step. With no allowed zones the whole block is skipped and nothing is
     * drawn, yet the old shapes are still cleared.
     */
    private fun drawZones(display: GetZonesUseCase.ZonesDisplay) {
        val continental = display.continental
        val allowed = display.zonesAllowed
        val forbidden = display.zonesForbidden
        val reward = display.zonesReward
        val holes = display.continentalHoles

        var newRewardMarkers: List<Marker>? = null
        val newPolygons = allowed.isNotEmpty().takeIf {
            it
        }?.let {
            mutableListOf<Polygon>().also { polygons ->
                // Continental zone with the allowed zones cut out.
                val zone = allowedZoneOptions(continental)
                // Each allowed zone is simplified with a 10 metre tolerance before becoming a
                // hole, which lowers its vertex count while staying close to the original outline.
                allowed.forEach { zoneInside -> zone.addHole(PolyUtil.simplify(zoneInside, 10.0)) }

                val polygon = map.addPolygon(zone)
                polygons.add(polygon)

                // Holes.
                holes.forEach { list ->
                    val hole = map.addPolygon(allowedZoneOptions(list))
                    // Continental holes are drawn as separate polygons in the same style as the
                    // continental zone.
                    polygons.add(hole)
                }

                // Forbidden Zones.
                forbidden.forEach { list ->
                    val forbiddenZone = map.addPolygon(forbiddenZoneOptions(list))
                    polygons.add(forbiddenZone)
                }

                // Reward Zones.
                val newMarkers = reward.takeIf { it.isNotEmpty() }?.let {
                    reward.fold(mutableListOf<Marker>()) { markers, pair ->
                        val rewardZone = map.addPolygon(rewardZoneOptions(pair.second))
                        polygons.add(rewardZone)

                        map
                            .addMarker(
                                MarkerOptions()
                                    .apply {
                                        // The icon sits at the centre of the zone's bounding box;
                                        // for example, corner points (0,0), (2,0) and (2,4) give
                                        // the centre (1,2).
                                        position(
                                            LatLngBounds
                                                .builder()
                                                .also { builder ->
                                                    pair.second.forEach { latLng ->
                                                        builder.include(latLng)
                                                    }
                                                }
                                                .build()
                                                .center
                                        )
                                        icon(context.bitmapDescriptor(R.drawable.reward_icon))
                                        // Centres the icon on that point instead of using the
                                        // default bottom-centre anchor.
                                        anchor(0.5f, 0.5f)
                                    }
                            )?.also { markers.add(it) }

                        markers
                    }
                }
                newRewardMarkers = newMarkers
            }
        }

        clearZones()
        this.polygons = newPolygons
        rewardMarkers = newRewardMarkers
    }

    /**
     * Set to true by showAnimator, and to false by hideAnimator and by onMapClick.
     */
    fun setAnimating(animating: Boolean) {
        this.animating = animating
    }

    fun isAnimating() = animating

    /**
     * Stores the lists before drawing, so taps are classified against the new zones even when
     * drawZones draws nothing. Continental holes serve as the out-of-area zones for hit testing.
     */
    fun setZones(item: GetZonesUseCase.ZonesDisplay) {
        forbiddenZones = item.zonesForbidden
        allowedZones = item.zonesAllowed
        outOfAreaZones = item.continentalHoles
        rewardZones = item.zonesReward

        drawZones(item)
    }

    /**
     * Changes visibility only; the markers stay on the map until clearZones or the next setZones
     * removes them.
     */
    fun showRewardMarkers() {
        rewardMarkers?.forEach { it.isVisible = true }
    }

    fun hideRewardMarkers() {
        rewardMarkers?.forEach { it.isVisible = false }
    }

    /**
     * Checks in priority order: forbidden beats reward, and reward beats not-allowed. A point is
     * NOT_ALLOWED when allowed zones are set and none contains it, or when it lies in a
     * continental hole. While allowedZones is null the first test compares null with false and
     * does not match. Containment is planar, not geodesic, and null means no tooltip.
     */
    private fun classifyArea(position: LatLng): AreaType? {
        if (forbiddenZones?.any { PolyUtil.containsLocation(position, it, false) } == true) {
            return AreaType.FORBIDDEN
        }
        // The label is written onto the shared REWARD constant and read back in onMapClick; each
        // reward hit overwrites it.
        findRewardLabel(position)?.let { return AreaType.REWARD.apply { label = it } }
        if (allowedZones?.any { zone -> PolyUtil.containsLocation(position, zone, false) } == false ||
            outOfAreaZones?.any { zone -> PolyUtil.containsLocation(position, zone, false) } == true
        ) {
            return AreaType.NOT_ALLOWED
        }
        return null
    }

    /**
     * Returns the label of the first reward zone containing the point, or null when none does or
     * no zones have been set.
     */
    fun findRewardLabel(position: LatLng): String? =
        rewardZones?.firstOrNull { (_, zone) -> PolyUtil.containsLocation(position, zone, false) }?.first

    /**
     * Inflates the reward tooltip layout and puts the label into its subtitle through the format
     * string; the safe call leaves the layout's own text if the view lookup returns null.
     */
    private fun createRewardTooltip(endFreeLabel: String): IconGenerator {
        val iconGenerator = IconGenerator(context).apply {
            setBackground(null)
            setContentView(
                View.inflate(context, R.layout.carsharing_view_map_reward_area, null)
                    .apply {
                        findViewById<TextView>(R.id.greenZoneSubTitleTextView)?.text =
                            context.getString(R.string.unicorn_carsharing_reward_zone_tooltip_before_ride)
                                .format(endFreeLabel)
                    }
            )
        }
        return iconGenerator
    }

    /**
     * The three option builders differ only in colour resources; all use the dash stroke pattern
     * and bevel joints.
     */
    private fun allowedZoneOptions(list: List<LatLng>) = PolygonOptions()
        .addAll(list)
        .fillColor(ContextCompat.getColor(context, R.color.business_zone_fill))
        .strokeColor(ContextCompat.getColor(context, R.color.business_zone_stroke))
        .strokePattern(MapUtils.dashPattern)
        .strokeJointType(JointType.BEVEL)

    private fun forbiddenZoneOptions(list: List<LatLng>) = PolygonOptions()
        .addAll(list)
        .fillColor(ContextCompat.getColor(context, R.color.forbidden_zone_fill))
        .strokeColor(ContextCompat.getColor(context, R.color.forbidden_zone_stroke))
        .strokePattern(MapUtils.dashPattern)
        .strokeJointType(JointType.BEVEL)

    private fun rewardZoneOptions(list: List<LatLng>) = PolygonOptions()
        .addAll(list)
        .fillColor(ContextCompat.getColor(context, R.color.reward_zone_fill))
        .strokeColor(ContextCompat.getColor(context, R.color.reward_zone_stroke))
        .strokePattern(MapUtils.dashPattern)
        .strokeJointType(JointType.BEVEL)

    /**
     * Built per click because the icon carries the reward label.
     */
    private fun rewardMarkerOptions(label: String) = MarkerOptions()
        .alpha(0f)
        .zIndex(10f)
        .icon(BitmapDescriptorFactory.fromBitmap(createRewardTooltip(label).makeIcon()))

    /**
     * Every click first removes any tooltip and stops both animations, so at most one tooltip
     * exists. This happens even when the delegate declines or the tap hits no special area, so
     * tapping elsewhere dismisses the tooltip. A null delegate counts as allowing tooltips.
     */
    override fun onMapClick(latLng: LatLng?) {
        tooltipMarker?.remove()
        animating = false
        hideAnimator.cancel()
        showAnimator.cancel()
        if (delegate?.shouldShowTooltip() == false) return

        latLng?.let {
            classifyArea(latLng)?.let { type ->
                map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(latLng, 13f),
                    object : GoogleMap.CancelableCallback {
                        override fun onFinish() {
                            tooltipMarker =
                                map.addMarker(
                                    when (type) {
                                        AreaType.NOT_ALLOWED -> {
                                            OldAnalytics.trackEvent("cs_out_of_area_tooltip_displayed")
                                            outOfAreaMarkerOptions.position(latLng)
                                        }

                                        AreaType.FORBIDDEN -> {
                                            OldAnalytics.trackEvent("cs_forbidden_area_tooltip_displayed")
                                            forbiddenMarkerOptions.position(latLng)
                                        }

                                        AreaType.REWARD -> {
                                            OldAnalytics.trackEvent("cs_reward_zones_tooltip_displayed")
                                            // An unset label falls back to an empty string in the
                                            // format.
                                            rewardMarkerOptions(type.label ?: "").position(latLng)
                                        }
                                    }
                                )

                            showAnimator.start()
                        }

                        override fun onCancel() {}
                    })
            }
        }
    }

    /**
     * Returns the bounds of the first allowed zone holding the point, or null. A zone without
     * points contains nothing, so the builder always gets at least one point before build.
     */
    fun getZoneBounds(position: LatLng): LatLngBounds? =
        findAllowedZone(position)
            ?.let { zone ->
                val builder = LatLngBounds.Builder()
                zone.forEach { latLng -> builder.include(latLng) }
                builder.build()
            }

    private fun findAllowedZone(position: LatLng): List<LatLng>? =
        allowedZones?.firstOrNull { zonePoints -> PolyUtil.containsLocation(position, zonePoints, false) }

    /**
     * Removes shapes from the map and forgets them but keeps the stored zone lists, so taps are
     * still classified after clearing.
     */
    fun clearZones() {
        polygons?.forEach { it.remove() }
        polygons = null
        rewardMarkers?.forEach { it.remove() }
        rewardMarkers = null
    }

    /**
     * label is mutable state on an enum constant, so every use of REWARD shares the last value
     * written.
     */
    private enum class AreaType(var label: String? = null) {
        NOT_ALLOWED,
        FORBIDDEN,
        REWARD
    }

    /**
     * shouldShowTooltip is asked on every click before classification; onTooltipHidden runs
     * whenever a started hideAnimator ends, including when a new click cancels it.
     */
    interface BusinessAreaDelegate {
        fun shouldShowTooltip(): Boolean
        fun onTooltipHidden()
    }
}
