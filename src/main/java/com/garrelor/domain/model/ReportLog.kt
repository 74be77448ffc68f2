/*
 * Records a report entry as a status string, its date and an optional token.
 */
package com.garrelor.domain.model

import java.util.Date

data class ReportLog(
    val status: String,
    val date: Date,
    val token: String?,
) : Model {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportLog) return false

        if (status != other.status) return false
        if (date != other.date) return false
        if (token != other.token) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, using multiplier 31; a null token contributes
     * 0.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + (token?.hashCode() ?: 0)
        return result
    }
}
