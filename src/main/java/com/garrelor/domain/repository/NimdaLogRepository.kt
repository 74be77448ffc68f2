/*
 * Records a barcode against a remote id without suspending or returning anything.
 */
package com.garrelor.domain.repository

interface NimdaLogRepository {
    fun logEntry(barcode: String, remoteId: String)
}
