/*
 * Runs a step-by-step card entry form inside a host DialogActivity. A ViewPager of field pages
 * pushes each edit into the shared WalletAddCardViewModel. The view model sends back a UI model
 * that fills the card preview, and an add-card state that drives the progress overlay, error text
 * and completion. Next and Back buttons, plus each page's entry-complete callback, move between
 * pages, and Next on the last useful page submits the card. Completion is reported as a fragment
 * result under REQUEST_KEY and, for a WalletAddCardActivity host, as an activity result; then the
 * fragment navigates up or finishes the activity.
 */
package com.pelriria.android.app.ui.user.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import cards.pay.paycardsrecognizer.sdk.Card
import cards.pay.paycardsrecognizer.sdk.ScanCardIntent
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.gdpr.PersonalDataInformationDialog
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.completeWithStatus
import com.garrelor.android.core.ui.loader.hideProgressThen
import com.garrelor.android.core.ui.loader.showStatus
import com.garrelor.android.core.ui.loyalty.event.LoyaltyEventSuccessDialog
import com.garrelor.android.core.ui.loyalty.event.show
import com.garrelor.android.core.ui.utils.setUnderlined
import com.garrelor.android.navigation.ktx.navigate
import com.garrelor.android.navigation.ktx.tryNavigateUp
import com.garrelor.designsystem.view.utils.Views
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.ActivityWalletAddCardBinding
import com.pelriria.android.app.ui.user.wallet.model.AddCreditCardUiModel
import com.pelriria.android.app.ui.user.wallet.model.CreditCardArg
import com.pelriria.android.app.ui.user.wallet.model.toCreditCardArg
import com.pelriria.android.app.ui.user.wallet.pager.CardFragmentAdapter
import com.pelriria.android.app.ui.user.wallet.pager.CreditCardFragment
import com.pelriria.android.app.ui.view.CardSelector
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.common.payment.CreditCardUtils
import com.pelriria.android.core.common.show
import com.pelriria.android.core.ui.activity.DialogActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddingCreditCardFragment : Fragment(R.layout.activity_wallet_add_card) {

    private val binding by viewBinding(ActivityWalletAddCardBinding::bind)

    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so other fragments of
     * the same activity see the same card form and state.
     */
    private val viewModel by sharedViewModel<WalletAddCardViewModel>()
    /**
     * isTokenizeOnly drops the last page from the flow and changes the submit call; isToRent makes
     * navigation skip page 1 in both directions.
     */
    private val args by navArgs<AddingCreditCardFragmentArgs>()

    /**
     * Both callbacks are created in onAttach and removed in onDetach, so they must not be touched
     * outside that window.
     */
    private lateinit var progressCallback: GenericProgress.Callback
    private lateinit var loyaltyCallback: LoyaltyEventSuccessDialog.Callback

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created, as
     * the Activity Result API requires.
     */
    private val scanCardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onScanResult(result)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a DialogActivity, otherwise this cast throws when the fragment is
        // attached.
        val activity = requireActivity() as DialogActivity
        progressCallback = object : GenericProgress.Callback(activity) {}
        loyaltyCallback = object : LoyaltyEventSuccessDialog.Callback(activity) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Receives the answer from the scanned-card validation screen. Only a true result ends
        // this flow, as a success with no card argument; a false result leaves the user on this
        // form.
        setFragmentResultListener("key.validateScanCard.request") { _, bundle ->
            if (bundle.getBoolean("key.validateScanCard.result")) {
                finishWithResult(true, null)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        val activity = requireActivity() as DialogActivity
        // Both callbacks registered against the activity are removed so the activity does not keep
        // references to this fragment after it is detached.
        activity.removeCallback(progressCallback)
        activity.removeCallback(loyaltyCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initCard runs on every view creation. Views and the pager are set up before the LiveData
        // observers, so the first delivered state and form values find the adapter, listeners and
        // preview already in place.
        viewModel.initCard()
        initViews(binding)
        initPager(binding, savedInstanceState)
        observeData()
    }

    private fun bindCardInfo(model: AddCreditCardUiModel?) {
        // A null model leaves the card preview showing its current values.
        if (model == null) {
            return
        }
        with(binding.walletAddCardCreditCardView) {
            setCardHolderName(model.holderName)
            setCardNumber(model.number)
            setCVV(model.cvv)
            setCardExpiry(model.expiryDate)
        }
    }

    /**
     * Maps each add-card state to UI. LOADING shows the loader. DONE goes through the
     * loyalty/success dialog. DONE_TOKENIZE finishes at once, returning the tokenized card as a
     * CreditCardArg. Every error state hides the loader first, then tracks the failure and shows
     * its message. Null or any other state hides the error text.
     */
    private fun catchAddCardState(state: WalletAddCardViewModel.AddCardState?) {
        when (state) {
            is WalletAddCardViewModel.AddCardState.LOADING -> {
                progressCallback.showStatus(GenericProgress.Status.LOADING, R.string.unicorn_menu_wallet_loader)
            }
            is WalletAddCardViewModel.AddCardState.DONE -> {
                showDoneDialog()
            }
            is WalletAddCardViewModel.AddCardState.DONE_TOKENIZE -> {
                finishWithResult(
                    true,
                    state.creditCard.toCreditCardArg()
                )
            }
            is WalletAddCardViewModel.AddCardState.ERROR_TOKENIZE, is WalletAddCardViewModel.AddCardState.ERROR_ADD -> {
                progressCallback.hideProgressThen {
                    OldAnalytics.trackEvent("card_failed")
                    showError(binding, R.string.unicorn_menu_wallet_adderror)
                }
            }
            is WalletAddCardViewModel.AddCardState.ERROR_ALREADY_EXISTS -> {
                progressCallback.hideProgressThen {
                    OldAnalytics.trackEvent("card_failed")
                    showError(binding, R.string.unicorn_carsharing_wallet_card_exist)
                }
            }
            is WalletAddCardViewModel.AddCardState.ERROR_NO_INTERNET -> {
                progressCallback.hideProgressThen {
                    OldAnalytics.trackEvent("card_failed")
                    showError(binding, R.string.err_no_internet)
                }
            }
            else -> {
                showError(binding, null)
            }
        }
    }

    private fun onScanResult(result: ActivityResult) {
        val code = result.resultCode
        val data = result.data

        // The scanner returns its Card as a parcelable extra under this key; a missing intent
        // gives a null card.
        val card = data?.getParcelableExtra<Card>("RESULT_PAYCARDS_CARD")
        handleScanResult(code, card)
    }

    private fun handleScanResult(code: Int, card: Card?) {
        // Needs RESULT_OK, a card and a non-empty number. A cancelled or empty scan does nothing.
        // The holder name already typed in the view model is passed on, so the validation screen
        // starts with it.
        if (code == Activity.RESULT_OK && card != null && card.cardNumber?.isNotEmpty() == true) {
            navigate(
                R.id.action_addingCreditCardFragment_to_validateScanCardFragment,
                ValidateScanCardFragmentArgs.Builder(card)
                    .setCardHolderName(viewModel.getHolderName())
                    .build()
                    .toBundle()
            )
        }
    }

    private fun finishWithResult(
        value: Boolean,
        arg: CreditCardArg?,
    ) {
        // Activity Result
        setActivityResult(value, arg)

        // Fragment Result
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_KEY to value, RESULT_CARD_KEY to arg)
        )

        // When there is no destination to pop back to, the whole activity is closed instead.
        if (!tryNavigateUp()) {
            activity?.finish()
        }
    }

    private fun setActivityResult(
        value: Boolean,
        arg: CreditCardArg?,
    ) {
        val activity = activity ?: return
        // Only a WalletAddCardActivity host gets an activity result. The argument is cast with
        // as?, so the extra is null when there is no card.
        if (activity is WalletAddCardActivity) {
            activity.setResult(
                if (value) Activity.RESULT_OK else Activity.RESULT_CANCELED,
                Intent().putExtra("creditCard", arg as? Parcelable)
            )
        }
    }

    /**
     * Sets the Next button label and enabled state for the current page. For example, with an
     * adapter count of 5 and isTokenizeOnly, useful is 4, so page 3 is the last one and shows the
     * add label. In the full flow, useful is 5, so page 4 shows the add label and the button is
     * disabled while the CVV is empty. Any other page shows "next" and is enabled.
     */
    private fun updateNextButton(binding: ActivityWalletAddCardBinding) {
        val adapter = binding.walletAddCardFieldContainerPager.adapter
        val total = adapter?.count ?: 0
        val useful = if (args.isTokenizeOnly) {
            total - 1
        } else {
            total
        }
        var buttonText = R.string.action_next
        binding.walletAddCardNextButton.isEnabled = true
        if (binding.walletAddCardFieldContainerPager.currentItem == useful - 1) {
            if (!viewModel.isCvvFilled() && !args.isTokenizeOnly) {
                binding.walletAddCardNextButton.isEnabled = false
            }
            buttonText = R.string.unicorn_menu_wallet_addbutton
        }
        binding.walletAddCardNextButton.setText(buttonText)
    }

    private fun initPager(
        binding: ActivityWalletAddCardBinding,
        savedInstanceState: Bundle?,
    ) {
        // Restored state takes priority over the navigation arguments. The current holder name is
        // written into that same bundle before it is given to the adapter.
        val args = savedInstanceState ?: arguments ?: Bundle()
        args.putString("card_holder_name", viewModel.getHolderName())
        val pagerAdapter = CardFragmentAdapter(childFragmentManager, args)

        pagerAdapter.setOnCardEntryCompleteListener(object : CardFragmentAdapter.ICardEntryCompleteListener {
            override fun onCardEntryComplete(index: Int) {
                // A page reporting its entry complete acts like a successful Next, except that no
                // analytics or validation check is run.
                goToNextPage(binding)
            }

            override fun onCardEntryEdit(index: Int, entryValue: String) {
                when (index) {
                    // Card number
                    0 -> {
                        // Spaces from the formatted input are stripped before storing. The same
                        // digits choose the card type and CVV length, which are pushed to the
                        // adapter so the CVV page can adjust.
                        val number = entryValue.replace(" ", "")
                        viewModel.setCardNumber(number)

                        val selector = CardSelector.fromNumber(number)
                        pagerAdapter.setCardType(selector.getCardType(), selector.getCvvLength())
                    }
                    // Card holder
                    1 -> {
                        viewModel.setHolderName(entryValue)
                    }
                    // Card expiry
                    2 -> {
                        viewModel.setExpiry(entryValue)
                    }
                    // Card Cvv
                    3 -> {
                        viewModel.setCvv(entryValue)
                        // A non-empty value re-enables the button. Clearing the field does not
                        // disable it here; only updateNextButton does that.
                        if (entryValue.isNotEmpty()) {
                            binding.walletAddCardNextButton.isEnabled = true
                        }
                    }
                    // Card label
                    4 -> {
                        viewModel.setLabel(entryValue)
                        if (entryValue.isNotEmpty()) {
                            binding.walletAddCardNextButton.isEnabled = true
                        }
                    }
                }
            }
        })

        binding.walletAddCardFieldContainerPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                //Nothing to do here
            }

            override fun onPageSelected(position: Int) {
                pagerAdapter.focus(position)

                // For non-Amex cards, the CVV page (3) flips the preview to its back and pages 0–2
                // flip it to the front. For Amex cards the preview side is left as it is.
                if (binding.walletAddCardCreditCardView.cardType != CreditCardUtils.CardType.AMEX_CARD && position == 3) {
                    binding.walletAddCardCreditCardView.showBack()
                } else if ((position == 1 || position == 2 || position == 0)
                    && binding.walletAddCardCreditCardView.cardType != CreditCardUtils.CardType.AMEX_CARD
                ) {
                    binding.walletAddCardCreditCardView.showFront()
                }

                updateNextButton(binding)

                // The label page (4) swaps the card preview for the name title; every other page
                // restores the preview.
                if (position == 4) {
                    binding.walletAddCardCreditCardView.gone()
                    binding.cardNameTitle.show()
                } else {
                    binding.walletAddCardCreditCardView.show()
                    binding.cardNameTitle.gone()
                }
            }

            //NOT USED
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Keeps up to four pages on each side of the current one alive, so with five pages none is
        // destroyed, and getFragmentAt can still reach each field.
        binding.walletAddCardFieldContainerPager.setOffscreenPageLimit(4)
        // The adapter is attached only after both listeners are set, so the first page selection
        // is already handled by them.
        binding.walletAddCardFieldContainerPager.adapter = pagerAdapter
    }

    private fun initViews(binding: ActivityWalletAddCardBinding) {
        binding.tvGDPR.run {
            // Adds the system window inset to the start margin so the privacy text is not drawn
            // under system bars.
            addSystemWindowInsetToMargin(insetStart = true)
            setUnderlined()
            setOnClickListener(::onPersonalDataInfoClick)
        }
        binding.walletAddCardNextButton.setOnClickListener { onNextClick(binding, it) }
        binding.walletAddCardBackButton.setOnClickListener { onPreviousClick(binding, it) }
        binding.walletScanCardButton.setOnClickListener(::onScanCardClick)
    }

    private fun onScanCardClick(view: View) {
        // Builds the scanner intent with sound turned off; the result comes back through
        // scanCardLauncher.
        val intent = ScanCardIntent.Builder(requireContext())
            .setSoundEnabled(false)
            .build()
        scanCardLauncher.launch(intent)
    }

    private fun onNextClick(binding: ActivityWalletAddCardBinding, view: View) {
        // The view model state is reset on every Next, before the page is checked.
        viewModel.resetState()
        // Only the number, expiry and CVV pages are tracked; the holder and label pages send no
        // event.
        when (binding.walletAddCardFieldContainerPager.currentItem) {
            0 -> {
                OldAnalytics.trackEvent("add_payment_info_card_number")
            }
            2 -> {
                OldAnalytics.trackEvent("add_payment_info_expiration_date")
            }
            3 -> {
                OldAnalytics.trackEvent("add_payment_info_CVV")
            }
        }
        //re evaluate useful length
        val adapter = binding.walletAddCardFieldContainerPager.adapter
        val total = adapter?.count ?: 0
        val useful = if (args.isTokenizeOnly) {
            total - 1
        } else {
            total
        }

        //if position == last, then add card
        if (binding.walletAddCardFieldContainerPager.currentItem + 1 == useful) {
            //add card: the view model reports a missing field
            submitCard()
            return
        }

        // Only a CreditCardFragment page whose entry is valid lets Next move on. An invalid entry,
        // or a page that is not a CreditCardFragment, keeps the user where they are.
        val currentFragment = (binding.walletAddCardFieldContainerPager.adapter as? CardFragmentAdapter)?.getFragmentAt(binding.walletAddCardFieldContainerPager.currentItem) as? CreditCardFragment
        if (currentFragment?.isEntryValid() == true) {
            goToNextPage(binding)
        }
    }

    private fun goToNextPage(binding: ActivityWalletAddCardBinding) {
        // The scan button is hidden once the user leaves the first page; goToPreviousPage shows it
        // again on the way back to page 0.
        binding.walletScanCardButton.visibility = View.GONE
        val adapter = binding.walletAddCardFieldContainerPager.adapter as CardFragmentAdapter?
        val total = adapter?.count ?: 0
        val useful = if (args.isTokenizeOnly) {
            total - 1
        } else {
            total
        }
        // Moves forward while a useful page remains. When isToRent lands on page 1, the method
        // calls itself again and moves to page 2. On the last page it only hides the keyboard.
        if (binding.walletAddCardFieldContainerPager.currentItem + 1 < useful) {
            binding.walletAddCardFieldContainerPager.currentItem = binding.walletAddCardFieldContainerPager.currentItem + 1
            if (args.isToRent && binding.walletAddCardFieldContainerPager.currentItem == 1) {
                goToNextPage(binding)
                return
            }
            updateNextButton(binding)
        } else {
            updateSoftInput(false)
        }
    }

    private fun onPreviousClick(binding: ActivityWalletAddCardBinding, view: View) {
        goToPreviousPage(binding)
    }

    private fun goToPreviousPage(binding: ActivityWalletAddCardBinding) {
        viewModel.resetState()
        // From page 1 the scan button is shown again. From page 0 the flow finishes with a false
        // result and the page index stays the same. When isToRent lands on page 1 going back, the
        // method calls itself again, so the user goes from page 2 straight to page 0 and the scan
        // button reappears.
        val current = binding.walletAddCardFieldContainerPager.currentItem
        if (current == 1) {
            binding.walletScanCardButton.visibility = View.VISIBLE
        }
        if (current == 0) {
            finishWithResult(false, null)
        }
        if (current - 1 >= 0) {
            binding.walletAddCardFieldContainerPager.currentItem = current - 1
            if (args.isToRent && binding.walletAddCardFieldContainerPager.currentItem == 1) {
                goToPreviousPage(binding)
                return
            }
        }
        updateNextButton(binding)
    }

    private fun onPersonalDataInfoClick(view: View) {
        PersonalDataInformationDialog.show(childFragmentManager)
    }

    private fun observeData() {
        observeLiveData(viewModel.cardState, ::catchAddCardState)
        observeLiveData(viewModel.cardFormLive, ::bindCardInfo)
    }

    private fun submitCard() {
        // The tokenize flag picks the kind of request; its outcome comes back through cardState as
        // DONE or DONE_TOKENIZE, or as an error.
        viewModel.addCard(args.isTokenizeOnly)
    }

    /**
     * With false, hides the keyboard from whichever of the CVV, expiry and number fields exist in
     * this view tree. With true, asks the window to keep the keyboard visible.
     */
    private fun updateSoftInput(config: Boolean) {
        val cardCvv: EditText? = view?.findViewById(R.id.card_cvv)
        val cardExpiry: EditText? = view?.findViewById(R.id.card_expiry)
        val cardNumber: EditText? = view?.findViewById(R.id.card_number_field)

        if (!config) {
            cardCvv?.let { Views.hideSoftKeyboard(it) }
            cardExpiry?.let { Views.hideSoftKeyboard(it) }
            cardNumber?.let { Views.hideSoftKeyboard(it) }
        } else {
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    private fun showDoneDialog() {
        // If the loyalty info, its event or its profile is missing, a plain success status is
        // shown, and the flow finishes with success once that status completes.
        val info = viewModel.loyaltyInfo.value
        val event = info?.event
        val profile = info?.profile
        if (info == null || event == null || profile == null) {
            progressCallback.completeWithStatus(
                GenericProgress.Status.VALIDATED,
                R.string.unicorn_menu_wallet_addsuccess
            ) {
                finishWithResult(true, null)
            }
            return
        }
        // A loyalty event not yet done replaces the success status. The loyalty refresh is scheduled
        // once the dialog is dismissed.
        if (!event.done) {
            progressCallback.hideProgressThen {
                loyaltyCallback.show(event, profile) {
                    viewModel.scheduleLoyaltyRefresh(requireContext())
                    finishWithResult(true, null)
                }
            }
            return
        }
        // A loyalty event that is already done gets the same plain success status as when there is
        // no loyalty info.
        progressCallback.completeWithStatus(
            GenericProgress.Status.VALIDATED,
            R.string.unicorn_menu_wallet_addsuccess
        ) {
            finishWithResult(true, null)
        }
    }

    /**
     * A null message hides the error text instead of clearing it.
     */
    private fun showError(binding: ActivityWalletAddCardBinding, @StringRes error: Int?) {
        if (error != null) {
            binding.walletAddCardError.text = getText(error)
            binding.walletAddCardError.show()
        } else {
            binding.walletAddCardError.gone()
        }
    }

    companion object {
        /**
         * Fragment result contract: callers listen on REQUEST_KEY and read a Boolean under
         * RESULT_KEY and a CreditCardArg under RESULT_CARD_KEY. The card is set only after a
         * tokenize-only success.
         */
        const val REQUEST_KEY = "key.addCreditCard.request"
        const val RESULT_KEY = "key.addCreditCard.result"
        const val RESULT_CARD_KEY = "key.addCreditCard.resultCard"
    }
}
