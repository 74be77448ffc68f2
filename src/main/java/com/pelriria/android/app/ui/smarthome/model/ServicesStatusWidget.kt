package com.pelriria.android.app.ui.smarthome.model

/**
 * This class models the Services Status Widget
 *
 * @property id id of the service for which the status is provided
 * @property description message to be displayed
 * @property status status of the service
 * @property dismissed true if the widget has been dismissed
 */
data class ServicesStatusWidget(
    val id: String,
    val description: String?,
    val status: Status,
    val dismissed: Boolean = false,
) {
    /**
     * Enum that contains the possible statuses
     */
    enum class Status {
        /**
         * Only these three states exist, and every widget carries one of them because status is
         * non-nullable.
         */
        UNKNOWN,
        STOPPED,
        DISTURBED
    }
}
