/*
 * Asks the user to photograph the car registration papers during post-booking, or to skip that
 * step. The registration button logs an analytics event and launches the camera for
 * REGISTRATION_CARD, while the later button logs a skip event and shows help. When the camera
 * returns RESULT_OK, onActivityResult maps the request code back to a status, stores the returned
 * picture path in the shared viewModel, and opens the picture validation screen. Once post-booking
 * is ready, the later button is hidden.
 */
package com.pelriria.android.app.ui.postbooking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.navigation.fragment.findNavController
import com.garrelor.analytics.old.OldAnalytics
import com.pelriria.android.app.R
import com.pelriria.android.core.common.gone

class PostbookingRegistrationFragment : PostBookingFragment() {

    /**
     * Each lookup is wrapped in lazy, so findViewById runs once on first access and that result is
     * reused afterwards.
     */
    private val laterButtonLazy = lazy { view?.findViewById<Button>(R.id.postbooking_later_button) }
    private val registrationButtonLazy =
        lazy { view?.findViewById<Button>(R.id.registration) }

    private val laterButton: Button?
        get() = laterButtonLazy.value
    private val registrationButton: Button?
        get() = registrationButtonLazy.value

    private fun onLaterClicked(view: View) {
        trackPapersAction(true)
        showHelp()
    }

    private fun onRegistrationClicked(view: View) {
        trackPapersAction(false)
        launchCamera(PostbookingViewModel.Status.REGISTRATION_CARD)
    }

    /**
     * Both buttons share one bundle layout; skipped chooses between the add and add-later event
     * names.
     */
    fun trackPapersAction(skipped: Boolean) {
        val bundle = Bundle()
        bundle.putString(
            "action_ref",
            "button"
        )
        bundle.putString("action_type", "touch")
        bundle.putString(
            "papers_type",
            "car_registration_papers"
        )
        bundle.putString(
            "booking_status",
            viewModel.reservation.status
        )
        if (!skipped) {
            OldAnalytics.trackEvent("add_car_official_papers", bundle)
        } else {
            OldAnalytics.trackEvent("add_later_car_official_papers", bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.postbooking_registration_fragment, container, false)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed captures are ignored, which leaves the user on this screen.
        if (resultCode == Activity.RESULT_OK) {
            // Status.from turns the request code back into a status, and the same status keys the
            // stored path.
            viewModel.setStatus(PostbookingViewModel.Status.from(requestCode))
            // A result without a path extra still navigates, but stores no message.
            data?.getStringExtra("path")
                ?.let { path ->
                    viewModel.putMessage(PostbookingViewModel.Status.from(requestCode), path)
                }
            // All result extras are passed on as the validation screen's arguments, or null when
            // there is no data.
            findNavController().navigate(R.id.postbookingPictureValidationFragment, data?.extras)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        laterButton?.setOnClickListener(::onLaterClicked)
        registrationButton?.setOnClickListener(::onRegistrationClicked)
    }

    /**
     * Hides the skip option once post-booking is ready.
     */
    override fun onPostBookingReady() {
        laterButton?.gone()
    }

    companion object {
        fun create(): PostbookingRegistrationFragment {
            return PostbookingRegistrationFragment()
        }
    }
}
