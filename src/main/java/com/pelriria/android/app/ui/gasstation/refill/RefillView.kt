package com.pelriria.android.app.ui.gasstation.refill

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrelor.analytics.old.OldAnalytics
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentRefillBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.data.model.Refill

/**
 * Renders the refill (pump) screen states on a [FragmentRefillBinding].
 */
interface RefillView {

    fun getViewModel(): RefillViewModel

    fun onRefresh()

    fun setLoading(loading: Boolean)

    /**
     * The root is the pull-to-refresh container, so it gets the accent colour and the refresh
     * callback.
     */
    fun FragmentRefillBinding.initViews() {
        pumpCard.addSystemWindowInsetToMargin(right = true)
        root.setColorSchemeResources(R.color.color_accent)
        root.setOnRefreshListener { onRefreshRequested() }
        cancelButton.setOnClickListener { onCancelClicked(it) }
    }

    /**
     * End state: the indicator becomes determinate at 100 with animation, and cancel is hidden.
     */
    fun FragmentRefillBinding.showFuelingDone(refill: Refill) {
        val context = root.context
        title.text = context.getText(R.string.unicorn_total_fueling_title)
        timerProgress.indicatorDirection = 0
        setProgressIndeterminate(this, false)
        timerProgress.setProgressCompat(100, true)
        bindRefill(this, refill)
        showTimeRemaining(this, false)
        cancelButton.visibility = View.GONE
    }

    /**
     * Progress is indeterminate while fueling, so no value is set and cancel is hidden.
     */
    fun FragmentRefillBinding.showFuelingInProgress(refill: Refill) {
        val context = root.context
        title.text = context.getText(R.string.unicorn_total_fueling_title)
        timerProgress.indicatorDirection = 0
        setProgressIndeterminate(this, true)
        bindRefill(this, refill)
        showTimeRemaining(this, false)
        cancelButton.visibility = View.GONE
    }

    /**
     * Same title as the ready state, but the pump image replaces the timer and cancel is shown
     * disabled.
     */
    fun FragmentRefillBinding.showHelpYourselfDisabled(refill: Refill) {
        val context = root.context
        title.text = context.getText(R.string.unicorn_total_help_yourself_title)
        timerProgress.indicatorDirection = 1
        setProgressIndeterminate(this, false)
        bindRefill(this, refill)
        showTimeRemaining(this, false)
        cancelButton.visibility = View.VISIBLE
        cancelButton.isEnabled = false
    }

    /**
     * This is the only state that shows the countdown instead of the pump image and enables
     * cancel.
     */
    fun FragmentRefillBinding.showHelpYourselfReady(refill: Refill) {
        val context = root.context
        title.text = context.getText(R.string.unicorn_total_help_yourself_title)
        timerProgress.indicatorDirection = 1
        setProgressIndeterminate(this, false)
        timerProgress.setProgressCompat(100, true)
        bindRefill(this, refill)
        showTimeRemaining(this)
        cancelButton.visibility = View.VISIBLE
        cancelButton.isEnabled = true
    }

    private fun bindRefill(binding: FragmentRefillBinding, refill: Refill) {
        val context = binding.root.context
        // The pump-number string is a format pattern; refill.pumpNumber fills its placeholder.
        binding.pumpDetail.pumpUseNumber.text = String.format(
                context.getString(R.string.unicorn_total_help_yourself_pump_number),
                refill.pumpNumber
        )
        // If fuel is null, the label and image load get null and printFuelPrice receives null
        // price and unit.
        val fuel = refill.fuel
        binding.pumpDetail.productUse.tvType.text = fuel?.label
        binding.pumpDetail.productUse.tvPrice.text = Refill.printFuelPrice(fuel?.price, fuel?.quantityUnit)
        Glide.with(binding.root.context)
                .load(refill.fuel?.media?.urlCompat)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.pumpDetail.productUse.ivLogo)
    }

    private fun onRefreshRequested() {
        onRefresh()
    }

    /**
     * Logs the cancel event, then hands over to the implementer's loading state.
     */
    private fun onCancelClicked(view: View) {
        OldAnalytics.trackEvent("rent_gazstation_pump_cancel")
        setLoading(true)
    }

    // Shows the countdown texts instead of the pump image when showTimer is true.
    private fun showTimeRemaining(binding: FragmentRefillBinding, showTimer: Boolean = true) {
        binding.pumpImage.visibility = if (showTimer) View.GONE else View.VISIBLE
        binding.seconds.visibility = if (showTimer) View.VISIBLE else View.GONE
        binding.remaining.visibility = if (showTimer) View.VISIBLE else View.GONE
    }

    // Hides the indicator while switching its mode, then shows it again.
    private fun setProgressIndeterminate(binding: FragmentRefillBinding, indeterminate: Boolean) {
        binding.timerProgress.visibility = View.GONE
        binding.timerProgress.isIndeterminate = indeterminate
        binding.timerProgress.visibility = View.VISIBLE
    }
}
