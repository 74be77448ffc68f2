/*
 * An abstract info-window view that grows out of its bottom centre with a circular reveal when it
 * is first laid out, and shrinks back the same way on request. Every constructor schedules the
 * reveal. The constructor that takes a marker also registers this window with that marker, and
 * detaching from the window unregisters it. Both animations run for REVEAL_DURATION and set the
 * revealed flag when they finish or are cancelled. Subclasses get the marker, the flag and a
 * helper that loads an SVG icon from a URL into an image view.
 */
package com.pelriria.android.map.custom.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import coil.Coil
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.google.android.material.circularreveal.CircularRevealCompat
import com.google.android.material.circularreveal.CircularRevealFrameLayout
import com.google.android.material.circularreveal.CircularRevealWidget
import com.pelriria.android.map.core.extension.dpToPx
import kotlin.math.hypot

@StabilityInferred(parameters = 0)
abstract class CustomInfoWindow : CircularRevealFrameLayout, CustomInfoWindowContract.View {

    /**
     * Set only by the marker constructor; it is null for windows built from a context or
     * attributes alone.
     */
    protected var marker: CustomMarkerContract.View? = null
    /**
     * True once a reveal ends or is cancelled, false once a hide ends or is cancelled. While an
     * animation runs, it keeps its previous value.
     */
    protected var revealed = false

    constructor(context: Context) : super(context) {
        revealOnLayout()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        revealOnLayout()
    }

    constructor(context: Context, marker: CustomMarkerContract.View) : super(context) {
        revealOnLayout()
        this.marker = marker
        // Lets the marker reach this window; onDetachedFromWindow clears the link again.
        marker.setInfoWindow(this)
    }

    // Plays the reveal animation now if the view is already laid out, otherwise after its next layout
    private fun revealOnLayout() {
        // With no layout pending and a layout already done, width and height are final, so the
        // reveal can start at once.
        if (!isLayoutRequested && ViewCompat.isLaidOut(this)) {
            // Skipped when the view has no height or lies wholly above its parent's top edge,
            // where y is its top including translation.
            if (y + height > 0 && height > 0) {
                clearAnimation()
                // Example: 200 by 100 px gives hypot(100, 50) ≈ 111.8, doubled to ≈ 223.6. That is
                // more than the 141.4 px from the bottom-centre origin to a top corner, so the
                // circle covers the whole view.
                val radius = hypot(width / 2.0, height / 2.0)
                    .toFloat()

                animateReveal(width / 2f, height.toFloat(), radius * 2, this)
            }
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removed first so the reveal runs on this layout only, not on every later
                    // resize.
                    view.removeOnLayoutChangeListener(this)
                    if (y + height > 0 && height > 0) {
                        clearAnimation()
                        val radius = hypot(width / 2.0, height / 2.0)
                            .toFloat()

                        animateReveal(width / 2f, height.toFloat(), radius * 2, this@CustomInfoWindow)
                    }
                }
            })
        }
    }

    private fun animateReveal(
        centerX: Float,
        centerY: Float,
        radius: Float,
        widget: CircularRevealWidget
    ) {
        // Grows from radius 0 to the given radius, and start() runs it at once.
        CircularRevealCompat.createCircularReveal(widget, centerX, centerY, 0f, radius).apply {
            duration = REVEAL_DURATION
            addListener(object : AnimatorListenerAdapter() {
                // Cancelling also counts as revealed, so the flag is true however the reveal
                // stops.
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)

                    revealed = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)

                    revealed = true
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                }
            })
        }.start()
    }

    /**
     * Runs the reveal in reverse, from the same bottom-centre origin and radius down to 0. The
     * caller's listener gets only cancel and end, after revealed is set to false. Animator calls
     * onAnimationCancel and then onAnimationEnd on a cancelled run, so the listener can receive
     * both.
     */
    private fun animateHide(listener: AnimatorListenerAdapter?) {
        CircularRevealCompat.createCircularReveal(
            this,
            width / 2f,
            height.toFloat(),
            hypot(width / 2.0, height / 2.0).toFloat() * 2,
            0f
        ).apply {
            duration = REVEAL_DURATION
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    revealed = false

                    listener?.onAnimationCancel(animation)
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    revealed = false

                    listener?.onAnimationEnd(animation)
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                }
            })
        }.start()
    }

    override fun setMarker(marker: CustomMarker) {
        // Only the marker's real translation is copied onto this view; the marker field keeps its
        // value.
        setRealTranslation(marker.realTranslationX, marker.realTranslationY)
    }

    override fun setAnimationListener(listener: AnimatorListenerAdapter?) {
        // Starts the hide animation; the listener hears when it ends or is cancelled.
        animateHide(listener)
    }

    override fun onDetachedFromWindow() {
        // Unlinks before the parent detach so the marker no longer points at a detached window.
        marker?.setInfoWindow(null)
        super.onDetachedFromWindow()
    }

    protected fun addRemoteIcon(view: AppCompatImageView, url: String) {
        // An asynchronous Coil request that always decodes the URL as SVG and sizes it to 150 by
        // 50 dp, e.g. 300 by 100 px at density 2.
        Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context)
                .data(url)
                .decoderFactory { result, options, _ -> SvgDecoder(result.source, options) }
                .target(view)
                .size(150.dpToPx().toInt(), 50.dpToPx().toInt())
                .build()
        )
    }

    companion object {
        /**
         * In milliseconds, shared by the reveal and the hide.
         */
        const val REVEAL_DURATION = 300L
    }
}
