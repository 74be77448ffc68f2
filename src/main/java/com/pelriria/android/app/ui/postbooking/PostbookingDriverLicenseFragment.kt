/*
 * Runs the driver licence step of the post-booking flow. The user can open the personal data
 * dialog, skip the step, or start a capture of the licence front. A successful capture stores its
 * status and picture path in the shared viewModel and then opens the picture validation screen.
 * Skipping and a RESULT_BACK from the camera both end the flow through finishPostbooking.
 */
package com.pelriria.android.app.ui.postbooking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.gdpr.PersonalDataInformationDialog
import com.garrelor.android.core.ui.utils.setUnderlined
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.PostbookingDriverLicenseFragmentBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.gone

class PostbookingDriverLicenseFragment : PostBookingFragment() {

    private val binding: PostbookingDriverLicenseFragmentBinding by viewBinding(PostbookingDriverLicenseFragmentBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.postbooking_driver_license_fragment, container, false)
    }

    /**
     * Hook called from PostBookingFragment: once it runs, this screen no longer offers a way to
     * skip the licence step.
     */
    override fun onPostBookingReady() {
        binding.skipButton.gone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Insets go on opposite edges: the personal data link takes the right system inset,
            // while the action text and skip button take the left.
            gdprText.addSystemWindowInsetToMargin(right = true)
            gdprText.setUnderlined()
            gdprText.setOnClickListener {
                PersonalDataInformationDialog.show(childFragmentManager)
            }
            actionText.addSystemWindowInsetToMargin(left = true)
            skipButton.addSystemWindowInsetToMargin(left = true)
            skipButton.setOnClickListener {
                OldAnalytics.trackEvent("all_driverlicense_skipped")
                finishPostbooking()
            }
            addNowButton.setOnClickListener {
                trackLicenseChoice("")
                launchCamera(PostbookingViewModel.Status.DRIVER_LICENSE_RECTO)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the licence-front request code is handled; other request codes, and result codes
        // other than RESULT_OK and RESULT_BACK, such as a cancel, leave the screen as it is.
        when (requestCode) {
            PostbookingViewModel.Status.DRIVER_LICENSE_RECTO.requestCode -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Status.from maps the request code back to DRIVER_LICENSE_RECTO, so the
                        // view model records this step before navigation.
                        viewModel.setStatus(
                            PostbookingViewModel.Status.from(
                                requestCode
                            )
                        )
                        // The path is stored only when the returned intent carries a path extra; a
                        // null intent skips this but still navigates.
                        data?.getStringExtra("path")?.let {
                            viewModel.putMessage(
                                PostbookingViewModel.Status.from(requestCode),
                                it
                            )
                        }
                        // The camera result's extras become the destination's arguments, or null
                        // when no intent came back.
                        findNavController()
                            .navigate(R.id.postbookingPictureValidationFragment, data?.extras)
                    }
                    PostbookingActivity.RESULT_BACK -> finishPostbooking()
                }
            }
        }
    }

    /**
     * Adds the shared touch properties, with a null booking status when there is no reservation.
     * "paper" and "card" add a licence property and send add_user_official_license; any other
     * string sends add_later_user_official_license.
     */
    fun trackLicenseChoice(function: String) {
        val props = Bundle().apply {
            putString("action_ref", "button")
            putString("action_type", "touch")
            putString("booking_status", viewModel.getReservation()?.status)
        }
        when (function) {
            "paper" -> {
                props.putString("licence", "paper")
                OldAnalytics.trackEvent("add_user_official_license", props)
            }
            "card" -> {
                props.putString("licence", "card")
                OldAnalytics.trackEvent("add_user_official_license", props)
            }
            else -> OldAnalytics
                .trackEvent("add_later_user_official_license", props)
        }
    }

    companion object {
        fun newInstance() = PostbookingDriverLicenseFragment()
    }
}
