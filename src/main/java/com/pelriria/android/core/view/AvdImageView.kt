/*
 * Shows an animated vector drawable and keeps its playback in step with visibility, window
 * attachment and saved state. startAnimation only plays while the view is shown and otherwise sets
 * resumeWhenVisible, which onVisibilityChanged consumes. Detaching stops a running animation and
 * sets resumeOnAttach for onAttachedToWindow, while cancelAnimation clears both flags so a
 * cancelled animation stays stopped. The internal callback restarts the animation when loop is set
 * and reports events to the optional listener.
 */
package com.pelriria.android.core.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.pelriria.android.core.R

class AvdImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Receives playback events; onAnimationPause fires when detaching stops a running animation,
     * and onAnimationCancel on every cancelAnimation call, including the end of a non-looping run.
     */
    interface AnimatorListener {
        fun onAnimationStart()
        fun onAnimationEnd()
        fun onAnimationCancel()
        fun onAnimationPause()
    }

    abstract class DefaultAnimatorListener : AnimatorListener {
        override fun onAnimationStart() {
            // do nothing
        }

        override fun onAnimationEnd() {
            // do nothing
        }

        override fun onAnimationCancel() {
            // do nothing
        }

        override fun onAnimationPause() {
            // do nothing
        }
    }

    private var loop = false
    private var autoPlay = false
    private var drawable: AnimatedVectorDrawableCompat? = null
    private var resumeOnAttach = false
    private var resumeWhenVisible = false
    var listener: AnimatorListener? = null
    /**
     * A non-looping run ends through cancelAnimation, so the listener hears onAnimationCancel
     * rather than onAnimationEnd; a looping run reports onAnimationEnd and then restarts.
     */
    private val animationCallback: Animatable2Compat.AnimationCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            super.onAnimationEnd(drawable)

            // if the loop is enabled, restart the animation from the beginning
            if (loop) {
                listener?.onAnimationEnd()
                post { startAnimation() }
            } else {
                cancelAnimation()
            }
        }

        override fun onAnimationStart(drawable: Drawable?) {
            super.onAnimationStart(drawable)
            listener?.onAnimationStart()
        }
    }
    @DrawableRes
    private var drawableRes = -1
    /**
     * Stays false until the init block finishes, so onVisibilityChanged ignores calls made during
     * construction.
     */
    private var initialized = false

    private fun resetDrawable() {
        resumeWhenVisible = false
        drawable?.clearAnimationCallbacks()
        drawable?.stop()
    }

    private fun readAttributes(attributeSet: AttributeSet?) {
        val a = context.theme.obtainStyledAttributes(attributeSet, R.styleable.AvdImageView, 0, 0)
        try {
            autoPlay = a.getBoolean(R.styleable.AvdImageView_autoPlay, false)
            // resumeOnAttach starts equal to autoPlay and stays set after the first attach, so an
            // autoplaying view restarts on each later attach until cancelAnimation clears it.
            resumeOnAttach = autoPlay
            loop = a.getBoolean(R.styleable.AvdImageView_loop, false)
            drawableRes = a.getResourceId(R.styleable.AvdImageView_avdDrawable, -1)
        } finally {
            a.recycle()
        }
    }

    private fun loadDrawable() {
        // With no resource (-1) the drawable becomes null and setImageDrawable is skipped, so
        // whatever image was shown before stays in place.
        drawable = if (drawableRes != -1) AnimatedVectorDrawableCompat.create(context, drawableRes) else null
        if (drawable != null) {
            setImageDrawable(drawable)
        }
    }

    fun disableLoop() {
        loop = false
    }

    /**
     * isShown needs the view and all its ancestors to be visible and attached; when it is false
     * the start is deferred to onVisibilityChanged rather than dropped.
     */
    fun startAnimation() {
        if (isShown) {
            drawable?.start()
            drawable?.registerAnimationCallback(animationCallback)
        } else {
            resumeWhenVisible = true
        }
    }

    fun cancelAnimation() {
        resumeWhenVisible = false
        resumeOnAttach = false
        drawable?.clearAnimationCallbacks()
        drawable?.stop()
        listener?.onAnimationCancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoPlay || resumeOnAttach) {
            startAnimation()
            autoPlay = false
        }
    }

    override fun onDetachedFromWindow() {
        if (drawable?.isRunning == true) {
            resetDrawable()
            listener?.onAnimationPause()
            // Only a running animation is marked to resume, so an idle drawable stays stopped
            // after reattaching.
            resumeOnAttach = true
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
        drawableRes = state.resourceId
        // The drawable is rebuilt from the saved resource id, and a run that was active at save
        // time restarts from the beginning, deferred if the view is not yet shown.
        val running = state.running
        loadDrawable()
        if (running) {
            resetDrawable()
            startAnimation()
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.autoPlay = autoPlay
        savedState.loop = loop
        savedState.resourceId = drawableRes
        savedState.running = drawable?.isRunning == true
        return savedState
    }

    /**
     * Hiding a running animation stops it and sets resumeWhenVisible; showing the view again
     * restarts it from the start rather than resuming midway.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        if (!initialized) {
            return
        }

        if (isShown) {
            if (resumeWhenVisible) {
                resetDrawable()
                startAnimation()
                resumeWhenVisible = false
            }
        } else if (drawable?.isRunning == true) {
            resetDrawable()
            resumeWhenVisible = true
        }
    }

    /**
     * Swaps the drawable but does not start it, so callers must call startAnimation; the old
     * drawable's callbacks are cleared so it cannot trigger a loop restart.
     */
    fun setAvdResource(@DrawableRes avdRes: Int) {
        drawable?.clearAnimationCallbacks()
        drawable?.stop()
        drawableRes = avdRes
        loadDrawable()
    }

    class SavedState : BaseSavedState {
        var resourceId = -1
        var loop = false
        var autoPlay = false
        var running = false

        constructor(superState: Parcelable?) : super(superState)
        /**
         * Reads fields in the same order writeToParcel writes them; changing one order without the
         * other mixes up the values.
         */
        constructor(inP: Parcel) : super(inP) {
            resourceId = inP.readInt()
            loop = inP.readInt() == 1
            autoPlay = inP.readInt() == 1
            running = inP.readInt() == 1
        }

        override fun writeToParcel(out: Parcel?, flags: Int) {
            super.writeToParcel(out, flags)
            out?.writeInt(resourceId)
            out?.writeInt(if (loop) 1 else 0)
            out?.writeInt(if (autoPlay) 1 else 0)
            out?.writeInt(if (running) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(
                        source
                    )
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Declared after every property so their initializers have already run; placed earlier, the
     * defaults below it would overwrite the values readAttributes sets.
     */
    init {
        setSaveEnabled(true)
        if (attrs != null) {
            readAttributes(attrs)
        }
        loadDrawable()
        initialized = true
    }
}
