/*
 * Drives the wheel-of-fortune screen through default interface methods. A tap on the play button
 * or on the wheel starts a draw in the view model and spins the Lottie wheel. Each time a spin
 * ends, the listener spins again while the draw's job is active; otherwise it switches the screen
 * to the result layout. The play button is then reused as a "next" button, so onQuit gets true
 * after a finished draw and false after a skip.
 */
package com.pelriria.android.app.ui.fortunewheel

import android.animation.Animator
import android.view.View
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.garrelor.analytics.old.OldAnalytics
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FortuneWheelFragmentBinding
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.setup
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.source.remote.model.PrizeDraw
import com.pelriria.android.core.ui.MediaHelper

/**
 * Default methods here need only `viewModel` and `onQuit` from the implementing screen.
 */
interface FortuneWheelView {
    val viewModel: FortuneWheelViewModel

    fun onQuit(isWin: Boolean)

    /**
     * The implementing screen must call this once its binding exists, because nothing else here
     * attaches the click listeners.
     */
    fun onBindingCreated(binding: FortuneWheelFragmentBinding) {
        binding.initView()
    }

    fun FortuneWheelFragmentBinding.initView() {
        playButton.setup(isActive = true)
        playButton.setOnClickListener { onPlayClicked(this, it) }
        wheelLottieView.setOnClickListener { onWheelClicked(this, it) }

        skipButton.setup(true)
        skipButton.setOnClickListener { onSkipClicked(it) }
    }

    private fun onPlayClicked(binding: FortuneWheelFragmentBinding, view: View) {
        startPlay(binding)
    }

    private fun onWheelClicked(binding: FortuneWheelFragmentBinding, view: View) {
        startPlay(binding)
    }

    /**
     * Logs the skip event, then closes through onQuit with false, without any draw having started.
     */
    private fun onSkipClicked(view: View) {
        OldAnalytics.trackEvent("wheel_skipped", viewModel.analyticsBundle)
        onQuit(false)
    }

    /**
     * Only reachable after showPrizeResult has rebound the play button, so a finished draw reports
     * true whether it was won, lost or failed.
     */
    private fun onNextClicked(view: View) {
        onQuit(true)
    }

    /**
     * Both controls are disabled first, so a second tap can't start another draw or add a second
     * animation listener.
     */
    private fun startPlay(binding: FortuneWheelFragmentBinding) {
        binding.playButton.disable()
        binding.wheelLottieView.isClickable = false

        OldAnalytics.trackEvent("wheel_start_play_ok", viewModel.analyticsBundle)
        viewModel.play()
        // `prizeDraw` is read only when the animation ends; while the draw is still running the
        // wheel turns again. If it is null then (no prize, or a failed draw), the win layout shows
        // with no description or logo.
        binding.wheelLottieView.playAnimation()
        // Shows the draw result once the wheel animation has finished
        binding.wheelLottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                // drawJob is set only when play found a location; if it is null, the result shows
                // after the first spin.
                if (viewModel.drawJob?.isActive == true) binding.wheelLottieView.playAnimation()
                else binding.showPrizeResult(viewModel.prizeDraw)
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
    }

    fun FortuneWheelFragmentBinding.showPrizeResult(
            draw: PrizeDraw?
    ) {
        val context = rootLayout.context

        skipButton.gone()
        title.gone()
        subtitle.gone()

        winLayout.show()

        playButton.text = context.getString(R.string.action_next)
        playButton.enable()
        playButton.setOnClickListener { onNextClicked(it) }

        // The text falls back from the prize description to the prize name and is parsed as HTML.
        // A draw with no prize leaves both the text and the logo as they were.
        if (draw != null) {
            winDescription.text = HtmlCompat.fromHtml(draw.prize?.description ?: draw.prize?.name ?: "", 0)
            Glide.with(context)
                    .load(MediaHelper.buildMediaUrlForPath(draw.prize?.logo?.slug))
                    .into(winLogo)
        }

        wheelLottieView.gone()
        wheelWinLottieView.show()
    }

}
