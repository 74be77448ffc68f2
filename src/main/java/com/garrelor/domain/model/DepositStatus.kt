/*
 * Defines a closed set of deposit states, each a singleton object carrying its lowercase string
 * value. Because the class is sealed, a when over DepositStatus can cover every state without an
 * else branch.
 */
package com.garrelor.domain.model

sealed class DepositStatus(val value: String) {
    /**
     * The raw strings are private, so callers reach them only through value.
     */
    companion object {
        private const val PENDING = "pending"
        private const val REGISTERED = "registered"
        private const val AUTHORIZED = "authorized"
        private const val UNAUTHORIZED = "unauthorized"
        private const val CAPTURED = "captured"
        private const val RELEASED = "released"
        private const val SKIPPED = "skipped"
        private const val ON_SITE = "on-site"
    }

    object Pending : DepositStatus(PENDING)
    object Registered : DepositStatus(REGISTERED)
    object Authorized : DepositStatus(AUTHORIZED)
    object Unauthorized : DepositStatus(UNAUTHORIZED)
    object Captured : DepositStatus(CAPTURED)
    object Released : DepositStatus(RELEASED)
    object Skipped : DepositStatus(SKIPPED)
    /**
     * OnSite's value contains a hyphen, unlike the other single-word values.
     */
    object OnSite : DepositStatus(ON_SITE)
}
