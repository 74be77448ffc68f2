/*
 * Collects the postal code in the post-booking flow, validates it, and sends the user on.
 * onViewCreated styles the system bars, wires a Validator whose listener turns the next button on
 * or off, and attaches the click handlers. The later button goes to showHelp. The next button
 * saves the code into the shared viewModel and, for parking reservations, picks the next screen
 * from the car, shuttle and ticket state. Views are looked up on each access, so they are null
 * before the view exists or after it is destroyed.
 */
package com.pelriria.android.app.ui.postbooking

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.widget.Button
import androidx.navigation.fragment.findNavController
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.designsystem.view.text.validable.Validable
import com.garrelor.designsystem.view.text.validable.ValidableInput
import com.garrelor.designsystem.view.text.validable.Validator
import com.pelriria.android.app.R
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Rent

class PostbookingPostalCodeFragment : PostBookingFragment() {

    private var validator: Validator? = null

    /**
     * Each getter calls findViewById again rather than caching, so it always reflects the current
     * view.
     */
    private val inputPostalCode: ValidableInput?
        get() = view?.findViewById(R.id.input_postal_code)
    private val laterButton: Button?
        get() = view?.findViewById(R.id.postbooking_later_button)
    private val nextButton: Button?
        get() = view?.findViewById(R.id.postbooking_next_button)

    /**
     * Builds an analytics bundle with the reservation status. Only the "later" name sends an
     * event, as booking_postal_later; any other name adds the booking type and postal code to the
     * bundle.
     */
    private fun trackButtonClick(buttonName: String) {
        val bundle = Bundle()
        bundle.putString(
            "action_ref",
            "button"
        )
        bundle.putString("action_type", "touch")
        bundle.putString(
            "booking_status",
            viewModel.reservation.status
        )
        if (buttonName == "later") {
            OldAnalytics.trackEvent("booking_postal_later", bundle)
        } else {
            // Parking maps to park, Rent maps to rent, and any other reservation type maps to
            // travel.
            val bookingType: String? = when (viewModel.reservation) {
                is Parking -> "park"
                is Rent -> "rent"
                else -> "travel"
            }
            bundle.putString(
                "booking_type",
                bookingType
            )
            bundle.putString(
                "postal_code",
                inputPostalCode?.getText().toString()
            )
        }
    }

    private fun onLaterClicked(view: View) {
        trackButtonClick("later")
        showHelp()
    }

    private fun onNextClicked(view: View) {
        trackButtonClick("")
        // Saves the code into the shared viewModel before any navigation happens.
        viewModel.updatePostalCode(inputPostalCode?.getText().toString())
        // Only parking reservations move on from here; for any other type, the click stores the
        // postal code and the screen stays.
        if (viewModel.reservation is Parking) {
            // Car details are checked first: an incomplete car goes to the car information screen
            // whatever the shuttle and ticket state.
            if (!viewModel.isCarComplete()) {
                findNavController().navigate(R.id.postbookingParkingCarInformationsFragment)
            } else if (viewModel.areShuttlesValid() && viewModel.areTicketsValid()) {
                showHelp()
            } else { // Shuttles or tickets not yet valid
                // The status is set before navigating. If both the ticket-from and shuttle-from
                // checks pass, the shuttle screen opens with SHUTTLE_TO; if either fails, it opens
                // with SHUTTLE_FROM.
                viewModel.setStatus(
                    if (viewModel.isTicketFromValid && viewModel.isShuttleFromValid)
                        PostbookingViewModel.Status.SHUTTLE_TO
                    else
                        PostbookingViewModel.Status.SHUTTLE_FROM
                )
                findNavController().navigate(R.id.postbookingShuttleFragment)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.postbooking_postal_code_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 30 and above, both the mask and the value are the light-status-bar flag, so only
        // that appearance bit changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            // Assignment replaces every existing visibility flag with the chosen set; the light
            // navigation bar flag is added only from API 26.
            requireActivity().window.decorView.systemUiVisibility =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
        }
        // The validator watches only the postal code input, and its listener drives the next
        // button's enabled state.
        validator = Validator(null).also { validator ->
            validator.setValidables(
                listOf(
                    inputPostalCode
                )
            )
            validator.setValidationListener(makeValidationListener(null))
        }
        laterButton?.setOnClickListener(::onLaterClicked)
        nextButton?.setOnClickListener(::onNextClicked)
    }

    /**
     * Wraps an optional outer listener: onInput and onValidityChanged are forwarded to it,
     * onChanged is ignored, and validity changes also set the next button's enabled state. Here it
     * is called with null, so only the button update has effect.
     */
    private fun makeValidationListener(listener: Validable.Listener?): Validable.Listener {
        return object : Validable.Listener {
            override fun onChanged(pValidable: Validable) {
            }

            override fun onInput(pValidable: Validable) {
                listener?.onInput(pValidable)
            }

            override fun onValidityChanged(pValidable: Validable) {
                nextButton?.isEnabled = pValidable.isValid
                listener?.onValidityChanged(pValidable)
            }
        }
    }

    /**
     * Hides the later button once post-booking is ready, leaving next as the way forward.
     */
    override fun onPostBookingReady() {
        laterButton?.gone()
    }

    companion object {
        /**
         * A factory with no arguments; the screen's data comes from the shared viewModel.
         */
        fun create(): PostbookingPostalCodeFragment {
            return PostbookingPostalCodeFragment()
        }
    }
}
