/*
 * Shows the invoices passed in through navigation and, when one is tapped, downloads its file and
 * opens it while a progress dialog runs. The view model is built from the navigation arguments and
 * its invoice list goes to the adapter. Row taps go to showInvoice, which calls downloadInvoice
 * and closes the dialog when the callback reports back. A failed download ends with a short error
 * snackbar. One progress dialog is shared by all taps and is bound to the activity in onCreate,
 * before any row can be tapped.
 */
package com.pelriria.android.app.ui.bookings.invoice

import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.garrelor.android.core.ui.loader.GenericProgressDialog
import com.garrelor.android.features.carsharing.ui.views.dialog.CarsharingProgressDialog
import com.garrelor.android.navigation.ktx.navigableArgs
import com.google.android.material.snackbar.Snackbar
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.view.HomeLayoutMotion
import com.pelriria.android.core.data.model.Media
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@StabilityInferred(parameters = 0)
class InvoicesChoiceActivity : AppCompatActivity() {
    /**
     * Koin creates the view model on the first read of invoiceVM, which happens in onCreate, and
     * passes the navigation arguments as its parameter.
     */
    private val invoiceVMLazy: Lazy<InvoicesChoiceViewModel> =
        viewModel<InvoicesChoiceViewModel> {
            parametersOf(navigableArgs())
        }
    private var progressDialog: CarsharingProgressDialog = CarsharingProgressDialog()

    private val invoiceVM: InvoicesChoiceViewModel
        get() = invoiceVMLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoices_choice)

        // The dialog must be bound here because showInvoice shows it and closes it.
        progressDialog.withActivity(this)

        val adapter = InvoicesListViewAdapter(
            context = this,
            invoices = invoiceVM.invoices,
        ) { invoice ->
            invoice.copy?.let { showInvoice(it) }
        }
        val listView: ListView = findViewById<ListView>(R.id.invoices_choice_list_view)
        listView.adapter = adapter

        findViewById<HomeLayoutMotion>(R.id.container).setOnClickBackButton {
            finish()
        }
    }

    override fun onDestroy() {
        // Drops the dialog's completion listener before the activity is torn down.
        progressDialog.clearCompleteListener()
        super.onDestroy()
    }

    private fun showInvoice(invoiceFile: Media) {
        // Media with a null slug returns early without showing the dialog. The view model
        // separately reports false for an empty slug.
        if (invoiceFile.slug == null) {
            return
        }
        progressDialog.showIfNotShown().applyStatus(GenericProgressDialog.Status.LOADING)
        invoiceVM.downloadInvoice(invoiceFile) { downloaded: Boolean ->
            progressDialog.completeAndClose {
                if (!downloaded) {
                    // Any error from building or showing the snackbar is caught and dropped, so
                    // the close callback still returns normally.
                    try {
                        Snackbar.make(
                            findViewById<View>(R.id.container),
                            R.string.alert_general_error,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } catch (ignored: Throwable) {
                    }
                }
            }
        }
    }

}
