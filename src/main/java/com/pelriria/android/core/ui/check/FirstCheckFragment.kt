/*
 * Runs the first step of a vehicle check. The user says whether the engine starts and rates
 * exterior and interior cleanliness in three radio groups. onViewCreated copies the stored answers
 * from the view model's check data into the three fields, and bindState restores the radio
 * selections and attaches the listeners. onCheckedChanged keeps the fields, the button label and
 * the button's enabled state in step with the selections. On Next, the fields are written back and
 * saved. The flow then shows an engine-failure dialog, goes back, or moves to the camera or
 * mileage step, and each choice is logged.
 */
package com.pelriria.android.core.ui.check

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import androidx.navigation.fragment.findNavController
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.designsystem.view.utils.ViewUtils
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.R
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.common.getFormattedHtml
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.isModal
import com.pelriria.android.core.data.model.Side
import com.pelriria.android.core.databinding.FragmentFirstCheckBinding
import com.pelriria.android.core.ui.Intents

class FirstCheckFragment: CheckFragment(R.layout.fragment_first_check), RadioGroup.OnCheckedChangeListener {

    private val binding by viewBinding(FragmentFirstCheckBinding::bind)

    /**
     * The current answers, where null means unanswered; they are copied into the check data only
     * when Next is clicked.
     */
    var engineStarts: Boolean? = null
    var outside: Side? = null
    var inside: Side? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Portrait orientation is requested as soon as the fragment attaches, before its view is
        // built.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The button is enabled only when all three groups have a selection, and this is checked
        // again on every change in any group.
        binding.firstCheckButton.isEnabled = binding.yesNo.checkedRadioButtonId != View.NO_ID
                && binding.propInt.checkedRadioButtonId != View.NO_ID
                && binding.propExt.checkedRadioButtonId != View.NO_ID
        // For example, checking R.id.sad_int sets inside to Side("dirty"); only the yes and no
        // buttons also change the button label.
        when (checkedId) {
            R.id.yes -> {
                engineStarts = true
                binding.firstCheckButton.text = getString(R.string.booking_rent_firstVerification_button_next)
            }
            R.id.no -> {
                engineStarts = false
                binding.firstCheckButton.text = getString(R.string.booking_rent_firstVerification_button_problem)
            }
            R.id.happy -> outside = Side(cleanliness = "clean")
            R.id.neutral -> outside = Side(cleanliness = "moderately-clean")
            R.id.sad -> outside = Side(cleanliness = "dirty")

            R.id.happy_int -> inside = Side(cleanliness = "clean")
            R.id.neutral_int -> inside = Side(cleanliness = "moderately-clean")
            R.id.sad_int -> inside = Side(cleanliness = "dirty")
        }

        // When "no" (the engine does not start) is checked, the button gets the problem label and
        // is enabled even if the three-group rule above left it disabled.
        if (binding.no.isChecked) {
            binding.firstCheckButton.text = getString(R.string.booking_rent_firstVerification_button_problem)
            binding.firstCheckButton.enable()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.setLightStatusBar(requireActivity().window.decorView)


        val binding = binding

        setupStatusBarInset(binding)

        // In modal mode the close icon and the validate label are used, and the engine question is
        // hidden, so only the cleanliness groups are shown.
        if (isModal) {
            binding.header.setDrawable(R.drawable.ic_close_button_normal_20dp)
            binding.firstCheckButton.text = getString(R.string.action_validate)
            listOf<View>(
                binding.firstVerificationTitle,
                binding.firstVerificationMsg,
                binding.yesNo
            ).forEach {
                it.gone()
            }
        }

        binding.header.setListener { onCloseClicked() }

        // Comparing with true makes a null result count as not started, which shows the formatted
        // description.
        val hasStartedYet = checkViewModel.hasStarted() == true
        if (hasStartedYet) {
            binding.firstVerificationTitle.gone()
        } else {
            val series = getString(R.string.edl_billing)
            binding.firstVerificationTitle.text = context?.getFormattedHtml(R.string.edl_start_general_description, series)
        }

        // The fields are seeded from the stored data, so clicking Next without any change writes
        // the same values back.
        engineStarts = checkViewModel.getCheckData().value?.engineStarts
        inside = checkViewModel.getCheckData().value?.inside
        outside = checkViewModel.getCheckData().value?.outside

        // This runs after the fields are seeded, because restoring the cleanliness radios calls
        // onCheckedChanged, which reassigns outside and inside.
        bindState(binding)
    }

    private fun setupStatusBarInset(binding: FragmentFirstCheckBinding) {
        // With a translucent status bar, the header's top padding grows by the status bar height
        // so its content sits below that bar.
        if (ViewUtils.isTranslucentStatusBar(requireActivity())) {
            binding.header.setPadding(
                binding.header.paddingLeft,
                binding.header.paddingTop + ViewUtils.getStatusBarHeight(requireActivity()),
                binding.header.paddingRight,
                binding.header.paddingBottom,
            )
        }
        ViewUtils.translateVerticallyByNavigationBar(binding.firstCheckButton)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.apply {
            // Hides the soft keyboard using the view's window token; nothing happens when there is
            // no view.
            val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    private fun onCloseClicked() {
        // A modal check pops only this destination, while a full-screen check finishes the whole
        // host activity.
        if (isModal) {
            findNavController().popBackStack()
        } else {
            finishHost()
        }
    }

    private fun onNextClicked(view: View) {
        // Write the answers back only if check.value is non-null; otherwise they are dropped
        // before saveCheck.
        checkViewModel.getCheckData().value?.inside = inside
        checkViewModel.getCheckData().value?.outside = outside
        checkViewModel.getCheckData().value?.engineStarts = engineStarts

        // Saving happens before branching, and the branch reads engineStarts back from the check
        // data. If that value is null, "== false" fails, so the yes path is taken and "yes" is
        // logged.
        checkViewModel.saveCheck()
        if (checkViewModel.getCheckData().value?.engineStarts == false) {
            showEngineFailureDialog()
            trackCheckResult("no")
        } else {
            trackCheckResult("yes")
            if (isModal) {
                handleBack()
            } else if (checkViewModel.getVirtualKey() != null) {
                val data = Bundle()
                data.putInt("EXTRA_RES_GUIDE", 1)
                data.putParcelable("EXTRA_CHECK_STEP", checkViewModel.checkCameraStepList[0])
                findNavController().navigate(R.id.cameraCheckFragment, data)
            } else {
                findNavController().navigate(R.id.mileageCheckFragment)
            }
        }
    }

    private fun showEngineFailureDialog() {
        val builder = AlertDialog.Builder(activity, R.style.App_DialogTheme)
        builder.setTitle(R.string.booking_rent_firstVerification_popup_title)
        builder.setMessage(R.string.booking_rent_firstVerification_popup_message)
        // The positive button logs call_helpdesk and dials the number in R.string.phone; dialing
        // is skipped if the fragment has no context.
        builder.setPositiveButton(R.string.booking_rent_firstVerification_popup_confirm) { di, i -> onCallHelpdeskClicked(di, i) }
        builder.setNegativeButton(R.string.booking_rent_firstVerification_popup_cancel) { di, i -> onDialogCancelClicked(di, i) }
        builder.show()
    }

    private fun onCallHelpdeskClicked(di: DialogInterface, i: Int) {
        OldAnalytics.trackEvent("call_helpdesk", Bundle())
        context?.let { Intents.dialPhone(it, getString(R.string.phone)) }
    }

    /**
     * No action is needed here, because the builder's buttons already dismiss the dialog when
     * clicked.
     */
    private fun onDialogCancelClicked(di: DialogInterface, i: Int) {
    }

    private fun restoreEngineStartsChoice(binding: FragmentFirstCheckBinding) {
        // yesNo is restored before its listener is attached, so this restore does not pass through
        // onCheckedChanged. With no stored answer, the group is cleared and the button disabled.
        when (checkViewModel.getCheckData().value?.engineStarts) {
            true -> binding.yesNo.check(R.id.yes)
            false -> binding.yesNo.check(R.id.no)
            else -> {
                binding.yesNo.clearCheck()
                binding.firstCheckButton.disable()
            }
        }
    }

    fun bindState(binding: FragmentFirstCheckBinding) {
        restoreEngineStartsChoice(binding)
        // The same listener serves all three groups, and it tells them apart by checkedId in
        // onCheckedChanged.
        binding.yesNo.setOnCheckedChangeListener(this)
        binding.propInt.setOnCheckedChangeListener(this)
        binding.propExt.setOnCheckedChangeListener(this)


        checkViewModel.getCheckData().value?.outside?.let {
            // Any value other than the two known strings selects the sad button; for example,
            // "dirty" checks happy off and sad on.
            when (it.cleanliness) {
                "clean" -> binding.happy.isChecked = true
                "moderately-clean" -> binding.neutral.isChecked = true
                else -> binding.sad.isChecked = true
            }
        }

        checkViewModel.getCheckData().value?.inside?.let {
            when (it.cleanliness) {
                "clean" -> binding.happyInt.isChecked = true
                "moderately-clean" -> binding.neutralInt.isChecked = true
                else -> binding.sadInt.isChecked = true
            }
        }

        binding.firstCheckButton.setOnClickListener {
            onNextClicked(it)
        }
    }
    protected fun finishHost() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.finish()
    }

    /**
     * booking_type is "rent" only when the model holder's name equals "Rent"; a null holder or any
     * other name gives "travel". Opening is "smartphone" when a virtual key exists, else "key".
     */
    fun trackCheckResult(function: String) {
        val data = Bundle()
        data.putString("action_ref", "button")
        data.putString("action_type", "touch")
        data.putString("check_type", checkViewModel.getCheckData().value?.type)
        data.putString("type", checkViewModel.getCheckData().value?.car?.range)
        data.putString("booking_type", if (checkViewModel.getCheckData().value?.modelHolder?.name == "Rent") {
            "rent"
        } else {
            "travel"
        })

        data.putString("opening", if (checkViewModel.getVirtualKey() != null) {
            "smartphone"
        } else {
            "key"
        })

        // Only "yes" adds the cleanliness values and logs general_audit, and "no" logs
        // report_problem. Any other string builds the bundle but logs nothing.
        if (function == "yes") {
            data.putString("in_clean", checkViewModel.getCheckData().value?.inside?.cleanliness)
            data.putString("out_clean", checkViewModel.getCheckData().value?.outside?.cleanliness)

            OldAnalytics.trackEvent("general_audit", data)
        } else if (function == "no") {
            OldAnalytics.trackEvent("report_problem", data)
        }
    }
}
