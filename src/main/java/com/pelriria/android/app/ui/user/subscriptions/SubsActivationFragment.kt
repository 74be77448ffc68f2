/*
 * Lets the user activate one subscription contract by typing a code, then returns to the previous
 * screen once activation succeeds. The contract is found among the subscriptions held by a view
 * model shared with the host activity, using the contractId navigation argument. A validator
 * watches the code field and enables the validate button only while the input is valid. A click
 * shows the progress dialog as loading and calls activate. The completion lambda tracks the
 * activation, shows the done state and navigates up after the dialog closes. Failures arrive
 * separately through failureEvent and switch the same dialog to a failed state.
 */
package com.pelriria.android.app.ui.user.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.loader.GenericProgressDialog
import com.garrelor.android.features.carsharing.ui.views.dialog.CarsharingProgressDialog
import com.garrelor.designsystem.view.text.validable.Validable
import com.garrelor.designsystem.view.text.validable.Validator
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.OfferActivatedEvent
import com.pelriria.android.app.databinding.FragmentSubActivateBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.observeLiveData

class SubsActivationFragment : Fragment() {
    private val binding by viewBinding(FragmentSubActivateBinding::bind)
    private val navArgs by navArgs<SubsActivationFragmentArgs>()
    /**
     * Shared with the activity, so the subscriptions list loaded by other screens is visible here.
     */
    private val viewModel by sharedViewModel<SubscriptionViewModel>()

    private lateinit var mValidator: Validator

    /**
     * One dialog instance is reused for the loading, done and failed states of every attempt.
     */
    private val progressDialog = CarsharingProgressDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_sub_activate, container, false)
    }

    override fun onDestroy() {
        // The dialog is attached to the activity in onViewCreated; clearing its listener here stops
        // a dialog that closes later from running navigateUp on a destroyed fragment.
        progressDialog.clearCompleteListener()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog needs its host activity before onValidate or handleFailure can show or update
        // it.
        progressDialog.withActivity(requireActivity() as AppCompatActivity)

        binding.container.setOnFloatingBackButtonListener {
            findNavController().navigateUp()
        }

        // Only the code input is validated, and a null listener means validity changes are not
        // forwarded any further.
        mValidator = Validator(null)
        mValidator.setValidables(this.collectValidables(this.binding))
        mValidator.setValidationListener(this.makeValidationListener(this.binding, null))

        binding.buttonValidate.setOnClickListener {
            onValidate()
        }

        initObservers()
    }

    private fun collectValidables(binding: FragmentSubActivateBinding): List<Validable> {
        return listOf<Validable>(
            binding.inputCode
        )
    }

    private fun handleFailure(failure: Failure?) {
        // A null failure event is ignored, so the dialog is left as it is.
        failure ?: return
        progressDialog.applyStatus(GenericProgressDialog.Status.FAILED)
            .setProgressText(R.string.alert_general_error)
        // No complete listener is given, so after a failure the user stays on this screen and can
        // try again.
        progressDialog.completeAndClose()
    }

    private fun onValidate() {
        // The raw text is sent as it is, with no trimming.
        val value = binding.inputCode.text.toString()

        // If the list is not loaded or no contract matches contractId, the click does nothing and
        // no dialog appears.
        viewModel.subscriptions.value?.find {
            it.contractId == navArgs.contractId
        }?.let {
            progressDialog.showIfNotShown()
                .applyStatus(GenericProgressDialog.Status.LOADING)
                .setProgressText(R.string.unicorn_cmc_activation_in_progress)

            viewModel.activate(it, value) {
                OldAnalytics.trackEvent("cmc_card_activated", bundleOf(
                    "booking_type" to "smart-contract",
                    "booking_id" to it.contractId,
                    "offer_id" to it.offerId
                ))
                Analytics.track(OfferActivatedEvent())
                progressDialog.applyStatus(GenericProgressDialog.Status.VALIDATED)
                    .setProgressText(R.string.unicorn_cmc_activation_done)
                // Navigation waits until the dialog finishes closing.
                progressDialog.completeAndClose {
                    findNavController().navigateUp()
                }
            }
        }
    }

    private fun initObservers() {
        observeLiveData(viewModel.failureEvent, ::handleFailure)
    }

    private fun makeValidationListener(binding: FragmentSubActivateBinding, listener: Validable.Listener?): Validable.Listener {
        return object: Validable.Listener {

            /**
             * The button state follows validity changes only, so plain edits need no handling.
             */
            override fun onChanged(validable: Validable) {}

            override fun onValidityChanged(validable: Validable) {
                // With a single validable, the button's state mirrors the code field's validity
                // exactly.
                binding.buttonValidate.isEnabled = validable.isValid
                listener?.onValidityChanged(validable)
            }

            override fun onInput(validable: Validable) {
                listener?.onInput(validable)
            }

        }
    }
}
