/*
 * Asks the user a yes/no question at the end of post-booking. Either answer finishes post-booking.
 * A yes also queues a log entry with topic "carsharing-AMI" when an account email is available.
 * The views are looked up lazily from the fragment's view, so their first access must come after
 * the view is created.
 */
package com.pelriria.android.app.ui.postbooking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.cardview.widget.CardView
import com.pelriria.android.app.R
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.data.repository.LogRepository
import com.pelriria.android.core.data.source.local.room.entity.Log

class PostbookingAmiInterrestedFragment : PostBookingFragment() {
    companion object {
        fun newInstance() = PostbookingAmiInterrestedFragment()
    }

    /**
     * The lazy lookup caches its first result, so it must first be read once the view exists, as
     * in onViewCreated.
     */
    private val foregroundContentFrame by lazy {
        view?.findViewById<CardView>(R.id.foreground_content_frame)
    }
    private val yesButton by lazy { view?.findViewById<Button>(R.id.yes_button) }
    private val noButton by lazy { view?.findViewById<Button>(R.id.no_button) }

    override fun onPostBookingReady() {
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.postbooking_ami_interrested_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds the right system window inset to the card's margin so the content stays clear of
        // system bars on that side.
        foregroundContentFrame?.addSystemWindowInsetToMargin(
                right = true
        )

        yesButton?.setOnClickListener { onYesClicked(it) }
        noButton?.setOnClickListener { onNoClicked(it) }
    }

    private fun onYesClicked(view: View) {
        // Without an attached activity or a stored email, no log is queued, but the flow still
        // finishes below.
        activity?.let { context ->
            Accounts.getEmail(context)?.let {
                LogRepository.enqueueLog(
                        Log(
                                topic = "carsharing-AMI",
                                sender = Log.Sender(it)
                        )
                )
            }
        }

        finishPostbooking()
    }

    private fun onNoClicked(view: View) {
        finishPostbooking()
    }
}
