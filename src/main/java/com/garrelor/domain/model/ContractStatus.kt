/*
 * Limits contract status to three singleton cases: activated, cancelled and paid. Their lowercase
 * strings are private and can be read only through value.
 */
package com.garrelor.domain.model

sealed class ContractStatus(val value: String) {
    object Activated : ContractStatus(ACTIVATED)

    object Cancelled : ContractStatus(CANCELLED)

    object Paid : ContractStatus(PAID)

    companion object {
        private const val PAID = "paid"
        private const val ACTIVATED = "activated"
        private const val CANCELLED = "cancelled"
    }
}
