/*
 * Shows one car-sharing vehicle's details and two action buttons, and changes which parts are
 * visible and what the buttons say as a booking moves through its statuses. The constructor
 * inflates the layout into this frame, and onFinishInflate then binds the lateinit views.
 * setupBatteryLevel supplies the bottom sheet behavior and the battery image, which the rest of
 * the class reaches through nullable fields. setStatus records currentStatus and runs
 * updateViewsForStatus, which ends in updateActions; that in turn ends by applying a ConstraintSet
 * to layoutActions. bindCarsharing builds a DetailsViewItem and fills the address and price, and
 * the click setters pass along whatever currentStatus holds when a tap happens.
 */
package com.pelriria.android.app.ui.carsharing.details.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat

import com.airbnb.lottie.LottieAnimationView
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.ktx.fadeOut
import com.garrelor.android.core.ui.ktx.setGone
import com.garrelor.android.core.ui.ktx.setInvisible
import com.garrelor.android.core.ui.ktx.setVisible
import com.garrelor.android.features.carsharing.core.extension.animateButtonTextColor
import com.garrelor.android.features.carsharing.core.extension.disableView
import com.garrelor.android.features.carsharing.core.extension.enableView
import com.garrelor.android.features.carsharing.domain.model.mapper.mapLatLng
import com.garrelor.android.features.carsharing.ui.cities.CityViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.carsharing.details.DetailsViewItem
import com.pelriria.android.app.ui.home.adapter.getStringResource
import com.pelriria.android.basic.core.cancelIfActive
import com.pelriria.android.core.common.adjustToWidth
import com.pelriria.android.core.common.boldText
import com.pelriria.android.core.common.dpToPx
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.hideWithReveal
import com.pelriria.android.core.common.setSafeOnClickListener
import com.pelriria.android.core.common.circularReveal
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Distance
import com.pelriria.android.core.data.model.Price

import kotlinx.coroutines.Job

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Holds two kinds of state. Lateinit view references are valid only after onFinishInflate.
 * Bottom-sheet and battery references stay null until setupBatteryLevel, so every bottom-sheet
 * call before then is a silent no-op because it uses the safe-call operator.
 */
@StabilityInferred(parameters = 0)
class VehicleDetailsMotionView : FrameLayout {

    /**
     * All of these are assigned in onFinishInflate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vehicleHeading: View
    lateinit var tvAddress: TextView
    lateinit var tvVehicleName: TextView
    lateinit var tvPlate: TextView
    lateinit var tvRange: TextView
    lateinit var tvFuelLevel: TextView
    lateinit var tvLuggage: TextView
    lateinit var tvColor: TextView
    lateinit var tvTransmission: TextView
    lateinit var tvPassengers: TextView
    lateinit var tvFuel: TextView
    lateinit var tvTimer: TextView
    lateinit var tvOverMileage: TextView
    lateinit var gPrice: Group
    lateinit var gEstimatedPrice: Group
    lateinit var tvEstimatedPrice: TextView
    lateinit var tvPrice: TextView
    lateinit var spaceImg: Space
    lateinit var tvWarning: TextView

    /**
     * The buttons and progress animations below are looked up inside layoutActions, whose
     * constraints applyActionsLayout replaces on every status change.
     */
    lateinit var layoutActions: ConstraintLayout
    lateinit var btnPrimary: Button
    lateinit var pbPrimary: LottieAnimationView
    lateinit var pbSecondary: LottieAnimationView
    lateinit var btnSecondary: Button
    lateinit var pbInit: LottieAnimationView
    lateinit var vPrice: View
    lateinit var vEstimatedPrice: View

    /**
     * These lookups run on first access rather than at inflation, so the first read must come
     * after the layout has been inflated into this view.
     */
    private val tvFuelContainer: ConstraintLayout by lazy { findViewById(R.id.vFuelContainer) }

    private val tvFuelLow: AppCompatImageView by lazy { findViewById(R.id.vFuelLevelLow) }

    private val tvFuelMid: AppCompatImageView by lazy { findViewById(R.id.vFuelLevelMid) }

    private val tvFuelHigh: AppCompatImageView by lazy { findViewById(R.id.vFuelLevelHigh) }

    private val tvFuelLevelGroup: Group by lazy { findViewById(R.id.vFuelLevelGroup) }

    private val babySeatImageView: AppCompatImageView by lazy { findViewById(R.id.vVehicleBabySeatImageView) }

    /**
     * Both stay null until setupBatteryLevel; every use goes through the safe-call operator, so
     * status changes before that leave the battery image and sheet untouched.
     */
    private var batteryImageView: ImageView? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * The item produced by the last createDetailsItem call; clearDetailsItem and collapseDetails
     * reset it to null, and the isCurrent checks compare against it.
     */
    private var detailsViewItem: DetailsViewItem? = null
    // resa timer
    private var timerRunning: Boolean = false
    private var timerListener: TimerListener? = null
    /**
     * collapseDetails cancels this job without clearing it or the flag, while resetTimer clears
     * the listener, the job and the flag together.
     */
    private var timerJob: Job? = null
    /**
     * Same triple as the timer fields; resetEstimatedPrice clears all three and also hides
     * gEstimatedPrice.
     */
    private var estimatedPriceRunning: Boolean = false
    private var estimatedPriceListener: TimerListener? = null
    private var estimatedPriceJob: Job? = null
    /**
     * Stored by setupBatteryLevel; the code here only assigns it.
     */
    private var batteryLevelListener: BatteryLevelListener? = null

    /**
     * Read by the click listeners at the moment of each tap, so a listener registered once always
     * receives the latest status set through setStatus.
     */
    var currentStatus = Status.INITIALIZING

    // The animator is created and configured as soon as the view is built
    private val fuelLevelAnimation: ValueAnimator by lazy {
        // Animates from full alpha down to 0.3; with REVERSE and INFINITE it swings back and forth
        // between the two for as long as it runs.
        ValueAnimator.ofFloat(1f, 0.3f)
    }.also { animationLazy ->
        animationLazy.value.apply {
            // Each one-way pass lasts this many milliseconds, so one full fade-out and fade-in
            // takes twice the resource value.
            duration = resources.getInteger(R.integer.cs_battery_low_alert_delay).toLong()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            // Writes straight into the fuel container's alpha; that container is a lazy lookup, so
            // the first update frame is what resolves it.
            addUpdateListener { animation -> tvFuelContainer.alpha = animation.animatedValue as Float }
        }
    }

    /**
     * Matches by plate number only. With no current item the left side is null, so the result is
     * true only if the car's plate number is null as well.
     */
    fun isCurrentCar(car: Car) = detailsViewItem?.item?.plateNumber == car.plateNumber

    /**
     * A carsharing with no car also yields null on the right, so the same null-equals-null case
     * applies as in isCurrentCar.
     */
    fun isCurrentCarsharing(carsharing: Carsharing) = detailsViewItem?.item?.plateNumber == carsharing.car?.plateNumber

    /**
     * Replaces any previous item, so after this call isCurrentCar compares against the new car.
     */
    fun createDetailsItem(car: Car): DetailsViewItem? {
        detailsViewItem = DetailsViewItem(context, car)
        return detailsViewItem
    }

    /**
     * Null until setupBatteryLevel has supplied a behavior.
     */
    val bottomSheetBehaviorState
        get() = bottomSheetBehavior?.state

    fun addBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        bottomSheetBehavior?.addBottomSheetCallback(callback)
    }

    fun clearDetailsItem() {
        detailsViewItem = null
    }

    /**
     * Reads the state first so an already expanded sheet is not sent the same state again.
     */
    private fun expandBottomSheet() {
        if (bottomSheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    /**
     * A view is shown only if its tag is exactly Boolean true; a null or any other tag leaves its
     * visibility as it was. hideDetailViews is the counterpart and hides all five unconditionally.
     */
    private fun showTaggedViews() {
        if (tvPassengers.tag == true) {
            tvPassengers.setVisible()
        }
        if (tvLuggage.tag == true) {
            tvLuggage.setVisible()
        }
        if (tvColor.tag == true) {
            tvColor.setVisible()
        }
        if (tvTransmission.tag == true) {
            tvTransmission.setVisible()
        }
        if (tvFuel.tag == true) {
            tvFuel.setVisible()
        }
    }

    /**
     * Builds a tinted padlock icon for the secondary button and offsets its bounds by a computed
     * centring margin. The text here is used only to measure width; updateActions sets the real
     * button text. Statuses other than RIDING and PARKED fall back to the resume text and the
     * closed padlock.
     */
    private fun setSecondaryButtonIcon(status: Status) {
        var text = getStringResource(R.string.unicorn_carsharing_ride_button_resume, context)
        var icon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_padlock_close)
        when (status) {
            Status.RIDING -> {
                text = getStringResource(R.string.unicorn_carsharing_ride_button_pause, context)
                icon = ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_padlock_close
                )
            }
            Status.PARKED -> {
                text = getStringResource(R.string.unicorn_carsharing_ride_button_resume, context)
                icon = ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_padlock_open
                )
            }
            else -> {}
        }
        // The tint is applied before wrapping; the mutated wrapper is what receives the bounds and
        // is installed on the button.
        if (icon != null) {
            DrawableCompat.setTint(
                icon,
                ContextCompat.getColor(context, R.color.pink_hollow)
            )
            val wrapIcon = DrawableCompat.wrap(icon).mutate()
            val iconWidth = wrapIcon.intrinsicWidth
            val buttonWidth = btnSecondary.width
            val textWidth = btnSecondary.measureTextWidth(text)
            val textToIconMargin = SPACING_DP.dpToPx(context)
            // Half of the width left after the text, both paddings, the icon and the gap. For
            // example, button 400, text 100, paddings 16 and 16, icon 48 and gap 24 give
            // (400−100−16−48−24−16)/2 = 98. Integer division drops odd remainders.
            var centeringMargin: Int = ((buttonWidth - textWidth -
                ViewCompat.getPaddingStart(btnSecondary) - iconWidth - textToIconMargin - ViewCompat.getPaddingEnd(btnSecondary)) / 2)
            // When the text is too wide, the margin is recomputed with 65% of the text width. For
            // example, button 200 and text 150 with the same other sizes give −27 first, then
            // (200−97.5−104)/2 = −0.75, which toInt turns into 0. Narrower buttons can still leave
            // it negative.
            if (centeringMargin < 0) {
                centeringMargin = ((buttonWidth - 0.65 * textWidth -
                    ViewCompat.getPaddingStart(btnSecondary) - iconWidth - textToIconMargin - ViewCompat.getPaddingEnd(btnSecondary)) / 2).toInt()
            }
            // Custom bounds are required because setCompoundDrawablesRelative uses the drawable's
            // bounds as given instead of its intrinsic size.
            wrapIcon.setBounds(centeringMargin, 0, centeringMargin + iconWidth, wrapIcon.intrinsicHeight)
            TextViewCompat.setCompoundDrawablesRelative(btnSecondary, wrapIcon, null, null, null)
        }
    }

    /**
     * Clones the constraints declared in the given layout resource and applies them to the
     * matching child ids of layoutActions, so each actions layout must use the same ids as the
     * views found in onFinishInflate.
     */
    private fun applyActionsLayout(@LayoutRes layout: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(context, layout)
        constraintSet.applyTo(layoutActions)
    }

    /**
     * Sets detail-view visibility and the warning text for a status, then always delegates the
     * buttons to updateActions with the same price.
     */
    private fun updateViewsForStatus(status: Status, initialPrice: Price? = null) {
        // Resets to hideable on every call; only the booked, riding and parked branches turn it
        // back off, so leaving those statuses lets the sheet be dismissed again.
        setHideable(true)

        when (status) {
            Status.INITIALIZING -> {
                batteryImageView?.setVisible()
                spaceImg.setVisible()
                // Most statuses fade the address out. RIDING and RIDING_TO_PARKED make it
                // invisible instead, BOOKED_TO_RIDING leaves it as it is, and NONE clears its
                // text.
                tvAddress.fadeOut()
                gPrice.setGone()
                tvTimer.setGone()
                tvWarning.setGone()
                tvFuelContainer.setGone()
            }
            Status.LOGGED_OUT -> {
                batteryImageView?.setVisible()
                spaceImg.setVisible()
                tvTimer.setGone()
                tvWarning.setGone()
                tvAddress.fadeOut()
                hideIfTagged()
            }
            Status.LOGGED_IN -> {
                batteryImageView?.setVisible()
                spaceImg.setVisible()
                tvTimer.setGone()
                tvWarning.setGone()
                tvAddress.fadeOut()
            }
            Status.DRIVER_CHECK_INCOMPLETE -> {
                batteryImageView?.setVisible()
                spaceImg.setVisible()
                tvTimer.setGone()
                tvAddress.fadeOut()
                tvWarning.setVisible()
                tvWarning.text =
                    context.getString(R.string.unicorn_carsharing_missingInfos_title)
                hideIfTagged()
            }
            Status.DRIVER_CHECK_PENDING -> {
                batteryImageView?.setVisible()
                spaceImg.setVisible()
                tvTimer.setGone()
                tvAddress.fadeOut()
                tvWarning.setVisible()
                tvWarning.text = context.getString(R.string.unicorn_driverInfos_check_pending)
                hideIfTagged()
            }
            Status.DRIVER_CHECK_REFUSED -> {
                batteryImageView?.setVisible()
                spaceImg.setVisible()
                tvTimer.setGone()
                tvAddress.fadeOut()
                tvWarning.setVisible()
                tvWarning.text = context.getString(R.string.unicorn_driverInfos_check_refused)
                hideIfTagged()
            }
            Status.DRIVER_CHECK_LICENSE_EXPIRED -> {
                batteryImageView?.setVisible()
                spaceImg.setVisible()
                tvTimer.setGone()
                tvAddress.fadeOut()
                tvWarning.setVisible()
                tvWarning.text = context.getString(R.string.unicorn_driverInfos_license_expired)
                hideIfTagged()
            }
            // BOOKED is the only status that shows tvTimer; tvOverMileage is only ever hidden in
            // this method, never shown.
            Status.BOOKED -> {
                setHideable(false)
                batteryImageView?.setVisible()
                spaceImg.setVisible()
                tvTimer.setVisible()
                tvOverMileage.setGone()
                tvFuelContainer.setGone()
                tvWarning.setGone()
                tvAddress.fadeOut()
            }
            Status.BOOKED_TO_RIDING -> {
                setHideable(false)
                batteryImageView?.setVisible()
                spaceImg.setVisible()
                tvTimer.setVisible()
                tvOverMileage.setGone()
                tvFuelContainer.setGone()
                tvWarning.setGone()
            }
            // While riding, the battery image goes through hideWithReveal and the detail views are
            // hidden outright, whatever their tags say.
            Status.RIDING -> {
                setHideable(false)
                batteryImageView?.hideWithReveal()
                spaceImg.setGone()
                tvFuelContainer.setVisible()
                tvOverMileage.setGone()
                tvTimer.setGone()
                hideDetailViews()
                tvWarning.setGone()
                tvAddress.setInvisible()
            }
            Status.RIDING_TO_PARKED -> {
                setHideable(false)
                batteryImageView?.hideWithReveal()
                spaceImg.setGone()
                tvFuelContainer.setVisible()
                tvOverMileage.setGone()
                tvTimer.setGone()
                hideDetailViews()
                tvWarning.setGone()
                tvAddress.setInvisible()
            }
            // Parking brings the battery image back with circularReveal and re-shows only the
            // detail views tagged true.
            Status.PARKED -> {
                setHideable(false)
                batteryImageView?.circularReveal()
                spaceImg.setVisible()
                tvFuelContainer.setVisible()
                tvOverMileage.setGone()
                tvTimer.setGone()
                tvAddress.fadeOut()
                showTaggedViews()
                tvWarning.setGone()
            }
            Status.PARKED_TO_RIDING -> {
                setHideable(false)
                batteryImageView?.circularReveal()
                spaceImg.setVisible()
                tvFuelContainer.setVisible()
                tvOverMileage.setGone()
                tvTimer.setGone()
                tvAddress.fadeOut()
                showTaggedViews()
                tvWarning.setGone()
            }
            Status.NONE -> {
                batteryImageView?.setVisible()
                spaceImg.setVisible()
                showTaggedViews()
                tvAddress.text = ""
                hideIfTagged()
            }
        }
        // Runs after the visibility changes so the actions reflect the same status.
        updateActions(status, initialPrice)
    }

    /**
     * Sets text, enabled state and progress animations for both buttons. Most branches pick their
     * own constraint layout; BOOKED and BOOKED_TO_RIDING keep the booked layout assigned below.
     */
    private fun updateActions(status: Status, initialPrice: Price? = null) {
        // Restored here because the INITIALIZING and NONE branch clears it; without this reset the
        // primary button would stay unclickable after leaving those statuses.
        btnPrimary.isClickable = true
        var actionLayout = R.layout.carsharing_vehicle_details_acions_status_booked

        when (status) {
            Status.INITIALIZING,
            Status.NONE -> {
                pbPrimary.setGone()
                pbSecondary.setGone()
                pbInit.cancelAnimation()
                pbInit.setVisible()
                pbInit.playAnimation()
                clearSecondaryIcon()
                btnPrimary.text = ""
                btnSecondary.text = ""
                enableView(btnPrimary)
                // Set after enableView, so whatever enableView does, the button ends up not
                // clickable while the init animation plays.
                btnPrimary.isClickable = false
                actionLayout = R.layout.carsharing_vehicle_details_acions_status_init
            }
            Status.LOGGED_OUT -> {
                pbInit.setGone()
                clearSecondaryIcon()
                enableView(btnPrimary)
                btnPrimary.setText(R.string.account_signup_title)
                // Posted so that adjustToWidth runs after this pass, once the button has been laid
                // out.
                btnSecondary.post { btnSecondary.adjustToWidth() }
                enableView(btnSecondary)
                btnSecondary.setText(R.string.unicorn_carsharing_ride_button_login)
                actionLayout = R.layout.carsharing_vehicle_details_acions_status_initialized
            }
            Status.LOGGED_IN -> {
                pbInit.setGone()
                clearSecondaryIcon()
                enableView(btnPrimary)
                val primaryText = context.getString(R.string.unicorn_carsharing_ride_button_reserve)
                // The plain label is used when there is no price, no amount, or an amount of zero
                // or less. Otherwise the formatted price is appended after a space.
                if (initialPrice == null || initialPrice.amount == null || initialPrice.amount!! <= 0) {
                    btnPrimary.setText(primaryText)
                } else {
                    val secondaryText =
                        context.getString(R.string.unicorn_carsharing_prepaid_minute_detailcard_button)
                    val completeText = SpannableString(
                        "$primaryText ${String.format(
                            secondaryText,
                            Price.print(initialPrice)
                        )}"
                    )
                    // BufferType.SPANNABLE is what makes the cast on the next line valid; with a
                    // plain buffer the text would not be a Spannable.
                    btnPrimary.setText(completeText, TextView.BufferType.SPANNABLE)
                    val spannable = btnPrimary.text as Spannable
                    // Both spans start at the end of the primary label and run to the end, so the
                    // space and the price are drawn at 70% size in normal style, while the label
                    // keeps the button's own styling.
                    spannable.setSpan(
                        RelativeSizeSpan(0.7f),
                        primaryText.length,
                        spannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        StyleSpan(Typeface.NORMAL),
                        primaryText.length,
                        spannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                actionLayout = R.layout.carsharing_vehicle_details_acions_status_initialized
            }
            Status.DRIVER_CHECK_INCOMPLETE -> {
                pbInit.setGone()
                clearSecondaryIcon()
                enableView(btnPrimary)
                btnPrimary.setText(R.string.unicorn_carsharing_flow_toFinish)
                actionLayout = R.layout.carsharing_vehicle_details_acions_status_initialized
            }
            Status.DRIVER_CHECK_PENDING -> {
                pbInit.setGone()
                clearSecondaryIcon()
                disableView(btnPrimary)
                btnPrimary.setText(R.string.unicorn_carsharing_ride_button_reserve)
                actionLayout = R.layout.carsharing_vehicle_details_acions_status_initialized
            }
            Status.DRIVER_CHECK_REFUSED,
            Status.DRIVER_CHECK_LICENSE_EXPIRED -> {
                pbInit.setGone()
                clearSecondaryIcon()
                enableView(btnPrimary)
                btnPrimary.setText(R.string.bookings_cell_missingInfo_button_title)
                actionLayout = R.layout.carsharing_vehicle_details_acions_status_initialized
            }
            Status.BOOKED -> {
                pbInit.setGone()
                pbPrimary.setGone()
                clearSecondaryIcon()
                enableView(btnPrimary)
                btnPrimary.setText(R.string.unicorn_carsharing_ride_button_unlock)
                btnPrimary.animateButtonTextColor(R.color.button_txt)
                enableView(btnSecondary)
                btnSecondary.setText(R.string.unicorn_carsharing_ride_button_cancel)
                btnSecondary.setTextColor(ContextCompat.getColor(context, R.color.pink_hollow))
            }
            // Transitional status: both buttons are disabled and pbPrimary restarts from the
            // beginning (cancel, then play), while the primary text colour animates to the
            // transparent colour.
            Status.BOOKED_TO_RIDING -> {
                pbInit.setGone()
                pbPrimary.cancelAnimation()
                pbPrimary.setVisible()
                pbPrimary.playAnimation()
                clearSecondaryIcon()
                disableView(btnPrimary)
                btnPrimary.setText(R.string.unicorn_carsharing_ride_button_unlock)
                btnPrimary.animateButtonTextColor(R.color.full_transparent)
                disableView(btnSecondary)
                btnSecondary.setText(R.string.unicorn_carsharing_ride_button_cancel)
            }
            Status.RIDING -> {
                pbInit.setGone()
                pbPrimary.setGone()
                pbSecondary.setGone()
                enableView(btnPrimary)
                btnPrimary.setText(R.string.unicorn_carsharing_ride_button_end)
                btnPrimary.animateButtonTextColor(R.color.button_txt)
                enableView(btnSecondary)
                btnSecondary.setText(R.string.unicorn_carsharing_ride_button_pause)
                btnSecondary.animateButtonTextColor(R.color.pink_hollow)
                // Posted because setSecondaryButtonIcon reads btnSecondary.width; running it later
                // lets the width reflect the layout rather than a mid-update value.
                btnSecondary.post { setSecondaryButtonIcon(Status.RIDING) }
                actionLayout = R.layout.carsharing_vehicle_details_acions_status_riding
            }
            // Transitional statuses use pbSecondary and drop the padlock icon; RIDING and PARKED
            // restore it through the posted call.
            Status.RIDING_TO_PARKED -> {
                pbInit.setGone()
                pbPrimary.setGone()
                pbSecondary.cancelAnimation()
                pbSecondary.setVisible()
                pbSecondary.playAnimation()
                disableView(btnPrimary)
                btnPrimary.setText(R.string.unicorn_carsharing_ride_button_end)
                disableView(btnSecondary)
                btnSecondary.setText(R.string.unicorn_carsharing_ride_button_pause)
                btnSecondary.animateButtonTextColor(R.color.full_transparent)
                clearSecondaryIcon()
                actionLayout = R.layout.carsharing_vehicle_details_acions_status_riding
            }
            Status.PARKED -> {
                pbInit.setGone()
                pbPrimary.setGone()
                pbSecondary.setGone()
                enableView(btnPrimary)
                btnPrimary.setText(R.string.unicorn_carsharing_ride_button_end)
                enableView(btnSecondary)
                btnSecondary.setText(R.string.unicorn_carsharing_ride_button_resume)
                btnSecondary.animateButtonTextColor(R.color.pink_hollow)
                btnSecondary.post { setSecondaryButtonIcon(Status.PARKED) }
                actionLayout = R.layout.carsharing_vehicle_details_acions_status_riding
            }
            Status.PARKED_TO_RIDING -> {
                pbInit.setGone()
                pbPrimary.setGone()
                pbSecondary.cancelAnimation()
                pbSecondary.setVisible()
                pbSecondary.playAnimation()
                disableView(btnPrimary)
                btnPrimary.setText(R.string.unicorn_carsharing_ride_button_end)
                disableView(btnSecondary)
                btnSecondary.setText(R.string.unicorn_carsharing_ride_button_resume)
                btnSecondary.animateButtonTextColor(R.color.full_transparent)
                clearSecondaryIcon()
                actionLayout = R.layout.carsharing_vehicle_details_acions_status_riding
            }
        }
        // Runs for every status, so the actions layout is always re-applied even when the status
        // has not changed.
        applyActionsLayout(actionLayout)
    }

    /**
     * Seconds from now until departureLimit, truncated toward zero; a limit 90.4 s ahead gives 90,
     * a passed limit gives a negative number, and a null limit gives VEHICLE_BOOKING_LIMIT_TIME.
     */
    private fun getRemainingSeconds(carsharingData: Carsharing) =
        carsharingData.departureLimit?.let { ((it.time - Date().time) / 1_000) }
            ?: VEHICLE_BOOKING_LIMIT_TIME

    /**
     * Finds the price slot that contains the given value and returns the unlock amount plus that
     * slot's price plus the per-minute amount for the remainder. Requires detail.minuteOne with an
     * amount, or the !! operators throw.
     */
    private fun computePrice(carsharingData: Carsharing, seconds: Long): Long {
        // Each pair holds a slot length in minutes and that slot's price, appended in increasing
        // length. Absent slots are skipped, so indices refer only to the slots present.
        val prices = ArrayList<Pair<Long, Price?>>()
        carsharingData.detail?.minuteOne?.let { prices.add(Pair(1L, it)) }
        carsharingData.detail?.minute30?.let { prices.add(Pair(30L, it)) }
        carsharingData.detail?.hour1?.let { prices.add(Pair(TimeUnit.HOURS.toMinutes(1L), it)) }
        carsharingData.detail?.hour2?.let { prices.add(Pair(TimeUnit.HOURS.toMinutes(2L), it)) }
        carsharingData.detail?.hour3?.let { prices.add(Pair(TimeUnit.HOURS.toMinutes(3L), it)) }
        carsharingData.detail?.hour4?.let { prices.add(Pair(TimeUnit.HOURS.toMinutes(4L), it)) }
        carsharingData.detail?.hour5?.let { prices.add(Pair(TimeUnit.HOURS.toMinutes(5L), it)) }
        carsharingData.detail?.hour6?.let { prices.add(Pair(TimeUnit.HOURS.toMinutes(6L), it)) }
        carsharingData.detail?.day1?.let { prices.add(Pair(TimeUnit.DAYS.toMinutes(1L), it)) }
        carsharingData.detail?.day2?.let { prices.add(Pair(TimeUnit.DAYS.toMinutes(2L), it)) }
        carsharingData.detail?.day3?.let { prices.add(Pair(TimeUnit.DAYS.toMinutes(3L), it)) }
        carsharingData.detail?.day4?.let { prices.add(Pair(TimeUnit.DAYS.toMinutes(4L), it)) }
        carsharingData.detail?.day5?.let { prices.add(Pair(TimeUnit.DAYS.toMinutes(5L), it)) }
        carsharingData.detail?.day6?.let { prices.add(Pair(TimeUnit.DAYS.toMinutes(6L), it)) }
        carsharingData.detail?.day7?.let { prices.add(Pair(TimeUnit.DAYS.toMinutes(7L), it)) }

        // A missing unlock price counts as 0.
        val valueDateDebit = carsharingData.detail?.unlock?.amount ?: 0

        var timeSlotNumber = 0
        // The return inside forEach is a non-local return from computePrice, so the first matching
        // slot ends the whole method.
        prices.forEach { price ->
            timeSlotNumber += 1
            // The counter is incremented before the check, so prices[timeSlotNumber] is the next
            // slot. With slots 1, 30 and 60 and a value of 45, the first pass tests 45 < 30 and
            // fails; the second pass tests 30 ≤ 45 < 60 and matches.
            if (seconds >= price.first && seconds < prices[timeSlotNumber].first) {
                val timeSlotAmount = price.first
                // Continuing the example with unlock 100, the 30 slot priced at 800 and minuteOne
                // at 30: 100 + 800 + (45−30)×30 = 1350.
                return valueDateDebit + price.second!!.amount!! +
                    ((seconds - timeSlotAmount) * carsharingData.detail?.minuteOne!!.amount!!)
            }
        }

        // Reached when no slot matched, for example a value of 0, which is below the first slot of
        // 1; the result is then 100 + 0×30 = 100 with the numbers above.
        return (valueDateDebit + ((seconds * carsharingData.detail?.minuteOne!!.amount!!)))
    }

    /**
     * Builds the included-mileage sentence, then " + ", the extra price, "/" and the distance
     * unit. A null unit is appended by StringBuilder as the text "null".
     */
    private fun buildOverMileageText(carsharingData: Carsharing): String {
        return StringBuilder()
            .append(
                context.getString(
                    R.string.unicorn_carsharing_vehicle_detail_view_mileage_included,
                    Distance.print(context, carsharingData.detail?.overMileage?.mileage)
                )
            )
            .append(" + ")
            .append(Price.print(carsharingData.detail?.overMileage?.price))
            .append('/')
            .append(carsharingData.detail?.overMileage?.mileage?.unit)
            .toString()
    }

    /**
     * DateUtils.formatElapsedTime gives MM:SS below one hour and H:MM:SS above it, so 125 seconds
     * becomes 02:05. That value plus the minute unit fills the title format, and the bare value is
     * passed to boldText.
     */
    private fun formatTimer(seconds: Long): SpannableString {
        val minutesLabel = DateUtils.formatElapsedTime(seconds) +
            getStringResource(R.string.time_unit_minute, context)
        val resaTimeLabel =
            String.format(
                getStringResource(R.string.unicorn_carsharing_bookingTimer_title, context),
                minutesLabel
            )
        val timerLabel = DateUtils.formatElapsedTime(seconds)
        return resaTimeLabel.boldText(timerLabel)
    }

    /**
     * Shows the fixed-price group and hides the estimated one, so after binding only one of the
     * two price groups is visible.
     */
    private fun setPrice(carsharingData: Carsharing) {
        // Set price
        val price = buildPriceText(carsharingData)
        // Every space is removed, including the one that buildPriceText puts before the fees
        // label.
        tvPrice.text = price.toString().replace(" ", "")
        gPrice.setVisible()
        gEstimatedPrice.gone()
    }

    /**
     * Builds the per-minute price line. Without package hours it always adds the fees label. With
     * package hours it depends on carsharingPrice and on whether a package is named PERMINUTE.
     */
    private fun buildPriceText(carsharingData: Carsharing): AnnotatedString {
        if (carsharingData.hasPackageHours()) {
            // Stays empty when carsharingPrice is null, so the caller receives an empty string in
            // that case.
            var priceText = AnnotatedString("")
            carsharingData.carsharingPrice?.let { carsharingPrice ->
                carsharingPrice.packages.find {
                    it.name == "PERMINUTE"
                }?.let {
                    priceText = AnnotatedString(
                        "${carsharingData.oneMinutePrice}" +
                            getStringResource(R.string.unicorn_carsharing_pricing_label_min, context) +
                            " " + getStringResource(R.string.unicorn_carsharing_packages_hours_fees_label, context)
                    )
                }.runIfNull {
                    priceText = AnnotatedString(
                        "${carsharingData.oneMinutePrice}" +
                            getStringResource(R.string.unicorn_carsharing_pricing_label_min, context)
                    )
                }
            }
            return priceText
        } else {
            return AnnotatedString(
                "${carsharingData.oneMinutePrice}" +
                    getStringResource(R.string.unicorn_carsharing_pricing_label_min, context) +
                    " " + getStringResource(R.string.unicorn_carsharing_packages_hours_fees_label, context)
            )
        }
    }

    /**
     * Opens a geo: URI with the coordinates and the URL-encoded name as the query. The
     * resolveActivity check skips the launch when no installed app handles the intent, which
     * avoids ActivityNotFoundException.
     */
    internal fun openMap(lng: LatLng, name: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("geo:${lng.latitude},${lng.longitude}?q=${Uri.encode(name)}")
        if (intent.resolveActivity(context.packageManager) != null) {
            ContextCompat.startActivity(context, intent, null)
        }
    }

    private fun hideDetailViews() {
        tvPassengers.setGone()
        tvLuggage.setGone()
        tvColor.setGone()
        tvTransmission.setGone()
        tvFuel.setGone()
    }

    /**
     * Mutates the carsharing's car (fleet logo and, when a cached city matches the fleet id, its
     * operating system) before wrapping it. With no car the item stays null, but the address and
     * price are still written to the views.
     */
    fun bindCarsharing(carsharing: Carsharing): DetailsViewItem? {
        var item: DetailsViewItem? = null

        carsharing.car?.also { car ->
            car.fleetLogo = carsharing.logo
            CityViewModel.cachedCities.find {
                it.remoteId == carsharing.fleet
            }?.let { city ->
                car.operatingSystem = city.operatingSystem
            }
            item = createDetailsItem(car)
            // Over-mileage details are carried only for free-floating cars; other cars get null.
            item?.overMileage =
                if (car.isFreeFloating) carsharing.detail?.overMileage
                else null
        }

        // Set address and its map action
        carsharing.from?.spot?.name?.also { location ->
            val address = if (tvAddress.text.isEmpty()) {
                location
            } else {
                tvAddress.text.toString()
            }
            // An address already shown in tvAddress takes precedence over the spot name, so
            // rebinding does not overwrite it; the spot name is still used as the map query label.
            setAddress(
                address,
                location,
                carsharing.positionCompat.mapLatLng
            )
            // The item's note and destination action mirror the address just shown; the action
            // opens the map only if the position maps to a LatLng.
            item?.note = address
            item?.goToDestination = {
                carsharing.positionCompat.mapLatLng?.let { openMap(it, location) }
            }
        }

        // setPrice and statusText both come from buildPriceText, but setPrice strips spaces while
        // statusText keeps them.
        setPrice(carsharing)
        item?.statusText = buildPriceText(carsharing)
        item?.label = carsharing.remoteId
        // These five flags are copied one-to-one from carsharing predicates; DetailsViewItem
        // readers see only the flag names.
        item?.isLoading = carsharing.hasDailyBilling()
        item?.isCollapsed = carsharing.hasDailyBillingInPaymentFailed()
        item?.isSelected = carsharing.hasDeposit()
        item?.isVisible = carsharing.hasPackageHours()
        item?.isExpanded = carsharing.isPriceByHours

        return item
    }

    /**
     * Drops the listener and job and hides the estimated price group; call it before starting a
     * new estimate so the previous job cannot keep running.
     */
    fun resetEstimatedPrice() {
        estimatedPriceListener = null
        estimatedPriceJob?.cancelIfActive()
        estimatedPriceJob = null
        estimatedPriceRunning = false
        gEstimatedPrice.gone()
    }

    /**
     * Unlike collapseDetails, this also forgets the listener and the running flag; it leaves
     * tvTimer's visibility alone.
     */
    fun resetTimer() {
        timerListener = null
        timerJob?.cancelIfActive()
        timerJob = null
        timerRunning = false
    }

    /**
     * This constructor, which needs an AttributeSet, is the only one, so the view is meant to be
     * created from XML.
     */
    @Suppress("LeakingThis")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Children are inflated here, before onFinishInflate runs, which is what lets
        // onFinishInflate find them.
        View.inflate(getContext(), R.layout.carsharing_vehicle_details_motion, this)
        if (isInEditMode) {
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    /**
     * Removes the baby seat listener so the view no longer holds the action lambda after
     * detaching; the lazy lookup is resolved here if it was never touched before.
     */
    override fun onDetachedFromWindow() {
        babySeatImageView.setOnClickListener(null)
        super.onDetachedFromWindow()
    }

    /**
     * Must complete before setStatus, setupBatteryLevel or any setter is called, since they all
     * use the lateinit fields.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        vehicleHeading = findViewById(R.id.vVehicleHeading)
        tvAddress = findViewById(R.id.vAddressView)
        tvVehicleName = findViewById(R.id.vVehicleName)
        tvPlate = findViewById(R.id.vNumberPlate)
        tvFuelLevel = findViewById(R.id.vFuelLevel)
        tvLuggage = findViewById(R.id.luggageText)
        tvColor = findViewById(R.id.carColorText)
        tvTransmission = findViewById(R.id.transmissionText)
        tvPassengers = findViewById(R.id.passengersText)
        tvFuel = findViewById(R.id.fuelTypeText)
        tvTimer = findViewById(R.id.vResaTimer)
        tvOverMileage = findViewById(R.id.vOverMileage)
        gPrice = findViewById(R.id.priceGroup)
        gEstimatedPrice = findViewById(R.id.estimatedPriceGroup)
        tvEstimatedPrice = findViewById(R.id.vEstimatedPriceValue)
        tvPrice = findViewById(R.id.vPrice)
        spaceImg = findViewById(R.id.imageSpace)
        tvWarning = findViewById(R.id.vWarning)
        vPrice = findViewById(R.id.vPriceBtn)
        vEstimatedPrice = findViewById(R.id.estimatedPriceBtn)
        tvRange = findViewById(R.id.vRange)
        layoutActions = findViewById(R.id.actions)
        // The action views are searched within layoutActions, so their ids only need to be unique
        // inside that container.
        btnPrimary = layoutActions.findViewById<Button>(R.id.vPrimaryAction)
        pbPrimary = layoutActions.findViewById<LottieAnimationView>(R.id.vPrimaryProgress)
        pbSecondary = layoutActions.findViewById<LottieAnimationView>(R.id.vSecondaryProgress)
        pbInit = layoutActions.findViewById<LottieAnimationView>(R.id.vInitProgress)
        btnSecondary = layoutActions.findViewById<Button>(R.id.vSecondaryAction)
    }

    /**
     * Replaces the address click listener on every call; a null mapLatLng leaves the address
     * clickable but doing nothing.
     */
    fun setAddress(address: String, location: String? = null, mapLatLng: LatLng? = null) {
        tvAddress.text = address
        tvAddress.setSafeOnClickListener {
            if (mapLatLng != null) {
                openMap(mapLatLng, location)
            }
        }
    }

    /**
     * Both the fixed and the estimated price views trigger the same action, since either group can
     * be the visible one.
     */
    fun setOnPriceClickListener(action: () -> Unit) {
        vPrice.setSafeOnClickListener { action() }
        vEstimatedPrice.setSafeOnClickListener { action() }
    }

    fun setOnBabySeatClickListener(action: () -> Unit) {
        babySeatImageView.setSafeOnClickListener { action() }
    }

    /**
     * The status is read at tap time, not at registration.
     */
    fun setOnPrimaryActionClickListener(action: (Status) -> Unit) {
        btnPrimary.setSafeOnClickListener { action(currentStatus) }
    }

    fun setOnPrimaryActionLongClickListener(action: (Status) -> Boolean) {
        // The Boolean returned by the action is handed back to Android as whether the long click
        // was consumed.
        btnPrimary.setOnLongClickListener { _ -> action(currentStatus) }
    }

    fun setOnSecondaryActionClickListener(action: (Status) -> Unit) {
        btnSecondary.setSafeOnClickListener { action(currentStatus) }
    }

    fun setOnSecondaryActionLongClickListener(action: (Status) -> Boolean) {
        btnSecondary.setOnLongClickListener { _ -> action(currentStatus) }
    }

    /**
     * Stores the status before updating the views, so a click that arrives during the update
     * already sees the new status.
     */
    fun setStatus(status: Status, initialPrice: Price? = null) {
        currentStatus = status
        updateViewsForStatus(status, initialPrice)
    }

    /**
     * Hides the sheet, then drops the current item and cancels the timer job.
     */
    fun collapseDetails() {
        if (bottomSheetBehavior?.state != BottomSheetBehavior.STATE_HIDDEN) {
            // Hideable must be switched on first, because the booked-to-parked statuses turn it
            // off and a sheet that is not hideable cannot be moved to STATE_HIDDEN.
            setHideable(true)
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
        detailsViewItem = null
        timerJob?.cancelIfActive()
    }

    private fun setHideable(hideable: Boolean) {
        bottomSheetBehavior?.setHideable(hideable)
    }

    /**
     * Must run before any bottom-sheet call takes effect. It calls updateActions only, so the
     * buttons show the NONE state while currentStatus and the detail views keep their previous
     * state.
     */
    fun setupBatteryLevel(
        behavior: BottomSheetBehavior<*>,
        imageView: ImageView,
        batteryLevelListener: BatteryLevelListener
    ) {
        bottomSheetBehavior = behavior
        batteryImageView = imageView
        this.batteryLevelListener = batteryLevelListener
        updateActions(Status.NONE)
    }

    /**
     * Counterpart of showTaggedViews for the fuel container: the container is hidden only if its
     * tag is exactly Boolean true.
     */
    private fun hideIfTagged() {
        if (tvFuelContainer.tag == true) {
            tvFuelContainer.setGone()
        }
    }

    /**
     * Passing nulls removes any padlock icon left by setSecondaryButtonIcon.
     */
    private fun clearSecondaryIcon() {
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(btnSecondary, null, null, null, null)
    }

    /**
     * Supplies a battery level that may be null; setupBatteryLevel stores the implementation.
     */
    interface BatteryLevelListener {
        fun getBatteryLevel(): Int?
    }

    companion object {
        const val DEFAULT = "default"

        // Remaining seconds used when no departure limit is set
        private const val VEHICLE_BOOKING_LIMIT_TIME = 60 * 15L

        /**
         * The gap between the icon and the text in setSecondaryButtonIcon, converted to pixels
         * through dpToPx.
         */
        private const val SPACING_DP = 8
    }

    /**
     * The X_TO_Y values are transitional: updateActions disables both buttons and plays a progress
     * animation for them, and the matching settled status re-enables them.
     */
    enum class Status {
        INITIALIZING,
        LOGGED_OUT,
        LOGGED_IN,
        DRIVER_CHECK_INCOMPLETE,
        DRIVER_CHECK_PENDING,
        DRIVER_CHECK_REFUSED,
        DRIVER_CHECK_LICENSE_EXPIRED,
        BOOKED,
        BOOKED_TO_RIDING,
        RIDING,
        RIDING_TO_PARKED,
        PARKED,
        PARKED_TO_RIDING,
        NONE,
    }

    /**
     * Held by the timer and estimated-price listener fields; the reset methods set them back to
     * null.
     */
    interface TimerListener {
        fun onTimerTick()
    }
}

// Width in pixels of the given text drawn with this view's paint
private fun TextView.measureTextWidth(text: String): Int = paint.measureText(text).toInt()
