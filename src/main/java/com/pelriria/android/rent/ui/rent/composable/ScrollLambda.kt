/*
 * Adapts a scroll callback so that each call first sets offsetState from the scrolled distance and
 * then forwards the same two arguments to onScroll.
 */
package com.pelriria.android.rent.ui.rent.composable

import android.content.Context
import androidx.compose.runtime.MutableState
import com.pelriria.android.core.common.pxToDp

class ScrollLambda(
    private val context: Context,
    private val offsetState: MutableState<Int>,
    private val onScroll: ((index: Int, scrollOffset: Float) -> Unit)?
) : Function2<Int, Float, Unit> {
    override fun invoke(p1: Int, p2: Float): Unit = onSearchScrolled(p1, p2)

    // The offset shrinks with the scrolled distance and stays at zero past 70dp.
    fun onSearchScrolled(index: Int, scrollOffset: Float) {
        // For example, if index.pxToDp(context) gives 30, the offset becomes 40; at 70 or more it
        // becomes 0.
        if (index.pxToDp(context) < 70) {
            offsetState.value = (70 - index.pxToDp(
                context
            ))
        } else {
            offsetState.value = (0)
        }
        // When onScroll is null, only the offset is updated.
        onScroll?.invoke(index, scrollOffset)
    }

}
