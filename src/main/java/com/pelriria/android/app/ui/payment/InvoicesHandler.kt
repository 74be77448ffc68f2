/*
 * Turns a loaded invoice list into a payLiveData state, looking only at the first invoice. The
 * name on its model holder picks the service type, and the reservation is then fetched through
 * reservationUseCase. A successful fetch with a non-empty remote id yields a state carrying both
 * the reservation and that invoice. Every other outcome sets a HasUnpaidInvoice built with no
 * arguments.
 */
package com.pelriria.android.app.ui.payment

import com.garrelor.android.common.ktx.runIfNull
import com.pelriria.android.app.domain.usecase.GetReservationUseCase
import com.pelriria.android.app.ui.payment.PayViewModel.PayState
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.domain.model.ServiceType

class InvoicesHandler(
    private val model: PayViewModel
) : (List<Invoice>) -> Unit {
    override fun invoke(invoices: List<Invoice>) {
        invoices
            .firstOrNull()
            ?.let { firstInvoice ->
                val reservationId = firstInvoice.modelHolder?.reservationId ?: return@let null
                // Lowercased so that, for example, "Park" and "PARK" both match "park".
                val serviceName = firstInvoice.modelHolder?.name?.lowercase() ?: return@let null
                val serviceType = when (serviceName) {
                    "park" -> ServiceType.PARK
                    "rent" -> ServiceType.RENT
                    "carsharing" -> ServiceType.CS
                    "refill" -> ServiceType.REFILL
                    // Unknown service types are skipped
                    else -> return@let null
                }
                // The reservation is requested by the mapped service type and the holder's
                // reservation id, with an empty string as the third argument.
                model.reservationUseCase
                    .launchExecute(
                        GetReservationUseCase.Params(
                            type = serviceType,
                            remoteId = reservationId,
                            ""
                        )) { result ->
                        result.fold(ifRight = { reservation -> // onSuccess
                            model.payLiveData.value =
                                if (reservation.remoteId.isNullOrEmpty()) {
                                    // A reservation with a null or empty remote id gets the same
                                    // argument-less state as a failed fetch.
                                    PayState.HasUnpaidInvoice()
                                } else {
                                    PayState.HasUnpaidInvoice(reservation, firstInvoice)
                                }
                        }, ifLeft = { // onFailure
                            model.payLiveData.value = PayState.HasUnpaidInvoice()
                        })
                    }
            }
            .runIfNull {
                // Runs when the list is empty or the first invoice can't be looked up, giving the
                // unpaid state with no reservation.
                model.payLiveData.value = PayState.HasUnpaidInvoice()
            }
    }
}
