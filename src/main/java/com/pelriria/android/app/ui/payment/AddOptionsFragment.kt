/*
 * Shows a reservation's carsharing options in a Compose bottom sheet inside a full-screen dialog,
 * and keeps the chosen quantities in the activity-shared PayViewModel. The companion show sets the
 * reservation and callback first. onCreateView then loads the reservation's options into the view
 * model, and the sheet renders whatever the view model holds. Checkbox clicks replace one option
 * via updateOption, while cancel zeroes every quantity via resetOptions. Both cancel and proceed
 * pass the selected card to onProceed before dismissing. Information taps stack a
 * ModalFragmentFullScreen in the child manager, which pops it through onClose.
 */
package com.pelriria.android.app.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentAddOptionsBinding
import com.pelriria.android.app.ui.ModalFragmentFullScreen
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.CreditCard
import com.pelriria.android.core.data.model.Option
import com.pelriria.android.core.data.model.RentOption
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.mapper.toDataModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddOptionsFragment : DialogFragment(), ModalFragmentFullScreen.Listener {
    private val binding: FragmentAddOptionsBinding by viewBinding(FragmentAddOptionsBinding::bind)
    /**
     * sharedViewModel gives the activity's instance, so the option list and selected card are the
     * same ones the host screens see.
     */
    private val viewModel: PayViewModel by sharedViewModel()

    var readOnly: Boolean = false
    lateinit var reservation: Reservation
    /**
     * Receives the card from selectedCardFlow. It runs on both cancel and proceed, and is skipped
     * when no card is selected.
     */
    lateinit var onProceed: (CreditCard) -> Unit

    // Rebuilds every option of the reservation with a quantity of zero.
    private fun resetOptions() {
        // The reservation must be a Carsharing; any other Reservation makes this cast throw.
        val carsharing = reservation as Carsharing
        val items = emptyList<RentOption>().toMutableList()
        carsharing.options.forEach { option ->
            items.add(
                RentOption(
                    option.fees ?: emptyList(),
                    option.code,
                    option.additionalData,
                    option.warning,
                    option.deposit,
                    option.type,
                    option.picture,
                    option.attachment,
                    option.highlight,
                    option.price,
                    option.total,
                    option.name,
                    option.information,
                    0,
                    option.commission,
                    option.maxQuantity,
                    option.minQuantity,
                )
            )
        }
        // Replaces the whole list, so any edits made earlier in the view model are lost, not just
        // the quantities.
        viewModel.setCarsharingOptions(items)
    }

    /**
     * The list is rebuilt in the order of the reservation's own options. Every entry whose code
     * matches is replaced by a copy of the given option, and all others keep their current value
     * from the view model, or the reservation's when the view model has none.
     */
    private fun updateOption(option: Option) {
        val carsharing = reservation as Carsharing
        // An unset view model list counts as empty, so every non-matching entry then falls back to
        // the reservation's own option.
        val current = viewModel.carsharingOptions.value.orEmpty()
        val items = emptyList<RentOption>().toMutableList()
        carsharing.options.forEach {
            // With options A, B and C and B given at quantity 2, the result is A and C from the
            // view model (or reservation) and a copy of B with quantity 2. If codes repeat, every
            // entry sharing that code gets the same copy.
            if (it.code == option.code) {
                items.add(
                    RentOption(
                        option.fees ?: emptyList(),
                        option.code,
                        option.additionalData,
                        option.warning,
                        option.deposit,
                        option.type,
                        option.picture,
                        option.attachment,
                        option.highlight,
                        option.price,
                        option.total,
                        option.name,
                        option.information,
                        option.quantity,
                        option.commission,
                        option.maxQuantity,
                        option.minQuantity,
                    )
                )
            } else {
                items.add(current.firstOrNull { c -> c.code == it.code } ?: it)
            }
        }
        viewModel.setCarsharingOptions(items)
    }

    private fun onInformation(
        title: String?,
        subtitle: String?,
        attachmentSlug: String?,
    ) {
        // Sets itself as listener so the modal's close reaches onClose. The back stack entry also
        // lets the back button remove it.
        val fragment = ModalFragmentFullScreen.newInstance(
            title,
            subtitle,
            attachmentSlug
        )
        fragment.listener = this@AddOptionsFragment
        childFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(R.id.content, fragment)
            .commit()
    }

    /**
     * Calling updateOption once per reservation option overwrites every entry with the
     * reservation's version. The view model therefore starts from the reservation's quantities,
     * not earlier edits.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A recreated dialog has no reservation nor callback to run, so it closes itself.
        if (!::reservation.isInitialized) dismissAllowingStateLoss()
        else (reservation as? Carsharing)?.options?.forEach { updateOption(it) }

        // The view is not attached here; the dialog attaches it. The binding is read only
        // afterwards, in onViewCreated.
        return inflater.inflate(R.layout.fragment_add_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancel zeroes all quantities before handing the card on, so the caller proceeds with no
        // options chosen. Either way the dialog closes even when no card is selected.
        binding.composeView.setContent {
            Free2MoveTheme {
                // observeAsState recomposes on every setCarsharingOptions. Entries typed "fee" are
                // hidden here but stay in the view model list.
                OptionsBottomSheet(
                    options = viewModel
                        .carsharingOptions
                        .observeAsState(initial = emptyList())
                        .value
                        .orEmpty()
                        .filter { it.type != "fee" },
                    callToActionClick = ::onInformation,
                    onCheckboxClick = { option -> updateOption(option) },
                    onDismiss = { dismissAllowingStateLoss() },
                    onCancel = {
                        resetOptions()
                        viewModel
                            .selectedCardFlow
                            .value
                            ?.toDataModel()?.let(onProceed)
                        dismissAllowingStateLoss()
                    },
                    onProceed = {
                        viewModel
                            .selectedCardFlow
                            .value
                            ?.toDataModel()?.let(onProceed)
                        dismissAllowingStateLoss()
                    },
                    show = true,
                )
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    override fun onClose() {
        // Removes the information modal that onInformation added to the child back stack.
        childFragmentManager.popBackStack()
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            reservation: Reservation,
            onProceed: (CreditCard) -> Unit,
        ) {
            // Both lateinit fields are assigned before show. A fragment the system recreates has
            // them unset and closes itself.
            AddOptionsFragment().apply {
                this.reservation = reservation
                this.onProceed = onProceed
            }.show(fragmentManager, null)
        }
    }
}
