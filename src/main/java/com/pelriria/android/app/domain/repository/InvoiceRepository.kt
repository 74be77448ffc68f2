/*
 * Declares invoice lookups returning a Result: all invoices, with optional from and limit values,
 * or only those of one reservation.
 */
package com.pelriria.android.app.domain.repository

import com.pelriria.android.basic.core.Result
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Reservation

interface InvoiceRepository {
    fun getAll(from: Int? = null, limit: Int? = null): Result<List<Invoice>>
    fun getReservationInvoices(reservation: Reservation): Result<List<Invoice>>
}
