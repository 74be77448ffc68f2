/*
 * Fetches invoices, either all of them with optional paging or only those of one reservation.
 */
package com.garrelor.domain.repository

import com.garrelor.domain.model.Invoice
import com.garrelor.domain.model.IReservation
import com.garrelor.kotlin.functional.Result

interface InvoiceRepository {
    /**
     * An omitted page or size is passed as null.
     */
    suspend fun getAll(page: Int? = null, size: Int? = null): Result<List<Invoice>>

    suspend fun getInvoicesByReservation(iReservation: IReservation): Result<List<Invoice>>
}
