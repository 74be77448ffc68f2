/*
 * Shows a saved payment card received through navigation arguments, lets the user rename or delete
 * it, and reports the outcome to the previous screen. Button clicks call the view model, and its
 * save and delete state LiveData, observed from onViewCreated, drive a progress dialog on the host
 * activity. On success the fragment posts a fragment result under REQUEST_KEY with RESULT_KEY true
 * and navigates up, while the back button posts false. The progress callback is created in
 * onAttach and removed in onDetach, so it exists while the fragment is attached.
 */
package com.pelriria.android.app.ui.user.wallet

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.hideProgressThen
import com.garrelor.android.core.ui.loader.showStatus
import com.garrelor.android.core.ui.loader.showStatusWithDelay
import com.garrelor.android.navigation.ktx.tryNavigateUp
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.ActivityWalletCardDetailsBinding
import com.pelriria.android.app.ui.user.wallet.model.CreditCardArg
import com.pelriria.android.app.ui.user.wallet.model.toCreditCard
import com.pelriria.android.basic.lifecycle.binding.FragmentViewBindingDelegate
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.common.show
import com.pelriria.android.core.common.payment.CreditCardUtils
import com.pelriria.android.core.ui.activity.DialogActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardDetailsFragment : Fragment(R.layout.activity_wallet_card_details) {

    /**
     * The caller listens on REQUEST_KEY; RESULT_KEY holds a Boolean that is true only after a save
     * or delete finishes, telling the caller to refresh.
     */
    companion object {
        const val REQUEST_KEY = "key.cardDetails.request"
        const val RESULT_KEY = "key.cardDetails.result"
    }

    private val args by navArgs<CardDetailsFragmentArgs>()
    private val bindingDelegate: FragmentViewBindingDelegate<ActivityWalletCardDetailsBinding> = viewBinding(
        ActivityWalletCardDetailsBinding::bind
    )
    private val binding by bindingDelegate
    private val viewModel: WalletCardDetailsViewModel by viewModel()
    private lateinit var progressDialog: GenericProgress.Callback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must be a DialogActivity, or this cast throws. Creating the callback
        // here means the state handlers can use it at any point while the fragment is attached.
        progressDialog = object : GenericProgress.Callback(requireActivity() as DialogActivity) {}
    }

    /**
     * Removes the same callback object built in onAttach, so the activity keeps no reference to a
     * detached fragment.
     */
    override fun onDetach() {
        super.onDetach()
        (requireActivity() as DialogActivity).removeCallback(progressDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(binding)
        observeDatas()
    }

    private fun initViews(binding: ActivityWalletCardDetailsBinding) {
        val card = args.card
        bindCard(card)
        binding.backButton.apply {
            setOnClickListener { finishWithResult(false) }
        }
        binding.deleteButton.apply {
            // Deletes the card exactly as received in the arguments; any unsaved edit to the name
            // is ignored.
            setOnClickListener { viewModel.deleteCard(args.card.toCreditCard()) }
        }
        binding.saveButton.apply {
            setOnClickListener { saveCard() }
            // Only the text listener below enables the button. Because bindCard fills the name
            // before that listener is added, the button stays disabled until the user edits the
            // name.
            isEnabled = false
        }
        binding.cardDetailsCardView.addSystemWindowInsetToMargin(insetStart = true)
        binding.nameInput.apply {
            // Appends a 12-character limit to the field's existing filters rather than replacing
            // them; if editText is null, no filter is set.
            editText?.filters = editText?.filters?.plus(InputFilter.LengthFilter(12))
            setHideValidState(true)
            editText?.doOnTextChanged { text, _, _, _ ->
                binding.saveButton.isEnabled = !text.isNullOrEmpty()
            }
        }
    }

    private fun observeDatas() {
        observeLiveData(viewModel.getDeleteCardState(), ::catchDeleteCardState)
        observeLiveData(viewModel.getSaveCardState(), ::catchSaveCardState)
    }

    private fun saveCard() {
        viewModel.saveCard(
            args.card.toCreditCard().copy(
                label = binding.nameInput.text.toString()
            )
        )
    }

    private fun finishWithResult(refresh: Boolean) {
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to refresh))
        tryNavigateUp()
    }

    private fun bindCard(card: CreditCardArg) {
        binding.also {
            it.nameInput.setText(card.label)
            it.holderNameInput.setText(card.holderName)
            // CreditCardUtils groups the digits with single spaces. The expiry is written as the
            // two stored values joined by a slash.
            it.numbersInput.setText(CreditCardUtils.formatCardNumber(card.number, " "))
            it.expiryInput.setText("${card.expiryMonth}/${card.expiryYear}")
        }
    }

    /**
     * A non-null resource is shown as the error text, while null hides the error line.
     */
    private fun showError(binding: ActivityWalletCardDetailsBinding, @StringRes res: Int?) {
        binding.errorText.run {
            res?.let {
                setText(this@CardDetailsFragment.getText(it))
                show()
            } ?: run {
                gone()
            }
        }
    }

    private fun catchSaveCardState(state: WalletCardDetailsViewModel.SaveCardState?) {
        when (state) {
            // NONE and null leave the screen unchanged.
            WalletCardDetailsViewModel.SaveCardState.NONE, null -> Unit
            WalletCardDetailsViewModel.SaveCardState.LOADING -> progressDialog.showStatus(
                GenericProgress.Status.LOADING,
                R.string.unicorn_menu_wallet_card_save_load
            )
            // DONE shows a confirmation and, after its delay, closes the screen with refresh true.
            WalletCardDetailsViewModel.SaveCardState.DONE -> progressDialog.showStatusWithDelay(
                GenericProgress.Status.VALIDATED,
                R.string.unicorn_menu_wallet_card_save_confirm,
            ) {
                finishWithResult(true)
            }
            // Errors first hide the progress and then show the message inline, so the user stays
            // on this screen and can retry.
            WalletCardDetailsViewModel.SaveCardState.ERROR_NO_INTERNET -> progressDialog.hideProgressThen {
                showError(binding, R.string.err_no_internet)
            }
            WalletCardDetailsViewModel.SaveCardState.ERROR_SAVE -> progressDialog.hideProgressThen {
                showError(binding, R.string.unicorn_menu_wallet_card_save_error)
            }
        }
    }

    private fun catchDeleteCardState(state: WalletCardDetailsViewModel.DeleteCardState?) {
        // Follows the same steps as catchSaveCardState, using the delete messages and ERROR_DELETE
        // in place of the save ones.
        when (state) {
            WalletCardDetailsViewModel.DeleteCardState.NONE, null -> Unit
            WalletCardDetailsViewModel.DeleteCardState.LOADING -> progressDialog.showStatus(
                GenericProgress.Status.LOADING,
                R.string.unicorn_menu_wallet_card_delete_progress
            )
            WalletCardDetailsViewModel.DeleteCardState.DONE -> progressDialog.showStatusWithDelay(
                GenericProgress.Status.VALIDATED,
                R.string.unicorn_menu_wallet_card_delete_confirm,
            ) {
                finishWithResult(true)
            }
            WalletCardDetailsViewModel.DeleteCardState.ERROR_NO_INTERNET -> progressDialog.hideProgressThen {
                showError(binding, R.string.err_no_internet)
            }
            WalletCardDetailsViewModel.DeleteCardState.ERROR_DELETE -> progressDialog.hideProgressThen {
                showError(binding, R.string.unicorn_menu_wallet_card_delete_error)
            }
        }
    }
}
