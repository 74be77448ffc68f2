/*
 * Ties a Reservation to its priced detail and its option and tax lists through IDetail, and judges
 * from the detail's amounts whether a review is needed.
 */
package com.pelriria.android.core.data.model

import com.pelriria.android.core.data.model.common.IDetail

/**
 * A [Reservation] that can be priced.
 */
interface PricedReservationModel<B : AbsDetail?, O : Option?> : Reservation, IDetail<B, O> {

    companion object {
        /**
         * True when any of options, taxes or totalOnSite is positive; a null reservation or a null
         * detail gives false.
         */
        fun needsReview(reservation: PricedReservationModel<*, *>?): Boolean {
            val detail: AbsDetail? = reservation?.detail
            val hasOptions = detail != null && Price.positive(detail.options)
            val hasTaxes = detail != null && Price.positive(detail.taxes)
            val hasTotal = detail != null && Price.positive(detail.totalOnSite)
            return hasOptions || hasTaxes || hasTotal
        }
    }
}
