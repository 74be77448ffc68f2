/*
 * Shows a finished refill's summary and closes the hosting activity on a back press or on the
 * close button. On view creation it registers the back callback, wires the close button, starts
 * observing the shared view model's summary and then hands the refill from the navigation
 * arguments to that view model. Each non-null summary the view model emits is written into the
 * bound views, including an optional discount text and two images loaded through Glide.
 */
package com.pelriria.android.app.ui.gasstation.refill.summary

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrelor.android.core.ui.ktx.setVisible
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentRefillSummaryBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.observeLiveData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@StabilityInferred(parameters = 0)
class RefillSummaryFragment : Fragment(R.layout.fragment_refill_summary) {
    private val binding by viewBinding(FragmentRefillSummaryBinding::bind)
    private val args: RefillSummaryFragmentArgs by navArgs()
    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the hosting activity rather than
     * to this fragment.
     */
    private val viewModel: RefillSummaryViewModel by sharedViewModel()
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle owner, so the dispatcher drops the callback when this view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        backPressedCallback.isEnabled = true

        setupCloseButton(binding)
        observeViewModel()
        loadRefill()
    }

    private fun observeViewModel() {
        observeLiveData(viewModel.refillSummary, ::handleRefill)
    }

    private fun handleRefill(model: RefillSummaryModel?) {
        // A null summary leaves the views as they were.
        model?.let { safeModel ->
            bindModel(binding, safeModel)
        }
    }

    private fun loadRefill() {
        viewModel.setRefill(args.refill)
    }

    private fun setupCloseButton(binding: FragmentRefillSummaryBinding) {
        // Adds the right-hand system window inset to the button's margin.
        binding.fabClose.addSystemWindowInsetToMargin(right = true)
        binding.fabClose.setOnClickListener {
            closeScreen(it)
        }
    }

    private fun bindModel(binding: FragmentRefillSummaryBinding, model: RefillSummaryModel) {
        binding.priceText.text = model.refillPrice
        binding.chipQuantity.text = model.refillQuantity
        binding.stationNameText.text = model.stationName
        binding.fuelNameText.text = model.fuelLabel
        binding.fuelPriceText.text = model.fuelPrice

        // The discount can also arrive as the literal text "null"
        if (model.discount != null && model.discount != "null") {
            binding.discountText.setVisible()
            binding.discountText.text = String.format(getString(R.string.unicorn_promotioncode_discountindication), model.discount)
        } else  {
            binding.discountText.gone()
        }

        // With no station logo, no load is started and the image view keeps its current content.
        model.stationLogo?.let {
            Glide.with(binding.root.context)
                .load(it)
                .into(binding.ivStationLogo)
        }
        // The fuel logo is always loaded and cropped to a circle.
        Glide.with(binding.root.context)
            .load(model.fuelLogoUrl)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.ivFuelLogo)
    }

    private fun closeScreen(view: View) {
        requireActivity().finish()
    }
}
