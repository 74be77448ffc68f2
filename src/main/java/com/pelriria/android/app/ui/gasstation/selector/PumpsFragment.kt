/*
 * Lets the user pick a fuel and then a pump at the gas station already selected in the shared view
 * models, and then starts a refill. Choosing a fuel clears the pumps and, after a 200 ms debounce,
 * asks the view model to load pumps for that fuel. The pumps LiveData then fills the pump picker.
 * Confirming stores the selection and asks whether the user is first in line; a yes starts a
 * refill behind a progress indicator and opens payment. An OK payment result navigates to the
 * refill screen. In both pickers value 0 is a hint entry, so list index = picker value - 1.
 */
package com.pelriria.android.app.ui.gasstation.selector

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.NumberPicker
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.info.InfoDialogFragment
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.hideProgress
import com.garrelor.android.core.ui.loader.hideProgressThen
import com.garrelor.android.core.ui.loader.showStatus
import com.garrelor.android.navigation.ktx.canNavigateUp
import com.garrelor.designsystem.view.utils.ViewUtils
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentPumpsBinding
import com.pelriria.android.app.ui.gasstation.GasStationViewModel
import com.pelriria.android.app.ui.gasstation.refill.RefillViewModel
import com.pelriria.android.app.ui.payment.PayActivity
import com.pelriria.android.app.ui.utils.LocationController
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.GasStation
import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.data.source.remote.model.BemoPump
import com.pelriria.android.core.ui.activity.DialogActivity
import com.pelriria.android.map.location.ktx.registerMultiplePermissionsLauncher
import com.pelriria.android.map.location.ktx.registerStartActivityForResult
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PumpsFragment: Fragment(R.layout.fragment_pumps), LocationController {

    /**
     * Both launchers are overrides required by LocationController; their results are ignored here.
     */
    override val locationPermissionLauncher =
        registerMultiplePermissionsLauncher { _ ->
            // No-op
        }

    override val settingsLauncher: ActivityResultLauncher<Intent> =
        registerStartActivityForResult { _, _ ->
            // No-op
        }

    private val binding by viewBinding(FragmentPumpsBinding::bind)
    private val gasStationViewModel: GasStationViewModel by sharedViewModel()
    private val refillViewModel: RefillViewModel by sharedViewModel()
    /**
     * Set in onAttach, so touching it before the fragment is attached throws.
     */
    private lateinit var progressDialog: GenericProgress.Callback
    /**
     * Used only to debounce fuel selection; a pending load is dropped whenever the fuel changes
     * again.
     */
    private val handler: Handler = Handler()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must be a DialogActivity, or the cast throws; the callback is removed
        // again in onDetach.
        progressDialog = object : GenericProgress.Callback(requireActivity() as DialogActivity) {}
    }

    override fun onDetach() {
        super.onDetach()
        (requireActivity() as DialogActivity).removeCallback(progressDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        ViewUtils.clearLightStatusBar(requireActivity().window.decorView)
    }

    private fun initObservers() {
        // Each new pump list rebuilds the pump picker with no preselected pump; a null list is
        // ignored, so the picker keeps its state.
        observeLiveData(gasStationViewModel.getPumps(), ::observePumps)
        observeLiveData(refillViewModel.errorEvent) {
            onRefillActionError()
        }
    }

    private fun observePumps(pumps: List<BemoPump>?) {
        if (pumps != null) {
            populatePumps(binding, pumps)
        }
    }

    private fun onRefillActionError() {
        progressDialog.hideProgress()
    }

    private fun initViews() {
        binding.pumpsCard.addSystemWindowInsetToMargin(insetStart = true)
        binding.backButton.setOnClickListener(::onBackClicked)
        binding.doneButton.setOnClickListener { v ->
            onConfirmClicked(binding, v)
        }

        // When a selection can be submitted, both pickers are restored to the stored fuel and
        // pump. The active flag is cleared before the dialog is shown, so it reopens the
        // first-in-line dialog only once.
        if (gasStationViewModel.canSubmit()) {
            populateFuels(binding, gasStationViewModel.getSelectedStation()?.fuels.orEmpty(), gasStationViewModel.getSelectedFuel())
            populatePumps(binding, gasStationViewModel.getPumps().value.orEmpty(), gasStationViewModel.getSelectedPump())

            if (refillViewModel.active) {
                refillViewModel.active = false
                showFirstInLineDialog()
            }
        } else {
            // Without a submittable selection, the pump picker is hidden and only the station's
            // fuels are offered, with nothing preselected.
            populatePumps(binding, emptyList())
            gasStationViewModel.getSelectedStation()?.let {
                showStation(it)
            }
        }

        // With no wrapping, scrolling past the last entry cannot land back on the hint at value 0.
        binding.productPicker.wrapSelectorWheel = false
        binding.productPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            onFuelValueChanged(binding, picker, oldVal, newVal)
        }
        binding.pumpPicker.wrapSelectorWheel = false
        binding.pumpPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            onPumpValueChanged(binding, picker, oldVal, newVal)
        }

        updateConfirmButton(binding)
    }

    private fun updateConfirmButton(binding: FragmentPumpsBinding) {
        // The button is enabled only when both pickers are past their hint entry.
        binding.doneButton.isEnabled = binding.productPicker.value > 0
                && binding.pumpPicker.value > 0
    }

    private fun onBackClicked(view: View) {
        // When there is no destination to navigate up to, the host activity is closed instead.
        if (!view.canNavigateUp()) {
            activity?.finish()
        }
    }

    private fun onConfirmClicked(binding: FragmentPumpsBinding, view: View) {
        confirmSelection(binding)
    }

    private fun onPumpValueChanged(binding: FragmentPumpsBinding, picker: NumberPicker, oldVal: Int, newVal: Int) {
        updateConfirmButton(binding)
    }

    private fun onFuelValueChanged(binding: FragmentPumpsBinding, picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Clean up
        gasStationViewModel.clearPumps()
        binding.pumpPicker.value = 0
        updateConfirmButton(binding)
        // Cancels a load still waiting from an earlier fuel. For example, choosing fuel 2 loads
        // pumps for fuels[1] after 200 ms, while going back to the hint (0) only clears.
        handler.removeCallbacksAndMessages(null)
        if (newVal > 0) {
            handler.postDelayed({ selectFuelDelayed(newVal) }, 200)
        }
    }

    private fun selectFuelDelayed(fuelIndex: Int) {
        // Converts the picker value back to a list index; the method returns quietly when there is
        // no station or fuel list.
        val fuelId = gasStationViewModel.getSelectedStation()?.fuels?.get(fuelIndex - 1)?.id ?: return
        gasStationViewModel.loadPumps(fuelId)
    }

    private fun showStation(station: GasStation) {
        populateFuels(binding, station.fuels.orEmpty())
    }

    private fun populateFuels(binding: FragmentPumpsBinding, fuels: List<GasStation.Fuel>, selectedFuel: GasStation.Fuel? = null) {
        if (fuels.isNotEmpty()) {
            binding.productTitle.show()
            binding.productPicker.show()
            // maxValue equals the fuel count because value 0 is the hint. With 3 fuels the values
            // run 0..3 and 4 labels are displayed.
            binding.productPicker.maxValue = fuels.size

            val values = mutableListOf(
                getString(R.string.unicorn_total_refueling_product_hint)
            ).apply {
                addAll(fuels.map { it.label })
            }

            binding.productPicker.displayedValues = values.toTypedArray()

            if (selectedFuel != null) {
                // Matching is by id, so a fuel not found in the list leaves the picker value
                // unchanged.
                val selectedFuelIndex = fuels.indexOfFirst { it.id == selectedFuel.id }
                if (selectedFuelIndex > -1) {
                    binding.productPicker.value = selectedFuelIndex + 1
                }
            }
        } else {
            binding.productTitle.visibility = View.INVISIBLE
            binding.productPicker.visibility = View.INVISIBLE
        }
    }

    private fun populatePumps(binding: FragmentPumpsBinding, pumps: List<BemoPump>, selectedPump: BemoPump? = null) {
        if (pumps.isNotEmpty()) {
            binding.pumpTitle.show()
            binding.pumpPicker.show()
            // Clearing the old labels first stops NumberPicker from reading a shorter old array
            // when maxValue grows.
            binding.pumpPicker.displayedValues = null
            binding.pumpPicker.maxValue = pumps.size

            val values = mutableListOf(
                getString(R.string.unicorn_total_refueling_pump_hint)
            ).apply {
                // Each label puts the pump's physicalReference into the selected-pump string
                // resource.
                addAll(pumps.map { String.format(getString(R.string.unicorn_total_refueling_pump_selected, it.physicalReference)) })
            }

            binding.pumpPicker.displayedValues = values.toTypedArray()

            if (selectedPump != null) {
                // Matching is by id, so a pump not found in the list leaves the picker value
                // unchanged.
                val selectedPumpIndex = pumps.indexOfFirst { it.id == selectedPump.id }
                if (selectedPumpIndex > -1) {
                    binding.pumpPicker.value = selectedPumpIndex + 1
                }
            }
        } else {
            binding.pumpTitle.visibility = View.INVISIBLE
            binding.pumpPicker.visibility = View.INVISIBLE
        }
    }

    private fun confirmSelection(binding: FragmentPumpsBinding) {
        // Reached only with the button enabled, so both picker values are at least 1 and map to
        // list indices.
        val selectedFuel = gasStationViewModel.getSelectedStation()?.fuels?.get(binding.productPicker.value - 1)
        // The pump is read from the current pumps LiveData value, which is the list the picker was
        // built from.
        val selectedPump = gasStationViewModel.getPumps().value?.get(binding.pumpPicker.value - 1)
        // This stored selection is what initRefill later reads back.
        gasStationViewModel.setSelection(selectedFuel, selectedPump)
        showFirstInLineDialog()
        OldAnalytics.trackEvent("rent_gazstation_pump_started")
    }

    private fun showFirstInLineDialog() {
        FirstInLineFragment.newInstance(object : FirstInLineFragment.FirstInLineListener {
            override fun onResult(result: Boolean) {
                // A true result starts the refill; a false one explains the first-in-line rule
                // instead.
                if (result) {
                    initRefill()
                } else if (!result) {
                    showFirstInLineInfo()
                }
            }
        }).show(childFragmentManager, null)
    }

    private fun showFirstInLineInfo() {
        InfoDialogFragment.create(
                getString(R.string.unicorn_total_firstInTheLine_explanation_title),
                getString(R.string.unicorn_total_firstInTheLine_explanation_message),
                icon = R.drawable.ic_warning
        ).show(childFragmentManager, "FirstInLine")
    }

    private fun initRefill() {
        // On failure, the errorEvent observer hides this indicator. On success, it is hidden first
        // and payment opens afterwards.
        progressDialog.showStatus(GenericProgress.Status.LOADING)
        // The !! asserts that a fuel and a pump were stored, either by confirmSelection or by an
        // earlier selection restored in initViews.
        refillViewModel.initRefill(
                gasStationViewModel.getSelectedFuel()?.id!!,
                gasStationViewModel.getSelectedPump()?.id!!
        ) { refill ->
            progressDialog.hideProgressThen {
                refillViewModel.openPayFromFragment(this@PumpsFragment, refill)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for REQUEST_PAY moves on. The Refill under "result_reservation" is
        // then passed to the refill screen.
        if (requestCode == PayActivity.REQUEST_PAY) {
            if (resultCode == Activity.RESULT_OK) {
                val bundle = bundleOf("refill" to data!!.getParcelableExtra<Refill>("result_reservation"))
                findNavController().navigate(R.id.action_pumpsFragment_to_refillFragment, bundle)
            }
        }
        // The result is always forwarded to super, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

}
