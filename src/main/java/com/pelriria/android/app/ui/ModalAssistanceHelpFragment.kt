/*
 * Shows a full-screen dialog of contact cards for one reservation, which `newInstance` stores in
 * the arguments and `onViewCreated` reads back. `onViewCreated` builds the card list from the
 * reservation's type and state, then fills the summary card (title, thumbnail, dates, reference)
 * and stacks the cards in a layout. The lifecycle callbacks work in pairs: `onAttach` takes the
 * host as listener and clears the light status bar, and `onDetach` undoes both. The view fields
 * are lazy lookups on `view`, so they are only valid once a view exists.
 */
package com.pelriria.android.app.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrelor.designsystem.view.Header
import com.garrelor.designsystem.view.utils.ViewUtils
import com.garrelor.designsystem.view.utils.Views
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.view.Date
import com.pelriria.android.app.ui.view.HelpConstraintLayout
import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.Time
import com.pelriria.android.core.data.model.common.IAppointment

@StabilityInferred(parameters = 0)
open class ModalAssistanceHelpFragment : DialogFragment() {
    /**
     * Getter and setter for the listener, which `onAttach` may also set and `onDetach` always
     * clears.
     */
    fun getListener(): Header.Listener? = listener

    fun setListener(value: Header.Listener?) {
        listener = value
    }

    /**
     * Set from the host context in `onAttach` when that context implements `Header.Listener`, and
     * set back to null in `onDetach`.
     */
    private var listener: Header.Listener? = null

    companion object {
        /**
         * The single key used both to store and to read the reservation, so the two sides must use
         * the same constant.
         */
        private const val EXTRA_RESERVATION = "extra_reservation"

        /**
         * Use this factory rather than the bare constructor, because `onViewCreated` finds the
         * reservation only in the arguments bundle, which the framework keeps across recreation.
         */
        fun newInstance(res: Reservation): ModalAssistanceHelpFragment {
            return ModalAssistanceHelpFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_RESERVATION, res)
                }
            }
        }
    }

    /**
     * Holds the text of one contact card: a title, a description line or lines, and the phone
     * number handed to `HelpConstraintLayout`.
     */
    data class AssistanceHelp(
            val title: String,
            val descrip: String,
            val number: String
    )

    /**
     * The status-bar change made here is reversed in `onDetach`, so the two calls must stay
     * paired.
     */
    override fun onAttach(pContext: Context) {
        super.onAttach(pContext)
        if (pContext is Header.Listener) {
            listener = pContext
        }
        /**
         * Clears the light status bar on the activity's decor view while the dialog is attached.
         */
        hideDecorSystemUi()
    }

    override fun onCreateView(
            pInflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // `attachToRoot` is false because the fragment manager attaches the returned view itself.
        return pInflater.inflate(R.layout.fragment_modal_help_assistance, container, false)
    }

    override fun onDetach() {
        // Clears the listener and restores the light status bar before `super`, which undoes what
        // `onAttach` set up.
        listener = null
        showDecorSystemUi()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Hides the soft keyboard every time the dialog resumes, not only the first time.
        hideRootSystemUi()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments hold no reservation, every value derived from it below is null.
        val reservation     = arguments?.getParcelable<Reservation>(EXTRA_RESERVATION)
        val pickupLocation  = reservation?.from
        val dropOffLocation = reservation?.to
        val assistanceHelp  = ArrayList<HelpConstraintLayout>()
        // A `Ride` is tested first, so a ride never reaches the appointment-state branch.
        val ride            = reservation as? Ride

        // The three branches exclude each other. A ride gets only a support card, a started
        // appointment gets drop-off cards, and any other reservation gets pickup cards.
        if (ride != null) {
            if (ride?.customerServiceAgent != null) {
                assistanceHelp.add(HelpConstraintLayout(1, AssistanceHelp(
                    getString(R.string.assistance_card_detail_support),
                    getString(R.string.assistance_card_detail_support_description),
                    ride.customerServiceAgent?.phoneNumber ?: ""
                ), requireActivity()))
            }
        }
        else if (IAppointment.isStartedStrict(reservation)) {
            // The location card appears only when a phone number exists, and missing address parts
            // become empty. For example, street "1 Main St", no postal code and city "Lyon" give
            // "1 Main St\n Lyon".
            if (dropOffLocation?.phoneNumber != null) {
                val dropOffLocationName     = dropOffLocation.name ?: ""
                val dropOffStreet           = dropOffLocation.address?.street ?: ""
                val dropOffPostalCode       = dropOffLocation.address?.postalCode ?: ""
                val dropOffCity             = dropOffLocation.address?.city ?: ""
                val dropOffDescription      = "$dropOffStreet\n$dropOffPostalCode $dropOffCity"

                assistanceHelp.add(HelpConstraintLayout(0, AssistanceHelp(
                        dropOffLocationName,
                        dropOffDescription,
                        dropOffLocation.phoneNumber ?: ""
                ), requireActivity()))
            }

            if (dropOffLocation?.customerServiceAgent != null) {
                assistanceHelp.add(HelpConstraintLayout(1, AssistanceHelp(
                    getString(R.string.assistance_card_detail_support),
                    getString(R.string.assistance_card_detail_support_description),
                    dropOffLocation.customerServiceAgent?.phoneNumber ?: ""
                ), requireActivity()))
            }
        }
        else {
            // The pickup card adds the country as a third line, and its title comes from the
            // agency string resource with the location name as the format argument.
            if (pickupLocation?.phoneNumber != null) {
                val pickupLocationName      = pickupLocation.name ?: ""
                val pickupStreet            = pickupLocation.address?.street ?: ""
                val pickupPostalCode        = pickupLocation.address?.postalCode ?: ""
                val pickupCity              = pickupLocation.address?.city ?: ""
                val pickupCountry           = pickupLocation.address?.country ?: ""
                val pickupDescription       = "$pickupStreet\n$pickupPostalCode $pickupCity\n$pickupCountry"

                assistanceHelp.add(HelpConstraintLayout(0, AssistanceHelp(
                        String.format(getString(R.string.assistance_card_detail_agency, pickupLocationName)),
                        pickupDescription,
                        pickupLocation.phoneNumber ?: ""
                ), requireActivity()))
            }

            if (pickupLocation?.customerServiceAgent != null) {
                assistanceHelp.add(HelpConstraintLayout(1, AssistanceHelp(
                    getString(R.string.assistance_card_detail_support),
                    getString(R.string.assistance_card_detail_support_description),
                    pickupLocation.customerServiceAgent?.phoneNumber ?: ""
                ), requireActivity()))
            }
        }

        // The shuttle is always read from the pickup location, whichever branch ran above, so
        // rides and started appointments can also show a shuttle card.
        val shuttle = pickupLocation?.shuttle

        if (shuttle != null && shuttle.enabled) {
            // `TextUtils.isEmpty` treats both null and "" as empty, so no card is added for
            // either.
            if (!TextUtils.isEmpty(shuttle.phoneNumber)) {
                assistanceHelp.add(HelpConstraintLayout(2, AssistanceHelp(
                        getString(R.string.assistance_card_detail_shuttle),
                        getString(R.string.assistance_card_detail_shuttle_description),
                        shuttle.phoneNumber ?: ""
                ), requireActivity()))
            }
        }

        val insurances = reservation?.insurance

        if (reservation != null && insurances != null) {
            // Every insurance with a quantity of zero or more and a phone number gets a card, in
            // list order, after the shuttle card.
            insurances.forEach { insurance ->
                if (insurance.quantity >= 0) {
                    val phoneNumber = insurance.phoneNumber

                    if (phoneNumber != null) {
                        assistanceHelp.add(HelpConstraintLayout(
                            insurance.hashCode(),
                            AssistanceHelp(
                                insurance.name!!,
                                getString(R.string.assistance_card_detail_damage_description),
                                phoneNumber,
                            ),
                            requireActivity()
                        ))
                    }
                }
            }
        }

        // A single pixel size serves as both width and height of the square thumbnail.
        val picSize = resources.getDimensionPixelSize(R.dimen.image_thumbnail_size)

        // The title is "make model". For example, make "Fiat" and model "500" give "Fiat 500", and
        // a missing make leaves only the model.
        if (reservation is Rent) {
            val carName = reservation.car?.let { c ->
                c.make?.let { make -> "$make " }
            } ?: ""

            reservationCardTitle?.text = "$carName${reservation.car?.carModel ?: ""}"
            val picUri = Car.getPicture(reservation.car).getUri(picSize, picSize)
            reservationCardImg?.let {
                // Both Glide caches are turned off, so the picture is fetched again on each
                // display, with the placeholder shown while it loads.
                Glide
                        .with(this)
                        .load(picUri)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.logo_placeholder)
                        .into(it)
            }
        }
        else if (ride != null) {
            val car     = ride.car
            val carName = car?.let { c ->
                c.make?.let { make -> "$make " }
            }

            // A ride's title combines the car make with the principal's name, not the car model.
            reservationCardTitle?.text = "$carName${ride.principal?.name}"
            val picUri = Car.getPicture(ride.car).getUri(picSize, picSize)
            reservationCardImg?.let {
                Glide
                    .with(this)
                    .load(picUri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.logo_placeholder)
                    .into(it)
            }
        }
        else if (reservation is Parking) {
            // For a parking, the title is the name of the drop-off location. Other reservation
            // types leave the title untouched.
            reservationCardTitle?.text = reservation.to?.name
        }

        if (ride != null) {
            // The start is the ride's date converted to local time in its own timezone. The end
            // adds the estimated duration, so a start of 1_000_000 plus 1_800_000 ms ends at
            // 2_800_000.
            val startDate = Appointment.getLocalTime(ride.date?.value!!, ride.date?.timezone!!)
            reservationCardDateView?.startDate = startDate
            reservationCardDateView?.endDate = startDate + Time.getMilliseconds(ride.estimatedDuration).toLong()
        }
        else {
            // Non-ride reservations take their start and end from the from/to dates, and either
            // one is null when missing.
            reservationCardDateView?.startDate = reservation?.from?.date?.time
            reservationCardDateView?.endDate   = reservation?.to?.date?.time
        }

        val reference = reservation?.reference ?: ""
        // The reference follows "N°", so a missing reference shows just "N°".
        reservationDetail?.text = String.format(getString(R.string.assistance_card_detail_reservation, "N°$reference"))

        // Closing pops the navigation back stack instead of calling `dismiss`.
        buttonClose?.setOnClickListener { navigateBack() }

        // All cards share this single params object: full parent width and height fitted to their
        // content.
        val wrapContent = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)

        val constraintSet = ConstraintSet()
        // Cards are added in the order they were collected (location, support, shuttle,
        // insurances), and the layout shows them in that order.
        for (v in assistanceHelp) {
            v.layoutParams = wrapContent
            assistanceHelpLayout?.let {
                constraintSet.connect(v.id, ConstraintSet.TOP, it.id, ConstraintSet.TOP, 18)
                constraintSet.connect(v.id, ConstraintSet.LEFT, it.id, ConstraintSet.LEFT, 18)
            }
            assistanceHelpLayout?.addView(v)
        }
    }

    /**
     * Each lookup runs once, on first access, and its result is kept for the life of this fragment
     * instance. An access before the view exists therefore caches null.
     */
    val reservationCardTitle    by lazy { view?.findViewById<TextView>(R.id.reservationCardTitle) }
    val reservationCardImg      by lazy { view?.findViewById<ImageView>(R.id.reservationCardImg) }
    val reservationCardDateView by lazy { view?.findViewById<Date>(R.id.reservationCardDateView) }
    val reservationDetail       by lazy { view?.findViewById<TextView>(R.id.reservationDetail) }
    val buttonClose             by lazy { view?.findViewById<ImageButton>(R.id.button_close) }
    val assistanceHelpLayout    by lazy { view?.findViewById<LinearLayout>(R.id.assistanceHelpLayout) }

    private fun hideRootSystemUi() {
        // Uses the root view so that the soft keyboard is hidden whichever view has focus.
        view?.rootView?.let { Views.hideSoftKeyboard(it) }
    }

    private fun hideDecorSystemUi() {
        // Does nothing if the fragment has no activity at this point.
        activity?.let { ViewUtils.clearLightStatusBar(it.window.decorView) }
    }

    private fun showDecorSystemUi() {
        activity?.let { ViewUtils.setLightStatusBar(it.window.decorView) }
    }

    protected fun navigateBack() {
        // Relies on this dialog having been opened through the navigation controller.
        findNavController().popBackStack()
    }

    /**
     * Supplies the full-screen dialog style that the dialog is built with.
     */
    override fun getTheme(): Int = R.style.CarsharingFullScreenDialog
}
