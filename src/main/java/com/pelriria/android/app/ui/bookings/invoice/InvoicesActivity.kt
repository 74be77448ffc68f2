/*
 * Hosts the invoice screen: it logs a view event, sets the Compose content, observes the view
 * model's media events and then starts loading invoices. The last lambda given to the composable
 * passes an invoice to postInvoiceMedia. The resulting media comes back through mediaEvent to
 * showInvoice, which shows the shared progress dialog while openInvoice runs and reports a failure
 * with a snackbar. The dialog is bound to the activity in onCreate, and its complete listener is
 * cleared in onDestroy.
 */
package com.pelriria.android.app.ui.bookings.invoice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.Modifier
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.loader.GenericProgressDialog
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.features.carsharing.ui.views.dialog.CarsharingProgressDialog
import com.garrelor.android.navigation.ktx.canNavigateUp
import com.google.android.material.snackbar.Snackbar
import com.pelriria.android.app.R
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.data.model.Media
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoicesActivity : AppCompatActivity() {
    private val viewModel: InvoiceViewModel by viewModel()

    private var progressDialog: CarsharingProgressDialog = CarsharingProgressDialog()
    /**
     * Looked up lazily on first use, after setContent has run. If it is null, finishIfViewGone and
     * the error snackbar do nothing.
     */
    private val contentView: View? by lazy { window.decorView.findViewById<View>(android.R.id.content) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        OldAnalytics.trackEvent("myinvoices_viewed")
        progressDialog.withActivity(this)
        setContent {
            Free2MoveTheme {
                InvoiceScreenComposable(
                    Modifier,
                    viewModel,
                    ::finishIfViewGone,
                    {
                        // Finishing comes first and happens only if canNavigateUp is false. The
                        // local broadcast is sent either way, so receivers registered for this
                        // action still get it.
                        finishIfViewGone()
                        LocalBroadcastManager.getInstance(this).sendBroadcast(
                            Intent("action.back_to_our_services")
                        )
                    }
                ) { invoice -> viewModel.postInvoiceMedia(invoice) }
            }
        }
        // The observer is registered before loading starts, so media events posted for any invoice
        // reach showInvoice.
        observeLiveData(viewModel.mediaEvent) { showInvoice(it) }

        viewModel.loadInvoicesFlow()
    }

    override fun onDestroy() {
        progressDialog.clearCompleteListener()
        super.onDestroy()
    }

    private fun finishIfViewGone() {
        contentView?.let {
            if (!it.canNavigateUp())
                finish()
        }
    }

    private fun showInvoice(invoice: Media?) {
        // Null media, or media without a slug, is ignored, and no dialog appears for it.
        if (invoice == null || invoice.slug == null) return
        // showIfNotShown avoids stacking a second dialog when events arrive in quick succession.
        progressDialog.showIfNotShown().applyStatus(GenericProgressDialog.Status.LOADING)

        viewModel.openInvoice(invoice) { result ->
            progressDialog.completeAndClose {
                // A false result marks a failed open. The snackbar appears only after the dialog
                // has closed, and any exception while building it is swallowed.
                if (!result) {
                    try {
                        contentView?.let {
                            Snackbar
                                .make(it, R.string.alert_general_error, Snackbar.LENGTH_SHORT)
                                .show()
                        }
                    } catch (ignored: Throwable) {
                        // ignore
                    }
                }
            }
        }
    }
}
