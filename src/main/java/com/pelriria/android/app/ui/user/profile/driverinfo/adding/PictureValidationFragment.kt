/*
 * Shows a captured picture for one sub step so the user can accept it or take it again. The sub
 * step and the file path come from the navigation args. onViewCreated copies the path into
 * filePath, which is used both for display and for reporting the capture. onStart sets the title
 * and message for the sub step, and loadPicture renders the file through Glide with a rotation.
 * Accepting logs an event and reports the capture to the view model from the loyalty dialog
 * callback. Retrying logs a retry event and shows the same sub step again.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.gdpr.PersonalDataInformationDialog
import com.garrelor.android.core.ui.utils.setUnderlined
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.PostbookingPictureValidationFragmentBinding
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.SubSteps
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.RotateTransformation
import com.garrelor.android.core.ui.utils.setBold
import java.io.File

class PictureValidationFragment : AbsAddDriverInfoFragment(
    R.layout.postbooking_picture_validation_fragment
) {

    private val binding by viewBinding(PostbookingPictureValidationFragmentBinding::bind)
    private val args by navArgs<PictureValidationFragmentArgs>()
    /**
     * Stays empty until onViewCreated assigns args.path, so it must not be read before then.
     */
    private var filePath: String = ""

    /**
     * Because the texts are set in onStart, they are applied again each time the fragment starts.
     * Only Selfie sets the message. IdCardVerso, DriverLicenseVerso and any other unlisted sub
     * step fall to the empty branch and keep the layout's own texts.
     */
    override fun onStart() {
        super.onStart()
        when (args.subStep) {
            SubSteps.Selfie -> {
                binding.message.text = getString(R.string.postbooking_photos_selfie_smallTitle)
                binding.title.text = getString(R.string.unicorn_registration_selfy_verification_title)
            }
            SubSteps.Passport,
            SubSteps.IdCardRecto -> {
                binding.title.text = getString(R.string.unicorn_registration_identity_readability_title)
            }
            SubSteps.DriverLicenseRecto -> {
                binding.title.text = getString(R.string.unicorn_registration_driver_readability_title)
            }
            else -> {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filePath = args.path
        with(binding) {
            title.setBold()
            tvGDPR.setUnderlined()
            tvGDPR.setUnderlined()
            tvGDPR.setOnClickListener { onPersonalDataClicked(it) }

            loadPicture(File(filePath))

            // The redo button runs onNextClicked, which logs a retry and shows args.subStep again
            // for a new capture. The next button runs onRetakeClicked, which accepts the picture.
            postbookingRedoButton.setOnClickListener { onNextClicked(it) }
            postbookingNextButton.setOnClickListener { onRetakeClicked(it) }
        }
    }

    private fun onPersonalDataClicked(v: View) {
        PersonalDataInformationDialog.show(childFragmentManager)
    }

    private fun onNextClicked(v: View) {
        trackRetryScan()
        viewModel.showSubStep(args.subStep)
    }

    private fun onRetakeClicked(v: View) {
        trackPictureValidated(args.subStep)
        // The capture is reported only when the dialog invokes this callback. If the fragment is
        // detached by then, requireContext throws.
        showLoyaltyEventDialog {
            viewModel.onSubStepCaptured(requireContext(), args.subStep, filePath)
        }
    }

    /**
     * The rotation follows the flow's first pending sub step, not args.subStep. If flow is null or
     * findFirstIncomplete returns null, the comparison is false and 90 degrees is used.
     */
    private fun loadPicture(file: File) {
        // Selfies are shown as taken, document pictures are turned by 90 degrees
        val computedRotate = if (viewModel.flow?.findFirstIncomplete()?.firstPendingSubStep() == SubSteps.Selfie) {
            0f
        } else {
            90f
        }
        Glide.with(this)
            .load(file)
            .transform(RotateTransformation(computedRotate))
            .into(binding.picture)
    }

    /**
     * Sub steps outside the three groups log nothing.
     */
    private fun trackPictureValidated(subSteps: SubSteps) {
        when {
            subSteps == SubSteps.Passport || subSteps == SubSteps.IdCardRecto
                    || subSteps == SubSteps.IdCardVerso -> trackPictureOk("pic_ok")
            subSteps == SubSteps.DriverLicenseRecto || subSteps == SubSteps.DriverLicenseVerso -> trackPictureOk("licence_pic_ok")
            subSteps == SubSteps.Selfie -> trackPictureOk("selfie")
        }
    }

    private fun trackPictureOk(
        name: String
    ) {
        val params = Bundle().apply {
            putString("action_ref", "button")
            putString("action_type", "touch")
        }

        // Only these two names send an event. For example, DriverLicenseVerso maps to
        // licence_pic_ok and sends official_license_ok.
        when (name) {
            "pic_ok" -> OldAnalytics.trackEvent("official_papers_ok", params)
            "licence_pic_ok" -> OldAnalytics.trackEvent("official_license_ok", params)
        }
    }

    private fun trackRetryScan() {
        val subSteps = args.subStep
        val params = Bundle().apply {
            putString("action_ref", "button")
            putString("action_type", "touch")
        }

        // The retry event name is chosen by sub step group. For example, IdCardVerso sends
        // retry_scan_official_papers and Selfie sends booking_selfie_retry.
        val action = when {
            subSteps == SubSteps.Passport || subSteps == SubSteps.IdCardRecto
                    || subSteps == SubSteps.IdCardVerso -> "retry_scan_official_papers"
            subSteps == SubSteps.DriverLicenseRecto || subSteps == SubSteps.DriverLicenseVerso -> "retry_scan_user_official_license"
            subSteps == SubSteps.Selfie -> "booking_selfie_retry"
            else -> ""
        }
        OldAnalytics.trackEvent(action, params)
    }
}
