/*
 * Fetches the signed-in account's invoices from the invoice API and maps each response into a list
 * of data-model invoices. Every public method reads the auth token from Accounts at call time,
 * builds its query, and passes the call, a mapper and an empty-list default to request from
 * RetrofitDataSource. The private filter builders produce the conditions string: one selects
 * unpaid debit invoices, the other selects the invoices tied to one reservation.
 */
package com.pelriria.android.app.data.repository

import android.content.Context
import androidx.core.util.Pair
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.cond
import com.pelriria.android.core.data.source.remote.condArray
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.InvoiceAPI
import com.pelriria.android.core.domain.repository.InvoiceRepository

class InvoiceDataRepository constructor(
        private val context: Context,
        private val api: InvoiceAPI
) : InvoiceRepository, RetrofitDataSource {

    // Filter matching the invoices attached to the given model holder
    private fun modelHolderFilter(modelId: String): String {
        val filters = ArrayList<Pair<String, Any?>>()
        filters.add(Pair.create("modelHolder", cond(Pair.create("\$eq", modelId))))
        return cond(filters)
    }

    // Filter matching the debit invoices still open or in recovery
    private fun unpaidFilter(): String {
        val filters = ArrayList<Pair<String, Any?>>()
        filters.add(Pair.create("type", "debit"))
        filters.add(Pair.create("status", cond(Pair.create("\$in", condArray("open", "recovery")))))
        return cond(filters)
    }

    /**
     * offset and limit are sent as skip and limit strings, and a null one stays null. A null
     * response body maps to an empty list through orEmpty.
     */
    override fun getAll(offset: Int?, limit: Int?): Result<List<Invoice>> = request(api.getAll(
            authorizationHeader = Remote.auth(Accounts.getAuthToken(context, null)),
            sort = "-created",
            limit = limit?.toString(),
            skip = offset?.toString()
    ), { it.orEmpty().toDataModel() }, emptyList())

    /**
     * No paging here. The unpaid filter narrows the set, and the grand total amount sets the
     * order.
     */
    override fun getInvoices() : Result<List<Invoice>> = request(api.get(
            authorizationHeader = Remote.auth(Accounts.getAuthToken(context, null)),
            conditions = unpaidFilter(),
            sort = "-grandTotal.amount"),
            {it.orEmpty().toDataModel()},
            emptyList())

    override fun getInvoicesByReservation(reservation : Reservation): Result<List<Invoice>> {
        // The holder id is a type prefix joined to the reservation's remoteId, so a Parking with
        // remoteId 42 gives park+42. Any other Reservation type returns a ParamsError before a
        // request is built.
        val modelId = when (reservation) {
            is Carsharing -> "carsharing+${reservation.remoteId}"
            is Parking -> "park+${reservation.remoteId}"
            is Rent -> "rent+${reservation.remoteId}"
            is Ride -> "ride+${reservation.remoteId}"
            is Refill -> "refill+${reservation.remoteId}"
            else -> return Result.Error(Failure.ParamsError())
        }
        // No sort key is sent, so the invoices keep the order the API returns.
        return request(api.get(
                authorizationHeader = Remote.auth(Accounts.getAuthToken(context, null)),
                conditions = modelHolderFilter(modelId)),
                {it.orEmpty().toDataModel()},
                emptyList()
        )
    }
}
