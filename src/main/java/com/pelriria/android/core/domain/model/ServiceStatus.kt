/*
 * Parcelable record of a service's state, holding a code, a Status level and a description.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceStatus(
    val code: String,
    val status: Status,
    val description: String
) : Model {

    enum class Status {
        UNKNOWN,
        STOPPED,
        DISTURBED
    }
}
