/*
 * Shows one refill's details on a dialog-style screen and lets the user open its invoices.
 * onCreate reads the refill from the navigation arguments, starts observing navigation from
 * RefillDetailsViewModel and fills the views once. onStart then asks InvoiceViewModel for the
 * refill's invoices every time the screen starts, and renderInvoices wires and fades in the
 * invoice chip when any arrive. A chip tap either hands several invoices to the navigation view
 * model or opens the single invoice's copy through showInvoice, which keeps a progress indicator
 * up until the open call reports back.
 */
package com.pelriria.android.app.ui.gasstation.refill.summary

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.format.DateUtils
import androidx.navigation.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrelor.android.core.ui.ktx.fadeIn
import com.pelriria.android.core.common.circularReveal
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.hideProgressThen
import com.garrelor.android.core.ui.loader.showStatus
import com.garrelor.android.navigation.Navigable
import com.google.android.material.snackbar.Snackbar
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.ActivityRefillSummaryBinding
import com.pelriria.android.app.ui.bookings.invoice.InvoiceViewModel
import com.pelriria.android.core.common.addSystemWindowInsetToPadding
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Quantity
import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.ui.activity.DialogActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class RefillDetailsActivity : DialogActivity(), Navigable {
    companion object {
        const val ITEM_KEY = "item"
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRefillSummaryBinding.inflate(layoutInflater)
    }

    /**
     * Built once with this activity and shared by every showInvoice call, so showing and hiding
     * always act on the same indicator.
     */
    private val progressDialog = object : GenericProgress.Callback(this) {}

    // data
    private val args: RefillDetailsActivityArgs by navArgs()
    /**
     * Set once in onCreate from the arguments; when it is null, onStart fetches nothing and the
     * invoice chip is never wired.
     */
    private var refill: Refill? = null

    // viewModels
    private val invoiceViewModel by viewModel<InvoiceViewModel>()
    private val refillDetailsViewModel by viewModel<RefillDetailsViewModel>()

    @SuppressLint("SetTextI18n")
    private fun bindRefill(
        binding: ActivityRefillSummaryBinding,
        item: Refill?
    ) {
        binding.backButton.setOnClickListener { finish() }

        // With a null item every field keeps its layout default; only the back button and the card
        // insets are applied.
        item?.let {
            binding.dateText.text = it.created
                ?.let { date -> DateUtils.formatDateTime(this, date.time, DateUtils.FORMAT_SHOW_DATE) }
            binding.priceText.text = Price.print(it.detail?.grandTotal)
            binding.quantityChip.text = Quantity.print(it.quantity)

            // station part
            it.from?.picture?.urlCompat?.let { url ->
                Glide.with(binding.root.context)
                    .load(url)
                    .into(binding.stationLogo)
            }
            binding.stationNameText.text = it.from?.name.orEmpty()

            // fuel part
            binding.fuelNameText.text = it.fuel?.label.orEmpty()
            binding.fuelPriceText.text = Refill.printFuelPrice(it.fuel?.price, it.fuel?.quantityUnit).orEmpty()

            // Apply promotion code
            val promotionCode = it.discountCode

            // The discount object's code takes precedence over discountCode: with discount.code
            // "A" and discountCode "B" the label uses "A", and with discount.code empty it falls
            // back to "B".
            if (!promotionCode.isNullOrEmpty() || it.discount?.code?.isNotEmpty() == true) {
                var code = if (it.discount?.code?.isNotEmpty() == true) it.discount?.code else it.discountCode

                // A literal "null" text is handled like a missing code and hides the label.
                if (code.isNullOrEmpty() || code == "null")
                    binding.discountText.gone()
                else {
                    if (!it.discount?.description.isNullOrEmpty()) {
                        // With code "A" and description "10% off", the value inserted into the
                        // promotion string becomes "A - 10% off".
                        code = "$code - ${it.discount?.description}"
                    }

                    binding.discountText.circularReveal()
                    binding.discountText.text =
                        String.format(
                            getString(R.string.unicorn_promotioncode_discountindication),
                            code
                        )
                }
            } else {
                binding.discountText.gone()
            }

            // fuel type logo
            Glide.with(binding.root.context)
                .load(it.fuel?.media?.urlCompat)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.fuelLogo)
        }

        // Applies the system window inset to the card's start padding, whether or not the item is
        // null.
        binding.cardDetails.addSystemWindowInsetToPadding(insetStart = true)
    }

    private fun renderInvoices(
        binding: ActivityRefillSummaryBinding,
        invoices: List<Invoice>
    ) {
        // An empty list leaves the chip in its layout state, with no click listener and no
        // fade-in.
        if (invoices.isEmpty()) {
            return
        }

        binding.invoiceChip.setOnClickListener {
            if (invoices.isNotEmpty()) {
                // Two or more invoices go to the invoice list through navigation. Exactly one
                // invoice opens its copy directly, and a single invoice without a copy makes the
                // tap do nothing.
                if (invoices.size > 1) {
                    refillDetailsViewModel.navigateToInvoices(invoices)
                } else {
                    invoices[0].copy?.let { invoice ->
                        showInvoice(invoice)
                    }
                }
            }
        }

        binding.invoiceChip.fadeIn()
    }

    private fun showInvoice(invoice: Media) {
        // Media without a slug is ignored before any progress is shown, so no indicator is left
        // running.
        if (invoice.slug == null) {
            return
        }

        progressDialog.showStatus(GenericProgress.Status.LOADING)
        invoiceViewModel.openInvoice(invoice) {
            // The boolean reports whether opening succeeded; the error snackbar appears only after
            // the indicator has been hidden.
            progressDialog.hideProgressThen {
                if (!it) {
                    Snackbar.make(binding.root, R.string.alert_general_error, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        refill = args.item
        // Lets navigation requests from refillDetailsViewModel, such as navigateToInvoices from
        // the chip, be carried out by this activity.
        observeNavigation(refillDetailsViewModel)
        bindRefill(binding, refill)
    }

    override fun onStart() {
        super.onStart()

        // Runs on each start, so coming back to the screen fetches again and rewires the chip; a
        // null result leaves the chip as it was.
        refill?.let {
            invoiceViewModel.fetchInvoices(it) { invoices ->
                if (invoices != null) {
                    renderInvoices(binding, invoices)
                }
            }
        }
    }
}
