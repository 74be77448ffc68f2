// Stand-in for co.revely.gradient.RevelyGradient (co.revely:gradient, not served): builds a linear
// gradient from an angle and colours and sets it as a view's background, as a GradientDrawable
// (whose direction is the nearest multiple of 45 degrees to the angle).
package co.revely.gradient

import android.graphics.drawable.GradientDrawable
import android.view.View
import kotlin.math.roundToInt

class RevelyGradient private constructor() {

    private var angle = 0f
    private var colors = intArrayOf()

    /** Degrees, counter-clockwise from left-to-right. */
    fun angle(angle: Float): RevelyGradient = apply { this.angle = angle }

    fun colors(colors: IntArray): RevelyGradient = apply { this.colors = colors }

    fun onBackgroundOf(view: View): GradientDrawable {
        val drawable = GradientDrawable(orientation(), colors)
        view.background = drawable
        return drawable
    }

    private fun orientation(): GradientDrawable.Orientation {
        val step = ((angle / 45f).roundToInt() % 8 + 8) % 8
        return when (step) {
            0 -> GradientDrawable.Orientation.LEFT_RIGHT
            1 -> GradientDrawable.Orientation.BL_TR
            2 -> GradientDrawable.Orientation.BOTTOM_TOP
            3 -> GradientDrawable.Orientation.BR_TL
            4 -> GradientDrawable.Orientation.RIGHT_LEFT
            5 -> GradientDrawable.Orientation.TR_BL
            6 -> GradientDrawable.Orientation.TOP_BOTTOM
            else -> GradientDrawable.Orientation.TL_BR
        }
    }

    companion object {
        fun linear(): RevelyGradient = RevelyGradient()
    }
}
