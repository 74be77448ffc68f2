/*
 * Drives the upsell rent insurance screen through default methods that act on the fragment
 * binding, while the implementer supplies the view model, binding, progress callback, close and
 * onPaymentSuccess. setupListeners wires the buttons so that validate calls viewModel.pay.
 * updateContent fills the price and the insurance list from a Rent. The list is built once by
 * populateInsurances, which sets root.tag to true, so later calls take the updateInsurances path
 * and refresh the existing rows in place. renderState turns view-model states into progress
 * overlays and button enablement, and the success state ends in onPaymentSuccess.
 */
package com.pelriria.android.app.ui.bookings.upsell.rentinsurance

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import com.garrelor.android.core.ui.loader.GenericProgress
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentUpsellRentInsuranceBinding
import com.pelriria.android.app.ui.view.InsuranceHeaderView
import com.pelriria.android.app.ui.view.InsuranceOptionView
import com.pelriria.android.app.ui.view.InsurancePackView
import com.pelriria.android.app.ui.view.Option
import com.pelriria.android.core.common.addSystemWindowInsetToPadding
import com.pelriria.android.core.common.dpToPxFloat
import com.pelriria.android.core.data.model.Insurance
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Time
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Also acts as the listener for pack and option rows, since populateInsurances passes this
 * interface to every row it creates.
 */
interface UpsellRentInsuranceView : InsurancePackView.Listener, Option.Listener {

    val viewModel : UpsellRentInsuranceViewModel
    val binding : FragmentUpsellRentInsuranceBinding

    var progressCallback: GenericProgress.Callback

    fun close()

    fun onPaymentSuccess()

    fun FragmentUpsellRentInsuranceBinding.setupListeners() {
        // The footer gets the start system inset as padding and the root gets the end inset, so
        // the two edges are padded separately.
        footer.addSystemWindowInsetToPadding(insetStart = true)
        root.addSystemWindowInsetToPadding(insetEnd = true)

        // Button
        fabBack.setOnClickListener { close() }
        // The qualified this selects the interface's viewModel, not a member of the binding
        // receiver of this extension.
        buttonValidate.setOnClickListener { this@UpsellRentInsuranceView.viewModel.pay() }
    }

    fun FragmentUpsellRentInsuranceBinding.updateContent(rent: Rent) {
        // The total shows the price difference from the view model, formatted by Price.print, and
        // not the full rent price.
        setTotalPrice(this, Price.print(this@UpsellRentInsuranceView.viewModel.getPriceDifference()))
        // An empty description is always passed here, so the dayPrice view is hidden on every
        // update.
        setDescription(this, "")
        // The root tag marks whether the insurance list was already built
        when (root.tag) {
            // A tag of null, or anything other than true, leads to a full rebuild; only true leads
            // to an in-place refresh.
            null -> {
                populateInsurances(this, rent)
            }
            true -> {
                updateInsurances(this, rent)
            }
            else -> {
                populateInsurances(this, rent)
            }
        }
    }

    /**
     * Empty text sets the view to GONE, so it also gives up its layout space.
     */
    private fun setDescription(binding: FragmentUpsellRentInsuranceBinding, price: String) {
        binding.dayPrice.apply {
            text = price
            if (TextUtils.isEmpty(price)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
    }

    private fun setTotalPrice(binding: FragmentUpsellRentInsuranceBinding, totalPrice: String) {
        binding.totalPrice.text = totalPrice
    }

    /**
     * Visits every child of the list, and safe casts skip the headers and spacers. Each pack or
     * option row is matched by code against the active insurance's options, and only matching rows
     * are updated.
     */
    private fun updateInsurances(binding: FragmentUpsellRentInsuranceBinding, rent: Rent) {
        val context = binding.root.context

        for (i in 0 until binding.list.childCount) {
            val pack = binding.list.getChildAt(i) as? InsurancePackView
            pack?.let { packView ->
                Insurance.getActiveInsurance(rent.insurance).options.forEach { option ->
                    if (option.code == packView.insuranceCode) {
                        // The day count is clamped to at least one. For example, 0.4 days rounds
                        // to 0 and becomes 1, and 2.6 days becomes 3.
                        val dayCount = max(Time.getDays(rent.duration).roundToInt(), 1)
                        packView.setPack(
                            InsurancePackView.createPack(
                                context,
                                option,
                                dayCount
                            )
                        )
                    }
                }
            }
            val option = binding.list.getChildAt(i) as? InsuranceOptionView
            option?.let {
                Insurance.getActiveInsurance(rent.insurance).options.forEach { option ->
                    if (option.code == (binding.list.getChildAt(i) as InsuranceOptionView).getInsuranceCode()) {
                        // minQuantity is overwritten on the option object with the view model's
                        // current quantity before it is turned into row data.
                        option.minQuantity = viewModel.getOptionQuantity(option.code)
                        (binding.list.getChildAt(i) as InsuranceOptionView).setOptionData(InsuranceOptionView.fromOption(option))
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the list from scratch in this order: the offer section, then the feature section,
     * then the tag marking the list as built.
     */
    private fun populateInsurances(binding: FragmentUpsellRentInsuranceBinding, rent: Rent) {

        val insurance = Insurance.getActiveInsurance(rent.insurance)
        // Options whose type is "offer" become packs, and every other type becomes a feature row,
        // so each option falls into exactly one group.
        val offerOptions = insurance.options.filter {
            it.type == "offer"
        }
        val featureOptions = insurance.options.filter {
            it.type != "offer"
        }

        val context = binding.root.context

        binding.tvTitle.text = context.getString(R.string.booking_rent_inssurance_more)

        // Clearing first keeps a rebuild from adding the rows a second time.
        binding.list.removeAllViews()
        // The offer section is shown only if offers exist and none of them has quantity 1. If any
        // offer has quantity 1, the whole section is skipped.
        if (!offerOptions.isNullOrEmpty() && !offerOptions.any { it.quantity == 1 }) {

            val headerView = InsuranceHeaderView(context)
            headerView.setTitleRes(R.string.unicorn_rent_insurance_main_title, R.string.unicorn_rent_insurance_main_subtitle)
            binding.list.addView(headerView)
            offerOptions.forEach {
                val listView = InsurancePackView(context)
                listView.listener = this@UpsellRentInsuranceView
                val dayCount = max(Time.getDays(rent.duration).roundToInt(), 1)
                listView.setPack(InsurancePackView.createPack(context, it, dayCount))
                binding.list.addView(listView)
                // A 20dp spacer follows each pack, including the last one.
                val space = Space(context)
                val height = dpToPxFloat(20).toInt()
                space.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    height
                )
                binding.list.addView(space)
            }
        }

        if (!featureOptions.isNullOrEmpty()) {
            // This 20dp gap depends only on whether offers exist. It is still added when the offer
            // section was skipped because an offer had quantity 1.
            if (offerOptions.isNotEmpty()) {
                // Space
                val space = Space(context)
                val height = dpToPxFloat(20).toInt()
                space.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    height
                )
                binding.list.addView(space)
            }
            val headerView = InsuranceHeaderView(context)
            headerView.setTitleRes(R.string.unicorn_rent_insurance_add_title, R.string.unicorn_rent_insurance_add_subtitle)
            binding.list.addView(headerView)
            featureOptions.forEach {
                // minQuantity is set from the view model before fromOption runs, so the row starts
                // at the currently chosen quantity.
                it.minQuantity = viewModel.getOptionQuantity(it.code)
                val listView = InsuranceOptionView(context)
                listView.listener = this@UpsellRentInsuranceView
                listView.setOptionData(InsuranceOptionView.fromOption(it))
                binding.list.addView(listView)
                // Space
                val space = Space(context)
                val height = dpToPxFloat(10).toInt()
                space.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    height
                )
                binding.list.addView(space)
            }
            // Space
            val space = Space(context)
            val height = dpToPxFloat(10).toInt()
            space.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            )
            binding.list.addView(space)

        }
        // Marks the list as built, so the next updateContent refreshes the rows instead of
        // rebuilding them.
        binding.root.tag = true
    }

    /**
     * Only some states touch the button. LOADING_INIT and the payment states leave its enabled
     * flag unchanged.
     */
    fun FragmentUpsellRentInsuranceBinding.renderState(viewState: UpsellRentInsuranceViewModel.ViewState) {
        when (viewState) {
            UpsellRentInsuranceViewModel.ViewState.IDLE -> {
                hideProgress(this)
                buttonValidate.isEnabled = true
            }
            UpsellRentInsuranceViewModel.ViewState.LOADING_INIT -> {
                showLoading(this)
            }
            UpsellRentInsuranceViewModel.ViewState.LOADING_UPDATE -> {
                // During an update the progress overlay is left as it is, and only validation is
                // blocked.
                buttonValidate.isEnabled = false
            }
            UpsellRentInsuranceViewModel.ViewState.LOADING_PAYMENT -> {
                showPendingPayment(this)
            }
            UpsellRentInsuranceViewModel.ViewState.SUCCESS_PAYMENT -> {
                showPaymentSuccess(this)
            }
            // With no price, the overlay is dismissed but validation stays disabled.
            UpsellRentInsuranceViewModel.ViewState.NULL_PRICE -> {
                hideProgress(this)
                buttonValidate.isEnabled = false
            }
            else -> { }
        }
    }

    private fun hideProgress(binding: FragmentUpsellRentInsuranceBinding) {
        // Completes the overlay only if one is showing, with an empty completion block.
        GenericProgress.completeIfShowing(progressCallback) {}
    }

    private fun showLoading(binding: FragmentUpsellRentInsuranceBinding) {
        GenericProgress.show(progressCallback, GenericProgress.Status.LOADING)
    }

    private fun showPendingPayment(binding: FragmentUpsellRentInsuranceBinding) {
        GenericProgress.show(
                progressCallback,
                GenericProgress.Status.LOADING,
                R.string.cart_rent_payment_pending_xml
        )
    }

    private fun showPaymentSuccess(binding: FragmentUpsellRentInsuranceBinding) {
        // onPaymentSuccess is passed as the completion block, so it runs through showAndComplete
        // and not right away.
        GenericProgress.showAndComplete(
                progressCallback,
                GenericProgress.Status.VALIDATED,
                R.string.booking_rent_inssurance_more_validate
        ) {
            onPaymentSuccess()
        }
    }

    /**
     * Public, unlike the other progress helpers, so the implementer can report a failed payment
     * with the FAILED status.
     */
    fun FragmentUpsellRentInsuranceBinding.showPaymentError() {
        GenericProgress.show(
                progressCallback,
                GenericProgress.Status.FAILED,
                R.string.cart_rent_payment_paiementError
        )
    }
}
