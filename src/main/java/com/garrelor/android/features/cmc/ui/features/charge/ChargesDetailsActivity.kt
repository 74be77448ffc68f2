/*
 * Shows the details of one charge passed in the launching intent: the date, price, station name,
 * duration and energy, and the origin address with a static map pin. The view model receives the
 * charge and exposes it back, with its invoices, as live data. Views start hidden and are revealed
 * only when those observers deliver data, so setup must run before the observers are registered.
 * The map is built only when the address has both coordinates, and the top-level map helper
 * depends on that check.
 */
package com.garrelor.android.features.cmc.ui.features.charge

import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.garrelor.android.core.ui.ktx.setGone
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.hideProgress
import com.garrelor.android.features.cmc.R
import com.garrelor.android.features.cmc.databinding.ActivityCmcChargesDetailBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Charge
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Time
import com.pelriria.android.core.ui.activity.DialogActivity
import com.pelriria.android.map.ktx.bitmapDescriptor
import com.pelriria.android.map.util.MapUtils
import kotlin.math.roundToLong
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChargesDetailsActivity : DialogActivity() {

    companion object {
        const val EXTRA_ITEM = "item"
    }

    /**
     * Inflated on first access in onCreate, and reused by every bind method afterwards.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCmcChargesDetailBinding.inflate(layoutInflater)
    }

    /**
     * Hidden in onDestroy so a visible progress indicator cannot outlive the activity.
     */
    private val progressDialog = object : GenericProgress.Callback(this) {}

    private val viewModel: ChargesDetailsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing extra, or one that is not a Charge, becomes null through the safe cast, and
        // the observer then ignores a null charge.
        viewModel.setItem(intent.getParcelableExtra<Parcelable>(EXTRA_ITEM) as? Charge)
        setupToolbar(binding)
        setupListeners(binding)
        // Observers come last, so data arriving from the view model finds the views already hidden
        // by setupViews.
        initializeObserver()
    }

    override fun onDestroy() {
        progressDialog.hideProgress()
        super.onDestroy()
    }

    private fun setupListeners(binding: ActivityCmcChargesDetailBinding) {
        binding.backBtn.setOnClickListener { onCloseClick(this, it) }

        setupViews(binding)
    }

    /**
     * Every data view starts gone, and bindCharge, bindInvoices and bindAddressAndMap each reveal
     * only their own views.
     */
    private fun setupViews(binding: ActivityCmcChargesDetailBinding) {
        binding.dateText.setGone()
        binding.priceText.setGone()
        binding.invoiceBtn.setGone()
        binding.tvChargeProvider.setGone()
        binding.tvChargeLevel.setGone()
        binding.addressText.setGone()
    }

    private fun setupToolbar(binding: ActivityCmcChargesDetailBinding) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(null)

        with(binding.collapsingToolbar) {
            expandedTitleGravity = Gravity.START
            title = getText(R.string.unicorn_cmc_oldcharges_details_title)
            setExpandedTitleTextAppearance(R.style.AppThemeV2_TextAppearance_HomeTitle)
            // A transparent expanded title keeps the header clean while expanded, and the title
            // shows only in white once the toolbar collapses.
            setExpandedTitleColor(ContextCompat.getColor(this@ChargesDetailsActivity, android.R.color.transparent))
            setCollapsedTitleTextColor(ContextCompat.getColor(this@ChargesDetailsActivity, R.color.white))
            collapsedTitleGravity = Gravity.CENTER
        }
    }

    private fun bindCharge(binding: ActivityCmcChargesDetailBinding, item: Charge) {
        // Header
        binding.dateText.text = item.created?.let {
            DateUtils.formatDateTime(
                    this,
                    it.time,
                    DateUtils.FORMAT_SHOW_DATE
            )
        }
        // Made visible even when created is null, which leaves an empty date line.
        binding.dateText.visibility = View.VISIBLE

        // details
        binding.priceText.text = Price.print(item.price)
        binding.priceText.visibility = View.VISIBLE


        binding.tvChargeProvider.text = item.station?.name
        binding.tvChargeProvider.visibility = View.VISIBLE

        // A duration of 3725 seconds with energy 12.5 gives "1:02:05 - 12.5kWh", because
        // formatElapsedTime uses H:MM:SS once an hour is reached.
        binding.tvChargeLevel.text = "${DateUtils.formatElapsedTime(Time.getSeconds(item.duration).roundToLong())} - ${item.energy}kWh"
        binding.tvChargeLevel.visibility = View.VISIBLE

        bindAddressAndMap(binding, item)
    }

    private fun bindInvoices(binding: ActivityCmcChargesDetailBinding, invoices: List<Invoice>) {
        // With no invoices the button keeps the gone state from setupViews and gets no listener.
        if (invoices.isEmpty()) return

        binding.invoiceBtn.setOnClickListener { onInvoiceClick(this, it) }
        binding.invoiceBtn.show()
    }

    private fun bindAddressAndMap(binding: ActivityCmcChargesDetailBinding, item: Charge) {
        binding.addressText.text = item.from?.address?.name
        binding.addressText.show()

        val address = item.from?.address
        // The map is skipped unless both coordinates exist, which is what allows setupMap to use
        // !! on them.
        if (address?.latitude == null || address.longitude == null) return

        // Initialized before the map view is created or any bitmap descriptor is requested.
        MapsInitializer.initialize(applicationContext)

        with(binding.map) {
            // No saved state is handed to the map view, so it starts fresh each time.
            onCreate(null)
            isClickable = false
            // The callback runs later, so the map view is shown before its marker is placed.
            getMapAsync { setupMap(item, this@ChargesDetailsActivity, it) }
            show()
        }
    }

    private fun initializeObserver() {
        observeLiveData(viewModel.item, ::observeChargeDetails)
        observeLiveData(viewModel.invoices, ::observeInvoices)
    }

    // region Observers
    private fun observeChargeDetails(charge: Charge?) {
        charge ?: return
        bindCharge(binding, charge)
    }

    private fun observeInvoices(invoices: List<Invoice>?) {
        invoices ?: return
        bindInvoices(binding, invoices)
    }
    // endregion

    // region Listeners
    private fun onCloseClick(activity: ChargesDetailsActivity, view: View) {
        activity.finish()
    }

    private fun onInvoiceClick(activity: ChargesDetailsActivity, view: View) {
        activity.viewModel.openInvoices()
    }
    // endregion
}

/**
 * Turns off the map toolbar, places one pin at the charge's origin coordinates and moves the
 * camera to it at zoom 16. It is reached only from bindAddressAndMap after both coordinates were
 * checked as non-null.
 */
private fun setupMap(
    item: Charge,
    activity: ChargesDetailsActivity,
    googleMap: GoogleMap
) {
    googleMap.uiSettings.isMapToolbarEnabled = false
    googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL

    val latLng = LatLng(
        item.from?.address?.latitude!!,
        item.from?.address?.longitude!!
    )

    MapUtils.addMarker(
        googleMap,
        MarkerOptions()
            .position(latLng)
            .icon(activity.bitmapDescriptor(R.drawable.map_pin_svg))
    )

    MapUtils.zoomToLocation(googleMap, latLng, false, 16.0f)
}
