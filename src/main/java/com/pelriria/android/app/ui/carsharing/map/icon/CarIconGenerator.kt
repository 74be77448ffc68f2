/*
 * Builds car markers for the clustering map. The selected state uses a fixed selected drawable.
 * Any other state renders the drawable for the car's range and paints a three-segment battery
 * gauge on that canvas. If the car has a special offer, the result is copied into a taller bitmap
 * with a discount badge on top. A sized remote marker image URL is also offered, built from the
 * car's marker description.
 */
package com.pelriria.android.app.ui.carsharing.map.icon

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.garrelor.android.features.carsharing.core.extension.dpToPxInt
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.ui.MediaHelper
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.marker.clustering.render.IconGenerator

class CarIconGenerator(private val car: Car) : IconGenerator {

    // Draws a three-segment battery gauge near the bottom of the marker.
    private fun drawBatteryLevel(context: Context, canvas: Canvas, level: Int?) {
        // Cars with no battery value get no gauge at all; the marker still draws.
        if (level == null) return

        val levelLeft = ContextCompat.getDrawable(
            context,
            R.drawable.ic_battery_left_rect_full
        )!!.drawableToBitmap()

        val levelMiddleEmpty = ContextCompat.getDrawable(
            context,
            R.drawable.ic_battery_midle_rect_empty
        )!!.drawableToBitmap()

        val levelMiddleFull = ContextCompat.getDrawable(
            context,
            R.drawable.ic_battery_middle_rect_full
        )!!.drawableToBitmap()

        val levelRightEmpty = ContextCompat.getDrawable(
            context,
            R.drawable.ic_battery_right_rect_empty
        )!!.drawableToBitmap()

        val levelRightFull = ContextCompat.getDrawable(
            context,
            R.drawable.ic_battery_right_rect_full
        )!!.drawableToBitmap()

        // The quarter of a segment width is the gap kept between adjacent segments.
        val levelPadding = levelRightEmpty.width / 4
        // Centres the middle segment horizontally; the left and right segments are placed relative
        // to it.
        val left = canvas.width / 2f - levelMiddleEmpty.width / 2
        // Places the gauge eight segment heights above the bottom edge. For example, a 120 px tall
        // canvas and 6 px segments give a top of 72.
        val top = canvas.height - levelMiddleEmpty.height * 8f

        // The left segment always draws, whatever the level, one width plus a quarter-width gap
        // left of the middle.
        canvas.drawBitmap(levelLeft, left - levelLeft.width - levelLeft.width / 4, top, null)

        // Below 33 only the left segment reads full, from 33 to 59 the middle fills too, and from
        // 60 all three fill. A level outside 0..1000 leaves just the left segment.
        when (level) {
            in 0 until 33 -> {
                canvas.drawBitmap(levelMiddleEmpty, left, top, null)
                canvas.drawBitmap(levelRightEmpty, left + levelRightEmpty.width + levelPadding, top, null)
            }
            in 33 until 60 -> {
                canvas.drawBitmap(levelMiddleFull, left, top, null)
                canvas.drawBitmap(levelRightEmpty, left + levelRightEmpty.width + levelPadding, top, null)
            }
            in 60..1000 -> {
                canvas.drawBitmap(levelMiddleFull, left, top, null)
                canvas.drawBitmap(levelRightFull, left + levelRightEmpty.width + levelPadding, top, null)
            }
        }
    }

    private fun addSpecialOfferBadge(context: Context, markerBitmap: Bitmap?): Bitmap? {
        markerBitmap ?: return null

        val specialOfferBottom = ContextCompat.getDrawable(
            context,
            R.drawable.ic_map_special_offer_discount
        )?.drawableToBitmap() ?: return null

        // The new bitmap is taller by half the badge height, and the marker is drawn shifted down
        // by that amount. The badge's top half therefore sticks out above the marker. A 40 px
        // badge on a 100 px marker gives an offset of 20 and a 120 px bitmap.
        val offset = specialOfferBottom.height / 2
        return Bitmap.createBitmap(
            markerBitmap.width,
            markerBitmap.height + offset,
            Bitmap.Config.ARGB_8888
        )?.apply {
            Canvas(this).also {
                it.drawBitmap(markerBitmap, 0f, offset.toFloat(), null)
                // The badge is right-aligned at the top.
                it.drawBitmap(specialOfferBottom, (width - specialOfferBottom.width).toFloat(), 0f, null)
            }
        }
    }

    private fun Drawable.drawableToBitmap(): Bitmap {
        // Bitmap drawables hand back their backing bitmap without re-rendering.
        if (this is BitmapDrawable) {
            return bitmap
        }

        // Other drawables are rendered at their intrinsic size. Bitmap.createBitmap throws if that
        // size is zero or negative.
        val bitmap = Bitmap.createBitmap(
            intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)

        return bitmap
    }

    private fun loadMarkerBitmap(context: Context, @DrawableRes res: Int): Bitmap? {
        return ContextCompat.getDrawable(context, res)?.let { drawable ->
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            ).also {
                Canvas(it).also { canvas ->
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)

                    // The gauge is painted onto the same canvas after the base drawable, so it
                    // sits on top.
                    drawBatteryLevel(context, canvas, car.battery)
                }
            }
        }
    }

    override fun createDescriptor(context: Context, state: MapItem.State): BitmapDescriptor? {
        val markerBitmap = when (state) {
            MapItem.State.SELECTED -> {
                loadBitmap(context, R.drawable.marker_selected)
            }
            else -> {
                // A null or empty offer string means no badge.
                if (car.getSpecialOffer().isNullOrEmpty()) {
                    loadMarkerBitmap(context, getMarkerDrawable(car.range))
                } else {
                    addSpecialOfferBadge(context, loadMarkerBitmap(context, getMarkerDrawable(car.range)))
                }
            }
        }
        // A null bitmap from any branch, including a missing badge drawable, throws here.
        return BitmapDescriptorFactory.fromBitmap(markerBitmap!!)
    }

    @DrawableRes
    private fun getMarkerDrawable(range: String?): Int {
        // An unknown or null range falls back to the generic car marker.
        return when (range) {
            "mini" -> R.drawable.marker_car_mini
            "commercial" -> R.drawable.marker_car_commercial
            "economy" -> R.drawable.marker_car_economy
            "special" -> R.drawable.marker_car_special_4x4
            "compact" -> R.drawable.marker_car_compact
            "micro" -> R.drawable.marker_car_ami
            "family" -> R.drawable.marker_car_family
            else -> R.drawable.marker_car
        }
    }

    fun getMarkerImageUrl(): String? {
        return car.mapMarker?.let { marker ->
            val width = marker.width?.times(
                32.dpToPxInt()
            )?.div(1200)
            MediaHelper.buildSizedMediaUrl(marker.slug, width, null)
        }
    }
}
