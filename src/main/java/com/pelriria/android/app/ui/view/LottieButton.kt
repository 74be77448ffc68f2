/*
 * A ConstraintLayout that inflates a button, a text label and a Lottie animation view, and passes
 * its enabled state, text and clicks on to those children. addLottieAnimation loads an asset from
 * the lottie folder. It also registers a one-shot layout listener that pads the label when it
 * would overlap the animation, and an end listener that can fade the layout and run a delayed
 * callback. resetLayout restores the default padding and hides the animation, so a button can be
 * reused for another animation. Taps go to the inner button; when no listener is given, a tap
 * calls the rent callback stored by setRentClickedListener.
 */
package com.pelriria.android.app.ui.view

import android.animation.Animator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.pelriria.android.app.R
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.common.SimpleAnimatorListener
import com.pelriria.android.core.common.dpToPx
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.pxToDp
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Rent

@StabilityInferred(parameters = 0)
class LottieButton : ConstraintLayout {

    /**
     * This is the only constructor, so the view needs an AttributeSet, as when inflated from XML.
     * Inflating into this attaches the layout's children, which the lazy lookups below then find.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflate(context, R.layout.lottie_button, this)
    }

    /**
     * The lookups run on first use, which is after the constructor's inflate has added the
     * children.
     */
    private val button: Button by lazy { findViewById(R.id.button) }
    private val btnTxt: TextView by lazy { findViewById(R.id.btnTxt) }
    private val lottieAnimation: LottieAnimationView by lazy { findViewById(R.id.lottieAnimation) }

    private var rent: Rent? = null
    private var onRentClicked: ((Rent) -> Unit)? = null

    fun addLottieAnimation(
        lottieName: String,
        shouldRepeat: Boolean = false,
        fadeOutOnEnd: Boolean = false,
        playWithDelay: Boolean = false,
        onFinished: (() -> Unit)? = null
    ) {
        // Once measured, pad the text when it would overlap the animation
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The callback runs on every layout pass. It waits until the view has a size,
                    // then removes itself so the padding is worked out only once.
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Twice the animation's width is taken as the room the animation needs.
                        val lottieSizeX = lottieAnimation.width * 2
                        Log.debug(
                            LottieButton.tag,
                            " global view: $width lottie: $lottieSizeX text: ${btnTxt.measuredWidth}${btnTxt.text}"
                        )
                        // Example: a 200 px label, an 80 px animation allowance and a 250 px
                        // layout give 30, so the label gets 30 px of left padding. At 300 px wide
                        // the result is -20 and the padding is left alone.
                        val displacement =
                            btnTxt.width + lottieSizeX - width
                        if (displacement > 0) {
                            Log.debug(LottieButton.tag, "move $displacement in dp ${displacement.pxToDp(context)}")
                            // This also sets the right padding to 0; resetLayout puts back 8 dp on
                            // both sides.
                            btnTxt.setPadding(displacement, 0, 0, 0)
                        }
                    }
                }
            }
        )
        lottieAnimation.setAnimation("lottie/$lottieName.json")
        if (shouldRepeat) {
            lottieAnimation.repeatCount = LottieDrawable.INFINITE
        }
        lottieAnimation.addAnimatorListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                if (fadeOutOnEnd) {
                    // This fades the whole layout, not only the animation; setVisibility(VISIBLE)
                    // sets the alpha back to 1.
                    animate().alpha(0f).setDuration(500).start()
                }
                onFinished?.let { onFinishedLambda ->
                    Handler().postDelayed({
                        onFinishedLambda()
                    }, 300)
                }
                // Removing every listener makes this end handling run once, and it also drops any
                // other listener on the animation view.
                lottieAnimation.removeAllAnimatorListeners()
            }
        })
        lottieAnimation.show()
        if (playWithDelay) {
            // Playback starts 500 ms after the view is shown.
            Handler().postDelayed({ lottieAnimation.playAnimation() }, 500)
        }
    }

    fun resetAnimation() {
        lottieAnimation.cancelAnimation()
        // Cancelling leaves the animation on its current frame; going back to frame 0 makes the
        // next play start from the beginning.
        lottieAnimation.frame = 0
    }

    fun stopAnimation() {
        lottieAnimation.cancelAnimation()
    }

    fun resetLayout() {
        btnTxt.setPadding(PADDING_DP.dpToPx(context), 0, PADDING_DP.dpToPx(context), 0)
        lottieAnimation.clearAnimation()
        lottieAnimation.gone()
    }

    /**
     * Enabling rewinds the animation to its first frame, while disabling only stops it where it
     * is.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
        lottieAnimation.isEnabled = enabled
        btnTxt.isEnabled = enabled

        if (enabled) {
            resetAnimation()
        } else {
            stopAnimation()
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // The listener goes on the inner button, not on this layout; without one, a tap is the rent's click.
        button.setOnClickListener(listener ?: OnClickListener { rent?.let { onRentClicked?.invoke(it) } })
    }

    /**
     * The rent and callback are stored only here and read when the button is tapped with no other listener.
     */
    fun setRentClickedListener(rentClicked: ((Rent) -> Unit), rent: Rent) {
        onRentClicked = rentClicked
        this.rent = rent
    }

    fun setText(@StringRes res: Int) {
        btnTxt.setText(res)
    }

    override fun setVisibility(visibility: Int) {
        // This undoes the fade-out from addLottieAnimation, so a layout shown again is not left
        // fully transparent.
        if (visibility == View.VISIBLE) {
            alpha = 1f
        }
        super.setVisibility(visibility)
    }

    companion object {
        private const val PADDING_DP = 8
        private const val tag = "LottieButton"
    }

    fun setText(text: CharSequence) {
        btnTxt.text = text
    }
}
