/*
 * Shows a set of action buttons for a single reservation and hands each tap to a host-supplied
 * listener, sometimes logging analytics or closing itself as well. The reservation comes in
 * through the arguments bundle built by newInstance and is read back in onCreate. While attached,
 * the fragment switches the status bar to light and clears it again on detach. The station button
 * is visible only when a remote config flag is on: it is checked first from the current values and
 * again after a successful fetch.
 */
package com.pelriria.android.app.ui.bookings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.designsystem.view.utils.ViewUtils
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.RentGazStationSearchStartedEvent
import com.pelriria.android.app.databinding.FragmentActionsBinding
import com.pelriria.android.app.ui.home.adapter.viewholders.listener.ReservationListener
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation

class ActionsFragment : BookingsFragment() {

    // region properties

    private val binding by viewBinding(FragmentActionsBinding::bind)

    /**
     * Stays null unless the arguments hold a "reservation" entry, but the agency, end-booking and
     * QR handlers dereference it with !!, so they need newInstance to have been used.
     */
    private var reservation: Reservation? = null

    /**
     * This is not stored in the arguments, so it is null until the host assigns it; each handler
     * then skips the callback, although analytics and removal still run.
     */
    var listener: ReservationListener? = null

    // endregion properties

    companion object {
        /**
         * Writes the reservation under the same "reservation" key that onCreate reads back.
         */
        fun newInstance(reservation: Reservation): ActionsFragment {
            val fragment = ActionsFragment()
            val arguments = Bundle()
            arguments.putParcelable("reservation", reservation)
            fragment.arguments = arguments
            return fragment
        }
    }

    // region methods

    override fun onAttach(pContext: Context) {
        super.onAttach(pContext)
        // Paired with onDetach, which clears the light status bar that is set here.
        activity?.let { ViewUtils.setLightStatusBar(it.window.decorView) }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        reservation = arguments?.getParcelable("reservation")
    }

    override fun onDetach() {
        activity?.let { ViewUtils.clearLightStatusBar(it.window.decorView) }
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        with(binding) {
            fabClose.setOnClickListener { removeFromParent() }
            station.setOnClickListener {
                listener?.onRefreshRequested()
                OldAnalytics.trackEvent("rent_gazstation_search_started")
                Analytics.track(RentGazStationSearchStartedEvent())
            }
            agency.setOnClickListener { listener?.onReservationIndexed(1, reservation!!) }
            endBooking.setOnClickListener {
                listener?.onReservationAction(
                    reservation = reservation!!,
                    appointmentType = 1
                )
            }
            // The car-here event is sent first, then the fragment removes itself, and only then is
            // the listener told that the reservation finished.
            qrCode.setOnClickListener {
                trackCarHereEvent()
                removeFromParent()
                listener?.onReservationFinished(reservation!!)
            }
            // The station button is shown only when the remote config flag is enabled
            station.visibility = if (Firebase.remoteConfig.getBoolean("isBemoEnabled")) View.VISIBLE else View.GONE
            // Fetches fresh config and re-evaluates the flag on success; if the fetch fails, the
            // visibility set from the previous values stays.
            Firebase.remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        station.visibility = if (Firebase.remoteConfig.getBoolean("isBemoEnabled")) View.VISIBLE else View.GONE
                    }
                }
        }
    }

    fun trackCarHereEvent() {
        val bundle = Bundle()
        bundle.putString("action_ref", "button")
        bundle.putString("action_type", "touch")
        // Chosen by runtime type: a Parking gives "park", a Rent gives "rent", and any other
        // reservation, or null, gives "travel".
        bundle.putString("booking_type", when (reservation) { is Parking -> "park"; is Rent -> "rent"; else -> "travel"})
        bundle.putBoolean("is_locked", false)
        OldAnalytics.trackEvent("car_here_int", bundle)
    }

    override fun onCreateView(pInflater: LayoutInflater, pContainer: ViewGroup?, pSavedInstanceState: Bundle?): View {
        return pInflater.inflate(R.layout.fragment_actions, pContainer, false)
    }

    // endregion methods
}
