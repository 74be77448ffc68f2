/*
 * Loads a carsharing ride and then its invoices, and also downloads and opens invoice media and
 * navigates to an invoice choice. fetch calls repo.get, and on success passes the returned ride to
 * retrieveInvoices, which calls repo.invoices. Only when both calls succeed does carsharing
 * receive a value. A failure at either step is posted to failureEvent instead.
 */
package com.pelriria.android.app.ui.carsharing.past

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.android.features.carsharing.domain.repository.JourneyRepository
import com.garrelor.android.features.cmc.ui.navigation.ChargeDetailsDirections
import com.garrelor.android.navigation.NavigableViewModel
import com.garrelor.android.navigation.model.NavigationCommand
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.ui.carsharing.past.navigation.CarsharingRideDetailDirections
import com.pelriria.android.basic.lifecycle.Event
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.domain.usecase.DownloadFileInCacheUseCase
import com.pelriria.android.core.openFile
import com.pelriria.android.core.ui.MediaHelper

class CarsharingRideDetailViewModel(
    private val repo: JourneyRepository,
    private val downloadFile: DownloadFileInCacheUseCase
) : ViewModel(),
    NavigableViewModel<ChargeDetailsDirections> {

    override val navigationCommands: MutableLiveData<Event<NavigationCommand>> = MutableLiveData()

    val carsharing = MutableLiveData<Carsharing>()

    val failureEvent: SingleLiveEvent<Failure> = SingleLiveEvent()

    fun openInvoice(context: Context, media: Media, callback: (Boolean) -> Unit) {
        // The `?.isEmpty() != false` check is true when slug is null (null != false) and when it
        // is empty. Either way the callback gets false and no download starts, which also guards
        // the `!!` below.
        if (media.slug?.isEmpty() != false) {
            callback(false)
            return
        }

        // The download writes into this cache file, whose location comes from the context and the
        // media.
        val file = MediaHelper.getCacheMediaFile(context, media)
        downloadFile.launchExecute(
            DownloadFileInCacheUseCase.Params(file, media.slug!!), viewModelScope,
        ) {
            it.handle(
                {
                    // On success, the callback receives the Boolean returned by openFile for the
                    // downloaded file.
                    callback(it.openFile(context, "com.garrelor.app"))
                },
                {
                    // A failed download reports false, the same as a missing slug.
                    callback(false)
                }
            )
        }
    }

    /**
     * Navigate to InvoicesChoice if {@param invoices} contains at least 1 entry
     * else does nothing.
     */
    fun showInvoices(invoices: List<Invoice>?) {
        if (invoices == null) {
            return
        }
        if (invoices.isNotEmpty()) {
            navigationCommands.navigateTo(
                CarsharingRideDetailDirections.InvoicesChoice(
                    invoices
                )
            )
        }
    }

    private fun handleFailure(failure: Failure) {
        failureEvent.value = failure
    }

    /**
     * The value posted here is the ride returned by repo.invoices, not the one originally passed
     * to fetch.
     */
    private fun handleSuccess(carsharing: Carsharing) {
        this.carsharing.value = carsharing
    }

    private fun retrieveInvoices(carsharing: Carsharing) {
        // Runs only after repo.get succeeds.
        repo.invoices(carsharing) {
            it.handle(
                this::handleSuccess,
                this::handleFailure
            )

        }
    }

    fun fetch(carSharing: Carsharing) {
        repo.get(carSharing) {
            it.handle(
                this::retrieveInvoices,
                this::handleFailure
            )
        }
    }
}
