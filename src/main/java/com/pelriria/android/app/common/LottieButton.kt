/*
 * A ConstraintLayout that inflates an inner button, a text view and a Lottie animation, and
 * forwards enabled state, text and clicks to them. addLottieAnimation loads "lottie/<name>.json",
 * sets looping and end handling, and adds a one-off layout listener that pads the text left when
 * the text width plus twice the animation width exceeds the view width. Enabling the view resets
 * the animation to its first frame, while disabling it calls playLottieAnimation. The rent
 * callback and Rent stored by setRentClickedListener are read only at click time, so they take
 * effect only through the fallback listener set by setOnClickListener(null).
 */
package com.pelriria.android.app.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.pelriria.android.app.R
import com.pelriria.android.core.common.SimpleAnimatorListener
import com.pelriria.android.core.common.dpToPx
import com.pelriria.android.core.common.hide
import com.pelriria.android.core.common.pxToDp
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Rent

class LottieButton(context: Context, attributeSet: AttributeSet) :
        ConstraintLayout(context, attributeSet) {
    init {
        // Inflating into this view must come first, because every findViewById below looks up
        // these children.
        View.inflate(context, R.layout.lottie_button, this)
    }

    /**
     * Both stay null until setRentClickedListener is called, and the fallback click does nothing
     * while rent is null.
     */
    private var rentClickedListener: ((Rent) -> Unit)? = null
    private var rent: Rent? = null

    fun addLottieAnimation(
            lottieName: String,
            loop: Boolean = false,
            makeDisappear: Boolean = false,
            autoPlay: Boolean = false,
            onAnimationEnded: (() -> Unit)? = null
    ) {
        // Widths are still zero before layout, so the listener waits for a non-zero size and then
        // removes itself; each call to addLottieAnimation adds one more listener.
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val lottieWidth =
                                findViewById<LottieAnimationView>(R.id.lottieAnimation).width * 2

                        Log.v(
                                "LottieButton",
                                " global view: $width lottie: $lottieWidth text: ${findViewById<TextView>(R.id.btnTxt).measuredWidth}${findViewById<TextView>(R.id.btnTxt).text}"
                        )

                        // Shift the text if there is not enough space for it
                        val move = findViewById<TextView>(R.id.btnTxt).width + lottieWidth - width

                        // Example: text 200 px and animation 60 px (doubled to 120) in a 280 px
                        // view give move 40, so the text gets 40 px of left padding.
                        if (move > 0) {
                            Log.v("LottieButton", "move $move in dp ${move.pxToDp(context)}")
                            // This replaces all four paddings, so any right padding becomes 0
                            // until layoutButtonText restores 8 dp on each side.
                            findViewById<TextView>(R.id.btnTxt).setPadding(
                                move,
                                0,
                                0,
                                0
                            )
                        }
                    }
                }
            }
        )

        findViewById<LottieAnimationView>(R.id.lottieAnimation).apply {
            setAnimation("lottie/$lottieName.json")
            if (loop) {
                // Without loop, the animation keeps its current repeat count.
                repeatCount = ValueAnimator.INFINITE
            }

            g(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    // Fades the whole button out over 500 ms; setVisibility(VISIBLE) sets alpha
                    // back to 1.
                    if (makeDisappear) {
                        this@LottieButton.animate().alpha(0f).apply {
                            duration = 500
                        }.start()
                    }
                    onAnimationEnded?.let {
                        // The callback runs 300 ms later on a Handler bound to the calling
                        // thread's looper.
                        Handler().postDelayed({ it() }, 300)
                    }
                    C()
                }
            })

            show()

            if (autoPlay) {
                // Playback starts 500 ms after setup.
                Handler().postDelayed({
                    B()
                }, 500)
            }
        }
    }

    fun resetLottieAnimation() {
        findViewById<LottieAnimationView>(R.id.lottieAnimation).run {
            m()
            // Returns the animation to its first frame.
            setFrame(0)
        }
    }

    fun playLottieAnimation() {
        findViewById<LottieAnimationView>(R.id.lottieAnimation).B()
    }

    fun layoutButtonText() {
        findViewById<TextView>(R.id.btnTxt).apply {
            // Sets 8 dp padding on each side, undoing any left shift added by the layout listener.
            setPadding(8.dpToPx(context), 0, 8.dpToPx(context), 0)
        }
        findViewById<LottieAnimationView>(R.id.lottieAnimation).apply {
            clearAnimation()
            hide()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<Button>(R.id.button).isEnabled = enabled
        findViewById<LottieAnimationView>(R.id.lottieAnimation).isEnabled = enabled
        findViewById<TextView>(R.id.btnTxt).isEnabled = enabled

        // Enabling resets the animation to its first frame, and disabling plays it.
        if (enabled) {
            resetLottieAnimation()
        } else {
            playLottieAnimation()
        }
    }

    /**
     * The listener goes on the inner button; without one, a tap on the button runs the rent
     * callback given to setRentClickedListener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        findViewById<Button>(R.id.button).setOnClickListener(l ?: OnClickListener {
            rent?.let {
                rentClickedListener?.invoke(it)
            }
        })
    }

    fun setRentClickedListener(rentClicked: (Rent) -> Unit, rent: Rent) {
        rentClickedListener = rentClicked
        this.rent = rent
    }

    fun setText(@StringRes resId: Int) {
        findViewById<TextView>(R.id.btnTxt).setText(resId)
    }

    override fun setVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) {
            // Undoes the fade-out from addLottieAnimation, so a button that faded out is fully
            // opaque when it is made visible again.
            alpha = 1f
        }
        super.setVisibility(visibility)
    }

    /**
     * Same as the resource overload, but takes literal text.
     */
    fun setText(text: CharSequence) {
        findViewById<TextView>(R.id.btnTxt).text = text
    }
}
