/*
 * Gives BaseDateComparator the date to order reservations by. A Ride always uses its own date
 * value. Other reservations use the destination date while IAppointment.isOngoingStrict holds, and
 * otherwise the origin date or their creation time.
 */
package com.pelriria.android.core.common.comparator

import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.common.IAppointment
import java.util.Date

class ReservationDateComparator<M : Reservation> : BaseDateComparator<M>() {
    override fun getDate(pModel: M): Date? = when {
        // Only the branch that is not ongoing falls back to created, so an ongoing non-ride with
        // no destination date yields null.
        IAppointment.isOngoingStrict(pModel) -> when (pModel) {
            is Ride -> pModel.date?.value
            else -> pModel.to?.date
        }
        else -> when (pModel) {
            is Ride -> pModel.date?.value
            else -> pModel.from?.date ?: pModel.created
        }
    }
}
