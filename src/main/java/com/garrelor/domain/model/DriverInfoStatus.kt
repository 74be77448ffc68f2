/*
 * Maps a raw status string and an expiry flag to one of six fixed status objects.
 */
package com.garrelor.domain.model

sealed class DriverInfoStatus(val value: String) {
    object None : DriverInfoStatus("none")
    object Pending : DriverInfoStatus("pending")
    object Validated : DriverInfoStatus("validated")
    object Refused : DriverInfoStatus("refused")
    object Expired : DriverInfoStatus("expired")
    /**
     * Shares the value "none" with None, so fromValue never yields this state.
     */
    object SendingInProgress : DriverInfoStatus("none")

    companion object {
        private const val NONE_KEY = "none"
        private const val PENDING_KEY = "pending"
        private const val VALIDATED_KEY = "validated"
        private const val REFUSED_KEY = "refused"
        private const val EXPIRED_KEY = "expired"

        fun fromValue(value: String?, expired: Boolean): DriverInfoStatus {
            // The expired flag overrides the string: fromValue("validated", true) returns Expired.
            if (expired) return Expired
            // Null or unknown strings, such as "Pending" with a capital letter, yield None.
            return when (value) {
                PENDING_KEY -> Pending
                VALIDATED_KEY -> Validated
                REFUSED_KEY -> Refused
                EXPIRED_KEY -> Expired
                else -> None
            }
        }
    }
}
