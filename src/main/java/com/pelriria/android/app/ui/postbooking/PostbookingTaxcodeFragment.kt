/*
 * Runs the tax-code step of a post-booking flow: the user enters a tax code or skips, and the
 * fragment then picks the next screen from checks on an activity-scoped PostbookingViewModel. Both
 * buttons go through submitTaxCode, which stores a non-empty code and then runs ordered checks
 * where the first failing one decides the destination. Rent reservations check license, ID card,
 * picture, then shuttles and tickets; other reservations branch on isPending. When nothing is
 * missing, completeFlow passes control to the hosting PostbookingActivity.
 */
package com.pelriria.android.app.ui.postbooking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.designsystem.view.text.validable.ValidableInput
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Rent

@StabilityInferred(parameters = 0)
class PostbookingTaxcodeFragment : Fragment() {

    companion object {

        fun newInstance(): PostbookingTaxcodeFragment {
            return PostbookingTaxcodeFragment()
        }
    }

    private lateinit var viewModel: PostbookingViewModel

    /**
     * The first read happens in onViewCreated, so view is already set when these lookups run, and
     * each read looks them up again in the current view.
     */
    private val backButton get() = view?.findViewById<FloatingActionButton>(R.id.back_button)
    private val buttonValidate get() = view?.findViewById<Button>(R.id.button_validate)
    private val inputTaxCode get() = view?.findViewById<ValidableInput>(R.id.input_tax_code)
    private val skipButton get() = view?.findViewById<Button>(R.id.skipButton)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_tax_code, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the tax code and status written here live in the same
        // instance the other post-booking screens of that activity read.
        viewModel = ViewModelProvider(requireActivity()).get(PostbookingViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached only here, after inflation; a view absent from the layout makes
        // its safe call skip silently and that button stays inert.
        backButton?.setOnClickListener { onBackClicked(it) }
        buttonValidate?.setOnClickListener { onValidateClicked(it) }
        skipButton?.setOnClickListener { onSkipClicked(it) }
    }

    // region click listeners

    private fun onBackClicked(view: View) {
        requireActivity().finish()
    }

    private fun onValidateClicked(view: View) {
        submitTaxCode(inputTaxCode?.text.toString())
    }

    private fun onSkipClicked(view: View) {
        // Skipping relies on the empty default, so nothing is stored or tracked and only the
        // navigation checks run.
        submitTaxCode()
    }

    // endregion

    private fun submitTaxCode(taxCode: String = "") {
        // An empty field behaves exactly like skip: no analytics event and no view-model update.
        if (taxCode.isNotEmpty()) {
            OldAnalytics.trackEvent("taxnumber_added")
            viewModel.updateTaxCode(inputTaxCode?.text.toString())
        }

        // Each failed check navigates and returns, so the first missing item wins; e.g. a Rent
        // with a valid license but no ID card goes to the identity screen without the picture
        // being checked.
        when (viewModel.getReservation()) {
            is Rent -> {
                if (!viewModel.isLicenseValid()) {
                    findNavController().navigate(R.id.postbookingDriverLicenseFragment)
                    return
                }

                if (!viewModel.hasValidIdCard()) {
                    findNavController().navigate(R.id.postbookingIdentityFragment)
                    return
                }

                if (!viewModel.hasPicture()) {
                    // Same destination as the ID-card case; only the SELFIE status written to the
                    // shared view model first tells the two apart.
                    viewModel.setStatus(PostbookingViewModel.Status.SELFIE)
                    findNavController().navigate(R.id.postbookingIdentityFragment)
                    return
                }

                if (viewModel.areShuttlesValid() && viewModel.areTicketsValid()) {
                    completeFlow()
                } else {
                    // Ticket-from invalid gives SHUTTLE_FROM; ticket-from valid and shuttle-from
                    // valid gives SHUTTLE_TO; ticket-from valid but shuttle-from invalid falls to
                    // SHUTTLE_FROM.
                    viewModel.setStatus(when {
                        !viewModel.isTicketFromValid() -> PostbookingViewModel.Status.SHUTTLE_FROM
                        viewModel.isShuttleFromValid() -> PostbookingViewModel.Status.SHUTTLE_TO
                        else -> PostbookingViewModel.Status.SHUTTLE_FROM
                    })
                    findNavController().navigate(R.id.postbookingShuttleFragment)
                }


            }
            else -> {
                // With license, ID card and picture all valid the flow ends at once; otherwise the
                // pending state sets the order in which the missing items are requested.
                if (viewModel.isLicenseValid() && viewModel.hasValidIdCard() && viewModel.hasPicture()) {
                    completeFlow()
                } else if (viewModel.isPending()) {
                    if (!viewModel.isLicenseValid()) {
                        findNavController().navigate(R.id.postbookingDriverLicenseFragment)
                        return
                    }

                    if (!viewModel.hasValidIdCard()) {
                        findNavController().navigate(R.id.postbookingIdentityFragment)
                        return
                    }

                    // Reached only with license and ID card valid, so after the failed check above
                    // the picture is what remains missing.
                    viewModel.setStatus(PostbookingViewModel.Status.SELFIE)
                    findNavController().navigate(R.id.postbookingIdentityFragment)
                } else {
                    // When not pending, ID card and picture come before the license, so the
                    // license screen is reached last, and only because the check above failed on
                    // it.
                    if (!viewModel.hasValidIdCard()) {
                        findNavController().navigate(R.id.postbookingIdentityFragment)
                        return
                    }

                    if (!viewModel.hasPicture()) {
                        viewModel.setStatus(PostbookingViewModel.Status.SELFIE)
                        findNavController().navigate(R.id.postbookingIdentityFragment)
                        return
                    }

                    findNavController().navigate(R.id.postbookingDriverLicenseFragment)
                }
            }
        }
    }

    /**
     * The nullable cast makes this a no-op when the fragment has no activity.
     */
    fun completeFlow() {
        (activity as PostbookingActivity?)?.goToNextStep()
    }
}
