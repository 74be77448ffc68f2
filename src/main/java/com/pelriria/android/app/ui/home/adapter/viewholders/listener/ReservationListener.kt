/*
 * Declares the callbacks through which reservation rows and views report reservation, rent and
 * ride events to their host. It also carries list-level events: loading, layout changes, an empty
 * list, retry and refresh. A host implements it once and passes it to view holders, and
 * RideViewHolder passes it on to its RideView. PastReservationListener supplies empty bodies for
 * most of the members.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders.listener

import com.pelriria.android.app.ui.home.adapter.viewholders.ReservationsViewHolder
import com.pelriria.android.app.ui.view.ReservationView
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride

/**
 * Callbacks from reservation list rows and views to their host. Only onLoadingChanged,
 * onLayoutChanged, onReservationViewClicked and onDismissed have default bodies; every other
 * member must be implemented.
 */
interface ReservationListener {
    fun onReservationShownInList(reservation: Reservation)

    fun onReservationMarked(reservation: Reservation)
    fun onReservationChanged(reservation: Reservation)
    fun onReservationStarted(reservation: Reservation)
    /**
     * Has the same parameters as onReservationPositionChanged: the reservation, an Int position
     * and a connected flag.
     */
    fun onReservationStateChanged(reservation: Reservation, position: Int, connected: Boolean)
    fun onReservationDeleted(reservation: Reservation)
    /**
     * appointmentType is a plain Int, and onRentActionClicked takes the same kind of value for
     * rents.
     */
    fun onReservationAction(reservation: Reservation, appointmentType: Int)
    fun onReservationCancelled(reservation: Reservation)
    fun onReservationUpdated(reservation: Reservation)
    fun onReservationFinished(reservation: Reservation)
    fun onReservationShared(reservation: Reservation)

    fun onReservationClicked(reservation: Reservation)
    fun onReservationDetailsClicked(reservation: Reservation)

    fun onReservationSelected(reservation: Reservation)
    /**
     * Takes a ReservationListener argument, so the event can be handed on to another listener;
     * onReservationRelayed has the same shape.
     */
    fun onReservationForwarded(reservation: Reservation, listener: ReservationListener)
    fun onReservationRated(reservation: Reservation)
    fun onReservationIndexed(index: Int, reservation: Reservation)

    fun onRemoteIdSelected(remoteId: String)

    fun onReservationRelayed(reservation: Reservation, listener: ReservationListener)

    /**
     * The holder is typed ReservationsViewHolder<*>, so any row type, such as RideViewHolder, can
     * report that it has bound a reservation.
     */
    fun onReservationBound(holder: ReservationsViewHolder<*>, reservation: Reservation)
    fun onReservationToggled(reservation: Reservation, toggled: Boolean)
    fun onReservationFlagChanged(reservation: Reservation, revalidate: Boolean)
    fun onReservationPositionChanged(reservation: Reservation, position: Int, connected: Boolean)

    fun onLoadingChanged(loading: Boolean) {}
    fun onLayoutChanged() {}
    fun onListEmpty()
    fun onEmptyAction()

    fun onRentCancelled(rent: Rent)
    fun onRentUpdated(rent: Rent)

    fun onRetry()
    fun onRefresh()

    /**
     * Separate from onRefresh, and it is one of the two members that PastReservationListener
     * leaves for subclasses to implement.
     */
    fun onRefreshRequested()
    fun onRentChanged(rent: Rent)
    fun onRentPrinted(rent: Rent)
    fun onRentActionClicked(rent: Rent, appointmentType: Int)
    fun onRentOpened(rent: Rent)
    fun onRentRemoved(rent: Rent)

    fun onReservationViewClicked(view: ReservationView<*>, reservation: Reservation) {}
    fun onDismissed() {}

    /**
     * Rides have their own opened and clicked callbacks, which take a Ride rather than a
     * Reservation.
     */
    fun onRideOpened(ride: Ride)
    fun onRideClicked(ride: Ride)
}
