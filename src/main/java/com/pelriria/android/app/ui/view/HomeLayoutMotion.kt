/*
 * Hosts a home screen whose scrolling and back or skip button come from one of four MotionLayout
 * scenes. The scene is chosen from two settings: the scroll mode and whether the back button is
 * enabled. Construction inflates the layout, reads styled attributes for the background, gradient,
 * title, scroll mode and back-button flag, then loads the first scene. Children added later are
 * routed into the inner content container. In AUTO mode the scene is recomputed from the content
 * height before the first draw and again on each later layout change of the content.
 */
package com.pelriria.android.app.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.widget.NestedScrollView
import com.pelriria.android.app.R
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.common.applyWindowInsets
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show

class HomeLayoutMotion @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * The styled scroll-mode integer is mapped by position, so 0 is ALWAYS, 1 is NEVER and 2 is
     * AUTO; reordering these constants changes what existing layouts mean.
     */
    enum class CanScrollOption {
        ALWAYS,
        NEVER,
        AUTO
    }

    private val scrollView: NestedScrollView
    /**
     * Nullable because the inflated layout may lack this id. When it is null, children stay in
     * this view and AUTO mode loads no scene.
     */
    private val content: androidx.constraintlayout.widget.ConstraintLayout?
    private val backButton: View
    private val skipButton: View
    private val motionLayout: MotionLayout

    /**
     * Set directly from attributes in init, and afterwards only through setCanScroll.
     */
    private var canScroll: CanScrollOption = CanScrollOption.ALWAYS

    private var backButtonEnable: Boolean = true

    /**
     * The single layout listener registered by updateSceneForHeight, kept so the next call can
     * remove it before adding a replacement.
     */
    private var heightLayoutListener: View.OnLayoutChangeListener? = null

    /**
     * Loads the scene that matches the new mode combined with backButtonEnable. Passing the
     * current mode returns early without reloading anything.
     */
    fun setCanScroll(canScrollOption: CanScrollOption) {
        if (canScrollOption == canScroll) {
            return
        }
        canScroll = canScrollOption
        when (canScrollOption) {
            CanScrollOption.AUTO -> {
                content?.let { updateSceneForHeight(it) }
            }

            CanScrollOption.ALWAYS -> if (backButtonEnable) {
                motionLayout.loadLayoutDescription(R.xml.scene_home)
            } else {
                motionLayout.loadLayoutDescription(R.xml.scene_home_no_back_button)
            }

            CanScrollOption.NEVER -> if (backButtonEnable) {
                motionLayout.loadLayoutDescription(R.xml.scene_home_no_scroll)
            } else {
                motionLayout.loadLayoutDescription(R.xml.scene_home_no_scroll_and_back_button)
            }
        }
    }

    /**
     * Swaps which of the back and skip buttons is visible, stores the flag, then reloads the scene
     * for the current mode. Unlike setCanScroll, it reloads even when the value is unchanged.
     * NEVER is handled by the else branches.
     */
    fun setBackButtonEnable(backButtonEnable: Boolean) {
        this.backButtonEnable = backButtonEnable
        if (backButtonEnable) {
            backButton.show()
            skipButton.gone()
            when (canScroll) {
                CanScrollOption.AUTO -> {
                    content?.let { updateSceneForHeight(it) }
                }
                CanScrollOption.ALWAYS -> motionLayout.loadLayoutDescription(R.xml.scene_home)
                else -> motionLayout.loadLayoutDescription(R.xml.scene_home_no_scroll)
            }
        } else {
            backButton.gone()
            skipButton.show()
            when (canScroll) {
                CanScrollOption.AUTO -> {
                    content?.let { updateSceneForHeight(it) }
                }
                    CanScrollOption.ALWAYS -> motionLayout.loadLayoutDescription(R.xml.scene_home_no_back_button)
                    else -> motionLayout.loadLayoutDescription(R.xml.scene_home_no_scroll_and_back_button)
            }


        }
    }

    init {
        // Inflating with this as the root returns this, so the lookups on view and on this search
        // the same tree.
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_home_motion,
            this
        )

        scrollView = view.findViewById(R.id.home_motion_scrollview)
        content = view.findViewById(R.id.home_motion_content)
        backButton = view.findViewById<View>(R.id.home_motion_back_button)
        skipButton = view.findViewById<View>(R.id.home_motion_skip_button)
        motionLayout = findViewById(R.id.main_view)

        motionLayout.applyWindowInsets(
            top = true,
            bottom = false
        )
        content?.applyWindowInsets(
            top = false,
            bottom = true
        )

        val background = view.findViewById<ImageView>(R.id.home_motion_background)
        val backgroundGradient = view.findViewById<ImageView>(R.id.home_motion_background_gradient)
        val title = view.findViewById<TextView>(R.id.home_motion_title)
        // Attributes are read by index, and the array must stay open until recycle at the end of
        // init.
        val array =
            context.theme
                .obtainStyledAttributes(attributeSet, R.styleable.HomeLayout, 0, 0)
        // Background image
        background.setImageDrawable(
            array.getDrawable(9)
        )
        run {
            background.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        // Gradient start and end colors, -1 when not set
        val gradientStart =
            array.getColor(5, -0x1)
        val gradientEnd =
            array.getColor(3, -0x1)
        // Gradient orientation and opacity
        val orientationInt =
            array.getInt(4, 3)
        val alpha = array.getFloat(2, 0.85f)
        // The gradient is applied only when both colors are given. Otherwise the gradient image
        // keeps the drawable set in its layout.
        if (array.hasValue(5) && array.hasValue(3)) {
            applyGradient(
                backgroundGradient,
                gradientStart,
                gradientEnd,
                alpha,
                GradientDrawable.Orientation.values()[orientationInt]
            )
        }
        // Scroll mode
        val canScrollInt = array.getInt(1, 0)
        // Assigned directly rather than through setCanScroll, so no scene loads here;
        // setBackButtonEnable below loads the first scene.
        canScroll = CanScrollOption.values()[canScrollInt]
        // Title text
        title.text = array.getText(12)
        // Whether the back button is shown
        setBackButtonEnable(array.getBoolean(15, true))

        // At construction both heights are still 0, so in AUTO mode the call above chose a
        // no-scroll scene (0 > 0 is false). This pre-draw pass recomputes the scene once real
        // sizes exist.
        if (canScroll == CanScrollOption.AUTO) {
            content?.let { content ->
                OneShotPreDrawListener.add(
                    content
                ) {
                    updateSceneOnLayout(this@HomeLayoutMotion, content)
                }
            }
        }

        array.recycle()
    }



    @CallSuper
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // While init inflates into this view, content is not yet assigned, so the inflated views
        // attach here. After that, every child, including children declared inside this view in
        // XML, goes into content.
        if (content == null) {
            super.addView(child, index, params)
        } else {
            content.addView(child, index, params)
        }
    }

    /**
     * Loads a scrolling scene only when the content is taller than 60% of this view. For a view
     * 1000px high, content of 700px gets a scrolling scene and content of 600px a no-scroll one.
     * The back-button flag then picks which variant of that scene loads.
     */
    private fun updateSceneForHeight(content: View) {
        Log.debug(TAG, "" + content.height + " & " + height)
        if (content.height > height * 0.6) {
            if (backButtonEnable) {
                motionLayout.loadLayoutDescription(R.xml.scene_home)
            } else {
                motionLayout.loadLayoutDescription(R.xml.scene_home_no_back_button)
            }
        } else {
            if (backButtonEnable) {
                motionLayout.loadLayoutDescription(R.xml.scene_home_no_scroll)
            } else {
                motionLayout.loadLayoutDescription(R.xml.scene_home_no_scroll_and_back_button)
            }
        }
        // The listener removes itself before re-evaluating, and the re-evaluation registers a
        // fresh one. Any earlier listener is removed first, so only one stays alive and rechecks
        // the height on every layout change.
        heightLayoutListener?.let { content.removeOnLayoutChangeListener(it) }
        content.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                updateSceneOnLayout(this@HomeLayoutMotion, v)
            }
        }.also { heightLayoutListener = it })
    }

    /**
     * The mask's drawable must be a GradientDrawable, or the cast throws. An opacity of 0.85
     * becomes alpha (0.85 * 255).toInt() = 216.
     */
    private fun applyGradient(
        mask: ImageView, @ColorInt startColor: Int, @ColorInt endColor: Int,
        @FloatRange(from = 0.0, to = 1.0) opacity: Float, orientation: GradientDrawable.Orientation
    ) {
        val gradient = mask.drawable as GradientDrawable
        gradient.orientation = orientation
        gradient.colors = intArrayOf(startColor, endColor)
        gradient.alpha = (opacity * 255).toInt()
    }

    /**
     * Makes the scroll view redraw, then measure and lay out again.
     */
    fun refreshScrollView() {
        scrollView.invalidate()
        scrollView.requestLayout()
    }

    /**
     * Replaces any earlier back handler, because a view keeps only one click listener.
     */
    fun setOnClickBackButton(onClickBackButton: () -> Unit) {
        backButton.setOnClickListener { onClickBackButton.invoke() }
    }

    fun setOnClickSkipButton(onClickSkipButton: () -> Unit) {
        skipButton.setOnClickListener { onClickSkipButton.invoke() }
    }

    companion object {
        private const val TAG = "HomeLayoutMotion"

        /**
         * Routes calls from the listeners in init and updateSceneForHeight back to the instance
         * method.
         */
        private fun updateSceneOnLayout(motion: HomeLayoutMotion, content: View) {
            motion.updateSceneForHeight(content)
        }
    }
}
