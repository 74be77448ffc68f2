/*
 * Shows the mileage and fuel step of a vehicle check and writes the entered values back into the
 * shared check data. The fields `fuel` and `mileage` are loaded from `checkViewModel` when the
 * view is created. The text field, unit spinner and fuel seek bar then edit those fields. The
 * validate button copies them into the check data, saves and logs them, and then either closes a
 * modal screen or moves on to the first camera step. A result carrying a `carState` extra can
 * prefill both inputs.
 */
package com.pelriria.android.core.ui.check

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.designsystem.view.Header
import com.garrelor.designsystem.view.text.TextChangedListener
import com.garrelor.designsystem.view.utils.ViewUtils
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.R
import com.pelriria.android.core.common.CarState
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.common.getFormattedHtml
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.isModal
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Distance
import com.pelriria.android.core.databinding.FragmentMileageCheckBinding

class MileageCheckFragment : CheckFragment(R.layout.fragment_mileage_check), Header.Listener {

    private val binding by viewBinding(FragmentMileageCheckBinding::bind)

    private var fuel: Float? = null
    private var mileage: Distance? = null
    private lateinit var mListener: TextChangedListener

    /**
     * Centres the percentage label over the thumb, using the bar width minus the padding on both
     * sides as the track. For example, with width 500, padding 20, progress 50 and max 100, the
     * track is 460, the thumb sits at 250, and a 40-wide label gets translationX 230.
     */
    private fun FragmentMileageCheckBinding.positionFuelLabel(
        progress: Int,
        max: Int,
        padding: Int
    ) {
        val width = fuelSeekBar.width - 2 * padding
        val percent = progress.toFloat() / max
        val pos = percent * width + padding
        progressSeek.text = "$progress"
        progressSeek.translationX = pos - progressSeek.width / 2f
    }

    /**
     * Adds the status bar height on top of the header's current top padding, so it must run only
     * once per created view or the offset stacks.
     */
    private fun FragmentMileageCheckBinding.applyStatusBarPadding() {
        if (ViewUtils.isTranslucentStatusBar(requireActivity())) {
            header.setPadding(
                header.paddingLeft,
                header.paddingTop + ViewUtils.getStatusBarHeight(requireActivity()),
                header.paddingRight,
                header.paddingBottom
            )
        }
        ViewUtils.translateVerticallyByNavigationBar(mileageCheckButton)
        ViewUtils.translateVerticallyByNavigationBar(bleButton)
    }

    private fun onCloseClick() {
        handleBack()
    }

    /**
     * The local values must be stored in the check data before `trackKilometersEvent`, because
     * that method reads fuel and mileage back from the check data. The argument list needs at
     * least one entry in `checkCameraStepList`, or indexing [0] throws.
     */
    private fun onValidateClick() {
        checkViewModel.getCheckData().value?.mileage = mileage
        checkViewModel.getCheckData().value?.fuel = fuel
        checkViewModel.saveCheck()
        trackKilometersEvent()

        val args = bundleOf(
            "EXTRA_RES_GUIDE" to 1,
            "EXTRA_CHECK_STEP" to checkViewModel.checkCameraStepList[0]
        )

        if (isModal) {
            handleBack()
        }
        else {
            findNavController().navigate(R.id.cameraCheckFragment, args)
        }
    }

    /**
     * A null fuel or mileage is sent as the text "null" because of Kotlin's nullable `toString`.
     * `booking_type` is "rent" only for a model holder named exactly "Rent", so a missing holder
     * counts as "travel".
     */
    fun trackKilometersEvent() {
        val params = Bundle()
        params.putString("action_ref", "button")
        params.putString("action_type", "touch")
        params.putString("check_type", checkViewModel.getCheckData().value?.type)
        params.putString("type", checkViewModel.getCheckData().value?.car?.range)
        params.putString("booking_type", if (checkViewModel.getCheckData().value?.modelHolder?.name == "Rent")  "rent" else "travel")
        params.putString("fuel", checkViewModel.getCheckData().value?.fuel.toString())
        params.putString("mileage", checkViewModel.getCheckData().value?.mileage?.value.toString())
        params.putString("opening", if (checkViewModel.getVirtualKey() != null) "smartphone" else "key")

        OldAnalytics.trackEvent("kilometers", params)
    }

    /**
     * Setting the text and progress here also goes through the text and seek bar listeners, so
     * mileage, fuel and the button state update with them. Without `carState`, the text is
     * cleared, which disables the button.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.run {
            data ?: return
            val state = data.getParcelableExtra<CarState?>("carState")
            editMileage.setText(state?.mileage?.toString() ?: "")
            fuelSeekBar.progress = state?.fuel ?: -1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Appliquer l'orientation de l'écran
        this.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding.run {
            ViewUtils.setLightStatusBar(requireActivity().window.decorView)
            // Appliquer le bon padding pour la status bar
            applyStatusBarPadding()

            if (isModal) {
                header.setDrawable(R.drawable.ic_close_button_normal_20dp)
                mileageCheckButton.text = getString(R.string.action_validate)
            }
            header.setListener { onCloseClick() }

            // These values must be loaded before the spinner selection and the initial text and
            // progress below, which all derive from them.
            fuel = checkViewModel.getCheckData().value?.fuel
            mileage = checkViewModel.getCheckData().value?.mileage

            spinnerMileageUnit.adapter = ArrayAdapter(
                requireContext(),
                R.layout.item_unit,
                arrayOf(getString(R.string.unit_km), getString(R.string.unit_mi))
            )
            // Position 1 is miles and position 0 is kilometres, matching the adapter order above.
            spinnerMileageUnit.setSelection(
                if (mileage?.unit == "mi") {
                    1
                } else {
                    0
                }
            )
            spinnerMileageUnit.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // do nothing
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // This only relabels an existing mileage and does nothing while mileage is
                    // null. New text takes the unit from the spinner position instead.
                    mileage?.unit = if (position == 0) "km" else "mi"
                }
            }

            if (checkViewModel.getCheckData().value?.type == "out") {

                if (checkViewModel.isBillingHidden() == true) {
                    firstVerificationTitle.gone()
                } else {
                    val edlBilling = getString(R.string.edl_billing)

                    firstVerificationTitle.show()
                    firstVerificationTitle.text = context?.getFormattedHtml(
                        R.string.edl_return_kilometers_description,
                        edlBilling
                    )
                }

                mileageVerificationTitle.text = getText(R.string.edl_return_kilometers_description2)
            } else {
                firstVerificationTitle.gone()
                mileageVerificationTitle.text = getText(R.string.edl_start_kilometers_description)
            }

            mListener = object : TextChangedListener() {
                override fun onTextChanged(pText: String) {
                    if (pText.isEmpty()) {
                        mileageCheckButton.disable()
                    }
                    else {
                        mileage = Distance(
                            pText.toDouble(),
                            if (spinnerMileageUnit.selectedItemPosition == 0) "km" else "mi"
                        )
                        mileageCheckButton.enable()
                    }
                }
            }

            // Fuel is stored as progress divided by 100 regardless of `max`, so progress 75 gives
            // 0.75.
            fun updateLabel(binding: FragmentMileageCheckBinding, progress: Int, max: Int, padding: Int) {
                binding.positionFuelLabel(progress, max, padding)
                fuel = ((progress.toFloat()) / 100f)
            }

            fuelSeekBar.run {
                val listener = object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        updateLabel(binding, progress, max, paddingStart)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        // do nothing
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        // do nothing
                    }
                }
                // The bar's width is 0 until layout, so the first label placement waits for a
                // measured size and then removes this listener so it runs once.
                viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Positionne le libellé une fois la seek bar mesurée
                            if (measuredWidth > 0 && measuredHeight > 0) {
                                viewTreeObserver.removeOnGlobalLayoutListener(this)
                                binding.positionFuelLabel(progress, max, paddingStart)
                            }
                        }
                    }
                )

                setOnSeekBarChangeListener(listener)
            }

            // The listener is attached before the initial text is set, so that text enables or
            // disables the button and rebuilds `mileage`.
            editMileage.addTextChangedListener(mListener)
            // Without stored fuel the bar starts at 100, and fuel 0.4 becomes 40. Because the
            // change listener is already set, the label and `fuel` follow any change of progress.
            fuelSeekBar.progress = fuel?.times(100)?.toInt() ?: 100
            // The stored value is truncated for display, so 12345.7 shows as "12345", and the text
            // listener then rebuilds mileage as 12345.0 in the spinner's unit.
            editMileage.setText(if (mileage?.run { value } != null) mileage?.value!!.toInt().toString() else "")
            editMileage.enable()
            fuelSeekBar.enable()

            mileageCheckButton.setOnClickListener { onValidateClick() }
        }
    }

    override fun onCancel() {}

    /**
     * Does nothing when the fragment has no activity.
     */
    protected fun finishHost() {
        activity?.finish()
    }
}
