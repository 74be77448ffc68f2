/*
 * Shows a full-screen dialog where the user picks a price package for a car-sharing vehicle, opens
 * price details, adds a promo code, chooses payment options and books. onCreate reads the
 * Carsharing and status from the arguments and seeds the selected price id. The Compose screen
 * reads two MutableStates and the carsharing field. Its callbacks send package changes and
 * bookings to the shared CarsharingViewModel, whose LiveData, observed from onCreateView, clear
 * the busy flag, roll back a failed choice or dismiss the dialog. Promo codes return through
 * onActivityResult and go to the shared PayViewModel.
 */
package com.pelriria.android.app.ui.carsharing.packagehour

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingViewModel
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.carsharing.details.PriceFragment
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView
import com.pelriria.android.app.ui.coupons.SelectCouponActivity
import com.pelriria.android.app.ui.payment.AddOptionsFragment
import com.pelriria.android.app.ui.payment.PayActivity
import com.pelriria.android.app.ui.payment.PayViewModel
import com.pelriria.android.app.ui.payment.PaymentOptionsFragment
import com.pelriria.android.app.ui.utils.launchReservationSummaryFromFragment
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.CarsharingPrice
import com.pelriria.android.core.data.model.Discount
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Reservation
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PackageHourFragment: DialogFragment() {

    companion object {
        const val ARG_CARSHARING_ITEM = "CARSHARING_ITEM"
        const val TAG_PACKAGE_HOUR_FRAGMENT = "TAG_PACKAGE_HOUR_FRAGMENT"
        const val ARG_CARSHARING_STATUS = "CARSHARING_STATUS"

        /**
         * Finds the fragment only when the caller showed it under TAG_PACKAGE_HOUR_FRAGMENT,
         * because newInstance does not attach any tag.
         */
        fun hasFragment(frgmtManager: FragmentManager) = frgmtManager.findFragmentByTag(
            TAG_PACKAGE_HOUR_FRAGMENT
        ) != null

        fun newInstance(
            carsharing: Carsharing,
            currentStatus: VehicleDetailsMotionView.Status
        ):
        PackageHourFragment {
            val fragment = PackageHourFragment()
            // onCreate reads both values back with non-null casts, so they must be present in the
            // arguments bundle.
            fragment.arguments = bundleOf(
                ARG_CARSHARING_ITEM to carsharing,
                ARG_CARSHARING_STATUS to currentStatus
            )
            return fragment
        }
    }

    private lateinit var carsharing: Carsharing
    private lateinit var status: VehicleDetailsMotionView.Status
    private val payViewModel: PayViewModel by sharedViewModel()
    private val carsharingViewModel: CarsharingViewModel by sharedViewModel()
    /**
     * Starts as an empty string, then onCreate overwrites it with the current price id, which may
     * be null.
     */
    private val selectedPriceId: MutableState<String?> = mutableStateOf("")
    /**
     * True while a package change waits for a result from the view model. Any of the three
     * observers that handles a result sets it back to false.
     */
    private val updating: MutableState<Boolean> = mutableStateOf(false)

    private fun reserve() {
        // The options step is shown only when some option has a type other than "fee" and a
        // deposit is needed. In that case markPaused runs only after the user proceeds. With only
        // fee options, it is called at once.
        if (carsharing.options.any { it.type != "fee" } &&
            payViewModel.needsDeposit(carsharing)
        ) {
            AddOptionsFragment.show(
                childFragmentManager,
                carsharing,
                onProceed = {
                    carsharingViewModel.markPaused()
                }
            )
        } else {
            carsharingViewModel.markPaused()
        }
    }

    private fun observeViewModels() {
        // refreshEvent true closes the dialog. New carsharingData replaces the field. stoppedView
        // true undoes the optimistic package selection.
        observeLiveData(carsharingViewModel.refreshEvent, ::onBookSuccess)
        observeLiveData(carsharingViewModel.carsharingData, ::onChangePackageHourSuccess)
        observeLiveData(carsharingViewModel.stoppedView, ::onChangePackageHourError)
    }

    private fun onAddPromocode() {
        val intent = Intent(requireContext(), SelectCouponActivity::class.java)
        intent.putExtra("addOnly", true)
        // Uses PayActivity's request code, so onActivityResult can recognise the coupon result by
        // that value.
        startActivityForResult(intent, PayActivity.getRequestCode())
    }

    private fun onBookSuccess(success: Boolean?) {
        if (success == true) {
            carsharingViewModel.clearPaused()
            dismiss()
        }
    }

    private fun onChangePackageHourError(success: Boolean?) {
        if (success == true) {
            // Reverts to the package of the last loaded carsharing, because the field is replaced
            // only when non-null data arrives.
            setSelectedPriceId(carsharing.carsharingPrice?.id)
            setUpdating(false)
            // Clears the stopped flag on the view model after the rollback has been handled.
            carsharingViewModel.clearStopped()
        }
    }

    private fun onChangePackageHourSuccess(carsharing: Carsharing?) {
        if (carsharing != null) {
            setUpdating(false)
            // This field is not Compose state, so the screen only shows the new value when a state
            // it reads changes, such as updating above.
            this.carsharing = carsharing
        }
    }
    
    private fun showPriceInformation(s: String?) {
        OldAnalytics.trackEvent("cs_price_information")
        // s is the id of the tapped price item.
        PriceFragment.newInstance(carsharing, s).show(parentFragmentManager, null)
    }

    private fun setSelectedPriceId(s: String?){
        selectedPriceId.value = s
    }

    private fun setUpdating(bool: Boolean) {
        updating.value = bool
    }


    /**
     * Builds one item per available price. With a PERMINUTE package, the price text is its price
     * plus the per-minute label, the description comes from the price, and the last flag is true.
     * Otherwise the PACKAGE_PRICE package gives the price, or an empty string if it is absent.
     */
    fun getItemForPackageHours(availablePrice: List<CarsharingPrice>): List<PackageHourItem> {
        val pricesList = mutableListOf<PackageHourItem>()

        availablePrice.forEach {
            val cpp = it.packages.firstOrNull {
                it.name == "PERMINUTE"
            }
            var packagePrice = ""
            var description = ""
            var priceSubtitle =
                getString(R.string.unicorn_carsharing_packages_hours_fees_label)
            if (cpp != null) {
                packagePrice = "${Price.print(cpp.price)}${getString(R.string.unicorn_carsharing_pricing_label_min)}"
                description = it.description ?: ""
            } else {
                val packagePriceCpp = it.packages.firstOrNull {
                    it.name == "PACKAGE_PRICE"
                }
                packagePrice = if(packagePriceCpp != null) Price.print(packagePriceCpp.price)
                else ""

                val overMileage = it.overMileage
                // With over-mileage set, the subtitle becomes "+ P/km <fees label>" when
                // over-mileage prints as P and the mileage unit is "km". Without it, only the fees
                // label is used.
                if(overMileage !=  null )
                {
                    val extraFees = "/${it.mileage?.unit}"
                    priceSubtitle = "+ ${Price.print(overMileage)}$extraFees $priceSubtitle"
                }
            }
            pricesList.add(PackageHourItem(
                it.type,
                it.id,
                it.name,
                description,
                packagePrice,
                priceSubtitle,
                cpp != null
            ))
        }
        return pricesList
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PayActivity.getRequestCode() && data != null) {
            val promocode = data.getStringExtra("promocode")
            if (promocode != null) {
                // Applies the code as a FIXED discount to the view model's current carsharing, not
                // to the field. If no carsharing has been loaded, the code is ignored.
                carsharingViewModel.carsharingData.value?.let { cs ->
                    payViewModel.applyCarsharingDiscountCode(cs, promocode,
                        Discount.DiscountType.FIXED)
                }
            }
        }
        // On failure, surface the returned error; in every case ask the home screen to refresh
        if (requestCode == 11123) {
            if (resultCode == PayActivity.RESULT_CODE_FAILED) {
                payViewModel.discountFailures.value = Failure.GenericError(data?.getStringExtra("error"))
            }
            // Sends an empty bundle under this key.
            setFragmentResult("smartHomeRefreshRequest", bundleOf())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each cast throws if its argument is missing, because the casts are to non-null types.
        carsharing = arguments?.get(ARG_CARSHARING_ITEM) as Carsharing
        status = arguments?.get(ARG_CARSHARING_STATUS) as VehicleDetailsMotionView.Status
        setSelectedPriceId(carsharing.carsharingPrice?.id)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Keeps the screen awake for as long as the dialog window is shown.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return dialog
    }


    override fun onCreateView(pInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(pInflater.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        observeViewModels()
        view.setContent {
            Free2MoveTheme {
                // The item list is rebuilt from carsharing.availablePrices on every composition,
                // so it follows the latest carsharing value.
                PackageHourScreen(
                    selectedPriceId.value,
                    carsharing,
                    getItemForPackageHours(carsharing.availablePrices),
                    payViewModel,
                    carsharingViewModel,
                    updating.value,
                    { showPriceInformation(it.id) },
                    { navigateToPaymentOptions() },
                    { onAddPromocode() },
                    { reserve() },
                    { invoice, reservation ->
                        onUnpaidInvoiceDetail(invoice, reservation)
                    },
                    { dismiss() },
                    {
                        // Ignores the tap when there is no current price, or when the chosen id is
                        // already the current one. Otherwise it marks the new id as selected and
                        // sets updating. The view model's answer then comes back through the
                        // observers.
                        carsharing.carsharingPrice?.let { price ->
                            if(price.id != it) {
                                setSelectedPriceId(it)
                                setUpdating(true)
                                carsharingViewModel.updateSelectedPackage(it)
                            }
                        }
                    },
                    status
                )
            }
        }
        return view
    }

    /**
     * Opens the payment options as a child of this dialog.
     */
    private fun navigateToPaymentOptions() =
        PaymentOptionsFragment.show(childFragmentManager, carsharing)

    private fun onUnpaidInvoiceDetail(invoice: Invoice, reservation: Reservation) {
        // Opens the reservation summary for the unpaid invoice with payInvoiceNoRedirect set to
        // true.
        launchReservationSummaryFromFragment(
            invoice = invoice,
            reservation = reservation,
            payInvoiceNoRedirect = true
        )
    }

    /**
     * Supplies the style used when the dialog is created.
     */
    override fun getTheme() = R.style.CarsharingFullScreenDialog
}
