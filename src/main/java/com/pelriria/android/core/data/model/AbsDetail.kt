/*
 * Declares the amounts of a rental detail as eleven nullable Price properties, each with a
 * constant whose value is the property's own name, such as MEMBER_TOTALONSITE holding
 * "totalOnSite"; PricedReservationModel.needsReview reads options, taxes and totalOnSite from it.
 */
package com.pelriria.android.core.data.model

/**
 * The general model describing a rental detail.
 */
interface AbsDetail : Model {
    companion object {
        /**
         * Key names for the Price members below.
         */
        const val MEMBER_DAYS: String = "days"
        const val MEMBER_OPTIONS: String = "options"
        const val MEMBER_TAXES: String = "taxes"
        const val MEMBER_TOTALONSITE: String = "totalOnSite"
        const val MEMBER_TOTALONLINE: String = "totalOnline"
        const val MEMBER_GRANDTOTAL: String = "grandTotal"
        const val MEMBER_TOTALTAXEXCL: String = "totalTaxExcl"
        const val MEMBER_PAID: String = "paid"
        const val MEMBER_GESTURE: String = "gesture"
        const val MEMBER_DISCOUNT: String = "discount"
        const val MEMBER_BALANCE: String = "balance"
    }

    var days: Price?
    var options: Price?
    var taxes: Price?
    var totalOnSite: Price?
    var totalOnline: Price?
    var grandTotal: Price?
    var totalTaxExcl: Price?
    var paid: Price?
    var gesture: Price?
    var discount: Price?
    var balance: Price?
}
