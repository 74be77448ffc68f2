/*
 * Shows a two-page form, card details (holder, number, expiry, CVV) and then a card label,
 * prefilled from a scanned card passed in the navigation arguments, and submits it through a view
 * model shared with the activity. Text watchers reformat the number and expiry as the user types
 * and recheck after every edit whether the validate button is enabled. The view model sends the
 * form back through cardFormLive and the add-card progress through cardState, which this fragment
 * turns into progress, error or loyalty dialogs. Each exit goes through finishWithResult, which
 * posts a Boolean under REQUEST_KEY and navigates up.
 */
package com.pelriria.android.app.ui.user.wallet

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import cards.pay.paycardsrecognizer.sdk.Card
import cards.pay.paycardsrecognizer.sdk.ScanCardIntent
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.completeWithStatus
import com.garrelor.android.core.ui.loader.hideProgressThen
import com.garrelor.android.core.ui.loader.showStatus
import com.garrelor.android.core.ui.loyalty.event.LoyaltyEventSuccessDialog
import com.garrelor.android.core.ui.loyalty.event.LoyaltyInfo
import com.garrelor.android.core.ui.loyalty.event.show
import com.garrelor.android.navigation.ktx.tryNavigateUp
import com.garrelor.designsystem.view.text.TextChangedListener
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.ActivityValidateScanCardBinding
import com.pelriria.android.app.ui.user.wallet.model.AddCreditCardUiModel
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToPadding
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.common.payment.CreditCardUtils
import com.pelriria.android.core.common.show
import com.pelriria.android.core.ui.activity.DialogActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Lets the user check and complete a scanned card before adding it to the wallet,
 * reporting the outcome back through a fragment result.
 */
class ValidateScanCardFragment :
    Fragment(R.layout.activity_validate_scan_card) {

    private val binding by viewBinding(ActivityValidateScanCardBinding::bind)
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the form and add-card state
     * outlive this fragment's view and are shared with other fragments of that activity.
     */
    private val viewModel: WalletAddCardViewModel by sharedViewModel()
    private val args: ValidateScanCardFragmentArgs by navArgs()

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment reaches STARTED; registering inside a click handler would throw.
     */
    private val scanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onScanResult(it) }

    private lateinit var progressDialog: GenericProgress.Callback
    private lateinit var loyaltyDialog: LoyaltyEventSuccessDialog.Callback

    /**
     * The host must be a DialogActivity, or the cast throws ClassCastException; both dialog
     * callbacks are bound to that activity here and removed from it again in onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = requireActivity() as DialogActivity
        progressDialog = object : GenericProgress.Callback(activity) {}
        loyaltyDialog = object : LoyaltyEventSuccessDialog.Callback(activity) {}
    }

    override fun onDetach() {
        super.onDetach()
        val activity = requireActivity() as DialogActivity
        activity.removeCallback(progressDialog)
        activity.removeCallback(loyaltyDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The prefill is requested before the observers are attached, so the first cardFormLive
        // delivery already carries the scanned card. initViews runs first too, so text set by
        // bindAddCard passes through the formatting watchers.
        loadScannedCard()
        initViews(binding)
        observeLiveData(viewModel.cardFormLive) { bindAddCard(it) }
        observeLiveData(viewModel.cardState) { catchAddCardState(it) }
    }

    private fun initViews(binding: ActivityValidateScanCardBinding) {
        // With false, the ViewSwitcher sizes itself to the child being shown rather than to the
        // larger of its two pages.
        binding.viewSwitcher.setMeasureAllChildren(false)
        updateValidateButton(binding)
        binding.walletBackButton.setOnClickListener { onDetailsToggleClick(binding, it) }
        binding.walletScanCardButton.setOnClickListener { onScanClick(it) }
        binding.walletCardDetailValidateButton.setOnClickListener { onValidateClick(binding, it) }
        // Caps the CVV field at three characters; longer input is cut off by the filter, not
        // rejected.
        binding.walletCardDetailsCvvInput.editText?.filters = arrayOf(InputFilter.LengthFilter(3))
        binding.walletCardDetailsNameInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                updateValidateButton(binding)
            }
        })
        binding.walletCardDetailsCvvInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                updateValidateButton(binding)
            }
        })
        binding.lytCardName.cardName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                updateValidateButton(binding)
            }
        })
        // Reformats the whole number on each change. The listener is removed around setText, since
        // setText would otherwise call this watcher again and loop.
        binding.walletCardDetailsNumbersInput.editText?.addTextChangedListener(
            object : TextChangedListener() {
                override fun onTextChanged(pText: String) {
                    val edit = binding.walletCardDetailsNumbersInput.editText!!
                    val selectionStart = edit.selectionEnd
                    val lLengthBefore = edit.text.length
                    val lLine = CreditCardUtils.formatCardNumber(edit.text.toString())
                    val lLengthAfter = lLine.length
                    val lCardType = CreditCardUtils.getCardType(lLine.replace(" ", ""))
                    edit.removeTextChangedListener(this)
                    edit.setText(lLine)
                    // Longest formatted number: "XXXX XXXXXX XXXXX" for Amex, "XXXX XXXX XXXX XXXX" otherwise
                    val len = if (lCardType === CreditCardUtils.CardType.AMEX_CARD) 17 else 19
                    edit.setSelection(minOf(lLine.length, len))
                    edit.addTextChangedListener(this)
                    // Keeps the caret where it was only when the text did not grow and the old
                    // caret still falls inside it, as when deleting mid-number: before length 19,
                    // after 18, caret 5 stays at 5. When typing adds a digit plus a separator, the
                    // caret stays at the end set above.
                    if (selectionStart + 1 <= lLengthAfter && lLengthAfter <= lLengthBefore) {
                        edit.setSelection(selectionStart)
                    }
                    updateValidateButton(binding)
                }
            }
        )
        binding.walletCardDetailsExpiryInput.editText?.addTextChangedListener(
            object : TextChangedListener() {
                override fun onTextChanged(pText: String) {
                    val edit = binding.walletCardDetailsExpiryInput.editText!!
                    // Splits the raw digits into month and year: "1225" gives month "12" and year
                    // "25"; "12/2" becomes "122", giving "12" and "2"; "1" stays month "1" with an
                    // empty year.
                    var lMonth = edit.text.toString().replace("/", "")
                    var lYear = ""
                    if (lMonth.length >= 2) {
                        val lFirstTwo = lMonth.substring(0, 2)
                        if (lMonth.length > 2) lYear = lMonth.substring(2)
                        lMonth = lFirstTwo
                    }
                    val lLengthBefore = edit.text.length
                    val selectionStart = edit.selectionEnd
                    val lLine = CreditCardUtils.handleExpiration(lMonth, lYear)
                    edit.removeTextChangedListener(this)
                    edit.setText(lLine)
                    edit.setSelection(lLine.length)
                    edit.addTextChangedListener(this)
                    val lLengthAfter = lLine.length
                    // Same caret rule as the number field: after deleting inside the text, the
                    // caret goes back to where it was instead of jumping to the end.
                    if (selectionStart + 1 <= lLengthAfter && lLengthAfter <= lLengthBefore) {
                        edit.setSelection(selectionStart)
                    }
                    updateValidateButton(binding)
                }
            }
        )
        binding.walletCardDetailsCardview.addSystemWindowInsetToPadding(insetStart = true)
    }

    /**
     * Back button: on the label page (child 1) it slides back to the details page (child 0); on
     * the details page it leaves with a failed result.
     */
    private fun onDetailsToggleClick(binding: ActivityValidateScanCardBinding, view: View) {
        if (binding.viewSwitcher.currentView !== binding.walletCardDetailsContainer) {
            binding.viewSwitcher.apply {
                inAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_left)
                outAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_right)
                displayedChild = 0
            }
            // Any error from an earlier submit is hidden when returning to the details page.
            binding.walletCardDetailsErrorText.gone()
            updateValidateButton(binding)
            binding.homeMotionTitle.text = getString(R.string.unicorn_menu_wallet_card_info_headline)
        } else {
            finishWithResult(success = false)
        }
    }

    /**
     * Scanner sound is turned off; the result comes back in onScanResult through scanLauncher.
     */
    private fun onScanClick(view: View) {
        val scanIntent = ScanCardIntent.Builder(requireContext())
            .setSoundEnabled(false)
            .build()
        scanLauncher.launch(scanIntent)
    }

    /**
     * The same button moves forward from details to label, and on the label page submits the form.
     */
    private fun onValidateClick(binding: ActivityValidateScanCardBinding, view: View) {
        if (binding.viewSwitcher.currentView === binding.walletCardDetailsContainer) {
            binding.viewSwitcher.apply {
                inAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right)
                outAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_left)
                displayedChild = 1
            }
            // Called after displayedChild changes, so the check uses the rules of the page now
            // shown.
            updateValidateButton(binding)
            binding.homeMotionTitle.text =
                getString(R.string.unicorn_registration_bank_card_name_headline)
        } else {
            submitForm()
        }
    }

    private fun onScanResult(result: ActivityResult) {
        // The card is read from the result extras; a missing intent or extra yields null, which
        // handleScanResult ignores.
        handleScanResult(
            result.resultCode,
            result.data?.getParcelableExtra<Card>("RESULT_PAYCARDS_CARD")
        )
    }

    /**
     * A cancelled scan or a missing card changes nothing. Otherwise the details page is brought
     * forward so the user can see and fix the new values.
     */
    private fun handleScanResult(result: Int, card: Card?) {
        if (result == Activity.RESULT_OK && card != null) {
            val isDetails = binding.viewSwitcher.currentView === binding.walletCardDetailsContainer
            if (!isDetails) {
                binding.viewSwitcher.apply {
                    inAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_left)
                    outAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_right)
                    displayedChild = 0
                }
                updateValidateButton(binding)
                binding.homeMotionTitle.text = getString(R.string.unicorn_menu_wallet_card_info_headline)
            }
            val cardNumber = card.cardNumber
            // A scan without a number leaves the current form as it is; the holder name from the
            // arguments is given as the fallback.
            if (!cardNumber.isNullOrEmpty()) {
                viewModel.prefillFromScannedCard(
                    card = card,
                    defaultHolderName = args.cardHolderName,
                )
            }
        }
    }

    /**
     * Only the text fields are set here; the watchers reformat them and refresh the button, while
     * the CVV and label keep what the user typed.
     */
    private fun bindAddCard(card: AddCreditCardUiModel?) {
        if (card != null) {
            binding.walletCardDetailsNameInput.setText(card.holderName)
            binding.walletCardDetailsNumbersInput.setText(card.number)
            binding.walletCardDetailsExpiryInput.setText(card.expiryDate)
        }
    }

    /**
     * Maps each add-card state to UI: null and NONE do nothing, LOADING shows the spinner, success
     * paths finish, and every error hides the spinner, logs "card_failed" and shows its message on
     * the form.
     */
    private fun catchAddCardState(state: WalletAddCardViewModel.AddCardState?) {
        when (state) {
            null, WalletAddCardViewModel.AddCardState.NONE -> Unit
            WalletAddCardViewModel.AddCardState.LOADING -> {
                progressDialog.showStatus(
                    status = GenericProgress.Status.LOADING,
                    textRes = R.string.unicorn_menu_wallet_loader,
                )
            }
            WalletAddCardViewModel.AddCardState.DONE -> showDoneDialog()
            is WalletAddCardViewModel.AddCardState.DONE_TOKENIZE -> finishWithResult(true)
            WalletAddCardViewModel.AddCardState.ERROR_TOKENIZE,
            WalletAddCardViewModel.AddCardState.ERROR_MISSING_FIELD,
            WalletAddCardViewModel.AddCardState.ERROR_ADD -> {
                // The error text is shown only after the progress has been hidden, so the message
                // is not covered.
                progressDialog.hideProgressThen {
                    OldAnalytics.trackEvent("card_failed")
                    showError(binding, R.string.unicorn_menu_wallet_adderror)
                }
            }
            WalletAddCardViewModel.AddCardState.ERROR_ALREADY_EXISTS -> {
                progressDialog.hideProgressThen {
                    OldAnalytics.trackEvent("card_failed")
                    showError(binding, R.string.unicorn_carsharing_wallet_card_exist)
                }
            }
            WalletAddCardViewModel.AddCardState.ERROR_NO_INTERNET -> {
                progressDialog.hideProgressThen {
                    OldAnalytics.trackEvent("card_failed")
                    showError(binding, R.string.err_no_internet)
                }
            }
        }
    }

    /**
     * The loyalty dialog is shown only when info, event and profile are all present and the event
     * is not yet done; every other case falls back to the plain success status. Each branch ends
     * in finishWithResult(true).
     */
    private fun showDoneDialog() {
        val info: LoyaltyInfo? = viewModel.loyaltyInfo.value
        val event = info?.event
        val profile = info?.profile
        if (info != null && event != null && profile != null) {
            if (!event.done) {
                progressDialog.hideProgressThen {
                    loyaltyDialog.show(
                        event = event,
                        profile = profile,
                        onDisappeared = {
                            viewModel.scheduleLoyaltyRefresh(requireContext())
                            finishWithResult(true)
                        },
                    )
                }
            } else {
                progressDialog.completeWithStatus(
                    status = GenericProgress.Status.VALIDATED,
                    textRes = R.string.unicorn_menu_wallet_addsuccess,
                    completeListener = { finishWithResult(true) },
                )
            }
        } else {
            progressDialog.completeWithStatus(
                status = GenericProgress.Status.VALIDATED,
                textRes = R.string.unicorn_menu_wallet_addsuccess,
                completeListener = { finishWithResult(true) },
            )
        }
    }

    /**
     * Every field is pushed into the view model before addCard, which then works on these values;
     * null field text becomes an empty string.
     */
    private fun submitForm() {
        viewModel.setHolderName(binding.walletCardDetailsNameInput.text?.toString().orEmpty())
        viewModel.setCardNumber(binding.walletCardDetailsNumbersInput.text?.toString().orEmpty())
        viewModel.setExpiry(binding.walletCardDetailsExpiryInput.text?.toString().orEmpty())
        viewModel.setCvv(binding.walletCardDetailsCvvInput.text?.toString().orEmpty())
        viewModel.setLabel(binding.lytCardName.cardName.text.toString())
        viewModel.addCard()
    }

    /**
     * The result is sent before navigating up, so the listener waiting on REQUEST_KEY receives it;
     * the bundle holds a Boolean under RESULT_KEY.
     */
    private fun finishWithResult(success: Boolean) {
        setFragmentResult(REQUEST_KEY, /* result = */ bundleOf(RESULT_KEY to success))
        tryNavigateUp()
    }

    private fun loadScannedCard() {
        viewModel.prefillFromScannedCard(
            card = args.scannedCard,
            defaultHolderName = args.cardHolderName,
        )
    }

    /**
     * A null message hides the error line instead of showing empty text.
     */
    private fun showError(binding: ActivityValidateScanCardBinding, @StringRes message: Int?) {
        val view = binding.walletCardDetailsErrorText
        if (message != null) {
            view.text = getText(message)
            view.show()
        } else {
            view.gone()
        }
    }

    /**
     * On the details page all four fields must be non-empty; on the label page only the label
     * counts. Lengths and formats are not checked here, only emptiness.
     */
    private fun updateValidateButton(binding: ActivityValidateScanCardBinding) {
        if (binding.viewSwitcher.currentView === binding.walletCardDetailsContainer) {
            // The `!!` rely on the inputs always returning non-null text; a null would throw here
            // from inside a watcher.
            val name = binding.walletCardDetailsNameInput.text!!
            val number = binding.walletCardDetailsNumbersInput.text!!
            val expiry = binding.walletCardDetailsExpiryInput.text!!
            val cvv = binding.walletCardDetailsCvvInput.text!!
            val isEnabled = name.isNotEmpty() &&
                number.isNotEmpty() &&
                expiry.isNotEmpty() &&
                cvv.isNotEmpty()
            if (isEnabled) {
                binding.walletCardDetailValidateButton.enable()
            } else {
                binding.walletCardDetailValidateButton.disable()
            }
        } else {
            if (binding.lytCardName.cardName.text.isNotEmpty()) {
                binding.walletCardDetailValidateButton.enable()
            } else {
                binding.walletCardDetailValidateButton.disable()
            }
        }
    }

    /**
     * Keys shared with the caller: it listens on REQUEST_KEY and reads the Boolean stored under
     * RESULT_KEY.
     */
    companion object {
        const val REQUEST_KEY = "key.validateScanCard.request"
        const val RESULT_KEY = "key.validateScanCard.result"
    }
}
