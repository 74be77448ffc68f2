/*
 * Shows the details of one charge received through navigation arguments: its date, price, station
 * name, duration and energy, its address, and a map pin when coordinates are present. onCreate
 * stores the argument in the charge field, sets up the toolbar, and either binds the charge or
 * hides the detail views. onStart then asks InvoiceViewModel for that charge's invoices, and a
 * non-null result reveals the invoice button. The button opens a chooser for several invoices or
 * downloads the single one. The progress dialog is shown while that download runs and is dismissed
 * in onDestroy.
 */
package com.pelriria.android.app.ui.smartservices.charge

import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.navigation.navArgs
import com.garrelor.carsharing.core.extension.fadeInWithDuration
import com.garrelor.carsharing.core.extension.makeInvisible
import com.garrelor.carsharing.core.extension.show
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.pelriria.android.app.R
import com.pelriria.android.app.common.createBitmapDescriptor
import com.pelriria.android.app.databinding.ActivityCmcChargesDetailBinding
import com.pelriria.android.app.ui.GenericProgress
import com.pelriria.android.app.ui.dismiss
import com.pelriria.android.app.ui.dismissWithListener
import com.pelriria.android.app.ui.showStatus
import com.pelriria.android.app.ui.bookings.invoice.InvoiceViewModel
import com.pelriria.android.app.ui.bookings.invoice.InvoicesChoiceActivity
import com.pelriria.android.core.activity.DialogActivity
import com.pelriria.android.core.data.model.Charge
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Time
import com.pelriria.android.map.util.MapUtils
import kotlin.math.roundToLong
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

class ChargesDetailsActivity : DialogActivity() {
    companion object {
        const val ITEM_KEY = "item"
    }

    /**
     * The binding is inflated on first access, which happens at setContentView in onCreate, and
     * every later access reuses that same view tree.
     */
    private val binding: ActivityCmcChargesDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCmcChargesDetailBinding.inflate(layoutInflater)
    }

    /**
     * This progress callback is tied to this activity; openInvoice shows it and onDestroy
     * dismisses it.
     */
    private val progressDialog = object : GenericProgress.Callback(this) {}
    private val args: ChargesDetailsActivityArgs by navArgs()
    private val viewModel: InvoiceViewModel by viewModel()
    /**
     * This stays null when the argument has no item, and then onStart skips loading invoices
     * entirely.
     */
    private var charge: Charge? = null

    /**
     * bindContent calls this when there is no charge, so none of these fields are revealed.
     */
    private fun hideViews(binding: ActivityCmcChargesDetailBinding) {
        binding.dateText.makeInvisible()
        binding.priceText.makeInvisible()
        binding.invoiceButton.makeInvisible()
        binding.chargeProvider.makeInvisible()
        binding.chargeLevel.makeInvisible()
        binding.addressText.makeInvisible()
    }

    private fun setupToolbar(binding: ActivityCmcChargesDetailBinding) {
        // Set Toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.A0(null)
        binding.collapsingToolbar.apply {
            expandedTitleGravity = Gravity.START
            title = getText(R.string.unicorn_cmc_oldcharges_details_title)
            setExpandedTitleTextAppearance(R.style.AppThemeV2_TextAppearance_HomeTitle)
            setExpandedTitleColor(ContextCompat.getColor(this@ChargesDetailsActivity, android.R.color.transparent))
            setCollapsedTitleTextColor(ContextCompat.getColor(this@ChargesDetailsActivity, R.color.white))
            setCollapsedTitleGravity(Gravity.CENTER)
        }
    }

    private fun bindCharge(binding: ActivityCmcChargesDetailBinding, charge: Charge) {
        // A null creation time sets the text to null; otherwise only the date is shown, with no
        // time of day.
        binding.dateText.text = charge.created?.let {
            DateUtils.formatDateTime(
                this,
                it.time,
                DateUtils.FORMAT_SHOW_DATE
            )
        }
        binding.dateText.show()

        val price = Price.print(charge.price)
        binding.priceText.text = price
        binding.priceText.show()

        //Station name
        binding.chargeProvider.text = charge.station?.name
        binding.chargeProvider.show()

        // The duration is converted to seconds and rounded to the nearest whole second before
        // formatting, e.g. 3725.4 s becomes 3725 and then "1:02:05", giving "1:02:05 - 12.5kWh"
        // for 12.5 kWh.
        binding.chargeLevel.text = "${
            DateUtils.formatElapsedTime(
                Time.getSeconds(charge.duration).roundToLong()
            )
        } - ${charge.energy}kWh"
        binding.chargeLevel.show()
        // bindLocation is reached only here, so the address and map are never bound when the
        // charge is null.
        bindLocation(binding, charge)
    }

    private fun bindInvoices(binding: ActivityCmcChargesDetailBinding, invoices: List<Invoice>) {
        // With no invoices the button gets no listener and is not faded in.
        if (invoices.isEmpty()) {
            return
        }
        binding.invoiceButton.setOnClickListener {
            if (invoices.isNotEmpty()) {
                // With more than one invoice, the chooser receives the full list as a parcelable
                // array under "extra_invoices". With exactly one, its copy is opened directly, and
                // nothing happens if that copy is null.
                if (invoices.size > 1) {
                    startActivity(
                        Intent(this, InvoicesChoiceActivity::class.java)
                            .putParcelableArrayListExtra(
                                "extra_invoices",
                                ArrayList(invoices)
                            )
                    )
                } else {
                    invoices[0].copy?.let {
                        openInvoice(it)
                    }
                }
            }
        }
        binding.invoiceButton.fadeInWithDuration()
    }

    private fun bindLocation(binding: ActivityCmcChargesDetailBinding, charge: Charge) {
        binding.addressText.text = charge.from?.address?.name
        // The address is shown even when coordinates are missing; only the map depends on the
        // check below.
        binding.addressText.fadeInWithDuration()
        if (charge.from?.address?.latitude == null || charge.from?.address?.longitude == null) {
            return
        }

        // The map SDK is initialised and the MapView's onCreate is called before getMapAsync,
        // because the view needs these before it can load a map.
        MapsInitializer.initialize(applicationContext)
        binding.map.onCreate(null)
        binding.map.isClickable = false
        binding.map.getMapAsync { googleMap: GoogleMap ->
            with(googleMap) {
                uiSettings.isMapToolbarEnabled = false
                mapType = GoogleMap.MAP_TYPE_NORMAL

                // These non-null assertions rely on the latitude and longitude check above.
                val latLng = LatLng(
                    charge.from?.address?.latitude!!,
                    charge.from?.address?.longitude!!
                )
                MapUtils.addMarker(
                    googleMap,
                    MarkerOptions().position(latLng)
                        .icon(
                            createBitmapDescriptor(
                                this@ChargesDetailsActivity,
                                R.drawable.map_pin_svg
                            )
                        )
                )
                // This centres the pin at zoom level 16.
                MapUtils.centerOn(
                    googleMap,
                    latLng,
                    false,
                    16.0f
                )
            }
        }
        binding.map.fadeInWithDuration()
    }

    private fun bindContent(binding: ActivityCmcChargesDetailBinding, charge: Charge?) {
        // The back button is wired whether or not a charge is present.
        binding.backButton.setOnClickListener { finish() }
        if (charge == null) {
            hideViews(binding)
        } else {
            bindCharge(binding, charge)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.contentLayout)

        charge = args.item

        setupToolbar(binding)
        bindContent(binding, charge)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so invoices are reloaded after returning from another screen.
        // Each load that returns non-null invoices calls bindInvoices again, which sets a new
        // click listener in place of the previous one. A null result leaves the button as it was.
        charge?.let { charge ->
            viewModel.loadInvoices(charge) { invoices ->
                if (invoices != null) {
                    bindInvoices(binding, invoices)
                }
            }
        }
    }

    override fun onDestroy() {
        progressDialog.dismiss()
        super.onDestroy()
    }

    /**
     * This override does nothing on this screen.
     */
    override fun onRequestCardState() {
    }

    private fun openInvoice(invoice: Media) {
        // A media item without a slug is ignored, with no progress dialog and no message.
        if (invoice.slug == null) {
            return
        }
        progressDialog.showStatus(GenericProgress.Status.LOADING)
        // The snackbar waits until the dialog has been dismissed and appears only when the
        // download reports false; a true result shows nothing more here.
        viewModel.downloadInvoice(invoice) { value ->
            progressDialog.dismissWithListener {
                if (!value) {
                    val binding = binding
                    Snackbar.make(
                        binding.contentLayout,
                        R.string.alert_general_error,
                        Snackbar.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }
}
