/*
 * Asks whether the user has a driver license. Yes either opens the country picker and remembers
 * its request code, when the view model reports pending, or navigates to the driver license step;
 * no ends the flow. A later matching OK result sets the status and moves on to picture validation.
 */
package com.pelriria.android.app.ui.postbooking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.navigation.fragment.findNavController
import com.pelriria.android.app.R
import com.pelriria.android.core.common.circularReveal

class PostBookingHasDriverLicenseFragment : PostBookingFragment() {

    override fun onPostBookingReady() {
    }

    /**
     * Request code from the last country picker opened by the yes button; onActivityResult acts
     * only on results carrying this code, so while it is null every result is ignored.
     */
    private var pendingRequestCode: Int? = null

    /**
     * Looked up again in the current view on each access, as the view is recreated when the user
     * comes back from a later step. First use is in onViewCreated, when the view exists.
     */
    private val foregroundContentFrame: CardView? get() = view?.findViewById<CardView?>(R.id.foreground_content_frame)
    private val yesButton: Button? get() = view?.findViewById<Button?>(R.id.yes_button)
    private val noButton: Button? get() = view?.findViewById<Button?>(R.id.no_button)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.postbooking_has_driver_license_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        foregroundContentFrame?.circularReveal()
        yesButton?.setOnClickListener {
            when {
                viewModel.isPending() -> {
                    pendingRequestCode = activityRequestCode
                }
                else -> {
                    findNavController().navigate(R.id.postbookingDriverLicenseFragment)
                }
            }
        }
        noButton?.setOnClickListener {
            finishPostbooking()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // Not the expected result
            pendingRequestCode != requestCode -> {
            }

            // Status.from maps the request code back to a status before navigating, and the result
            // extras are handed to the picture validation screen as its arguments.
            resultCode == Activity.RESULT_OK -> {
                viewModel.setStatus(PostbookingViewModel.Status.from(requestCode))
                findNavController().navigate(R.id.postbookingPictureValidationFragment, data?.extras)
            }
            // A RESULT_FINISH result closes the whole post-booking flow; any other result code,
            // such as a cancel, is ignored.
            resultCode == PostbookingActivity.RESULT_FINISH -> finishPostbooking()
            else -> {
            }
        }
    }

    companion object {
        fun newInstance() = PostBookingHasDriverLicenseFragment()
    }
}
