/*
 * Holds the invoice list from the screen params and downloads one invoice file into the cache on
 * request. downloadInvoice resolves a cache file for the media and runs the download use case in
 * viewModelScope, so the work is tied to the view model's lifetime. The callback gets the result
 * of opening the downloaded file, and false when the slug is missing or the download fails.
 */
package com.pelriria.android.app.ui.bookings.invoice

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.android.navigation.direction.screen.invoice.InvoicesChoiceScreen
import com.pelriria.android.core.openFile
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.domain.usecase.DownloadFileInCacheUseCase
import com.pelriria.android.core.ui.MediaHelper

@StabilityInferred(parameters = 0)
class InvoicesChoiceViewModel(
    private val app: Application,
    params: InvoicesChoiceScreen.Params,
    private val downloadFile: DownloadFileInCacheUseCase
) : AndroidViewModel(app) {

    /**
     * Read once at construction, and the activity's adapter shows this same list.
     */
    val invoices: List<Invoice> = params.invoices as List<Invoice>


    fun downloadInvoice(
        media: Media,
        callback: (Boolean) -> Unit
    ) {
        // A null or empty slug yields false right away, and no download starts.
        if (media.slug.isNullOrEmpty()) {
            callback(false)
            return
        }
            val file = MediaHelper.getCacheMediaFile(app, media)
            // The non-null assertion holds because of the slug check above.
            downloadFile.launchExecute(DownloadFileInCacheUseCase.Params(file, media.slug!!), viewModelScope) {
                it.handle(
                    {
                        // Open the downloaded file through the app's file provider
                        callback(it.openFile(app, "com.garrelor.app"))
                    },
                    {
                        // A failed download reports false, and the activity shows its error
                        // snackbar for it.
                        callback(false)
                    }
                )
            }

    }


}
