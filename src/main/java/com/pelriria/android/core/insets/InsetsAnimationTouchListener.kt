/*
 * Drives the keyboard from vertical drags. Once a drag passes touch slop in a direction allowed by
 * the flags and the current IME visibility, it starts a control request. While the animation runs,
 * later steps go to insetBy. On up it passes the vertical velocity to animateToFinish, and on
 * cancel it cancels. Move positions are corrected for shifts of the window's visible frame. Events
 * are never consumed.
 */
package com.pelriria.android.core.insets

import android.graphics.Rect
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A touch listener which allows scrolling of views to show/hide the keyboard.
 */
class InsetsAnimationTouchListener constructor(
    private val scrollImeOffScreenWhenVisible: Boolean = true,
    private val scrollImeOnScreenWhenNotVisible: Boolean = true
) : View.OnTouchListener {
    /**
     * Obtained on the first event after a reset and recycled by reset, so each gesture gets a
     * fresh tracker.
     */
    private var velocityTracker: VelocityTracker? = null
    private val visibleFrame = Rect()

    private var scrolling = false
    private var lastY = 0f
    private var lastX = 0f
    /**
     * Visible-frame top at the last handled point. Move events are offset by how much it changes,
     * so window motion isn't read as finger motion.
     */
    private var startTop = 0

    private val imeController = SimpleImeAnimationController()

    private fun reset() {
        scrolling = false
        lastY = 0f
        lastX = 0f
        startTop = 0
        visibleFrame.setEmpty()
        velocityTracker?.recycle()
        velocityTracker = null
    }

    /**
     * Negative dy needs a hidden IME and scrollImeOnScreenWhenNotVisible, while positive dy needs
     * a visible IME and scrollImeOffScreenWhenVisible. A dy of zero never qualifies.
     */
    private fun shouldHandleScroll(dy: Float, imeVisible: Boolean): Boolean {
        return if (dy < 0) {
            // We're trying to scroll the ime on-screen
            scrollImeOnScreenWhenNotVisible && !imeVisible
        } else if (dy > 0) {
            // We're trying to scroll the ime off-screen
            scrollImeOffScreenWhenVisible && imeVisible
        } else {
            false
        }
    }

    override fun onTouch(
        v: View,
        event: MotionEvent
    ): Boolean {
        velocityTracker = velocityTracker ?: VelocityTracker.obtain()

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                velocityTracker?.addMovement(event)

                lastY = event.y
                lastX = event.x
                getWindowVisibleFrame(v, visibleFrame)
                startTop = visibleFrame.top
            }
            MotionEvent.ACTION_UP -> {
                velocityTracker?.addMovement(event)
                velocityTracker?.computeCurrentVelocity(1000)
                val velocityY = velocityTracker?.yVelocity
                imeController.animateToFinish(velocityY)
                reset()
            }
            MotionEvent.ACTION_CANCEL -> {
                imeController.cancel()
                reset()
            }
            MotionEvent.ACTION_MOVE -> {
                // Calculate how much the top of the ViewHost has moved, to account
                // for any touches while the IME is animating
                getWindowVisibleFrame(v, visibleFrame)
                // For example, a frame top of 500 at the last step and 380 now gives -120, which
                // moves the cloned event up by 120 pixels.
                val movementOffset = visibleFrame.top - startTop

                // Clone and apply the offset. Add the cloned MotionEvent to our VelocityTracker
                val offsetEvent = MotionEvent.obtain(event).apply {
                    offsetLocation(0f, movementOffset.toFloat())
                }
                velocityTracker?.addMovement(offsetEvent)

                val dx = offsetEvent.x - lastX
                val dy = offsetEvent.y - lastY

                if (!scrolling) {
                    // Latches true once vertical travel beats horizontal travel and reaches slop,
                    // for example dx 3 and dy 10 with a slop of 8. It stays true until reset.
                    scrolling = abs(dy) > abs(dx) &&
                            abs(dy) >= ViewConfiguration.get(v.context).scaledTouchSlop
                }

                if (scrolling) {
                    // While a request is pending but not yet animating, moves are dropped instead
                    // of starting another request.
                    if (imeController.isAnimationInProgress()) {
                        // If the IME is animating, modify it's animation
                        imeController.insetBy(dy.roundToInt())
                    } else if (!imeController.isRequestPending()) {
                        // Check if we should start scrolling onscreen or offscreen
                        if (shouldHandleScroll(
                                dy,
                                ViewCompat.getRootWindowInsets(v)?.isVisible(WindowInsetsCompat.Type.ime()) == true
                            )
                        ) {
                            imeController.startControlRequest(v)
                        }
                    }

                    // These are only updated while scrolling, so until slop is crossed dx and dy
                    // are measured from the down point.
                    lastY = event.y
                    lastX = event.x
                    startTop = visibleFrame.top
                }
            }
        }

        return false
    }
}
