/*
 * Lets the user enter a code that activates the subscription whose contractId came in the
 * navigation arguments. A Validator watches the single code input, and its listener enables the
 * validate button only while that input is valid. A click finds the matching subscription in the
 * shared view model's list and shows the progress dialog. It then calls activate, whose callback
 * logs analytics and an Adjust event, marks the dialog validated and navigates up once it closes.
 * Failures arrive separately through failureEvent and switch the same dialog to a failed state.
 * The dialog is bound to the activity in onViewCreated, so it must not be shown before that.
 */
package com.pelriria.android.app.ui.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.garrelor.carsharing.ui.views.dialog.CarsharingProgressDialog
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.view.ValidableInput
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.core.Logs
import com.pelriria.android.core.common.observe
import com.pelriria.android.core.view.Validable
import com.pelriria.android.core.view.Validator
import com.pelriria.android.view.home.HomeLayout
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SubsActivationFragment: Fragment() {

    private val navArgs: SubsActivationFragmentArgs by navArgs()
    /**
     * Koin's sharedViewModel scopes this to the activity, so subscriptionsLiveData holds whatever
     * list the activity's other screens loaded.
     */
    private val viewModel: SubscriptionViewModel by sharedViewModel()
    /**
     * One dialog instance is reused for the loading, success and failure states of every attempt.
     */
    private var progressDialog = CarsharingProgressDialog()
    private lateinit var mValidator: Validator

    private fun getValidables(): List<Validable> {
        return listOf(requireView().findViewById(R.id.input_code) as Validable)
    }

    /**
     * A null failure is ignored; any non-null failure shows the same general error text, whatever
     * its kind.
     */
    private fun handleFailure(failure: Failure?) {
        failure?.let {
            progressDialog
                .setStatus(CarsharingProgressDialog.Status.FAILED)
                .setProgressText(R.string.alert_general_error)

            progressDialog.completeAndClose()
        }
    }

    private fun initObservers() {
        observe(viewModel.failureEvent, ::handleFailure)
    }

    private fun onValidate() {
        val code = requireView().findViewById<ValidableInput>(R.id.input_code).text.toString()
        // If the list is not loaded yet or no entry matches contractId, subscription is null and
        // the click does nothing visible.
        val subscription = viewModel.subscriptionsLiveData.value
            ?.firstOrNull { sub -> sub.contractId == navArgs.contractId }

        if (subscription == null ) {
            return
        }

        progressDialog
            .showNow()
            .setStatus(CarsharingProgressDialog.Status.LOADING)
            .setProgressText(R.string.unicorn_cmc_activation_in_progress)
        // The callback reads the input-time subscription captured here, so its contractId and
        // offerIdValue go into the logged event.
        viewModel.activate(subscription, code) {
            Logs.logEvent("cmc_card_activated", bundleOf(
                "booking_type" to "smart-contract",
                "booking_id" to subscription.contractId,
                "offer_id" to subscription.offerIdValue
            ))
            Adjust.trackEvent(AdjustEvent(getString(R.string.adjust_offer_activated)))
            progressDialog
                .setStatus(CarsharingProgressDialog.Status.VALIDATED)
                .setProgressText(R.string.unicorn_cmc_activation_done)
            // Navigation up waits until the dialog has finished closing.
            progressDialog.completeAndClose {
                findNavController().navigateUp()
            }
        }
    }

    // Enables the validate button according to the validity of the inputs
    private fun makeValidationListener(pListener: Validable.Listener?): Validable.Listener {
        return object : Validable.Listener {
            override fun onValidityChanged(pValidable: Validable) {
                // With only one validable registered, the button state simply follows the code
                // input's validity.
                requireView().findViewById<Button>(R.id.button_validate).isEnabled = pValidable.isValid
                pListener?.onValidityChanged(pValidable);
            }

            override fun onRequireValidation(pValidable: Validable) {
                pListener?.onRequireValidation(pValidable)
            }

            override fun onValidated(pValidable: Validable) {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_sub_activate, container, false);
    }

    override fun onDestroy() {
        // Clears the dialog's dismiss listener before the fragment goes away, so a later dismissal
        // does not call back into it.
        progressDialog.clearDismissListener()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressDialog.withActivity(requireActivity() as AppCompatActivity)
        requireView().findViewById<HomeLayout>(R.id.layout_home)
            .setOnFloatingBackButtonListener { findNavController().navigateUp() }
        // The validables must be set before the listener so validity changes report against the
        // code input.
        mValidator = Validator(null)
        mValidator.setValidables(getValidables())
        mValidator.setListener(makeValidationListener(null))

        requireView().findViewById<Button>(R.id.button_validate)
            .setOnClickListener { onValidate() }

        initObservers()
    }
}
