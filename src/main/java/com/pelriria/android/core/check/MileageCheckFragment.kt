/*
 * Collects the mileage reading (a number plus a km or mi unit) and the fuel level (a seek bar) for
 * the current check, then moves on in the check flow. Values are copied from checkViewModel.check
 * into local fields when the view is created, changed by the text, spinner and seek bar listeners,
 * and written back to the check only when the button is pressed. Validating saves and logs the
 * check, then either closes it in the return flow or opens the camera screen on the first check
 * step.
 */
package com.pelriria.android.core.check

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SeekBar
import androidx.navigation.fragment.findNavController
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.core.Logs
import com.pelriria.android.core.R
import com.pelriria.android.core.common.CarState
import com.pelriria.android.core.common.TextChangedListener
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.common.formatString
import com.pelriria.android.core.common.hide
import com.pelriria.android.core.common.isReturnFlow
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.api.local.room.entity.Check
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder
import com.pelriria.android.core.databinding.FragmentMileageCheckBinding
import com.pelriria.android.core.view.Header
import com.pelriria.android.core.view.ViewUtils

class MileageCheckFragment :
    CheckFragment(R.layout.fragment_mileage_check),
        Header.Listener {

    private val binding by fragmentViewBinding(FragmentMileageCheckBinding::bind)

    /**
     * Fraction of the seek bar progress divided by 100, e.g. progress 75 gives 0.75; null until
     * set from the check or the seek bar.
     */
    private var fuel: Float? = null
    /**
     * Rebuilt on every non-empty text edit, while a spinner change only rewrites the unit of the
     * current object.
     */
    private var mileage: com.pelriria.android.core.data.api.local.room.entity.Distance? = null
    private lateinit var textListener: TextChangedListener

    /**
     * The local values are stored on the check before saveCheck and logCheckAction, so the saved
     * data and the logged event both see this screen's edits. In the return flow the check is
     * closed and the bundle is not used.
     */
    private fun onValidateClicked(view: View) {
        checkViewModel.check.mileage = mileage
        checkViewModel.check.fuel = fuel
        checkViewModel.saveCheck()
        logCheckAction()

        val args = Bundle().apply {
            putInt("EXTRA_RES_GUIDE", 1)
            putParcelable("EXTRA_CHECK_STEP", checkViewModel.steps[0])
        }

        if (isReturnFlow()) {
            closeCheck()
        } else {
            findNavController().navigate(R.id.cameraCheckFragment, args)
        }
    }

    private fun updateThumbLabel(
        binding: FragmentMileageCheckBinding,
        progress: Int,
        max: Int,
        paddingStart: Int
    ) {
        // Thumb position over the track width without padding, with the end padding taken as equal
        // to paddingStart. Example: progress 50, max 100, width 500, paddingStart 20 gives 0.5 ×
        // 460 = 230. The label then sits at 20 + 230 minus half its own width, so it is centred
        // over the thumb.
        val thumbX = progress / max.toFloat() * (binding.fuelSeekBar.width - 2 * paddingStart)
        binding.fuelProgressLabel.text = progress.toString()
        val middle: Float = binding.fuelProgressLabel.width / 2.0f;
        binding.fuelProgressLabel.translationX = (paddingStart + thumbX - middle)
    }

    private fun applyWindowInsets(binding: FragmentMileageCheckBinding) {
        // The status bar height is added to the header only when the navigation is translucent,
        // but both bottom views are always offset.
        if (ViewUtils.isTranslucentNavigation(requireActivity())) {
            binding.header.setPadding(
                binding.header.paddingLeft,
                binding.header.paddingTop + ViewUtils.getStatusBarHeight(requireActivity()),
                binding.header.paddingRight,
                binding.header.paddingBottom)
        }

        ViewUtils.offsetForNavigationBar(binding.mileageCheckButton)
        ViewUtils.offsetForNavigationBar(binding.bottomLayout)
    }

    private fun setupSeekBar(binding: FragmentMileageCheckBinding) {
        val seekBar = binding.fuelSeekBar

        val listener = object : SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so progress set from code also updates the label and overwrites
            // fuel.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                updateThumbLabel(binding, progress, seekBar.max, seekBar.paddingStart)
                fuel = progress.toFloat() / 100
            }

            override fun onStartTrackingTouch(pSeekBar: SeekBar?) {}

            override fun onStopTrackingTouch(pSeekBar: SeekBar?) {}
        }

        // Initial state
        seekBar.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Before the first real layout the width is zero and the label would be misplaced.
                // The listener removes itself after the first pass with a measured size, so the
                // initial label is placed only once.
                if (seekBar.measuredWidth > 0 && seekBar.measuredHeight > 0) {
                    seekBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    updateThumbLabel(binding, seekBar.progress, seekBar.max, seekBar.paddingStart)
                }
            }
        })

        seekBar.setOnSeekBarChangeListener(listener)
    }

    protected fun finishActivity() {
        lifecycleActivity?.finish()
    }

    /**
     * Reads the values already stored on the check, so it must run after they are copied in.
     * booking_type is "travel" whenever the holder is missing or not Rent. An unset fuel or
     * mileage is logged as the string "null".
     */
    fun logCheckAction() {
        val bundle = Bundle().apply {
            putString("action_ref", "button")
            putString("action_type", "touch")
            putString("check_type", checkViewModel.check.type.value)
            putString("type", checkViewModel.check.car?.range)
            putString(
                "booking_type",
                if (checkViewModel.check.modelHolder?.name == ModelHolder.Name.Rent)
                    "rent"
                else
                    "travel"
            )
            putString("fuel", "${checkViewModel.check.fuel}")
            putString("mileage", "${checkViewModel.check.mileage?.value}")
            if (checkViewModel.phoneKey != null) {
                putString("opening", "smartphone")
            } else {
                putString("opening", "key")
            }
        }
        Logs.logEvent("kilometers", bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val binding = binding

        // A result without data changes nothing. A missing carState clears the text, which
        // disables the button through textListener, and sets progress to -1, which SeekBar clamps
        // to its minimum.
        if (data != null) {
            val carState = data.getParcelableExtra<CarState>("carState")
            binding.editMileage.setText(carState?.mileage?.toString() ?: "")
            binding.fuelSeekBar.progress = carState?.fuelProgress?:-1
        }
    }

    override fun onCancel() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val binding = binding

        ViewUtils.setLightStatusBar(requireActivity().window.decorView)

        // Insets
        applyWindowInsets(binding)

        if (isReturnFlow()) {
            binding.header.setDrawable(R.drawable.ic_close_button_normal_20dp)
            binding.mileageCheckButton.text = this.getString(R.string.action_validate)
        }

        binding.header.setListener {
            closeCheck()
        }

        // Working copies, so edits reach the check only through onValidateClicked.
        fuel = checkViewModel.check.fuel
        mileage = checkViewModel.check.mileage

        binding.unitSpinner.adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.item_unit,
                arrayOf(
                    this.getString(R.string.unit_km),
                    this.getString(R.string.unit_mi)
                )
            )
        // Position 0 is km and 1 is mi, which must match the order of the adapter array above.
        binding.unitSpinner.setSelection(
            if (mileage?.unit == com.pelriria.android.core.data.api.local.room.entity.Distance.Unit.MI)
                1
            else
                0
        )
        binding.unitSpinner.onItemSelectedListener =
            object: AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // With no mileage yet the choice is not stored here; the next text edit reads
                    // the spinner position instead.
                    mileage?.apply {
                        unit = if (position == 0)
                            com.pelriria.android.core.data.api.local.room.entity.Distance.Unit.KM
                        else
                            com.pelriria.android.core.data.api.local.room.entity.Distance.Unit.MI
                    }
                }

                override fun onNothingSelected(
                    parent: AdapterView<*>?
                ) {
                }
            }

        // Description
        if (checkViewModel.check.type == Check.Type.OUT) {
            // A null isFirstVerification counts as not first, so the title is shown.
            if (checkViewModel.isFirstVerification == true) {
                hide(binding.firstVerificationTitle)
            } else {
                show(binding.firstVerificationTitle)
                binding.firstVerificationTitle.text = getContext()?.formatString(
                    R.string.edl_return_kilometers_description,
                    "200"
                )
            }
            binding.mileageDescription.text = getText(R.string.edl_return_kilometers_description2)
        } else {
            hide(binding.firstVerificationTitle)
            binding.mileageDescription.text = getText(R.string.edl_start_kilometers_description)
        }

        textListener =
            object : TextChangedListener() {
                override fun onTextEdited(pText: String) {
                    // Empty text only disables the button; mileage keeps its last value.
                    if (pText.isEmpty()) {
                        disable(binding.mileageCheckButton)
                    } else {
                        mileage = com.pelriria.android.core.data.api.local.room.entity.Distance(
                            pText.toDouble(),
                            if (binding.unitSpinner.selectedItemPosition == 0)
                                com.pelriria.android.core.data.api.local.room.entity.Distance.Unit.KM
                            else
                                com.pelriria.android.core.data.api.local.room.entity.Distance.Unit.MI
                        )
                        enable(binding.mileageCheckButton)
                    }
                }
            }

        // Installed before the initial progress is set below, so that assignment can update the
        // label and fuel.
        setupSeekBar(binding)

        // Attached before the initial setText, so the loaded value sets the button state and
        // rebuilds mileage. Example: a stored 12345.6 km becomes the text "12345" and then
        // Distance(12345.0) with the unit from the spinner.
        binding.editMileage.addTextChangedListener(textListener)

        // Example: fuel 0.42 gives progress 42, while a null fuel starts at 100.
        binding.fuelSeekBar.progress = fuel?.times(100)?.toInt()?: 100
        binding.editMileage.setText(mileage?.value?.toInt()?.toString()?:"")

        enable(binding.editMileage)
        enable(binding.fuelSeekBar)

        binding.mileageCheckButton.setOnClickListener { onValidateClicked(it) }
    }
}
