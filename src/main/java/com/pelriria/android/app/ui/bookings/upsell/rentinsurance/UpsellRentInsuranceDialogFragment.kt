/*
 * Shows a full-screen dialog where the user adds insurance options to a Rent. show() puts the Rent
 * into the arguments, and onCreate passes it to the view model through loadRent. onViewCreated
 * sets up the listeners and observes view state, rent and failure LiveData. It draws each value
 * through binding helpers. User actions go to viewModel.updateOption, and info modals stack in the
 * child fragment manager. After a successful payment, it opens the rent summary with the current
 * rent and closes itself.
 */
package com.pelriria.android.app.ui.bookings.upsell.rentinsurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrelor.android.core.ui.loader.GenericProgress
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentUpsellRentInsuranceBinding
import com.pelriria.android.app.ui.ModalFragmentFullScreen
import com.pelriria.android.app.ui.view.InsurancePackView
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.data.model.InsuranceOption
import com.pelriria.android.core.data.model.Option
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.ui.MediaHelper
import com.pelriria.android.core.ui.activity.DialogActivity
import com.pelriria.android.rent.ui.rent.RentSummaryActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

@StabilityInferred(parameters = 0)
class UpsellRentInsuranceDialogFragment : DialogFragment(), UpsellRentInsuranceView, ModalFragmentFullScreen.Listener {
    companion object {
        /**
         * Bundle key for the parcelled Rent; newInstance writes it and onCreate reads it back.
         */
        private const val MODEL_ARG = "model"

        private fun newInstance(model: Rent): UpsellRentInsuranceDialogFragment {
            return UpsellRentInsuranceDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(MODEL_ARG, model)
                }
            }
        }

        /**
         * Public entry point; the dialog is shown with a null tag.
         */
        fun show(model: Rent, fragmentManager: FragmentManager) {
            newInstance(model).show(fragmentManager, null)
        }
    }

    /**
     * setupListeners, renderState, updateContent and showPaymentError are all called on this
     * binding, so they need the inflated view from onCreateView.
     */
    override val binding by viewBinding(FragmentUpsellRentInsuranceBinding::bind)

    override val viewModel by viewModel<UpsellRentInsuranceViewModel>()

    /**
     * Assigned in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    override lateinit var progressCallback: GenericProgress.Callback

    override fun onInfoClicked(slug: String) {
        MediaHelper.openMediaPath(requireContext(), slug)
    }

    override fun onInformationClicked(title: String?, subtitle: String?, attachmentSlug: String?) {
        // Added to R.id.container with a back-stack entry, so onClose's popBackStack removes just
        // this modal.
        val information = ModalFragmentFullScreen.newInstance(title, subtitle, attachmentSlug)
        information.listener = this
        childFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(R.id.container, information)
                .commit()
    }

    override fun onClose() {
        childFragmentManager.popBackStack()
    }

    override fun onPlusClicked(option: Option?) {
        // The option must be non-null; the !! throws NullPointerException otherwise.
        viewModel.updateOption(option!!, true)
    }

    override fun onMinusClicked(option: Option?) {
        viewModel.updateOption(option!!, false)
    }

    override fun close() {
        dismissAllowingStateLoss()
    }

    override fun onOptionChecked(option: Option?) {
        // The second argument flips the current state: quantity 0 calls updateOption(option,
        // true), and quantity 2 calls updateOption(option, false).
        viewModel.updateOption(option!!, option.quantity == 0)
    }

    /**
     * Only InsuranceOption tags reach the view model; any other tag is ignored.
     */
    override fun onOptionToggled(tagValue: Any?, isChecked: Boolean) {
        when (tagValue) {
            is InsuranceOption -> {
                viewModel.updateOption(tagValue, isChecked)
            }
            else -> {

            }
        }
    }

    /**
     * Each InsurancePackView child is rebuilt from its own tag with a new isCollapsed. For
     * example, with packs A and B: checking A sets A and B to true, and unchecking A sets A to
     * false and B to true.
     */
    override fun onPackToggled(data: InsurancePackView.InsurancePackData, isChecked: Boolean) {
        // Reset other opened Pack
        binding.list.let { container ->
            for (index in 0 until container.childCount) {
                (container.getChildAt(index) as? InsurancePackView)?.let { pack ->
                    val insuranceOption = data.tag as? InsuranceOption
                    if (isChecked && insuranceOption?.code == pack.insuranceCode) {
                        pack.setPack((pack.tag as InsurancePackView.InsurancePackData).copy(isCollapsed = isChecked))
                    } else {
                        pack.setPack((pack.tag as InsurancePackView.InsurancePackData).copy(
                                isCollapsed = (data.tag as? InsuranceOption)?.code != pack.insuranceCode
                        ))
                    }
                }
            }
        }
    }

    override fun onPaymentSuccess() {
        // Does nothing if no rent has loaded yet.
        viewModel.getRent().value?.also { rent ->
            startActivity(Intent(context, RentSummaryActivity::class.java).apply {
                putExtra("item", rent)
            })
            // Pops the parent back stack and dismisses, so the upsell flow closes once the summary
            // activity starts.
            parentFragmentManager.popBackStack()
            dismissAllowingStateLoss()
        }
    }

    private fun onFailure() {
        binding.showPaymentError()
    }

    // region Fragment Methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_upsell_rent_insurance, container, false)
    }

    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must be a DialogActivity, or this cast throws ClassCastException.
        progressCallback = object : GenericProgress.Callback(requireActivity() as DialogActivity) {}
    }

    override fun onDetach() {
        // Unregisters the callback tied to the activity in onAttach.
        super.onDetach()
        (requireActivity() as DialogActivity).removeCallback(progressCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the key are missing, loadRent receives null.
        viewModel.loadRent(arguments?.getParcelable(MODEL_ARG))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setupListeners()
        // Null states are skipped, so the last rendered state stays on screen.
        observeLiveData(viewModel.getViewState()) { state ->
            if (state !== null) {
                binding.renderState(state)
            }
        }
        observeLiveData(viewModel.getRent()) { rent ->
            if (rent !== null) {
                binding.updateContent(rent)
            }
        }
        // The failure value itself is unused; each emission shows the payment error.
        observeLiveData(viewModel.getFailureEvent()) { failure ->
            onFailure()
        }
    }
    // endregion
}
