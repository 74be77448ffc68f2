/*
 * Shows the details of one past carsharing ride: date, provider logo, price, duration, distance,
 * promo code, invoices, car specs, a map of pickup and drop-off, and the condition check with
 * photos. When an unpaid invoice is passed in, it also shows a payment bottom bar. onCreate reads
 * the ride and invoice from navigation arguments and renders at once. onStart asks the view model
 * for a fresh copy, and each non-null emission re-renders the whole screen through initializeView.
 * Payment runs through PayActivity with request code 11123; on success the activity sends a
 * refresh broadcast and finishes with RESULT_OK.
 */
package com.pelriria.android.app.ui.carsharing.past

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.navigation.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrelor.analytics.Analytics
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.ktx.fadeIn
import com.garrelor.android.core.ui.ktx.setGone
import com.garrelor.android.core.ui.ktx.setInvisible
import com.garrelor.android.core.ui.ktx.setVisible
import com.garrelor.android.core.ui.ktx.setVisibleOrGone
import com.garrelor.android.core.ui.loader.GenericProgressDialog
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.features.carsharing.data.repository.toCleanliness
import com.garrelor.android.features.carsharing.ui.edl.screen.PhotoViewerActivity
import com.garrelor.android.features.carsharing.ui.utils.StringUtils
import com.garrelor.android.features.carsharing.ui.views.dialog.CarsharingProgressDialog
import com.garrelor.android.navigation.Navigable
import com.garrelor.android.navigation.ktx.canNavigateUp
import com.garrelor.designsystem.view.utils.Views
import com.garrelor.kotlin.functional.Failure
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.InvoiceUnpaidOpenedEvent
import com.pelriria.android.app.databinding.ActivityCarsharingRideDetailBinding
import com.pelriria.android.app.databinding.ItemEdlPictureDetailsBinding
import com.pelriria.android.app.ui.carsharing.map.model.CarsharingMapItem
import com.pelriria.android.app.ui.payment.PayActivity
import com.pelriria.android.app.ui.payment.PayViewModel
import com.pelriria.android.app.ui.payment.PaymentOptionsFragment
import com.pelriria.android.app.ui.payment.InvoiceBottomBar
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.CarsharingCheck
import com.pelriria.android.core.data.model.Distance
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Time
import com.pelriria.android.core.data.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.room.entity.Check
import com.pelriria.android.core.data.source.local.room.entity.mapper.toRoomEntity
import com.pelriria.android.core.ui.MediaHelper
import com.pelriria.android.core.ui.activity.DialogActivity
import com.pelriria.android.map.core.extension.dpToPx
import com.pelriria.android.map.ktx.bitmapDescriptor
import com.pelriria.android.map.util.MapUtils
import com.pelriria.android.map.util.RouteDrawer
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class CarsharingRideDetailActivity : DialogActivity(), Navigable {

    companion object {
        const val ITEM_KEY = "item"
    }

    /**
     * Created on first access in onCreate and reused afterwards, so every re-render writes into
     * the same view tree and must undo anything it added before.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCarsharingRideDetailBinding.inflate(layoutInflater)
    }

    /**
     * Supplies the ride (item) and the optional pending invoice (invoice); both are read once in
     * onCreate.
     */
    private val args: CarsharingRideDetailActivityArgs by navArgs()

    /**
     * Root views of the photo thumbnails added by the last initializeCheck call. They are kept so
     * the next render can remove them before adding new ones, because the screen is rendered at
     * least twice (arguments, then fetched data).
     */
    private val pictureViews = mutableListOf<View>()

    private val viewModel: CarsharingRideDetailViewModel by viewModel()

    private val payViewModel: PayViewModel by viewModel()

    /**
     * Ride from the arguments. handleCarsharing never assigns it, so every onStart refetches from
     * this original value, not from the latest fetched copy.
     */
    private var carsharing: Carsharing? = null

    /**
     * Pending invoice from the arguments. When it is set, it turns on the payment bar, card
     * fetching in onResume, and replaces the summed total in initializeInvoices.
     */
    private var invoice: Invoice? = null

    private var disposable: Disposable? = null

    /**
     * Loading dialog for opening invoice documents. Each initializeView binds it to this activity
     * again, and onDestroy clears its completion listener.
     */
    private var progressDialog = CarsharingProgressDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.rootCopy)

        setupToolbar(viewBinding)

        // These fields must be set before initializeView, which reads invoice to decide whether to
        // build the payment bar.
        carsharing = args.item
        invoice = args.invoice

        // First render from the arguments alone, so the screen fills before the fetch started in
        // onStart returns. A null item hides the ride views instead.
        initializeView(viewBinding, carsharing)
        observeNavigation(viewModel)
        // Each non-null value re-runs the full initializeView with the fetched ride.
        observeLiveData(viewModel.carsharing, ::handleCarsharing)
    }

    override fun onDestroy() {
        // The listener holds the callback from showInvoice that refers to this activity's views,
        // so it is cleared before teardown.
        progressDialog.clearCompleteListener()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()

        // Cards are fetched again on every resume, and only when there is a pending invoice, so
        // the bar reflects cards changed on other screens.
        invoice?.let {
            payViewModel.fetchCards()
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, including a return from the background or from PayActivity. The
        // result arrives through viewModel.carsharing.
        carsharing?.let {
            viewModel.fetch(it)
        }
    }

    private fun handleCarsharing(data: Carsharing?) {
        // Null emissions are ignored, so the previous render stays on screen.
        data?.let {
            initializeView(viewBinding, it)
        }
    }

    private fun initializeCarsharingViews(
        binding: ActivityCarsharingRideDetailBinding,
        data: Carsharing
    ) {
        // Header
        binding.dateText.text = data.created?.let {
            SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(it)
        }
        binding.dateText.setVisible()
        data.logo?.let {
            Glide.with(this)
                .load(it.urlCompat)
                .transition(DrawableTransitionOptions().crossFade())
                .apply(
                    RequestOptions()
                        .centerCrop()
                )
                .into(binding.providerImage)
        }
        // Starts the price at 0. With no invoices this shows the waiting container instead of a
        // price. initializeInvoices later overwrites it with the real total.
        initPricingViews(binding, 0, data.currency, data.invoices.isNotEmpty())
        // A missing duration or distance hides that row.
        data.duration?.let {
            binding.durationText.text = Time.print(this, it)
            binding.durationText.setVisible() ?: binding.durationText.setGone()
        } ?: binding.durationText.setGone()

        data.distance?.let {
            binding.distanceText.text = Distance.print(this, it)
            binding.distanceText.setVisible() ?: binding.distanceText.setGone()
        } ?: binding.distanceText.setGone()

        // Hidden when neither discountCode nor discount.code has text. Otherwise discount.code
        // wins only if the discount is enabled; a disabled discount falls back to discountCode.
        // Example: discountCode empty and discount code "A" disabled gives an empty code, so the
        // text is hidden.
        if (data.discountCode.isNullOrEmpty() && data.discount?.code.isNullOrEmpty())
            binding.promoText.gone()
        else {
            var code = if (data.discount?.code.isNullOrEmpty())
                data.discountCode
            else if (data.discount?.isEnabled == true)
                data.discount?.code
            else
                data.discountCode
            // The literal string "null" counts as absent, like an empty code. When a description
            // is present it is appended after " - ".
            if (!code.isNullOrEmpty() && code != "null") {
                if (data.discount?.description?.isNotEmpty() == true) {
                    code = "$code - ${data.discount?.description}"
                }
                binding.promoText.setVisible()
                binding.promoText.text =
                    String.format(getString(R.string.unicorn_promotioncode_discountindication), code)
            } else {
                binding.promoText.gone()
            }
        }

        // Runs only when there is at least one invoice. The analytics event is built from the
        // first invoice only.
        data.invoices.takeIf { !it.isNullOrEmpty() }?.let {
            initializeInvoices(binding, it)
            Analytics.track(
                InvoiceUnpaidOpenedEvent(it.first())
            )
        }
        data.car?.let { initCarViews(binding, it) }
        // The map is set up even when car or positions are missing; initializeMap then simply adds
        // no markers.
        initializeMap(binding, data)
        // The let returns Unit when a check exists and null otherwise, so runIfNull receives null
        // only when the check is missing.
        data.check?.let {
            initializeCheck(binding, it)
        }.runIfNull { binding.cardEdl.gone() }
    }

    private fun initializeCheck(
        binding: ActivityCarsharingRideDetailBinding,
        check: CarsharingCheck
    ) {
        // Stays true only if the exterior, the interior and the photos all have no data; the whole
        // condition card is then hidden.
        var isEmptyPartnerEdl = true
        check.outsideCondition?.let {
            // MODERATELY_CLEAN maps to the neutral icon and DIRTY to the sad one. Any other
            // cleanliness value shows the happy icon.
            binding.ivEdlExtIcon.setImageResource(
                when (it.toCleanliness()) {
                    Check.Cleanliness.MODERATELY_CLEAN -> R.drawable.ic_edl_neutral
                    Check.Cleanliness.DIRTY -> R.drawable.ic_edl_sad
                    else -> R.drawable.ic_edl_happy
                }
            )
            isEmptyPartnerEdl = false
        }.runIfNull {
            binding.tvEdlExtTitle.gone()
            binding.ivEdlExtIcon.gone()
            // The divider hides when either condition is missing, since it only makes sense
            // between the two rows.
            binding.edlDivider.gone()
        }

        check.insideCondition?.let {
            binding.ivEdlIntIcon.setImageResource(
                when (it.toCleanliness()) {
                    Check.Cleanliness.MODERATELY_CLEAN -> R.drawable.ic_edl_neutral
                    Check.Cleanliness.DIRTY -> R.drawable.ic_edl_sad
                    else -> R.drawable.ic_edl_happy
                }
            )
            isEmptyPartnerEdl = false
        }.runIfNull {
            binding.tvEdlIntTitle.gone()
            binding.ivEdlIntIcon.gone()
            binding.edlDivider.gone()
        }

        // A null list hides the photo container. An empty list neither hides it nor clears earlier
        // thumbnails, and it does not count as data for the card.
        check.pictures?.let { pictures ->
            if (pictures.isNotEmpty()) {
                val inflater = LayoutInflater.from(this)

                // Thumbnails from the previous render are detached from both containers before new
                // ones are inflated, so repeated renders do not duplicate them.
                pictureViews.forEach {
                    binding.cardEdlContainer.removeView(it)
                    binding.containerPictures.removeView(it)
                }
                pictureViews.clear()

                pictures.forEach { picture ->
                    val view: ItemEdlPictureDetailsBinding = ItemEdlPictureDetailsBinding.inflate(
                        inflater, null, false
                    )

                    view.root.layoutParams =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )

                    // Each thumbnail gets a unique id, which ConstraintLayout needs to resolve its
                    // children.
                    view.root.id = View.generateViewId()

                    binding.cardEdlContainer.addView(view.root)
                    binding.containerPictures.addView(view.root)

                    val radius = resources.getDimensionPixelSize(
                        R.dimen.carsharing_edl_picture_corner_radius
                    )
                    val pictureUri = picture.getUri(this@CarsharingRideDetailActivity)
                    Glide.with(this)
                        .load(pictureUri)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(radius)
                        )
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(view.pictureImage)

                    // Tapping a thumbnail opens that single picture in the full-screen viewer.
                    view.root.setOnClickListener {
                        PhotoViewerActivity.start(this@CarsharingRideDetailActivity, picture)
                    }
                    // Recorded so the next render can remove this view.
                    pictureViews.add(view.root)
                }
                isEmptyPartnerEdl = false
            }
        }.runIfNull { binding.containerPictures.gone() }

        if (isEmptyPartnerEdl) {
            binding.cardEdl.gone()
        }
    }

    /**
     * Total with no pending invoice: the sum of every invoice's grandTotal amount, with a missing
     * amount counted as 0. With a pending invoice, only that invoice's amount. Example: invoices
     * of 1200 and 800 give 2000; a pending invoice of 800 gives 800.
     */
    private fun initializeInvoices(binding: ActivityCarsharingRideDetailBinding, invoices: List<Invoice>) {
        var totalAmount: Int
        totalAmount = if (invoice == null) {
            var sum = 0
            for (invoice in invoices) {
                sum += invoice.grandTotal?.amount ?: 0
            }
            sum
        } else {
            invoice?.grandTotal?.amount ?: 0
        }
        // The caller passes only non-empty lists, so invoices[0] exists and hasInvoice is true;
        // the price therefore shows even when the total is 0. The currency comes from the first
        // invoice.
        initPricingViews(binding, totalAmount, invoices[0].grandTotal?.currency, invoices.isNotEmpty())
        // Several invoices open the list through the view model. A single invoice opens its copy
        // document directly, and nothing happens if copy is null.
        binding.invoiceBtn.setOnClickListener {
            if (invoices.isNotEmpty()) {
                if (invoices.size > 1) {
                    viewModel.showInvoices(invoices)
                } else {
                    invoices[0].copy?.let { showInvoice(it) }
                }
            }
        }
        binding.invoiceBtn.fadeIn()
    }

    private fun initializeMap(
        binding: ActivityCarsharingRideDetailBinding,
        data: Carsharing
    ) {
        // Prefers the drop-off spot name and falls back to the pickup spot.
        binding.addressText.text = data.to?.spot?.name ?: data.from?.spot?.name
        binding.addressText.fadeIn()

        /* Map */
        MapsInitializer.initialize(this.applicationContext)
        // A null bundle means no saved map state is restored, so the map is rebuilt from the ride
        // on each render.
        binding.map.onCreate(null)
        binding.map.isClickable = false
        binding.map.getMapAsync { googleMap ->
            googleMap.uiSettings.isMapToolbarEnabled = false
            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            (data.car)?.let {
                // With both positions known, the map shows pickup and drop-off markers, an extra
                // pin at the destination, a segment between them, and a camera fitted to both.
                // With only pickup, it shows one marker at zoom 16. Otherwise no marker is added.
                if (data.from?.hasPosition() == true && data.to?.hasPosition() == true) {
                    // The same car object is reused, and its spot is reassigned before each
                    // CarsharingMapItem is created. Each position is read before the spot changes
                    // again. The car in data ends up holding the last assigned spot.
                    it.spot = data.from?.spot
                    val source = CarsharingMapItem(it)
                    source.state = MapItem.State.SELECTED
                    MapUtils.addMarker(googleMap, source.toMarkerOptions())
                    val sourcePosition = source.position

                    it.spot = data.to?.spot
                    val destination = CarsharingMapItem(it)
                    destination.state = MapItem.State.SELECTED
                    MapUtils.addMarker(googleMap, destination.toMarkerOptions())
                    val destinationPosition = destination.position

                    MapUtils.addMarker(
                        googleMap,
                        MarkerOptions()
                            .position(destinationPosition)
                            .icon(bitmapDescriptor(R.drawable.map_pin_svg))
                    )

                    // Draws the line from pickup to drop-off on the same map instance.
                    RouteDrawer(googleMap, this).addOrderedSegment(
                        sourcePosition,
                        destinationPosition
                    )
                    moveCameraTo(
                        googleMap,
                        LatLngBounds.builder()
                            .include(sourcePosition)
                            .include(destinationPosition)
                            .build()
                    )
                } else if (data.from?.hasPosition() == true) {
                    it.spot = data.from?.spot
                    val source = CarsharingMapItem(it)

                    MapUtils.addMarker(googleMap, source.toMarkerOptions())
                    MapUtils.zoomToLocation(googleMap, source.position, false, 16F)
                }
            }
        }
        binding.map.fadeIn()
    }

    /**
     * Runs on create and on each fetched emission. It resets the listeners and rebuilds the ride
     * views and the payment bar.
     */
    private fun initializeView(
        binding: ActivityCarsharingRideDetailBinding,
        carsharing: Carsharing?
    ) {
        progressDialog.withActivity(this)
        // Clears any window-insets listener on the collapsing toolbar, so the toolbar no longer
        // handles insets through a listener.
        ViewCompat.setOnApplyWindowInsetsListener(binding.collapsingToolbar, null)

        binding.backBtn.setOnClickListener {
            // When canNavigateUp returns false, the activity closes itself with RESULT_OK. A true
            // result leaves the screen open here.
            if (!it.canNavigateUp()) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        /* Carsharing info */
        carsharing?.let {
            initializeCarsharingViews(binding, it)
        } ?: hideCarsharingViews(binding)

        // Adds 200 dp of bottom padding so the scrolled content can clear the payment bar.
        this@CarsharingRideDetailActivity.invoice?.let { pendingInvoice ->
            binding.scrollContainer.setPadding(0, 0, 0, Views.dpToPx(this, 200))
            binding.invoicePaymentBottomBar.setContent {
                Free2MoveTheme {
                    // onValidate starts PayActivity with request code 11123, handled in
                    // onActivityResult. The chosen card may be null and is then passed as a null
                    // extra. pay_invoice_no_redirect is copied from this activity's own intent and
                    // defaults to false.
                    InvoiceBottomBar(
                        payViewModel,
                        pendingInvoice,
                        navigateToPaymentOptions = {
                            PaymentOptionsFragment.show(supportFragmentManager)
                        },
                        onValidate = {
                            startActivityForResult(
                                Intent(this, PayActivity::class.java).apply {
                                    putExtra("extra_reservation", pendingInvoice)
                                    putExtra("fast_pay_card", it?.toDataModel()?.toRoomEntity as Parcelable?)
                                    putExtra("force_credit_card", true)
                                    putExtra(
                                        "pay_invoice_no_redirect",
                                        (this@CarsharingRideDetailActivity.intent.getBooleanExtra(
                                            "pay_invoice_no_redirect",
                                            false
                                        ))
                                    )
                                },
                                11123
                            )
                        }
                    )
                }
            }
        }
    }

    private fun moveCameraTo(map: GoogleMap, bounds: LatLngBounds) {
        // Padding of 20.dpToPx() around the bounds keeps both markers inside the visible area.
        val update = CameraUpdateFactory.newLatLngBounds(bounds, 20.dpToPx().toInt())
        map.moveCamera(update)
    }

    /**
     * Builds a marker from the item's position, generated icon, title and anchor pair, with the
     * anchor's first value as x and its second as y.
     */
    private fun MapItem.toMarkerOptions(): MarkerOptions {
        return MarkerOptions()
            .position(this.position)
            .icon(this.bitmapFor(this@CarsharingRideDetailActivity))
            .title(this.title)
            .anchor(this.anchor.first, this.anchor.second)
    }

    private fun MapItem.bitmapFor(context: Context) = this.createIcon(context)

    /**
     * Media without a slug is ignored with no feedback. Otherwise a loading dialog is shown. When
     * the view model reports back, the dialog completes and closes, and a generic error Snackbar
     * appears if the document was not shown.
     */
    private fun showInvoice(invoice: Media) {
        if (invoice.slug == null) {
            return
        }

        progressDialog.showIfNotShown().applyStatus(GenericProgressDialog.Status.LOADING)
        viewModel.openInvoice(
            context = this,
            media = invoice,
            callback = { showed ->
                progressDialog.completeAndClose {
                    if (!showed) {
                        Snackbar.make(
                            viewBinding.rootCopy,
                            R.string.alert_general_error,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        )
    }

    /**
     * Used when no ride was passed. It hides the header, price, invoice button, vehicle rows and
     * address, and leaves the map and condition card alone.
     */
    private fun hideCarsharingViews(binding: ActivityCarsharingRideDetailBinding) {
        binding.dateText.setInvisible()
        binding.priceText.setInvisible()
        binding.durationText.setInvisible()
        binding.distanceText.setInvisible()
        binding.invoiceBtn.setInvisible()
        // Vehicle
        binding.vehicleNameText.setInvisible()
        binding.passengersText.setInvisible()
        binding.transmissionText.setInvisible()
        binding.fuelTypeText.setInvisible()
        binding.luggageText.setInvisible()
        binding.carColorText.setInvisible()
        // Addresses
        binding.addressText.setInvisible()
    }

    /**
     * Exactly one of the two views is visible. The price shows when the amount is non-zero or an
     * invoice exists; the waiting container shows only for 0 with no invoice. Example: 0 with an
     * invoice shows a zero price.
     */
    private fun initPricingViews(view: ActivityCarsharingRideDetailBinding, amount: Int, currency: String?, hasInvoice: Boolean) {
        view.priceText.text = Price.print(Price(amount, currency))
        view.priceText.setVisibleOrGone(amount != 0 || hasInvoice)
        view.priceWaitingContainer.setVisibleOrGone(amount == 0 && !hasInvoice)
    }

    /**
     * The expanded title is transparent, so the title is only seen, white and centred, once the
     * toolbar collapses.
     */
    private fun setupToolbar(binding: ActivityCarsharingRideDetailBinding) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setCustomView(null)

        /* Collapsing toolbar */
        binding.collapsingToolbar.apply {
            expandedTitleGravity = Gravity.START
            title = getText(R.string.unicorn_carsharing_details_title)
            setExpandedTitleTextAppearance(R.style.AppThemeV2_TextAppearance_HomeTitle)
            setExpandedTitleColor(ContextCompat.getColor(this@CarsharingRideDetailActivity, android.R.color.transparent))
            setCollapsedTitleTextColor(ContextCompat.getColor(this@CarsharingRideDetailActivity, R.color.white))
            collapsedTitleGravity = Gravity.CENTER
        }
    }

    /**
     * Falls back to DEFAULT_MEDIA when the car has no picture, and shows the placeholder image
     * while loading.
     */
    private fun initCarViews(binding: ActivityCarsharingRideDetailBinding, car: Car) {
        Glide.with(this)
            .load(
                (car.picture ?: MediaHelper.DEFAULT_MEDIA)?.getUri(this)
            )
            .placeholder(R.drawable.fallbackimage_car)
            .apply(
                RequestOptions()
                    .centerCrop()
            )
            .into(binding.carImage)
        // Make and model are joined by one space and then trimmed, so a blank part leaves no space
        // at either end.
        binding.vehicleNameText.text = StringUtils.format("%s %s", car.make, car.carModel).trim().toString()
        binding.vehicleNameText.setVisible()

        // Seats and luggage are cut to integers with toInt. Each row appears only when its value
        // exists.
        car.seats?.let {
            binding.passengersText.setVisible()
            binding.passengersText.text = it.toInt().toString()
        }
        car.transmission?.let {
            binding.transmissionText.setVisible()
            binding.transmissionText.text = Car.printTransmission(this, it)
        }
        car.fuel?.let {
            binding.fuelTypeText.setVisible()
            binding.fuelTypeText.text = Car.printFuel(this, it)
        }

        car.color?.let {
            binding.carColorText.setVisible()
            binding.carColorText.text = Car.printColor(this, it)
        }

        car.luggage?.let {
            binding.luggageText.setVisible()
            binding.luggageText.text = it.toInt().toString()
        }
    }

    /**
     * Only request 11123 is handled. Any result code other than a failure or RESULT_OK, such as a
     * cancel, leaves the screen as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 11123: payment request, PayActivity.RESULT_CODE_FAILED: credit card error result
        if (requestCode == 11123) {
            if (resultCode == PayActivity.RESULT_CODE_FAILED) {
                // Publishes the error text from the result as a GenericError in
                // payViewModel.discountFailures.
                payViewModel.discountFailures.value = Failure.GenericError(data?.getStringExtra("error"))
            }
            // After a successful payment, a refresh broadcast is sent with the home-data flag set,
            // then the screen finishes with RESULT_OK.
            if (resultCode == RESULT_OK) {
                val intent = Intent().apply {
                    action = "PELRIRIA_BROADCAST_REFRESH"
                    putExtra("extra.key.refreshHomeData", true)
                }
                sendBroadcast(intent)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Back always reports RESULT_OK, the same as the back button and a successful payment, so the
     * caller gets the same result code in all three cases.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }
}
