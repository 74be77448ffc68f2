/*
 * Shows the photo taken for the current post-booking capture step and lets the user accept it or
 * take it again. Accepting copies the stored photo path from the view model into the driver info's
 * identity card, licence or selfie, then opens the camera for the next step. The selfie step, and
 * the licence back for a reservation that is not pending, queue a document sync job and start the
 * sync service instead. The view model's status and its per-status message map are the shared
 * state, and pendingRequestCode links each camera result back to the step it was opened for.
 */
package com.pelriria.android.app.ui.postbooking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.gdpr.PersonalDataInformationDialog
import com.garrelor.android.core.ui.utils.setUnderlined
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.PostbookingPictureValidationFragmentBinding
import com.pelriria.android.app.document.DocumentSyncJob
import com.pelriria.android.app.document.DocumentSyncManager
import com.pelriria.android.app.document.DocumentSyncService
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.RotateTransformation
import com.pelriria.android.core.common.addSystemWindowInsetToPadding
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.Paper
import com.pelriria.android.core.data.model.Rent

import java.io.File

class PostbookingPictureValidationFragment : PostBookingFragment() {

    private val binding by viewBinding(PostbookingPictureValidationFragmentBinding::bind)

    /**
     * Holds the code returned by the last launchCamera call. onActivityResult ignores every result
     * while this is null and any result whose code differs. Status.from turns the code back into a
     * status, so the code also says which capture step the result belongs to.
     */
    private var pendingRequestCode: Int? = null

    /**
     * The path stored as the message for the current status, as a File. It is null when there is
     * no status or nothing has been stored for it yet.
     */
    val pictureFile: File?
        get() = viewModel.status?.let { status -> viewModel.getMessage(status)?.let { File(it) } }

    /**
     * Looked up in the host activity's layout, not this fragment's, on first use, and the result
     * is cached. Its visibility decides which button set updateErrorButtons installs.
     */
    private val errorView: TextView? by lazy {
        activity?.findViewById<TextView>(R.id.text_error)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View
            = inflater.inflate(
            R.layout.postbooking_picture_validation_fragment,
            container,
            false
    )

    private fun trackRetryScan() {
        val bundle = Bundle()
        bundle.putString("action_ref", "button")
        bundle.putString("action_type", "touch")
        bundle.putString("booking_status", viewModel.reservation?.status)
        // Only the registration card event carries a papers_type. The other statuses send just the
        // three common keys.
        if (viewModel.status == PostbookingViewModel.Status.REGISTRATION_CARD) {
            bundle.putString("papers_type", "car_registration_papers")
        }
        // Groups the statuses into three event names. Any other status, or a null status, sends an
        // event with an empty name.
        val action = when (viewModel.status) {
            PostbookingViewModel.Status.PASSPORT,
            PostbookingViewModel.Status.ID_CARD_RECTO,
            PostbookingViewModel.Status.REGISTRATION_CARD,
            PostbookingViewModel.Status.ID_CARD_VERSO -> "retry_scan_official_papers"

            PostbookingViewModel.Status.DRIVER_LICENSE_RECTO,
            PostbookingViewModel.Status.DRIVER_LICENSE_VERSO -> "retry_scan_user_official_license"

            PostbookingViewModel.Status.SELFIE -> "booking_selfie_retry"

            else -> ""
        }
        OldAnalytics.trackEvent(action, bundle)
    }

    /**
     * With a status it records a retry and opens the camera again for that same step, so the shown
     * photo is replaced. With no status there is nothing to retake, so it goes back in the
     * navigation stack.
     */
    private fun onContinueClick(view: View) {
        val status = viewModel.status
        if (status != null) {
            trackRetryScan()
            pendingRequestCode = launchCamera(status)
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Runs after a sync or upload callback. When the activity's error text is visible, next
     * retries the capture and redo shows help. Otherwise next saves and advances.
     */
    fun updateErrorButtons() {
        if (errorView?.visibility == View.VISIBLE) {
            binding.postbookingNextButton.text = getString(R.string.postbooking_photos_image_error_tryAgain)
            binding.postbookingRedoButton.text = getString(R.string.travel_postbooking_vehicle_identity_button_later)
            binding.postbookingRedoButton.setOnClickListener { onTryAgainClick(it) }
            binding.postbookingNextButton.setOnClickListener { onContinueClick(it) }
        } else {
            binding.postbookingNextButton.text = getString(R.string.postbooking_photos_readable)
            binding.postbookingRedoButton.text = getString(R.string.postbooking_photos_doagain)
            binding.postbookingNextButton.setOnClickListener { onReadableClick(it) }
        }
    }

    /**
     * Saves the current step's photo and moves on. The steps run ID card front, back, selfie;
     * passport, selfie; licence front, back, then either selfie when pending or an upload. Each
     * step reads its own stored path and writes it into orCreateDriverInfo.
     */
    fun savePictureAndAdvance() {
        val reservation = viewModel.reservation
        when(viewModel.status) {
            PostbookingViewModel.Status.ID_CARD_RECTO -> {
                trackValidationEvent("pic_ok")
                // The photo is stored only for a Rent, a Carsharing or no reservation at all. The
                // camera for the back side still opens for any reservation type.
                if (reservation is Rent || reservation is Carsharing || reservation == null) {
                    viewModel.getMessage(PostbookingViewModel.Status.ID_CARD_RECTO)?.let {
                        val media = Media.fromFile(File(it))
                        // When the card already exists, only this side is set, so a side stored
                        // earlier is kept. Otherwise a new Paper is made with just this side
                        // filled.
                        if (viewModel.orCreateDriverInfo.idCard != null) {
                            viewModel.orCreateDriverInfo.idCard?.recto = media
                        } else {
                            viewModel.orCreateDriverInfo.idCard = Paper().apply {
                                recto = media
                            }
                        }
                    }
                }
                pendingRequestCode = launchCamera(PostbookingViewModel.Status.ID_CARD_VERSO)
            }

            PostbookingViewModel.Status.ID_CARD_VERSO -> {
                trackValidationEvent("pic_ok")
                if (reservation is Rent || reservation is Carsharing || reservation == null) {
                    viewModel.getMessage(PostbookingViewModel.Status.ID_CARD_VERSO)?.let {
                        val media = Media.fromFile(File(it))
                        if (viewModel.orCreateDriverInfo.idCard != null) {
                            viewModel.orCreateDriverInfo.idCard?.verso = media
                        } else {
                            viewModel.orCreateDriverInfo.idCard = Paper().apply {
                                verso = media
                            }
                        }
                    }
                }
                pendingRequestCode = launchCamera(PostbookingViewModel.Status.SELFIE)
            }

            PostbookingViewModel.Status.DRIVER_LICENSE_RECTO -> {
                trackValidationEvent("licence_pic_ok")
                if (reservation is Rent || reservation is Carsharing || reservation == null) {
                    viewModel.getMessage(PostbookingViewModel.Status.DRIVER_LICENSE_RECTO)?.let {
                        val media = Media.fromFile(File(it))
                        if (viewModel.orCreateDriverInfo.license != null) {
                            viewModel.orCreateDriverInfo.license?.recto = media
                        } else {
                            viewModel.orCreateDriverInfo.license = Paper().apply {
                                recto = media
                            }
                        }
                    }
                }
                pendingRequestCode = launchCamera(PostbookingViewModel.Status.DRIVER_LICENSE_VERSO)
            }

            // A passport is a single page, so the same media is stored as both the front and the
            // back of the identity card.
            PostbookingViewModel.Status.PASSPORT -> {
                trackValidationEvent("pic_ok")
                if (reservation is Rent || reservation is Carsharing || reservation == null) {
                    viewModel.getMessage(PostbookingViewModel.Status.PASSPORT)?.let {
                        val media = Media.fromFile(File(it))
                        if (viewModel.orCreateDriverInfo.idCard != null) {
                            viewModel.orCreateDriverInfo.idCard?.recto = media
                            viewModel.orCreateDriverInfo.idCard?.verso = media
                        } else {
                            viewModel.orCreateDriverInfo.idCard = Paper().apply {
                                recto = media
                                verso = media
                            }
                        }
                    }
                }
                pendingRequestCode = launchCamera(PostbookingViewModel.Status.SELFIE)
            }

            // The selfie is stored for any reservation type and sends no validation event. This
            // step ends capture and hands the collected driver info to the sync.
            PostbookingViewModel.Status.SELFIE -> {
                viewModel.getMessage(PostbookingViewModel.Status.SELFIE)?.let {
                    viewModel.orCreateDriverInfo?.picture = Media.fromFile(File(it))
                }
                DocumentSyncManager.create(requireActivity()).let {
                    // A pending reservation reaches the selfie from the licence steps, so the
                    // licence-and-selfie job is queued. Otherwise the ID-and-selfie job is used.
                    if (viewModel.isPending) {
                        it.addJob(
                            DocumentSyncJob.newDriverLicenseAndSelfieJob(
                                viewModel.orCreateDriverInfo,
                                viewModel.authToken
                            )
                        )
                    } else {
                        it.addJob(
                            DocumentSyncJob.newDriverIdAndSelfieJob(
                                viewModel.orCreateDriverInfo,
                                viewModel.authToken
                            )
                        )
                    }
                }
                (activity as PostbookingActivity).setPendingAction {
                    onSyncDone()
                }
                requireActivity().startService(Intent(activity, DocumentSyncService::class.java))
            }

            PostbookingViewModel.Status.DRIVER_LICENSE_VERSO -> {
                trackValidationEvent("licence_pic_ok")
                if (reservation is Rent || reservation is Carsharing || reservation == null) {
                    viewModel.getMessage(PostbookingViewModel.Status.DRIVER_LICENSE_VERSO)?.let {
                        val media = Media.fromFile(File(it))
                        if (viewModel.orCreateDriverInfo.license != null) {
                            viewModel.orCreateDriverInfo.license?.verso = media
                        } else {
                            viewModel.orCreateDriverInfo.license = Paper().apply {
                                verso = media
                            }
                        }
                    }
                    // Pending reservations continue to the next capture. Otherwise the licence is
                    // uploaded now: the activity shows the upload's progress and goes on from it.
                    pendingRequestCode = if (viewModel.isPending) {
                        launchCamera(PostbookingViewModel.Status.SELFIE)
                    } else {
                        DocumentSyncManager.create(requireContext()).addJob(
                                DocumentSyncJob.newDriverLicenseJob(viewModel.orCreateDriverInfo, viewModel.authToken)
                        )
                        (requireActivity() as PostbookingActivity).setPendingAction {
                            onUploadDone()
                        }
                        requireActivity().startService(Intent(context, DocumentSyncService::class.java))
                        return
                    }
                }
            }

            // For a registration card, accepting only sends the event. Nothing is stored and no
            // camera is opened.
            PostbookingViewModel.Status.REGISTRATION_CARD -> {
                trackCarRegistrationOk()
            }

            else -> {
            }
        }
    }

    /**
     * Maps "pic_ok" to the official papers event and "licence_pic_ok" to the licence event. Any
     * other string sends nothing.
     */
    fun trackValidationEvent(function: String) {
        val bundle = Bundle()
        bundle.putString("action_ref", "button")
        bundle.putString("action_type", "touch")
        bundle.putString("booking_status", viewModel.reservation?.status)
        when (function) {
            "pic_ok" -> {
                OldAnalytics.trackEvent("official_papers_ok", bundle)
            }
            "licence_pic_ok" -> {
                OldAnalytics.trackEvent("official_license_ok", bundle)
            }
        }
    }

    fun trackCarRegistrationOk() {
        val bundle = Bundle()
        bundle.putString("action_ref", "button")
        bundle.putString("action_type", "touch")
        bundle.putString("booking_status", viewModel.reservation.status)
        bundle.putString("papers_type", "car_registration_papers")
        OldAnalytics.trackEvent("car_official_papers_ok", bundle)
    }

    /**
     * Shows help instead of retaking. It is only wired up while the error text is visible.
     */
    private fun onTryAgainClick(view: View) {
        showHelp()
    }

    /**
     * It does the same as onRetakeClick, so the next button saves and advances both before and
     * after the buttons are reset.
     */
    private fun onReadableClick(view: View) {
        savePictureAndAdvance()
    }

    private fun onRetakeClick(view: View) {
        savePictureAndAdvance()
    }

    private fun onUploadDone() {
        updateErrorButtons()
    }

    private fun onSyncDone() {
        updateErrorButtons()
    }

    private fun showPersonalDataInfo(view: View) {
        PersonalDataInformationDialog.show(childFragmentManager)
    }

    /**
     * Photos other than the selfie are rotated by 90 degrees before being shown. For example, an
     * ID card front is turned a quarter turn and the selfie is shown as taken.
     */
    fun showPicture(pFile: File) {
        Glide.with(this)
                .load(pFile)
                .transform(RotateTransformation(if (viewModel.status == PostbookingViewModel.Status.SELFIE) 0f else 90f))
                .into(binding.picture)
    }

    /**
     * Left empty: this screen needs no extra setup when the post booking is ready.
     */
    override fun onPostBookingReady() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Each inset is added on one side only: the end side for the title and the start side
            // for the personal-data link.
            title.addSystemWindowInsetToPadding(insetEnd = true)
            tvGDPR.addSystemWindowInsetToPadding(insetStart = true)
            tvGDPR.setUnderlined()
            tvGDPR.setOnClickListener { showPersonalDataInfo(it) }
            // Shows the photo already stored for the current status, if any. Later camera results
            // replace it through onActivityResult.
            pictureFile?.let { showPicture(it) }
            // Initial roles: redo reopens the camera for the same step and next accepts the photo.
            // updateErrorButtons may change them later.
            postbookingRedoButton.setOnClickListener { onContinueClick(it) }
            postbookingNextButton.setOnClickListener { onRetakeClick(it) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The status is rebuilt from the request code, not read from the view model, so a result
        // from a step opened by savePictureAndAdvance moves the status on to that step before its
        // path is stored.
        pendingRequestCode?.let {
            if (requestCode != it) {
                return
            }

            when(resultCode) {
                Activity.RESULT_OK -> {
                    viewModel.setStatus(PostbookingViewModel.Status.from(requestCode))
                    // The status changes even when the result carries no path. In that case the
                    // message map and the shown picture stay as they were.
                    data?.getStringExtra("path")?.let { path ->
                        viewModel.putMessage(PostbookingViewModel.Status.from(requestCode), path)
                        showPicture(File(path))
                    }
                }
                // Any other result code, such as a cancel, is ignored and the current photo stays
                // on screen.
                PostbookingActivity.RESULT_RETRY -> {
                    showHelp()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Only the selfie and registration card steps replace the message. Every other status
        // keeps the text from the layout.
        when (viewModel.status) {
            PostbookingViewModel.Status.SELFIE -> binding.message.text = getString(R.string.postbooking_photos_selfie_smallTitle)
            PostbookingViewModel.Status.REGISTRATION_CARD -> binding.message.text = getString(R.string.travel_postbooking_vehicle_identity_photo_readable_message)
            else -> {
            }
        }
    }

    companion object {
        /**
         * Takes no arguments: the step to show comes from the view model's status, not from
         * fragment arguments.
         */
        fun newInstance(): PostbookingPictureValidationFragment {
            return PostbookingPictureValidationFragment()
        }
    }
}
