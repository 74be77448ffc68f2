/*
 * Animates map markers and circles between two positions, and turns remote images into bitmaps for
 * marker icons. Each animate extension runs a ValueAnimator from 0 to 1. On every frame a private
 * helper moves latitude linearly and longitude the short way around the antimeridian. Image
 * loading goes through Coil in three ways: addMarker places the marker at once and swaps its icon
 * when the SVG arrives, loadBitmapAsync reports through a callback, and fetchMarkerIconSync blocks
 * until the load is done.
 */
package com.pelriria.android.map.util

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.Coil
import coil.decode.SvgDecoder
import coil.executeBlocking
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.pelriria.android.map.core.extension.dpToPx
import kotlin.math.abs
import kotlin.math.sign

const val FRACTION_TWO_PERCENT = 0.02f
const val FRACTION_ONE_PERCENT = 0.01f
const val FRACTION_ZERO = 0.0f
const val FRACTION_FIVE_PERCENT = 0.05f
const val FRACTION_TENTH = 0.1f
const val FRACTION_HALF = 0.5f
const val FRACTION_FULL = 1.0f
const val FACTOR_TEN = 10.0f

//
// ==================================================================================================================
// === ANIMATE FUNCTION
// ==================================================================================================================
//
/** Give to a Marker's a nice little animation */
fun Marker.animateMarker(from: LatLng, to: LatLng) {
    // No duration or interpolator is set, so the platform defaults apply, and the helper reads
    // animatedFraction rather than the raw animated value.
    val valueAnimator = ValueAnimator().apply {
        setFloatValues(FRACTION_ZERO, FRACTION_FULL)
        addUpdateListener { valueAnimator ->
            updateMarkerPosition(to, from, this@animateMarker, valueAnimator)
        }
    }
    valueAnimator.start()
}

/**
 * Takes the end position before the start, and animateMarker passes to, then from, to match that
 * order.
 */
private fun updateMarkerPosition(
    endPosition: LatLng,
    startPosition: LatLng,
    marker: Marker,
    valueAnimator: ValueAnimator
) {
    // Linear interpolation: moving from latitude 10 to 20, a fraction of 0.5 gives 15.
    val latitude = startPosition.latitude + (valueAnimator.animatedFraction *
            (endPosition.latitude - startPosition.latitude))
    val longitudeDelta = endPosition.longitude - startPosition.longitude
    // Take the shorter way across the antimeridian
    val shortestDelta = if (abs(longitudeDelta) > 180.0) {
        // From longitude 170 to -170 the raw delta is -340, and subtracting -1 × 360 gives +20, so
        // the marker moves 20 degrees east instead of 340 west.
        longitudeDelta - sign(longitudeDelta) * 360
    } else {
        longitudeDelta
    }
    // In that example this gives 180 at the midpoint and 190 at the end. The LatLng constructor
    // normalizes longitude into the range -180 to 180, so 190 becomes -170.
    val longitude = shortestDelta * valueAnimator.animatedFraction + startPosition.longitude
    marker.position = LatLng(latitude, longitude)
}

/** Give to a Circle's a nice little animation */
fun Circle.animateCircle(from: LatLng, to: LatLng) {
    val valueAnimator = ValueAnimator().apply {
        setFloatValues(FRACTION_ZERO, FRACTION_FULL)
        addUpdateListener { valueAnimator ->
            updateCircleCenter(to, from, this@animateCircle, valueAnimator)
        }
    }
    valueAnimator.start()
}

/**
 * Uses the same interpolation and reversed parameter order as updateMarkerPosition, but moves the
 * circle's center.
 */
private fun updateCircleCenter(
    endPosition: LatLng,
    startPosition: LatLng,
    circle: Circle,
    valueAnimator: ValueAnimator
) {
    val latitude = startPosition.latitude + (valueAnimator.animatedFraction *
            (endPosition.latitude - startPosition.latitude))
    val longitudeDelta = endPosition.longitude - startPosition.longitude
    // Take the shorter way across the antimeridian
    val shortestDelta = if (abs(longitudeDelta) > 180.0) {
        longitudeDelta - sign(longitudeDelta) * 360
    } else {
        longitudeDelta
    }
    val longitude = shortestDelta * valueAnimator.animatedFraction + startPosition.longitude
    circle.center = LatLng(latitude, longitude)
}

//
// ==================================================================================================================
// === ADD MARKER FUNCTION
// ==================================================================================================================
//
/** Add Marker from Remote into your GoogleMap */
fun GoogleMap.addMarker(context: Context, options: RemoteMarkerOptions): Marker? {
    // The marker appears right away with whatever icon options.options holds. If it is null, the
    // later icon update is skipped.
    val marker = addMarker(options.options)

    // Every response is decoded with SvgDecoder whatever the URL, unlike fetchMarkerIconSync,
    // which checks for a .svg ending.
    val request = ImageRequest.Builder(context)
        .decoderFactory { imageSource, opts, _ ->
            SvgDecoder(imageSource.source, opts)
        }
        .data(options.url)
        .target(object : Target {
            override fun onStart(placeholder: Drawable?) = Unit

            // A failed load leaves the marker with its original icon.
            override fun onError(error: Drawable?) = Unit

            override fun onSuccess(result: Drawable) {
                marker?.setIcon(drawableToMarkerBitmap(result)?.let {
                    BitmapDescriptorFactory.fromBitmap(it)
                })
            }
        }).build()

    // enqueue returns at once, so the caller gets the marker before its remote icon is set.
    context.imageLoader.enqueue(request)

    return marker
}

/** Give transform svg drawable in bitmap */
fun drawableToMarkerBitmap(drawable: Drawable): Bitmap? {
    // The drawable is stretched to fill a square whose side is dpToPx of 50, so a non-square image
    // is distorted.
    val markerSize = 50.dpToPx().toInt()
    return Bitmap.createBitmap(markerSize, markerSize,
        Bitmap.Config.ARGB_8888).apply {
        val canvas = Canvas(this)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
    }
}

//
// ==================================================================================================================
// === LOAD ASYNC FUNCTION
// ==================================================================================================================
//
/** Load Bitmap async thanks to Coil Library */
fun loadBitmapAsync(
    context: Context, url: String, result: (Bitmap?) -> Unit
) {
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(object : Target {
            override fun onStart(placeholder: Drawable?) = Unit
            override fun onError(error: Drawable?) {
                result.invoke(null)
            }
            // The callback receives null when the load fails.
            override fun onSuccess(res: Drawable) {
                result.invoke(drawableToBitmap(res))
            }
        }).build()

    context.imageLoader.enqueue(request)
}

/** Convert Drawable into a Bitmap */
fun drawableToBitmap(drawable: Drawable): Bitmap? {
    // A BitmapDrawable's own bitmap is returned as it is, so the result is shared with the
    // drawable rather than drawn afresh.
    return if (drawable is BitmapDrawable && drawable.bitmap != null) {
        drawable.bitmap
    } else {
        val bitmap = when {
            // Drawables that report no intrinsic size, which Drawable signals with -1, are drawn
            // into a 1×1 bitmap.
            drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0 -> {
                Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            }
            else -> Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        bitmap?.let {
            val canvas = Canvas(it)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        bitmap
    }
}

//
// ==================================================================================================================
// === FETCH MARKER ICON
// ==================================================================================================================
//
/** Load the marker icon, blocking the calling thread */
@Throws(InterruptedException::class)
fun fetchMarkerIconSync(context: Context, url: String, width: Int? = null, height: Int? = null): Bitmap? = with(context) {
    // executeBlocking waits on the calling thread, so a call from the main thread stalls the UI.
    val loader = Coil.imageLoader(this)
    val request = ImageRequest.Builder(this).data(data = url).apply {
        // The check is case-sensitive and applies to the whole string, so "icon.SVG" uses the
        // default decoders.
        if (url.endsWith(".svg")) {
            decoderFactory { imageSource, opts, _ ->
                SvgDecoder(source = imageSource.source, options = opts)
            }
        }
        // A size is applied only when both width and height are given, and one alone is ignored.
        if (width != null && height != null) {
            size(width, height)
        }
    }
        .build()

    val resultDrawable = loader.executeBlocking(request).drawable
    // When the result carries no drawable, the function returns null.
    resultDrawable?.let { drawableToBitmap(it) }
}
