/*
 * Pays for a reservation with a card through the view model's payment repository. It uses
 * retryPayment when retry is set and pay otherwise, then passes the response to catchPayResponse
 * and counts the attempt.
 */
package com.pelriria.android.app.ui.payment

import com.garrelor.domain.model.CreditCard
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.room.entity.mapper.toRoomEntity

suspend fun PayViewModel.creditCardValidation(
    retry: Boolean,
    reservation: Reservation,
    card: CreditCard
) {
    paymentInProgress = true
    // The card is mapped to the data model and then to the Room entity that both repository calls
    // take.
    val payResponse = card
        .toDataModel()
        .toRoomEntity
        .let { creditCardEntity ->
            if (retry) paymentRepository.retryPayment(reservation, creditCardEntity)
            else paymentRepository.pay(reservation, creditCardEntity)
        }
    // A null response throws here, so retryCount is not increased for that attempt.
    catchPayResponse(reservation, card, payResponse!!, retry)
    retryCount++
}
