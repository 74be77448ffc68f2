/*
 * Snaps a horizontal RecyclerView so an item's leading edge lines up with the start padding,
 * instead of centering it as LinearSnapHelper does. A fling is simulated with a Scroller limited
 * to half the visible width either way. The child whose start lies nearest the padding becomes the
 * target, and the settling scroll uses deceleration timing capped at one second.
 * attachToRecyclerView must run first so the Scroller and Context exist; the orientation helper is
 * built only once findSnapView or calculateDistanceToFinalSnap runs.
 */
package com.pelriria.android.app.ui.gasstation.search.list

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class ItemSnapHelper : LinearSnapHelper() {

    companion object {
        /**
         * Scroll speed of 100 ms per inch; at 480 dpi that is about 0.21 ms per pixel, see
         * calculateSpeedPerPixel.
         */
        private const val millisPerInch = 100f
        // We limit max scroll time to a second.
        private const val maxScrollDurationMs = 1000
    }

    /**
     * Set on the first fling and never recomputed, so a later width change keeps the old bound.
     */
    private var halfLayoutSize = 0
    /**
     * Built once for the first layout manager seen, then reused for every later call.
     */
    private var orientationHelper: OrientationHelper? = null
    private var scroller: Scroller? = null
    private var context: Context? = null

    private fun distanceToStart(view: View, helper: OrientationHelper): Int {
        return helper.getDecoratedStart(view) - helper.startAfterPadding
    }

    private fun findCenterView(manager: RecyclerView.LayoutManager?,
                               helper: OrientationHelper
    ): View? {
        if (manager == null)
            return null

        val childCount = manager.childCount
        if (childCount == 0)
            return null

        var closestChild: View? = null
        var absClosest = Integer.MAX_VALUE
        // Distances are measured from each child's decorated start to the start padding; with
        // padding 16, children at -40, 300 and 620 give 56, 284 and 604, so the first wins.
        val center = helper.startAfterPadding

        for (i in 0 until childCount) {
            val child = manager.getChildAt(i)
            val absDistance = Math.abs(helper.getDecoratedStart(child) - center)

            // Strict comparison keeps the earlier child on a tie.
            if (absDistance < absClosest) {
                absClosest = absDistance
                closestChild = child
            }
        }
        return closestChild
    }

    private fun getOrientationHelper(manager: RecyclerView.LayoutManager?): OrientationHelper {
        if (orientationHelper == null) {
            // Only a horizontal helper is ever built, so measuring is always along x.
            orientationHelper = OrientationHelper.createHorizontalHelper(manager)
        }

        return orientationHelper!!
    }

    override fun attachToRecyclerView(view: RecyclerView?) {
        if (view != null) {
            context = view.context
            scroller = Scroller(context, DecelerateInterpolator())
        }
        else {
            scroller = null
            context = null
        }

        super.attachToRecyclerView(view)
    }

    override fun calculateScrollDistance(velocityX: Int, velocityY: Int): IntArray {
        val outDist = IntArray(2)

        // Returns 0,0 until the helper exists, so the first fling before any snap lookup moves
        // nothing extra.
        orientationHelper?.let { helper ->
            if (halfLayoutSize == 0) {
                halfLayoutSize = (helper.endAfterPadding - helper.startAfterPadding) / 2
            }
            // Flinging from the origin with x bounded to ±half the width caps travel; for a 1080
            // px content width the result lies in -540..540, and y is forced to 0.
            scroller?.fling(
                    0, // startX
                    0, // startY
                    velocityX,
                    velocityY,
                    -halfLayoutSize, // minX
                    halfLayoutSize, // maxX
                    0, // minY
                    0 // maxY
            )
            outDist[0] = scroller?.finalX ?: 0
            outDist[1] = scroller?.finalY ?: 0
        }

        return outDist
    }

    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? {
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return super.createScroller(layoutManager)
        }

        // Not attached means no context, so no smooth scroller is returned.
        val ctx: Context = context ?: return null

        return object : LinearSmoothScroller(ctx) {
            override fun onTargetFound(
                    targetView: View,
                    state: RecyclerView.State,
                    action: RecyclerView.SmoothScroller.Action) {
                val snapDistances = this@ItemSnapHelper.calculateDistanceToFinalSnap(layoutManager, targetView)
                // Only x is filled by calculateDistanceToFinalSnap, so dy is always 0.
                val dx = snapDistances[0]
                val dy = snapDistances[1]
                // Clamps the duration to 1..1000 ms; a long snap whose deceleration time would
                // exceed a second still ends in 1000 ms.
                val time = Math.max(
                        1,
                        Math.min(maxScrollDurationMs, calculateTimeForDeceleration(Math.abs(dx)))
                )

                action.update(dx, dy, time, mDecelerateInterpolator)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return millisPerInch / displayMetrics.densityDpi
            }
        }
    }


    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        // Negative when the target sits left of the padding; a decorated start of 96 with padding
        // 16 gives 80 to scroll.
        out[0] = distanceToStart(targetView, getOrientationHelper(layoutManager))
        return out
    }

    override fun findSnapView(manager: RecyclerView.LayoutManager?): View? {
        return findCenterView(manager, getOrientationHelper(manager))
    }
}
