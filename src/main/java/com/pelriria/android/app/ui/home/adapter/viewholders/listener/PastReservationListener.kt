/*
 * Gives empty bodies to the ReservationListener callbacks that it overrides, so a host for past
 * reservations only has to override the events it reacts to. onReservationBound and
 * onRefreshRequested get no body here, and ReservationListener gives them none either, so every
 * concrete subclass must still implement both. onLoadingChanged, onLayoutChanged,
 * onReservationViewClicked and onDismissed keep the interface defaults.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders.listener

import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride

/**
 * Abstract, so it cannot be instantiated until onReservationBound and onRefreshRequested are
 * supplied.
 */
abstract class PastReservationListener: ReservationListener {
    override fun onRentUpdated(rent: Rent) {
    }

    override fun onReservationUpdated(reservation: Reservation) {
    }

    override fun onReservationDeleted(reservation: Reservation) {
    }

    override fun onReservationShared(reservation: Reservation) {
    }

    override fun onReservationClicked(reservation: Reservation) {
    }

    override fun onReservationDetailsClicked(reservation: Reservation) {
    }

    override fun onReservationSelected(reservation: Reservation) {
    }

    /**
     * The listener argument is ignored, so no forwarding happens unless a subclass overrides this.
     */
    override fun onReservationForwarded(reservation: Reservation, listener: ReservationListener) {
    }

    override fun onReservationIndexed(index: Int, reservation: Reservation) {
    }

    override fun onRentCancelled(rent: Rent) {
    }

    /**
     * Retry and refresh do nothing here, so a subclass must override them for those actions to
     * have any effect.
     */
    override fun onRetry() {
    }

    override fun onRefresh() {
    }

    override fun onReservationShownInList(reservation: Reservation) {
    }

    /**
     * Nothing reacts to an empty list unless a subclass overrides this.
     */
    override fun onListEmpty() {
    }

    override fun onEmptyAction() {
    }

    override fun onReservationMarked(reservation: Reservation) {
    }

    override fun onReservationRated(reservation: Reservation) {
    }

    override fun onRemoteIdSelected(remoteId: String) {
    }

    override fun onReservationChanged(reservation: Reservation) {
    }

    override fun onReservationStarted(reservation: Reservation) {
    }

    /**
     * The position and connected arguments are ignored here.
     */
    override fun onReservationStateChanged(reservation: Reservation, position: Int, connected: Boolean) {
    }

    override fun onReservationAction(reservation: Reservation, appointmentType: Int) {
    }

    override fun onReservationCancelled(reservation: Reservation) {
    }

    override fun onReservationFinished(reservation: Reservation) {
    }

    override fun onRentChanged(rent: Rent) {
    }

    override fun onRentPrinted(rent: Rent) {
    }

    override fun onRentActionClicked(rent: Rent, appointmentType: Int) {
    }

    override fun onRentOpened(rent: Rent) {
    }

    override fun onRentRemoved(rent: Rent) {
    }

    override fun onReservationRelayed(reservation: Reservation, listener: ReservationListener) {
    }

    override fun onReservationToggled(reservation: Reservation, toggled: Boolean) {
    }

    override fun onReservationFlagChanged(reservation: Reservation, revalidate: Boolean) {
    }

    /**
     * Ignored like onReservationStateChanged, which takes the same arguments.
     */
    override fun onReservationPositionChanged(reservation: Reservation, position: Int, connected: Boolean) {
    }

    override fun onRideOpened(ride: Ride) {
    }

    /**
     * Ride clicks are dropped unless a subclass overrides this.
     */
    override fun onRideClicked(ride: Ride) {

    }
}
