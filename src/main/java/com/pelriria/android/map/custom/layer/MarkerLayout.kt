/*
 * A FrameLayout that calls onDispatchTouchEvent before passing each touch event on, so its owner
 * learns of any touch on the layout or its children.
 */
package com.pelriria.android.map.custom.layer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class MarkerLayout : FrameLayout {
    /**
     * The callback gets no event and cannot consume it; the normal dispatch result is returned
     * either way.
     */
    var onDispatchTouchEvent: (() -> Unit)? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        onDispatchTouchEvent?.invoke()

        return super.dispatchTouchEvent(ev)
    }

    constructor(context: Context) : super(context)

    constructor(
        context: Context, attrs: AttributeSet
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle)
}
