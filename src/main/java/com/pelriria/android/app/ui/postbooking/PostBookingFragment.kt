/*
 * Base for post-booking screens: it shares one PostbookingViewModel with the host activity, calls
 * onPostBookingReady after view creation when the parking is past, and forwards flow steps to the
 * host.
 */
package com.pelriria.android.app.ui.postbooking

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

abstract class PostBookingFragment : Fragment() {
    // Shared with the hosting PostbookingActivity
    protected val viewModel: PostbookingViewModel by activityViewModels()

    abstract fun onPostBookingReady()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (viewModel.isParkingPast())
            onPostBookingReady()
    }

    /**
     * Every read calls openCountryPicker on the host; it is null when detached, and a host that is
     * not a PostbookingActivity makes the cast throw.
     */
    val activityRequestCode: Int?
        get() = (activity as PostbookingActivity?)?.openCountryPicker()

    val pictureRequestCode: Int?
        get() = (activity as PostbookingActivity?)?.openLicenseScanner()

    fun finishPostbooking() {
        (activity as PostbookingActivity?)?.finishFlow()
    }

    fun showHelp() {
        (activity as PostbookingActivity?)?.continueFlow()
    }

    fun showNext() {
        (activity as PostbookingActivity?)?.goToNextStep()
    }

    /**
     * Returns the status's request code so onActivityResult can match it; the status name goes in
     * the "status" extra.
     */
    fun launchCamera(status: PostbookingViewModel.Status): Int {
        val requestCode = status.requestCode
        val intent = Intent(activity, PostbookingCameraActivity::class.java).apply {
            putExtra("status", status.name)
        }
        startActivityForResult(intent, status.requestCode)
        return requestCode
    }
}
