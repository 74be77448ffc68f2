package com.pelriria.android.app.ui.bookings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.FetchFailure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.usecase.GetPastReservationsUseCase
import com.pelriria.android.app.domain.usecase.GetReservationUseCase
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.domain.model.ServiceType

/**
 * Past bookings, loaded a page at a time, and the full reservation behind a selected past booking.
 */
class ReservationViewModel(
    private val getPastReservations: GetPastReservationsUseCase,
    private val getReservation: GetReservationUseCase,
) : ViewModel() {

    private val pastReservations = mutableListOf<Reservation>()

    private val mutableReservations = MutableLiveData<List<Reservation>>()

    /** Every past booking loaded so far, in the order of the pages. */
    val reservations: LiveData<List<Reservation>> = mutableReservations

    private val mutableReservationEvent = SingleLiveEvent<Reservation?>()

    /** The reservation fetched for the last selection. */
    val reservationEvent: LiveData<Reservation?> = mutableReservationEvent

    private val mutableFailureEvent = SingleLiveEvent<Failure?>()

    /** A page or a selection could not be loaded. */
    val failureEvent: LiveData<Failure?> = mutableFailureEvent

    /**
     * Loads the page of past bookings starting at [from]; 0 starts the list again.
     */
    fun loadMorePast(from: Int) {
        getPastReservations.launchExecute(
            GetPastReservationsUseCase.Params(from, PAGE_SIZE),
            viewModelScope
        ) { result ->
            when (result) {
                is Result.Success -> {
                    if (from == 0) pastReservations.clear()
                    pastReservations.addAll(result.data)
                    mutableReservations.postValue(pastReservations.toList())
                }
                is Result.Error -> mutableFailureEvent.postValue(result.failure)
            }
        }
    }

    /**
     * Fetches the full reservation of a past booking; a type without a detail screen fails.
     */
    fun fetchReservation(reservation: Reservation) {
        val remoteId = reservation.remoteId
        val type = ServiceType.values().firstOrNull { it.modelId == reservation.type }
        if (remoteId == null || type == null) {
            mutableFailureEvent.value = FetchFailure()
            return
        }
        getReservation.launchExecute(
            GetReservationUseCase.Params(type, remoteId, ""),
            viewModelScope
        ) { result ->
            when (result) {
                is Result.Success -> mutableReservationEvent.postValue(result.data)
                is Result.Error -> mutableFailureEvent.postValue(FetchFailure())
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
