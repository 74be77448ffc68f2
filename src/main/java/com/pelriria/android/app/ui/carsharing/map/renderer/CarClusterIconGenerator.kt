/*
 * Draws cluster icons from a single inflated layout whose Chip is reused for every call.
 * generateIcon writes the background color, the service drawable and the text into the chip, then
 * renderToBitmap measures the view at its natural size, lays it out and draws it onto a
 * transparent bitmap. Each call overwrites the chip state left by the previous one, so calls must
 * not overlap.
 */
package com.pelriria.android.app.ui.carsharing.map.renderer

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.google.android.material.chip.Chip
import com.pelriria.android.app.R

/**
 * Generates the icon from the given info
 */
class CarClusterIconGenerator(context: Context) {

    private val anchorX = 0.5f
    private val anchorY = 1.0f

    /**
     * The view is inflated with no parent and never attached, which is why it is measured and laid
     * out by hand.
     */
    private var container: ViewGroup = LayoutInflater.from(context).inflate(R.layout.view_cluster_car, null) as ViewGroup
    private var chip: Chip = container.findViewById(R.id.chip)


    @Suppress("DEPRECATION")
    private fun renderToBitmap() : Bitmap {
        // UNSPECIFIED with size 0 lets the container take the size its content wants.
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        container.measure(measureSpec, measureSpec)
        val measuredWidth = container.measuredWidth
        val measuredHeight = container.measuredHeight
        container.layout(0, 0, measuredWidth, measuredHeight)
        // Bitmap.createBitmap throws if either measured dimension is zero.
        val r = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        r.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(r)
        container.draw(canvas)
        return r
    }

    /**
     * Returns a bitmap of the chip showing the text and the service icon on the given background color
     * @param color the chip background color
     * @return the icon representing this cluster
     */
    fun generateIcon(text: CharSequence, service: String?, color: String?) : Bitmap {
        // The color must be a string that Color.parseColor accepts, such as "#RRGGBB". A null or
        // unparseable value throws.
        chip.chipBackgroundColor = ColorStateList.valueOf(Color.parseColor(color))
        // The service drawable is shown in the chip's close-icon slot.
        chip.setCloseIconResource(getServiceIcon(service))
        chip.text = text
        return renderToBitmap()
    }

    @DrawableRes
    private fun getServiceIcon(service: String?): Int {
        // Unknown or null service codes fall back to the compact icon.
        return when (service) {
            "micro" -> R.drawable.ic_services_ami
            "mini" -> R.drawable.ic_services_mini
            "economy" -> R.drawable.ic_services_economy
            "family" -> R.drawable.ic_services_family
            "commercial" -> R.drawable.ic_services_commercial
            "special" -> R.drawable.ic_services_special_4x4
            else -> R.drawable.ic_services_compact
        }
    }
}
