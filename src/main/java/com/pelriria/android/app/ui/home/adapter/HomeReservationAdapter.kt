/*
 * Feeds the home screen's RecyclerView one flat list built from three sections: trips, upcoming
 * reservations and past reservations, with a header row above the first two and a separator row
 * above the past ones. Each setter replaces one section and calls notifyDataSetChanged. tripIndex,
 * upcomingIndex and pastIndex map a row position back to an index in its section, and getItemId,
 * getItemViewType and onBindViewHolder all use them. View types are ViewHolderType ordinals picked
 * by reservation subclass. Bluetooth sync values are stored through ISyncState and handed to
 * upcoming rows when they are bound, and virtual key calls from rent rows go to the listener when
 * it implements VirtualKeyListener.
 */
package com.pelriria.android.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.home.ISyncState
import com.pelriria.android.app.ui.home.adapter.viewholders.BluetoothSyncState
import com.pelriria.android.app.ui.home.adapter.viewholders.BookingParentViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.CarsharingPastViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.CarsharingViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.HeaderViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.ParkingPastViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.ParkingViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.PastViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.RefillViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.RentPastViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.RentViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.ReservationsViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.RidePastViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.RideViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.TripPlannerViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.listener.ReservationListener
import com.pelriria.android.app.ui.view.VirtualKeyListener
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.Trip
import com.pelriria.android.core.ui.Intents

/**
 * Rows are laid out as header, trips, upcoming, separator, past; the header exists only when trips
 * or upcoming is non-empty, and the separator only when past is non-empty. Example: 2 trips, 1
 * upcoming and 3 past give header 0, trips 1–2, upcoming 3, separator 4 and past 5–7.
 */
open class HomeReservationAdapter(
    private val listener: ReservationListener,
    private val pastListener: PastViewHolder.PastClickListener,
    initialSyncEnabled: Boolean,
    private var bluetoothSyncStates: Map<String, BluetoothSyncState>,
) : RecyclerView.Adapter<BookingParentViewHolder>(),
    ISyncState {

    // Trips
    private val trips = mutableListOf<Trip>()

    // Upcoming Reservations
    val upcomingReservations = mutableListOf<Reservation>()

    // Past Reservations
    private var pastReservations = listOf<Reservation>()

    // Reference to RecyclerView
    private var recyclerView: RecyclerView? = null

    /**
     * Starts from the constructor flag, changes only through setSyncEnabled, and is passed to
     * every upcoming row at bind time.
     */
    private var bluetoothSyncEnabled = initialSyncEnabled

    /**
     * Counts the filtered past reservations, not rows, so the separator is not included.
     */
    val pastReservationsCount: Int
        get() = pastReservations.size

    init {
        // Stable ids let RecyclerView match rows by getItemId across the full notifyDataSetChanged
        // calls the setters make.
        setHasStableIds(true)
    }

    /**
     * Subtracts the header and all trip rows, so positions before the section give a negative
     * number and positions after it give -1. Example from the class layout: position 3 gives 3 - 2
     * - 1 = 0.
     */
    private fun upcomingIndex(position: Int): Int {
        var upcomingPosition = -1
        if (upcomingReservations.isNotEmpty()) {
            upcomingPosition = position - trips.size - 1
        }

        return if(upcomingPosition > upcomingReservations.size - 1) -1 else upcomingPosition
    }

    private fun pastIndex(position: Int): Int {
        var pastPosition = -1
        if (pastReservations.isNotEmpty()) {
            // hasSep is 1 when the top header row exists; the separator is the other 1 subtracted
            // below. Example: position 5 gives 5 - 2 - 1 - 1 - 1 = 0, and with no trips or
            // upcoming the separator sits at 0 and past starts at 1.
            val hasSep = if (upcomingReservations.isEmpty() && trips.isEmpty()) 0 else 1
            pastPosition = position - trips.size - upcomingReservations.size - 1 - hasSep
        }

        return if(pastPosition > pastReservations.size - 1) -1 else pastPosition
    }

    /**
     * Trips start right after the header, which always exists when trips is non-empty.
     */
    private fun tripIndex(position: Int): Int {
        var tripsIndex = -1
        if (trips.isNotEmpty()) {
            tripsIndex = position - 1
        }

        return if(tripsIndex > trips.size - 1) -1 else tripsIndex
    }

    /**
     * The first term group counts data rows and the two conditionals add the header and separator.
     * Example: 2 + 1 + 3 + 1 + 1 = 8 rows.
     */
    override fun getItemCount(): Int {
        return trips.size + upcomingReservations.size + pastReservations.size +
            (if (trips.isEmpty() && upcomingReservations.isEmpty()) 0 else 1) +
            (if (pastReservations.isNotEmpty()) 1 else 0)
    }

    /**
     * At most one index is in range for a given row, and it is checked in trip, upcoming, past
     * order. Header and separator rows match none of them and use their position as id.
     */
    override fun getItemId(position: Int): Long {
        val tripIndex = tripIndex(position)
        val upcomingIndex = upcomingIndex(position)
        val pastIndex = pastIndex(position)

        if (tripIndex >= 0) {
            return trips[tripIndex].id.hashCode().toLong()
        } else if (upcomingIndex >= 0) {
            return upcomingReservations[upcomingIndex].remoteId.hashCode().toLong()
        } else if (pastIndex >= 0) {
            return pastReservations[pastIndex].remoteId.hashCode().toLong()
        }

        return position.toLong()
    }

    /**
     * Trip rows get the TRIP type; the top header and the separator share the HEADER type.
     */
    override fun getItemViewType(position: Int): Int {
        val tripIndex = tripIndex(position)
        val upcomingIndex = upcomingIndex(position)
        val pastIndex = pastIndex(position)

        return if (tripIndex >= 0) {
            ViewHolderType.TRIP.ordinal
        } else if (upcomingIndex >= 0) {
            val reservation = upcomingReservations[upcomingIndex]
            if (reservation is Rent) {
                ViewHolderType.RESA_RENT.ordinal
            } else if (reservation is Parking) {
                ViewHolderType.RESA_PARKING.ordinal
            } else if (reservation is Ride) {
                ViewHolderType.RESA_RIDE.ordinal
            } else if (reservation is Carsharing) {
                ViewHolderType.RESA_CARSHARING.ordinal
            } else {
                ViewHolderType.NONE.ordinal
            }
        } else if (pastIndex >= 0) {
            val reservation = pastReservations[pastIndex]
            if (reservation is Rent) {
                ViewHolderType.PAST_RENT.ordinal
            } else if (reservation is Parking) {
                ViewHolderType.PAST_PARKING.ordinal
            } else if (reservation is Ride) {
                ViewHolderType.PAST_RIDE.ordinal
            } else if (reservation is Carsharing) {
                ViewHolderType.PAST_CS.ordinal
            } else if (reservation is Refill) {
                ViewHolderType.PAST_REFILL.ordinal
            } else {
                ViewHolderType.NONE.ordinal
            }
        } else {
            // Reached for both the top header and the separator, e.g. position 4 in the class
            // example, where every index is out of range.
            ViewHolderType.HEADER.ordinal
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onBindViewHolder(holder: BookingParentViewHolder, position: Int) {
        // The indices come from the holder's current adapter position rather than the position
        // argument.
        val adapterPosition = holder.adapterPosition
        val tripIndex = tripIndex(adapterPosition)
        val upcomingIndex = upcomingIndex(adapterPosition)
        val pastIndex = pastIndex(adapterPosition)
        // showWhen gets true only for the top header at 0; the separator before past reservations
        // gets false.
        if (holder is HeaderViewHolder) {
            holder.showWhen(
                adapterPosition == 0 &&
                    (trips.isNotEmpty() || upcomingReservations.isNotEmpty())
            )
        } else if (holder is ReservationsViewHolder<*>) {
            // A reservation holder is bound only when its row maps into the upcoming list;
            // otherwise it is left as it was.
            val reservation = if (upcomingIndex >= 0) {
                upcomingReservations[upcomingIndex]
            } else {
                null
            }

            reservation?.let {
                // Passes the adapter's own enabled flag, the ISyncState.isEnabled flag from
                // isSyncing, and the per-reservation state from resolveSyncState.
                holder.bind(
                    it,
                    bluetoothSyncEnabled,
                    isSyncing(),
                    resolveSyncState(it)
                )
            }
        } else if (holder is PastViewHolder<*>) {
            val reservation = if (pastIndex >= 0) {
                pastReservations[pastIndex]
            } else {
                null
            }

            reservation?.let {
                holder.bindReservation(it)
            }
        } else if (holder is TripPlannerViewHolder && tripIndex >= 0) {
            // Links tapped in a trip row are opened with that row's own context.
            holder.bindTrip(trips[tripIndex]) { url -> Intents.openUrl(holder.itemView.context, url) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingParentViewHolder {
        // All three shared layouts are inflated on every call and only the one matching viewType
        // is used, so each holder gets its own views.
        val tripView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_trip_planner, parent, false)
        val pastView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_past_reservation, parent, false)
        val headerView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_reservation_header, parent, false)
        val viewHolder = if (viewType == ViewHolderType.RESA_RENT.ordinal) {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_home_reservation_rent, parent, false)
            // The rent holder also gets this adapter, which answers its sync and virtual key
            // questions through the overrides below.
            RentViewHolder(view, listener, this)
        } else if (viewType == ViewHolderType.RESA_PARKING.ordinal) {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_home_reservation_park, parent, false)
            ParkingViewHolder(view, listener)
        } else if (viewType == ViewHolderType.RESA_RIDE.ordinal) {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_home_reservation_ride, parent, false)
            RideViewHolder(view, listener)
        } else if (viewType == ViewHolderType.RESA_CARSHARING.ordinal) {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_home_reservation_cs, parent, false)
            CarsharingViewHolder(view, listener)
        } else if (viewType == ViewHolderType.PAST_RENT.ordinal) {
            RentPastViewHolder(pastView, pastListener)
        } else if (viewType == ViewHolderType.PAST_PARKING.ordinal) {
            ParkingPastViewHolder(pastView, pastListener)
        } else if (viewType == ViewHolderType.PAST_RIDE.ordinal) {
            RidePastViewHolder(pastView, pastListener)
        } else if (viewType == ViewHolderType.PAST_CS.ordinal) {
            CarsharingPastViewHolder(pastView, pastListener)
        } else if (viewType == ViewHolderType.PAST_REFILL.ordinal) {
            RefillViewHolder(pastView, pastListener)
        } else if (viewType == ViewHolderType.TRIP.ordinal) {
            TripPlannerViewHolder(tripView)
        } else if (viewType == ViewHolderType.HEADER.ordinal) {
            HeaderViewHolder(headerView)
        } else {
            // NONE, FAQ, HELP and any other unmatched type fall back to a header holder.
            HeaderViewHolder(headerView)
        }
        return viewHolder
    }

    fun setUpcomingReservations(reservations: List<Reservation>) {
        upcomingReservations.clear()
        // Only Rent, Parking, Ride and Carsharing are kept; Refill appears only among past
        // reservations.
        val onlyUpcomingReservations = reservations.filter {
            it is Rent || it is Parking || it is Ride || it is Carsharing
        }
        upcomingReservations.addAll(onlyUpcomingReservations)
        // A full refresh is needed because changing this section shifts the row positions of the
        // separator and all past rows.
        notifyDataSetChanged()
    }

    fun setPastReservations(reservations: List<Reservation>) {
        // The list is replaced with a new filtered list rather than changed in place.
        pastReservations = reservations.filter {
            it is Rent || it is Parking || it is Ride || it is Carsharing || it is Refill
        }
        notifyDataSetChanged()
    }

    fun setTrips(valuesList: List<Trip>) {
        trips.clear()
        trips.addAll(valuesList)
        notifyDataSetChanged()
    }

    /**
     * Returns the index within the upcoming list, not the row position.
     */
    fun replaceReservation(reservation: Reservation): Int? {
        val position = upcomingReservations.indexOfFirst { it.remoteId == reservation.remoteId }
        upcomingReservations[position] = reservation
        // Adds trips.size + 1 to skip the trips and the header. Example: with 2 trips, index 0
        // refreshes row 3.
        notifyItemChanged(position + trips.size + 1)
        return position
    }

    /**
     * Upcoming rows read their state through resolveSyncState, so every row is rebound once
     * ISyncState.applySyncStates has set the new states.
     */
    override fun refresh() {
        notifyDataSetChanged()
    }

    override fun setSyncStates(syncStates: Map<String, BluetoothSyncState>) {
        // Only stores the map; rows pick up the new states when they are next bound, e.g. through
        // refresh.
        bluetoothSyncStates = syncStates
    }

    override fun getSyncStates(): Map<String, BluetoothSyncState> = bluetoothSyncStates

    override fun setSyncEnabled(isEnabled: Boolean) {
        // Like setSyncStates, this does not notify, so it takes effect at the next bind.
        bluetoothSyncEnabled = isEnabled
    }

    /**
     * Reads the flag held on ISyncState's companion, which is not bluetoothSyncEnabled.
     */
    override fun isSyncing(): Boolean = ISyncState.isEnabled

    // Rent rows ask the adapter about their virtual key; the screen hosting the list answers.
    override fun isKeyEnabled(key: String): Boolean = (listener as? VirtualKeyListener)?.isKeyEnabled(key) ?: false

    /**
     * Returns false when the listener does not implement VirtualKeyListener.
     */
    override fun isKeyValid(key: String): Boolean = (listener as? VirtualKeyListener)?.isKeyValid(key) ?: false

    /**
     * Press and release events are dropped when the listener does not implement
     * VirtualKeyListener.
     */
    override fun onKeyPressed(key: String) {
        (listener as? VirtualKeyListener)?.onKeyPressed(key)
    }

    override fun onKeyReleased(key: String) {
        (listener as? VirtualKeyListener)?.onKeyReleased(key)
    }
}
