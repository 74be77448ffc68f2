/*
 * Shows one subscription contract, taken from the navigation arguments, in a dialog-style screen.
 * onCreate fills in the date, price and offer name, or hides those fields when there is no
 * contract. Each onStart fetches the contract's invoices and shows the invoice chip only when the
 * list is not empty. Tapping the chip sends several invoices to a choice screen, or opens the
 * single invoice's copy directly with a loading status until the result comes back.
 */
package com.pelriria.android.app.ui.user.subscriptions

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.navArgs
import com.garrelor.android.core.ui.ktx.setVisible
import com.garrelor.android.core.ui.ktx.setGone
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.hideProgress
import com.garrelor.android.core.ui.loader.hideProgressThen
import com.garrelor.android.core.ui.loader.showStatus
import com.google.android.material.snackbar.Snackbar
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.ActivitySubDetailBinding
import com.pelriria.android.app.ui.bookings.invoice.InvoiceViewModel
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Contract
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.ui.activity.DialogActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

@StabilityInferred(parameters = 0)
class SubPaymentDetailActivity : DialogActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySubDetailBinding.inflate(layoutInflater) }

    private val progressDialog: GenericProgress.Callback =
        object : GenericProgress.Callback(this) {}

    private val invoiceViewModel: InvoiceViewModel by viewModel()
    private val subPaymentDetailsViewModel: SubPaymentDetailsViewModel by viewModel()

    private val navArgs by navArgs<SubPaymentDetailActivityArgs>()

    // Item get from navArgs
    private var contract: Contract? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The contract is kept in a field so onStart can fetch invoices again each time the screen
        // becomes visible; it stays null when the argument is missing.
        contract = navArgs.item

        bindDetails(binding, contract)
    }

    override fun onDestroy() {
        // Dismisses any loading status that is still showing so it does not outlive the activity.
        progressDialog.hideProgress()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        val item = contract
        if (item != null) {
            // This runs on every onStart, so returning to the screen fetches again; a null result
            // leaves the chip as it was.
            invoiceViewModel.fetchInvoices(item) {
                it?.run { bindInvoices(binding, this) }
            }
        }
    }

    private fun bindDetails(binding: ActivitySubDetailBinding, item: Contract?) {
        binding.backButton.setOnClickListener(::onBackClick)
        binding.carDataCard.addSystemWindowInsetToMargin(insetStart = true)
        item?.run {
            bindContract(binding, this)
        } ?: run {
            // hideFields
            binding.dateText.setGone()
            binding.priceText.setGone()
            binding.invoiceChip.setGone()
        }
    }

    private fun bindContract(binding: ActivitySubDetailBinding, item: Contract) {
        // A missing creation date leaves the text empty, but the view is still made visible.
        binding.dateText.text = item.created?.let {
            DateUtils.formatDateTime(this, it.time, DateUtils.FORMAT_SHOW_DATE)
        }
        binding.dateText.setVisible()
        binding.priceText.text = Price.print(item.detail?.grandTotal)
        binding.subName.text = item.offer?.name
    }

    private fun bindInvoices(binding: ActivitySubDetailBinding, invoices: List<Invoice>) {
        // With no invoices the chip is left untouched and gets no click listener.
        if (invoices.isEmpty()) {
            return
        }
        binding.invoiceChip.setOnClickListener { onInvoiceClick(invoices) }
        binding.invoiceChip.show()
    }

    // region Actions

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onInvoiceClick(invoices: List<Invoice>) {
        if (invoices.isEmpty()) {
            return
        }
        // Several invoices go to a choice screen; exactly one opens directly, and only when it has
        // a copy.
        if (invoices.size > 1) {
            subPaymentDetailsViewModel.navigateToInvoicesChoice(invoices)
        } else {
            invoices[0].copy?.let {
                showInvoice(it)
            }
        }
    }

    private fun showInvoice(invoice: Media) {
        // A media item without a slug does nothing, not even show the loading status.
        invoice.slug?.let {
            progressDialog.showStatus(GenericProgress.Status.LOADING)
            invoiceViewModel.openInvoice(invoice) {
                // The status is hidden first, then a false result shows a short generic error
                // snackbar.
                progressDialog.hideProgressThen {
                    if (!it) {
                        Snackbar.make(
                            binding.rootContainer,
                            R.string.alert_general_error,
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
        }
    }

    // endregion Actions

    companion object {
        @Suppress("unused")
        const val ITEM_KEY = "item"
    }
}
