/*
 * Gives ViewPager2 pages a depth effect. A page at positions -1 to 0 is shown at full size and
 * opacity. A page in (0, 1] fades, holds its place, sits lower in Z and shrinks. Pages beyond one
 * page width on either side are made invisible.
 */
package com.pelriria.android.app.ui

import android.view.View
import androidx.annotation.RequiresApi
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager2.widget.ViewPager2

@RequiresApi(21)
@StabilityInferred(parameters = 0)
class DepthPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        when {
            position < -1 -> view.alpha = 0f
            position <= 0 -> {
                view.alpha = 1f
                view.translationX = 0f
                view.translationZ = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }

            position <= 1 -> {
                // Fade out, counteract the default slide and shrink down to 75%
                view.alpha = 1 - position
                view.translationX = pageWidth * -position
                // Negative Z keeps this page beneath the one in the position <= 0 branch, whose Z
                // is reset to 0.
                view.translationZ = -1f
                // Scale falls linearly from 1 at position 0 to 0.75 at position 1. For example,
                // position 0.5 gives 0.75 + 0.5 × 0.25 = 0.875.
                val scaleFactor = (0.75f + (1 - Math.abs(position)) * 0.25f)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }

            else -> {
                view.alpha = 0f
            }
        }
    }
}
