/*
 * Collects the first check answers (whether the engine starts, and exterior and interior
 * cleanliness) in three nullable fields, and writes them to the view model's check only when the
 * next button is tapped. On view creation the saved answers are read into the fields and the radio
 * groups, and then the listeners are attached. The next button saves the check, logs an analytics
 * event, and then branches. A "no" engine answer opens a problem dialog. Otherwise it continues to
 * the EDL step, the camera step when a smartphone key exists, or the mileage step.
 */
package com.pelriria.android.core.check

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import androidx.navigation.fragment.findNavController
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.core.Intents
import com.pelriria.android.core.Logs
import com.pelriria.android.core.R
import com.pelriria.android.core.common.disableButton
import com.pelriria.android.core.common.enableButton
import com.pelriria.android.core.common.getFormattedString
import com.pelriria.android.core.common.isEdlFlow
import com.pelriria.android.core.common.showView
import com.pelriria.android.core.data.api.local.room.entity.Check
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder
import com.pelriria.android.core.databinding.FragmentFirstCheckBinding
import com.pelriria.android.core.view.ViewUtils

/**
 * First page for Checks.
 */
class FirstCheckFragment : CheckFragment(R.layout.fragment_first_check),
    RadioGroup.OnCheckedChangeListener {
    /**
     * View binding bound to this fragment's view, used by every handler below.
     */
    private val binding by fragmentViewBinding(FragmentFirstCheckBinding::bind)

    //region State
    var outside: Check.Side? = null
    var inside: Check.Side? = null
    var engineStarts: Boolean? = null
    //endregion

    //region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewUtils.setLightStatusBar(requireActivity().window.decorView)

        // Inset padding for translucent navigation bar
        applyInsets(binding)

        // Handle loaner edl flow UI
        if (isEdlFlow) {
            // In the EDL flow the header shows a close icon, the button reads "validate", and the
            // verification title, message and yes/no group are made visible.
            binding.header.setDrawable(R.drawable.ic_close_button_normal_20dp)
            binding.firstCheckButton.text = getString(R.string.action_validate)

            listOf(binding.firstVerificationTitle, binding.firstVerificationMsg, binding.yesNo).forEach {
                it.showView()
            }
        }

        binding.header.setListener { onCloseClick(this) }
        // Compared with true, so a null answer takes the not-resumed branch and sets the
        // description text.
        if (requireViewModel().isCheckResumed() == true) {
            binding.firstVerificationTitle.showView()
        } else {
            binding.firstVerificationTitle.text = context?.getFormattedString(R.string.edl_start_general_description, "200")
        }

        // Restore previously saved user inputs
        inside = requireViewModel().check().inside
        outside = requireViewModel().check().outside
        engineStarts = requireViewModel().check().engineStarts

        restoreSelections(binding)
    }

    override fun onAttach(pContext: Context) {
        super.onAttach(pContext)
        // Portrait is requested as soon as the fragment attaches, before any view exists.
        lifecycleActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses this fragment view's window token to hide the keyboard; nothing happens if there is
        // no view.
        view?.run {
            // Hide keyboard
            requireActivity().run {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }
    //endregion

    //region Listeners
    @Suppress("UNUSED_PARAMETER")
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Toggle next button enabled or not
        binding.firstCheckButton.isEnabled = binding.yesNo.checkedRadioButtonId != -1
                && binding.secondCleanlinessGroup.checkedRadioButtonId != -1
                && binding.firstCleanlinessGroup.checkedRadioButtonId != -1

        // One listener serves all three groups, so checkedId is matched against every button id;
        // the -1 that clearCheck reports matches no branch and leaves the fields unchanged. The
        // enabled state just above needs all three groups to have a selection.
        when (checkedId) {
            R.id.yes -> {
                engineStarts = true
                // The engine answer also switches the button label between next and problem.
                binding.firstCheckButton.text = getString(R.string.booking_rent_firstVerification_button_next)
            }
            R.id.no -> {
                engineStarts = false
                binding.firstCheckButton.text = getString(R.string.booking_rent_firstVerification_button_problem)
            }
            R.id.happy -> {
                outside = Check.Side(Check.Cleanliness.CLEAN)
            }
            R.id.neutral -> {
                outside = Check.Side(Check.Cleanliness.MODERATELY_CLEAN)
            }
            R.id.sad -> {
                outside = Check.Side(Check.Cleanliness.DIRTY)
            }
            R.id.happy_int -> {
                inside = Check.Side(Check.Cleanliness.CLEAN)
            }
            R.id.neutral_int -> {
                inside = Check.Side(Check.Cleanliness.MODERATELY_CLEAN)
            }
            R.id.sad_int -> {
                inside = Check.Side(Check.Cleanliness.DIRTY)
            }
        }

        // A checked "no" enables the button even when cleanliness groups are empty, overriding the
        // computation above; e.g. only "no" selected gives an enabled problem button.
        if (binding.no.isChecked) {
            binding.firstCheckButton.text = getString(R.string.booking_rent_firstVerification_button_problem)
            binding.firstCheckButton.enableButton()
        }
    }
    //endregion

    //region State
    fun restoreSelections(binding: FragmentFirstCheckBinding) {
        // Runs before the listeners are attached, so the restored yes/no check does not reach
        // onCheckedChanged.
        restoreEngineStarts(binding)

        // Listen to user's choices
        binding.yesNo.setOnCheckedChangeListener(this)
        binding.secondCleanlinessGroup.setOnCheckedChangeListener(this)
        binding.firstCleanlinessGroup.setOnCheckedChangeListener(this)

        // Restore previously saved user inputs
        requireViewModel().check().outside?.run {
            when (cleanliness) {
                Check.Cleanliness.CLEAN -> binding.happy.isChecked = true
                Check.Cleanliness.MODERATELY_CLEAN -> binding.neutral.isChecked = true
                else -> binding.sad.isChecked = true
            }
        }

        requireViewModel().check().inside?.run {
            when (cleanliness) {
                Check.Cleanliness.CLEAN -> binding.happyInt.isChecked = true
                Check.Cleanliness.MODERATELY_CLEAN -> binding.neutralInt.isChecked = true
                else -> binding.sadInt.isChecked = true
            }
        }

        // Passes the clicked view, though onNextClick does not read it.
        binding.firstCheckButton.setOnClickListener { onNextClick(this, it) }
    }

    private fun restoreEngineStarts(binding: FragmentFirstCheckBinding) {
        // Restore last engine starts value from saved checks
        when(requireViewModel().check().engineStarts) {
            true -> { binding.yesNo.check(R.id.yes) }
            false -> { binding.yesNo.check(R.id.no) }
            null -> {
                binding.yesNo.clearCheck()
                binding.firstCheckButton.disableButton()
            }
        }
    }
    //endregion

    //region Click events
    protected fun closeActivity() {
        // Finishes the hosting activity if there is one; used by the close handler outside the EDL
        // flow.
        lifecycleActivity?.finish()
    }
    //endregion

    //region Helpers
    private fun applyInsets(binding: FragmentFirstCheckBinding) {
        // Inset padding for translucent navigation bar
        if (ViewUtils.isTranslucentNavigation(requireActivity())) {
            // Only with a translucent navigation bar is the status bar height added to the
            // header's top padding.
            binding.header.setPadding(
                    binding.header.paddingLeft,
                    binding.header.paddingTop + ViewUtils.getStatusBarHeight(requireActivity()),
                    binding.header.paddingRight,
                    binding.header.paddingBottom)
        }
        // The button is offset for the navigation bar whether or not it is translucent.
        ViewUtils.offsetForNavigationBar(binding.firstCheckButton)
    }

    private fun showProblemDialog() {
        // The positive button calls the helpdesk; the negative one only dismisses.
        val builder = AlertDialog.Builder(lifecycleActivity, R.style.App_DialogTheme).apply {
            setTitle(R.string.booking_rent_firstVerification_popup_title)
            setMessage(R.string.booking_rent_firstVerification_popup_message)
            setPositiveButton(R.string.booking_rent_firstVerification_popup_confirm) { d, which ->
                onCallHelpdeskClick(this@FirstCheckFragment, d, which)
            }
            setNegativeButton(R.string.booking_rent_firstVerification_popup_cancel) { d, which ->
                onDialogCancel(d, which)
            }
        }
        builder.show()
    }

    /**
     * Builds the shared analytics parameters, then logs general_audit for "yes" (adding both
     * cleanliness values) or report_problem for "no"; any other string logs nothing.
     */
    fun trackAnswer(function: String) {
        val params = Bundle()
        params.putString("action_ref", "button")
        params.putString("action_type", "touch")
        params.putString("check_type", requireViewModel().check().type.value)
        params.putString("type", requireViewModel().check().car?.range)
        // Anything other than a Rent model holder, including a null holder, is reported as
        // "travel".
        params.putString("booking_type", if (requireViewModel().check().modelHolder?.name == ModelHolder.Name.Rent) "rent" else "travel")

        // The opening is "smartphone" when the view model has a smartphone key, "key" otherwise.
        if (requireViewModel().smartphoneKey() != null) {
            params.putString("opening", "smartphone")
        } else {
            params.putString("opening", "key")
        }

        if(function == "yes"){
            params.putString("in_clean", requireViewModel().check().inside?.cleanliness?.value)
            params.putString("out_clean", requireViewModel().check().outside?.cleanliness?.value)

            Logs.logEvent("general_audit", params)

        }else if(function == "no"){

            Logs.logEvent("report_problem", params)
        }
    }
    //endregion

    //region Click events
    companion object {
        /**
         * Copies the fields into the check and saves it before branching, so the branch reads the
         * value just saved.
         */
        private fun onNextClick(fragment: FirstCheckFragment, view: View) {
            fragment.requireViewModel().check().inside = fragment.inside
            fragment.requireViewModel().check().outside = fragment.outside
            fragment.requireViewModel().check().engineStarts = fragment.engineStarts
            fragment.requireViewModel().saveCheck()

            // Only false counts as a problem; a true or null engine answer takes the "yes" path.
            if (fragment.requireViewModel().check().engineStarts == false) {
                fragment.showProblemDialog()
                fragment.trackAnswer("no")
            } else {
                fragment.trackAnswer("yes")
                if (fragment.isEdlFlow) {
                    fragment.onEdlNext()
                } else {
                    if(fragment.requireViewModel().smartphoneKey() != null){
                        // The camera step is given the first check step and a guide flag of 1.
                        val check = fragment.requireViewModel().checkSteps()[0]
                        val args = Bundle().apply {
                            putInt("EXTRA_RES_GUIDE", 1)
                            putParcelable("EXTRA_CHECK_STEP", check)
                        }

                        fragment.findNavController().navigate(R.id.cameraCheckFragment, args)
                    }else{
                        fragment.findNavController().navigate(R.id.mileageCheckFragment)
                    }
                }
            }
        }

        /**
         * AlertDialog dismisses itself on the negative button, so nothing more is done here.
         */
        private fun onDialogCancel(dialog: DialogInterface, which: Int) {
        }

        /**
         * Logs the event first, then dials the phone string only if the fragment still has a
         * context.
         */
        private fun onCallHelpdeskClick(fragment: FirstCheckFragment, dialog: DialogInterface, which: Int) {
            Logs.logEvent("call_helpdesk", Bundle())
            fragment.context?.let {
                Intents.callPhone(it, fragment.getString(R.string.phone))
            }
        }

        /**
         * In the EDL flow close goes back one navigation step; otherwise it finishes the whole
         * activity.
         */
        private fun onCloseClick(fragment: FirstCheckFragment) {
            if (fragment.isEdlFlow) fragment.findNavController().navigateUp()
            else fragment.closeActivity()
        }
    }
    //endregion
}
