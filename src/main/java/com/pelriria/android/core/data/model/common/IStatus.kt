/*
 * Compares a holder's status string with an expected one; a null holder gives false.
 */
package com.pelriria.android.core.data.model.common

interface IStatus {
    var status: String?

    companion object {
        fun isStatus(status: IStatus?, pStatus: String): Boolean {
            return status != null && pStatus == status.status
        }
    }
}
