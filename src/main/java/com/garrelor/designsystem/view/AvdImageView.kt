/*
 * Shows an animated vector drawable chosen by resource id and drives its playback around view
 * visibility, window attachment and saved state. Start requests made while the view is hidden are
 * parked in startWhenShown and replayed by onVisibilityChanged. A running animation cut short by
 * detaching sets restartOnAttach so onAttachedToWindow resumes it. One shared callback forwards
 * start and end to the listener and, when looping, schedules the next run. SavedState carries the
 * resource id, flags and whether the drawable was running across recreation.
 */
package com.garrelor.designsystem.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.garrelor.android.designsystem.R

/**
 * ImageView that can display Android VectorDrawables
 * and can control their animation.
 */
@StabilityInferred(parameters = 0)
class AvdImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    interface AnimatorListener {
        fun onAnimationStart()
        fun onAnimationStop()
        fun onAnimationRepeat()
        fun onAnimationDetached()
    }

    /**
     * Empty implementation of every method of the interface
     */
    @StabilityInferred(parameters = 0)
    abstract class DefaultAnimatorListener : AnimatorListener {
        override fun onAnimationStart() {}
        override fun onAnimationStop() {}
        override fun onAnimationRepeat() {}
        override fun onAnimationDetached() {}
    }

    /**
     * -1 means no drawable resource, and loadDrawable then leaves the drawable field null.
     */
    @DrawableRes
    private var drawableResId = -1
    var listener: AnimatorListener? = null

    private var loop = false
    private var autoPlay = false

    private var drawable: AnimatedVectorDrawableCompat? = null
    private var startWhenShown = false
    private var restartOnAttach = false
    private var initialized = false

    init {
        super.setSaveEnabled(true)
        attrs?.let {
            readAttributes(it)
        }
        loadDrawable()
        initialized = true
    }

    /**
     * Halts playback without telling the listener and without touching restartOnAttach, unlike
     * endAnimation. Callbacks are cleared first so the stop produces no onAnimationEnd, which
     * would otherwise end or loop the animation.
     */
    private fun stopAnimation() {
        startWhenShown = false
        drawable?.clearAnimationCallbacks()
        drawable?.stop()
    }

    private fun readAttributes(attrs: AttributeSet) {
        val a: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.AvdImageView, 0, 0)
        try {
            autoPlay = a.getBoolean(R.styleable.AvdImageView_autoPlay, false)
            // An auto-playing view also restarts on every later attach until endAnimation clears
            // this flag.
            restartOnAttach = autoPlay
            loop = a.getBoolean(R.styleable.AvdImageView_loop, false)
            drawableResId = a.getResourceId(R.styleable.AvdImageView_avdDrawable, -1)
        } finally {
            a.recycle()
        }
    }

    private fun loadDrawable() {
        // create returns null when the resource cannot be loaded, leaving the view without an
        // animated drawable.
        drawable = if (drawableResId != -1) AnimatedVectorDrawableCompat.create(context, drawableResId) else null
        // When there is no drawable, the image currently set on the view is left in place.
        if (drawable != null) {
            setImageDrawable(drawable)
        }
    }

    fun playAnimation() {
        // isShown needs this view and every ancestor to be visible and attached; otherwise the
        // start is deferred until onVisibilityChanged sees the view shown.
        if (isShown) {
            drawable?.start()
            drawable?.registerAnimationCallback(animationCallback)
        } else {
            startWhenShown = true
        }
    }

    fun endAnimation() {
        startWhenShown = false
        restartOnAttach = false
        drawable?.clearAnimationCallbacks()
        drawable?.stop()
        listener?.onAnimationStop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // autoPlay only drives the first attach; later attaches rely on restartOnAttach, which
        // onDetachedFromWindow sets when it interrupts a running animation.
        if (autoPlay || restartOnAttach) {
            playAnimation()
            autoPlay = false
        }
    }

    override fun onDetachedFromWindow() {
        if (drawable?.isRunning == true) {
            stopAnimation()
            listener?.onAnimationDetached()
            restartOnAttach = true
        }
        super.onDetachedFromWindow()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        autoPlay = state.autoPlay
        loop = state.loop
        drawableResId = state.drawableResId
        loadDrawable()
        // The drawable was just recreated by loadDrawable, so playback restarts from the beginning
        // rather than resuming where it stopped.
        if (state.wasRunning) {
            stopAnimation()
            playAnimation()
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)
        ss.autoPlay = autoPlay
        ss.loop = loop
        ss.drawableResId = drawableResId
        ss.wasRunning = drawable?.isRunning == true
        return ss
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // the call from the super constructor lands here
        // but we are not ready yet
        if (!initialized) {
            return
        }
        if (isShown) {
            if (startWhenShown) {
                stopAnimation()
                playAnimation()
                startWhenShown = false
            }
        } else {
            // Hiding a running animation stops it and marks it to start again once the view is
            // shown.
            if (drawable?.isRunning == true) {
                stopAnimation()
                startWhenShown = true
            }
        }
    }

    fun setAvdResource(@DrawableRes resId: Int) {
        // The old drawable's callbacks are cleared before it is stopped and swapped, so stopping
        // it reports nothing and the new one does not start on its own.
        drawable?.clearAnimationCallbacks()
        drawable?.stop()
        drawableResId = resId
        loadDrawable()
    }

    fun disableLoop() {
        loop = false
    }

    private val animationCallback: Animatable2Compat.AnimationCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationStart(drawable: Drawable?) {
            super.onAnimationStart(drawable)
            listener?.onAnimationStart()
        }

        override fun onAnimationEnd(drawable: Drawable?) {
            super.onAnimationEnd(drawable)
            // Looping posts the restart, so playAnimation runs after this end callback has
            // returned; each pass reports onAnimationRepeat, and only a non-looping end reaches
            // onAnimationStop.
            if (loop) {
                listener?.onAnimationRepeat()
                post { playAnimation() }
            } else {
                endAnimation()
            }
        }
    }

    class SavedState : BaseSavedState {
        var drawableResId = -1

        var loop = false
        var autoPlay = false

        var wasRunning = false

        constructor(superState: Parcelable?) : super(superState)
        /**
         * Fields are read in the same order writeToParcel writes them, with booleans stored as 0
         * or 1; changing one order without the other corrupts the restored state.
         */
        constructor(inP: Parcel) : super(inP) {
            drawableResId = inP.readInt()
            loop = inP.readInt() == 1
            autoPlay = inP.readInt() == 1
            wasRunning = inP.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(drawableResId)
            out.writeInt(if (loop) 1 else 0)
            out.writeInt(if (autoPlay) 1 else 0)
            out.writeInt(if (wasRunning) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
