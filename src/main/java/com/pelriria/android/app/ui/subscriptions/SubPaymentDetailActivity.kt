/*
 * Shows one subscription contract's date, grand total and offer name in a dialog-style activity,
 * and gives access to its invoices. onCreate takes the contract from the navigation arguments and
 * binds it. onStart asks InvoiceViewModel for that contract's invoices and, when a list arrives,
 * wires the invoice button. With one invoice the button opens it behind a progress dialog; with
 * several it starts InvoicesChoiceActivity.
 */
package com.pelriria.android.app.ui.subscriptions

import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import androidx.navigation.navArgs
import com.garrelor.carsharing.core.extension.fadeInWithDuration
import com.garrelor.carsharing.core.extension.makeInvisible
import com.garrelor.carsharing.core.extension.show
import com.google.android.material.snackbar.Snackbar
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.ActivitySubDetailBinding
import com.pelriria.android.app.ui.GenericProgress
import com.pelriria.android.app.ui.dismiss
import com.pelriria.android.app.ui.dismissWithListener
import com.pelriria.android.app.ui.bookings.invoice.InvoiceViewModel
import com.pelriria.android.app.ui.bookings.invoice.InvoicesChoiceActivity
import com.pelriria.android.app.ui.showStatus
import com.pelriria.android.core.activity.DialogActivity
import com.pelriria.android.core.common.setCardVisibility
import com.pelriria.android.core.data.model.Contract
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.Price
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubPaymentDetailActivity : DialogActivity() {
    companion object {
        const val ITEM_KEY = "item"
    }

    /**
     * Inflated on first access in onCreate; NONE skips locking because the binding is only used
     * from the main thread.
     */
    private val binding: ActivitySubDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySubDetailBinding.inflate(layoutInflater)
    }
    /**
     * One progress callback is shared by showInvoice and onDestroy, so teardown can always dismiss
     * whatever showInvoice opened.
     */
    private val progressDialog = object : GenericProgress.Callback(this@SubPaymentDetailActivity) {}
    private val viewModel: InvoiceViewModel by viewModel()
    private val args: SubPaymentDetailActivityArgs by navArgs()

    /**
     * Stays null when the arguments carry no item; then the details are hidden and onStart loads
     * no invoices.
     */
    private var contract: Contract? = null

    private fun resetDetails(binding: ActivitySubDetailBinding) {
        binding.dateText.makeInvisible()    // date
        binding.totalText.makeInvisible()    // total
        binding.invoiceButton.makeInvisible()    // invoice
    }

    private fun bindContract(binding: ActivitySubDetailBinding, item: Contract) {
        // A null created date leaves the text null, but the view is still shown by the next line.
        binding.dateText.text = item.created?.let {
            DateUtils.formatDateTime(
                this,
                it.time,
                DateUtils.FORMAT_SHOW_DATE
            )
        } // date
        binding.dateText.show()
        binding.totalText.text = Price.print(item.detail?.grandTotal)  // total
        binding.offerText.text = item.offer?.name // offer
    }

    /**
     * An empty list returns before the listener is set, so the button is neither wired nor faded
     * in.
     */
    private fun bindInvoices(binding: ActivitySubDetailBinding, invoices: List<Invoice>) {
        if (invoices.isEmpty()) {
            return
        }
        binding.invoiceButton.setOnClickListener {
            if (invoices.isEmpty()) {
                return@setOnClickListener
            } else if (invoices.size > 1) {
                val intent = Intent(this, InvoicesChoiceActivity::class.java).apply {
                    putParcelableArrayListExtra(
                        "extra_invoices",
                        ArrayList(invoices)
                    )
                }
                startActivity(intent)
                return@setOnClickListener
            }

            // With exactly one invoice, its copy media is opened; a null copy makes the tap do
            // nothing.
            invoices[0].copy?.let { invoice ->
                showInvoice(invoice)
            }
        }
        // onStart runs on every return to the foreground, so each reload sets the listener again
        // and repeats this fade.
        binding.invoiceButton.fadeInWithDuration()
    }

    private fun bindDetails(binding: ActivitySubDetailBinding, item: Contract?) {
        binding.closeButton.setOnClickListener { finish() }
        binding.carDataCard.setCardVisibility(visible = true)
        if (item != null) {
            bindContract(binding, item)
        } else {
            resetDetails(binding)
        }
    }

    private fun showInvoice(invoice: Media) {
        // Media without a slug is ignored before any spinner appears.
        if (invoice.slug == null) {
            return
        }

        showStatus(progressDialog, GenericProgress.Status.LOADING)
        // The callback dismisses the progress dialog first; the error snackbar is shown only after
        // that, and only on failure.
        viewModel.openInvoice(invoice) { success ->
            dismissWithListener(progressDialog) {
                if (!success) {
                    Snackbar.make(binding.contentLayout, R.string.alert_general_error, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        contract = args.item
        bindDetails(binding, contract)
    }

    override fun onDestroy() {
        // Dismissed before super so the dialog does not stay attached to the finishing activity.
        progressDialog.dismiss()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Invoices reload on each start; a null result leaves the button as it was.
        contract?.let { item ->
            viewModel.loadInvoices(item) { invoices ->
                invoices?.let { bindInvoices(binding, invoices) }
            }
        }
    }
}
