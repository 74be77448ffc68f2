package com.pelriria.android.app.ui.bookings.invoice

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.usecase.GetUserInvoicesUseCase
import com.pelriria.android.app.ui.bookings.invoice.model.InvoiceUiModel
import com.pelriria.android.app.ui.bookings.invoice.model.toInvoiceUiModel
import com.pelriria.android.core.data.model.Invoice
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class InvoicesSourceAdapter(
        private val context: Context,
        private val ucUserInvoices: GetUserInvoicesUseCase,
        private val noInvoice: () -> Unit,
        private val hasInvoices: (List<InvoiceUiModel>) -> Unit,
        private val listInvoices: (List<Invoice>) -> Unit
) : PagingSource<Int, InvoiceUiModel>() {

    companion object {
        /**
         * Used both as the per-request item count and as the step between keys.
         */
        const val pageSize: Int = 10
    }

    private suspend fun fetchInvoices(page: Int): Result<List<Invoice>> =
            suspendCoroutine { continuation ->
                // Run in the caller's coroutine context
                // so the query can be cancelled with it
                ucUserInvoices.launchExecute(
                        params = GetUserInvoicesUseCase.Params(
                                page = page,
                                perPage = pageSize
                        ),
                        scope = CoroutineScope(continuation.context)
                ) {
                    // A continuation may be resumed only once, so the use case callback must fire
                    // a single time per request; a second call throws IllegalStateException.
                    continuation.resume(it)
                }
            }

    // Load data from api with page offset
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InvoiceUiModel> {
        return try {
            val page = params.key ?: 0
            var pageValue: LoadResult.Page<Int, InvoiceUiModel>? = null
            var errorValue: LoadResult.Error<Int, InvoiceUiModel>? = null
            // Exactly one branch of fold runs, so exactly one of pageValue and errorValue ends up
            // set.
            fetchInvoices(page = page).handle({
                // Receives the raw invoices of every loaded page, not only the first.
                listInvoices(it)
                // With pageSize 10, keys run 0, 10, 20 until an empty page, and prevKey is always
                // null, so paging only moves forward.
                pageValue = LoadResult.Page(
                        // Create UI model data by converting API Data
                        data = it.map { invoice ->
                            invoice.toInvoiceUiModel(
                                    context = context
                            )
                        },
                        prevKey = null,
                        // Next query should start from next page; an empty page is the last
                        nextKey = if (it.isEmpty()) null else page + pageSize
                )
            }, {
                errorValue = LoadResult.Error(
                        throwable = it
                )
            })
            when {
                // A missing page means the failure branch ran, so errorValue is set and the cast
                // holds.
                pageValue == null -> errorValue as LoadResult.Error<Int, InvoiceUiModel>
                else -> {
                    // Only key 0 reports the empty or non-empty state, and at most one of these
                    // two callbacks fires per load.
                    if (
                            page == 0
                            &&
                            pageValue!!.data.isEmpty()
                    ) {
                        noInvoice()
                    }
                    if (
                            page == 0
                            &&
                            pageValue!!.data.isNotEmpty()
                    ) {
                        hasInvoices(pageValue!!.data)
                    }

                    pageValue as LoadResult.Page<Int, InvoiceUiModel>
                }
            }
        } catch (e: Exception) {
            LoadResult.Error(
                    throwable = e
            )
        }
    }

    // Refresh key taken from the page closest to the anchor position.
    override fun getRefreshKey(state: PagingState<Int, InvoiceUiModel>): Int? = state
            .anchorPosition
            ?.let { anchorPosition ->
                // Get the page with the anchor in it
                state.closestPageToPosition(
                        anchorPosition = anchorPosition
                )?.let { page ->
                    page
                            // Try to get the next page
                            .nextKey
                            // Next key minus page size, the anchor page's own key, if a next page exists
                            ?.minus(pageSize) ?:
                            // Try to get the previous page
                            page
                                    .prevKey
                                    // Previous key plus page size if a previous page exists
                                    ?.plus(pageSize)
                }
            }
}
