/*
 * Lists a reservation's terms as MissingTerms rows and lets the user accept them before the
 * reservation is sent back to the server. onCreate reads the reservation from the "reservation"
 * argument that newInstance writes. onViewCreated then builds one row per terms entry and collects
 * the switches of required ones, and the validate button is enabled only while all of those
 * switches are checked and enabled. Each toggle copies the checked flag into the reservation's
 * matching terms by label. Validating reloads the stored rent or parking, attaches the edited
 * terms and PUTs it. The reply is saved locally, and the fragment then either opens
 * PostbookingActivity or calls dismissAndUpdate.
 */
package com.pelriria.android.app.ui.bookings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.Toast
import com.garrelor.designsystem.view.Header
import com.garrelor.designsystem.view.utils.ViewUtils
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.postbooking.PostbookingActivity
import com.pelriria.android.app.ui.view.MissingTerms
import com.pelriria.android.core.common.addSystemWindowInsetToPadding
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Terms
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.Parking as RemoteParking
import com.pelriria.android.core.data.source.remote.model.Rent as RemoteRent
import com.pelriria.android.core.data.source.remote.model.Reservation as RemoteReservation
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.ui.Intents
import com.pelriria.android.core.ui.MediaHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MissingTermsFragment : BookingsFragment(), MissingTerms.Listener {

    private val validateButton: Button? by lazy { view?.findViewById<Button>(R.id.validate) }

    private val headerView: Header? by lazy { view?.findViewById<Header>(R.id.header) }

    private val termsScrollView: ScrollView? by lazy { view?.findViewById<ScrollView>(R.id.termsScrollView) }

    private val termsContainer: LinearLayout? by lazy { view?.findViewById<LinearLayout>(R.id.terms_container) }

    private lateinit var reservation: Reservation
    /**
     * Holds only the switches of required terms, in terms order, and is filled once in
     * onViewCreated, so optional terms never block validation.
     */
    private val switches = ArrayList<Switch>()

    /**
     * An empty list gives true, so a reservation without required terms can be validated at once.
     * With two required switches that are both checked but one disabled, the result is false.
     */
    private fun allTermsChecked(pSwitches: List<Switch?>): Boolean {
        for (sw in pSwitches) {
            if (sw == null || !sw.isChecked || !sw.isEnabled) {
                return false
            }
        }
        return true
    }

    private fun updateLayoutVisibility() {
        // Does nothing while the fragment has no activity.
        if (activity == null) {
            return
        }

        validateButton?.let { ViewUtils.translateVerticallyByNavigationBar(it) }
        headerView?.addSystemWindowInsetToPadding(insetEnd = true)
        termsScrollView?.addSystemWindowInsetToPadding(insetStart = true)
    }

    override fun onTermsChecked(pTerms: Terms) {
        // Matching is by label, so with duplicate labels only the first entry is updated. An
        // unknown label changes nothing, but the button state is still recomputed.
        val terms = reservation.terms.firstOrNull { it.label == pTerms.label }
        terms?.checked = pTerms.checked
        // The button state comes from the live switch states, not from reservation.terms.
        validateButton?.isEnabled = allTermsChecked(switches)
    }

    override fun onAttach(pContext: Context) {
        super.onAttach(pContext)

        activity?.apply {
            ViewUtils.clearLightStatusBar(window.decorView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The argument must be present, so the fragment has to be built through newInstance.
        reservation = arguments?.getParcelable<Reservation>("reservation")!!
    }

    override fun onDetach() {
        activity?.apply {
            ViewUtils.setLightStatusBar(window.decorView)
        }

        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateLayoutVisibility()

        validateButton?.setOnClickListener { onValidateClicked(this, it) }
        // A row is built only while an activity is available; otherwise that terms entry gets no
        // row and no switch.
        reservation.terms.forEach { terms ->
            activity?.let {
                val view = MissingTerms(it).apply {
                    this.terms = terms
                    setListener(this@MissingTermsFragment)
                }

                if (terms.required) {
                    switches.add(view.switch)
                }

                termsContainer?.addView(view)
            }
        }

        validateButton?.setText(R.string.general_validate)
        // Sets the initial state, which is enabled straight away when no terms are required.
        validateButton?.isEnabled = allTermsChecked(switches)

        headerView?.setListener { onHeaderBackClicked(this) }
    }


    override fun onTermsClicked(pTerms: Terms) {
        // The slug may be null when the terms have no attachment. The page opens with an empty
        // title and the app theme.
        showAttachment(MediaHelper.buildMediaUrlForPath(pTerms.attachment?.slug))
    }

    private fun showAttachment(pPath: String?) {
        activity?.let { Intents.openWebPageWithTheme(it, "", pPath, R.style.AppTheme) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_missing_terms, container, false)
    }

    companion object {
        fun newInstance(reservation: Reservation): MissingTermsFragment {
            val fragment = MissingTermsFragment()

            val args = Bundle()
            args.putParcelable("reservation", reservation)
            fragment.arguments = args

            return fragment
        }

        /* ----------------------------------
         * Internal listeners
         * ---------------------------------- */

        private fun onHeaderBackClicked(fragment: MissingTermsFragment) {
            fragment.removeFromParent()
        }

        @Suppress("UNCHECKED_CAST")
        private fun onValidateClicked(
                fragment: MissingTermsFragment,
                view: View
        ) {
            // Try to prevent double-click...
            fragment.validateButton?.let { it.disable() }

            // One callback serves both rent and parking requests and is cast to the matching type
            // at enqueue. Both of its paths re-enable the button that was disabled above.
            val callback =  object : Callback<RemoteReservation> {

                private fun closeFragment(pFragment: MissingTermsFragment) {
                    pFragment.removeFromParent()
                }

                /* ----------------------------------
                 * Callback
                 * ---------------------------------- */

                override fun onResponse(
                        call: Call<RemoteReservation>,
                        response: Response<RemoteReservation>
                ) {

                    fragment.validateButton?.let { it.enable() }
                    if (response.isSuccessful) {
                        // The reply is persisted as a local model with saveCascade only when it is
                        // a rent or a parking. A null body skips everything below and leaves the
                        // fragment open.
                        response.body()?.also { reservation ->
                            if (reservation is RemoteRent) {
                                reservation.toDataModel().toLocalModel().saveCascade()
                            } else if (reservation is RemoteParking) {
                                reservation.toDataModel().toLocalModel().saveCascade()
                            }
                            // The check runs on the fragment's own reservation, with its edited
                            // terms, not on the server reply.
                            if (Reservation.isIncomplete(fragment.reservation)) {
                                Intent(
                                        fragment.context,
                                        PostbookingActivity::class.java
                                ).apply {
                                    // The activity receives the reservation under the "Item"
                                    // extra.
                                    putExtra("Item", fragment.reservation)
                                    fragment.startActivity(this)
                                }

                                // The fragment is removed 500 ms after the activity is started,
                                // not at once.
                                Handler().postDelayed({
                                    closeFragment(fragment)
                                }, 500)
                            } else {
                                fragment.dismissAndUpdate(false)
                            }
                        }
                    } else {
                        // Shown on a non-2xx status; the fragment stays open with the button
                        // re-enabled, so the user can validate again.
                        Toast.makeText(
                                fragment.activity,
                                R.string.error_api_generic,
                                Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(call: Call<RemoteReservation>, t: Throwable) {
                    fragment.validateButton?.let { it.enable() }
                    Toast.makeText(
                            fragment.activity,
                            R.string.error_api_generic,
                            Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Without a remote id nothing can be sent, so the button is re-enabled and the method
            // returns before any request.
            fragment.reservation.remoteId ?: run { fragment.validateButton?.enable(); return }
            // Each branch that sends no request re-enables the button, so it is never left
            // disabled; this includes reservation types other than rent and parking.
            when (fragment.reservation) {
                is Rent -> {
                    // Reloads the first stored rent with this remote id and replaces only its
                    // terms, so the PUT body carries the stored fields plus the edited terms. If
                    // no rent is stored, no request is sent.
                    val rent = Orm.get().selectFromRent()
                            .mRemoteIdEq((fragment.reservation.remoteId)!!)
                            .getOrNull(0L)
                    rent?.toDataModel()?.also {
                        it.terms = fragment.reservation.terms
                        Remote.rent().putRent(
                                fragment.reservation.remoteId!!,
                                it.toRemoteModel()
                        ).enqueue(callback as Callback<RemoteRent>)
                    } ?: fragment.validateButton?.enable()
                }
                is Parking -> {
                    // Mirrors the rent branch for parking: the first stored parking with this
                    // remote id is reloaded, its terms are replaced and it is sent with
                    // putParking.
                    val parking = Orm.get().selectFromParking()
                            .mRemoteIdEq((fragment.reservation.remoteId)!!)
                            .getOrNull(0L)
                    parking?.toDataModel()?.also {
                        it.terms = fragment.reservation.terms
                        Remote.parking().putParking(
                                fragment.reservation.remoteId!!,
                                it.toRemoteModel()
                        ).enqueue(callback as Callback<RemoteParking>)
                    } ?: fragment.validateButton?.enable()
                }
                else -> fragment.validateButton?.enable()
            }
        }
    }
}
