/*
 * Pages the user's invoices into a cached PagingData flow, keeps the raw Invoice records in
 * LiveData, and switches the header UI state between an empty and a populated screen.
 * loadInvoicesFlow must run before invoicesFlow is read. The lambdas it hands to
 * InvoicesSourceAdapter write uiStateFlow and merge each batch into invoicesLiveData.
 * postInvoiceMedia looks up an invoice in that list by remoteId and emits its media, which
 * openInvoice downloads into the cache and opens. fetchInvoices and loadMoreInvoices call their
 * use cases directly, and loadMoreInvoices sends failures to failureEvent.
 */
package com.pelriria.android.app.ui.bookings.invoice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.R
import com.pelriria.android.app.domain.usecase.GetUserInvoicesUseCase
import com.pelriria.android.app.ui.bookings.invoice.model.InvoiceDataUiViewModel
import com.pelriria.android.app.ui.bookings.invoice.model.InvoiceUiModel
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.domain.usecase.DownloadFileInCacheUseCase
import com.pelriria.android.core.domain.usecase.GetReservationInvoicesUseCase
import com.pelriria.android.core.openFile
import com.pelriria.android.core.ui.MediaHelper
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class InvoiceViewModel(
    private val app: Application,
    private val useCase: GetReservationInvoicesUseCase,
    private val ucUserInvoices: GetUserInvoicesUseCase,
    private val downloadFile: DownloadFileInCacheUseCase
) : AndroidViewModel(app) {

    val failureEvent: SingleLiveEvent<Failure> = SingleLiveEvent()

    val invoices: LiveData<List<Invoice>> get() = invoicesLiveData
    private val invoicesLiveData by lazy { MutableLiveData<List<Invoice>>() }

    /**
     * Starts with the choice title so the header has text before the paging lambdas replace the
     * state.
     */
    private var uiStateFlow =
        MutableStateFlow(
            InvoiceDataUiViewModel(
                title = app.getString(R.string.unicorn_carsharing_invoices_choice_title)
            )
        )
    val uiState: StateFlow<InvoiceDataUiViewModel> = uiStateFlow.asStateFlow()

    val mediaEvent: SingleLiveEvent<Media> = SingleLiveEvent()

    /**
     * Appends the page and keeps the first record for each remoteId, so older entries win: [A1,
     * B1] plus [B2, C] gives [A1, B1, C].
     */
    private fun handleMoreInvoices(list: List<Invoice>) {
        val updatedList =
            (invoicesLiveData.value?.toMutableList() ?: mutableListOf()).also { it.addAll(list) }

        invoicesLiveData.value = updatedList.distinctBy { invoice ->
            invoice.remoteId
        }
    }

    private fun handleFailure(failure: Failure) {
        failureEvent.value = failure
    }

    /**
     * Reading this before loadInvoicesFlow has run throws UninitializedPropertyAccessException.
     */
    lateinit var invoicesFlow: Flow<PagingData<InvoiceUiModel>>

    fun loadInvoicesFlow() {
        // Each call replaces the flow. cachedIn keeps the loaded pages in viewModelScope, so new
        // collectors reuse them instead of reloading.
        this.invoicesFlow = Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                InvoicesSourceAdapter(
                    getApplication(),
                    ucUserInvoices,
                    {
                        // This lambda shows the no-invoice title and text with hasInvoice false.
                        uiStateFlow.value = InvoiceDataUiViewModel(
                            title = app.getString(R.string.unicorn_noinvoicescreen_title),
                            subtitle = app.getString(R.string.unicorn_noinvoicescreen_text),
                            hasInvoice = false
                        )
                    },
                    {
                        uiStateFlow.value = InvoiceDataUiViewModel(
                            title = app.getString(R.string.unicorn_carsharing_invoices_choice_title),
                            subtitle = null,
                            hasInvoice = true
                        )
                    },
                    { invoices ->
                        val updatedList = invoicesLiveData.value?.toMutableList()
                        // The first batch is stored as given, with no deduplication.
                        if (updatedList == null) {
                            invoicesLiveData.value = invoices
                        } else {
                            updatedList.addAll(invoices)
                            // associateBy keeps each remoteId at its first position but with its
                            // last value, so newer entries win: [A1, B1] plus [B2, C] gives [A1,
                            // B2, C]. This differs from handleMoreInvoices.
                            invoicesLiveData.value =
                                updatedList.associateBy { invoice -> invoice.remoteId }.values.toList()
                        }
                    }
                )
            }
        ).flow.cachedIn(viewModelScope)
    }

    fun postInvoiceMedia(invoice: InvoiceUiModel) {
        // Only invoices already merged into invoicesLiveData can be found. Otherwise nothing is
        // posted, and a null copy also posts nothing.
        val invoiceDto = invoicesLiveData.value?.find {
            it.remoteId == invoice.remoteId
        } ?: return
        invoiceDto.copy?.let { media ->
            mediaEvent.postValue(media)
        }
    }

    fun openInvoice(
        media: Media,
        callback: (success: Boolean) -> Unit
    ) {
        // The slug is the download key, and the `!!` below depends on this check.
        if (media.slug.isNullOrEmpty()) {
            callback(false)
            return
        }
        // The download target is the media's cache file, derived by MediaHelper.
        val invoiceFile: File = MediaHelper.getCacheMediaFile(app, media)
        downloadFile.launchExecute(
            DownloadFileInCacheUseCase.Params(invoiceFile, media.slug!!),
            viewModelScope
        ) {
            it.handle(
                { file ->
                    callback(file.openFile(app, "com.garrelor.app"))
                },
                {
                    callback(false)
                }
            )
        }
    }

    fun fetchInvoices(
        reservation: Reservation,
        callback: (invoices: List<Invoice>?) -> Unit
    ) {
        // A failure reaches the callback as null, so callers can tell it apart from an empty list.
        useCase.launchExecute(
            GetReservationInvoicesUseCase.Params(reservation),
            viewModelScope
        ) {
            it.handle(
                { invoices ->
                    callback(invoices)
                },
                {
                    callback(null)
                }
            )
        }
    }

    fun loadMoreInvoices(page: Int) {
        // Requests pages of 10, the same size as the PagingConfig in loadInvoicesFlow. Results
        // merge through handleMoreInvoices.
        ucUserInvoices.launchExecute(
            GetUserInvoicesUseCase.Params(
                page,
                10
            ),
            viewModelScope
        ) {
            it.handle(this::handleMoreInvoices, this::handleFailure)
        }
    }
}
