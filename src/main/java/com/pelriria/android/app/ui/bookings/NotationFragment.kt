/*
 * Shows a star rating screen for one reservation, passed in through the arguments that newInstance
 * builds and read back in onCreate. The submit button is enabled only after the user picks a
 * rating above zero. A click sends the rating to analytics and to the booking view model. A rating
 * of 4 or more from a user not yet marked as having rated on the Play Store starts the in-app
 * review; other ratings dismiss the screen straight away. The review callbacks and the popup
 * answers each end in dismissAndUpdate(true), and opening the store also records that the user
 * rated there.
 */
package com.pelriria.android.app.ui.bookings

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatRatingBar
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.designsystem.view.utils.ViewUtils
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.pelriria.android.app.R
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride

class NotationFragment : BookingsFragment() {

    companion object {
        // Factory
        fun newInstance(reservation: Reservation) : NotationFragment {

            val args = Bundle()
            // The "reservation" key must match the one read back in onCreate.
            args.putParcelable("reservation", reservation)

            val fragment = NotationFragment()
            fragment.arguments = args

            return fragment
        }

    }

    // Properties
    private lateinit var reservation: Reservation
    /**
     * The lookup runs on the first access and uses the fragment's view, so the first access must
     * come after onCreateView has returned; onViewCreated is where that happens.
     */
    private val ratingBar by lazy { view?.findViewById<AppCompatRatingBar>(R.id.ratingBar) }
    private val notationBtn by lazy { view?.findViewById<Button>(R.id.notationBtn) }

    // LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws if the fragment was created without the arguments that newInstance sets.
        reservation = arguments?.getParcelable<Reservation>("reservation")!!

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(
            R.layout.fragment_notation,
            container,
            false
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNotationButton()

        // These flags are shared by the rating listener and the click listener. They stay null
        // until the user moves the bar.
        var isHighNote: Boolean? = null
        var isAboveZero: Boolean? = null

        ratingBar?.apply {
            onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, fromUser ->

                if (fromUser) {
                    // A user rating of 3.5 gives isHighNote false and isAboveZero true, so the
                    // button is enabled but no in-app review is offered.
                    isHighNote = rating >= 4
                    isAboveZero = rating > 0
                }

                // A change made in code leaves the flags as they were, so the button follows the
                // last user rating; while the flags are null the button is left as it is.
                when (isAboveZero) {
                    true  -> notationBtn?.enable()
                    false -> notationBtn?.disable()
                    null -> {}
                }
            }
        }

        notationBtn?.apply {
            setOnClickListener {
                // Track event
                trackRating()
                // The button is disabled before the rating is sent, so a second tap cannot submit
                // again.
                notationBtn?.disable()

                // Notify the viewModel
                bookingViewModel.rateReservation(reservation, ratingBar?.rating ?: 0F, false)

                // The stored Play Store flag is set in openPlayStore; once set, even high ratings
                // just dismiss.
                if (isHighNote == true && !AppPreferencesV2.create(requireContext()).isRatedPlaystore()) {
                    requestInAppReview()
                } else {
                    dismissAndUpdate(true)
                }
            }
        }
    }

    private fun initNotationButton() {
        notationBtn?.let {
            ViewUtils.translateVerticallyByNavigationBar(it)
        }
    }

    // Interactions
    private fun trackRating() {
        // Any Reservation that is not a Parking, Rent or Ride is tracked as "travel".
        val type = when (reservation) {
            is Parking -> "park"
            is Rent -> "rent"
            is Ride -> "ride"
            else -> "travel"
        }

        val param = Bundle()
        param.putString("action_ref", "button")
        param.putString("action_type", "touch")
        param.putString("booking_type", type)
        // If the rating bar is missing, 0 is reported.
        param.putFloat("rate", ratingBar?.rating ?: 0F)
        OldAnalytics.trackEvent("car_rate", param)
    }

    // PlayStore in app rating
    private fun requestInAppReview() {
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        // The request finishes asynchronously, and its result goes to onReviewInfoReady.
        request.addOnCompleteListener { task -> onReviewInfoReady(manager, task) }
    }

    private fun onReviewInfoReady(
            manager: ReviewManager,
            request: Task<ReviewInfo>
    ) {
        if (request.isSuccessful) {
            // Continue to the review flow.
            val reviewInfo = request.result
            // The review flow is launched on the host activity, using the ReviewInfo obtained by
            // the request.
            manager.launchReviewFlow(activity as Activity, reviewInfo)
                    .addOnFailureListener { e -> onReviewFlowFailed(e) }
                    .addOnCompleteListener { task -> onReviewFlowFinished(task) }
        } else {
            // There was some problem, continue regardless of the result.
            dismissAndUpdate(true)
        }
    }

    private fun onReviewFlowFailed(e: Exception) {
        dismissAndUpdate(true)
    }

    private fun onReviewFlowFinished(task: Task<Void>) {
        dismissAndUpdate(true)
    }

    // PlayStore redirection
    private fun showNotationPopup() {
        context?.let { context ->
            AlertDialog.Builder(context, R.style.App_DialogTheme)
                .setTitle(getText(R.string.booking_rent_notation_popup_title))
                .setMessage(getText(R.string.booking_rent_notation_popup_message))
                .setNegativeButton(
                    getText(R.string.booking_rent_notation_popup_button_no),
                    this::onPopupNoClicked
                )
                .setPositiveButton(
                    getText(R.string.booking_rent_notation_popup_button_yes),
                    this::onPopupYesClicked
                )
                .show()
        }
    }

    private fun onPopupNoClicked(dialog: DialogInterface, which: Int) {
        dismissAndUpdate(true)
    }

    private fun onPopupYesClicked(dialog: DialogInterface, which: Int) {
        openPlayStore()
    }

    private fun openPlayStore() {
        context?.let {  context ->
            // Debug builds carry a ".debug" suffix, which is stripped to get the store package name
            val packageName = context.packageName.removeSuffix(".debug")
            val uri = Uri.parse("market://details?id=$packageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // Open the store in its own task, without keeping it in the history
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
            // Marking the store as rated makes the check in the click listener skip the in-app
            // review for later ratings.
            AppPreferencesV2.create(context).markRatedPlaystore()
            dismissAndUpdate(true)
        }
    }

}
