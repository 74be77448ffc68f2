/*
 * Collects and confirms bank card details, pre-filled from a scanned Card passed in the launching
 * intent, and submits them to WalletAddCardViewModel. A ViewSwitcher holds two pages: child 0 is
 * the details page (holder, number, expiry, CVV) and child 1 is the page for the card_name field.
 * The validate button moves from the first page to the second and, from the second page, submits.
 * Back moves from the second page to the first, or cancels from the first. View-model states open
 * fullscreen progress dialogs, whose close callback either shows an error or opens a success
 * screen that finishes the activity with RESULT_OK.
 */
package com.pelriria.android.app.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.activity.viewModels
import cards.pay.paycardsrecognizer.sdk.Card
import cards.pay.paycardsrecognizer.sdk.ScanCardIntent
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.FullscreenProgress
import com.pelriria.android.app.ui.FullscreenValidation
import com.pelriria.android.app.ui.view.ValidableInput
import com.pelriria.android.core.Logs
import com.pelriria.android.core.activity.DialogActivity
import com.pelriria.android.core.common.TextChangedListener
import com.pelriria.android.core.common.configure
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.common.hide
import com.pelriria.android.core.common.payment.CreditCardUtils
import com.pelriria.android.core.fragment.dialog.AbsDialog

class WalletValidateScanCard : DialogActivity() {

    companion object {
        /**
         * Request code passed to startActivityForResult for the scanner and matched again in
         * onActivityResult.
         */
        const val SCAN_CARD_REQUEST_CODE = 4242
        const val ADD_CARD_REQUEST_CODE = 4243
    }

    private lateinit var creditCard: Card
    private lateinit var errorView: TextView
    /**
     * Used whenever the Card's a() is null or empty; it falls back to "" when the extra is absent.
     */
    private lateinit var defaultHolderName: String


    private val addCardViewModel: WalletAddCardViewModel by viewModels()

    /**
     * Each of these getters calls findViewById on every access, so nothing is cached and each read
     * finds the view in the current layout again.
     */
    private val home_motion_title: TextView get() = findViewById(R.id.home_motion_title)
    private val view_switcher: ViewSwitcher get() = findViewById(R.id.view_switcher)
    private val wallet_card_detail_validate_button: Button get() = findViewById(R.id.wallet_card_detail_validate_button)
    private val wallet_card_details_cardview: View get() = findViewById(R.id.wallet_card_details_cardview)
    private val wallet_card_details_container: View get() = findViewById(R.id.wallet_card_details_container)
    private val wallet_card_details_cvv_input: ValidableInput get() = findViewById(R.id.wallet_card_details_cvv_input)
    private val wallet_card_details_error_text: TextView get() = findViewById(R.id.wallet_card_details_error_text)
    private val wallet_card_details_expiry_input: ValidableInput get() = findViewById(R.id.wallet_card_details_expiry_input)
    private val wallet_card_details_name_input: ValidableInput get() = findViewById(R.id.wallet_card_details_name_input)
    private val wallet_card_details_numbers_input: ValidableInput get() = findViewById(R.id.wallet_card_details_numbers_input)
    private val card_name: EditText get() = findViewById(R.id.card_name)

    private val progressCallback = object : FullscreenProgress.Callback(this) {
        override fun onClosed() {
            super.onClosed()
            // A non-null result is treated as an error message, and a null result is treated as
            // success.
            val errorMessage = getResult() as String?
            if (errorMessage != null) {
                Logs.logEvent("card_failed")
                displayError(errorMessage)
            } else {
                Logs.logEvent("card_added")
                FullscreenValidation.create(
                    validationCallback,
                    this@WalletValidateScanCard.getText(R.string.unicorn_menu_wallet_addsuccess)
                ).show()
            }
        }
    }

    private val validationCallback = object: FullscreenValidation.Callback(this) {
        override fun onClosed() {
            super.onClosed()
            // Runs only after the success screen closes, so the caller gets RESULT_OK only once
            // the card was added and confirmed.
            this@WalletValidateScanCard.setResult(Activity.RESULT_OK)
            this@WalletValidateScanCard.finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_validate_scan_card)

        // The `!!` makes the "extra_credit_card" extra a precondition: starting this activity
        // without it throws a NullPointerException here.
        creditCard = intent.getParcelableExtra<Card>("extra_credit_card")!!
        defaultHolderName = intent.extras?.getString("card_holder_name") ?: ""

        // `!= false` is true both when a() returns null and when it is empty, so both cases get
        // defaultHolderName.
        if (creditCard.a()?.isEmpty() != false) {
            creditCard.f(defaultHolderName)
        }

        // Observing before initViews is safe because the state only opens dialogs and does not
        // touch the input fields.
        addCardViewModel.state.observe(this, { state ->
            handleAddCardState(state)
        })

        // Must run after creditCard is set, because initViews copies its values into the inputs.
        initViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SCAN_CARD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val card = data?.getParcelableExtra<Card>("RESULT_PAYCARDS_CARD")
            if (card != null) {
                // A new scan always lands on the details page, so the freshly scanned values are
                // shown where the user can check them.
                val isCheckoutDetailsOpen = view_switcher.currentView == wallet_card_details_container
                if (!isCheckoutDetailsOpen) {
                    view_switcher.inAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left)
                    view_switcher.outAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_right)
                    view_switcher.displayedChild = 0
                    home_motion_title.text = getString(R.string.unicorn_menu_wallet_card_info_headline)
                }

                creditCard = card
                // Same null-or-empty test as in onCreate, written with an elvis operator.
                if (creditCard.a()?.isEmpty()?: true) {
                    creditCard.f(defaultHolderName)
                }
                wallet_card_details_name_input.setText(creditCard.a())
                // Spaces are added for display here, and submitCardDetails strips them again
                // before sending.
                wallet_card_details_numbers_input.setText(CreditCardUtils.toMask(creditCard.b(), " "))
                wallet_card_details_expiry_input.setText(creditCard.d())
                updateValidateButton()
            }
        }
    }



    private fun handleAddCardState(addCardState: WalletAddCardViewModel.AddCardState) {
        // NONE is ignored, so an idle state opens no dialog.
        if (addCardState ==  WalletAddCardViewModel.AddCardState.NONE){
            return
        } else if (addCardState ==  WalletAddCardViewModel.AddCardState.LOADING){
            FullscreenProgress.create(progressCallback, getText(R.string.unicorn_menu_wallet_loader)).show()
        } else if (addCardState ==  WalletAddCardViewModel.AddCardState.DONE) {
            AbsDialog.dismissDialog(progressCallback)
        } else if(addCardState ==  WalletAddCardViewModel.AddCardState.ERROR_TOKENIZE
            || addCardState ==  WalletAddCardViewModel.AddCardState.ERROR_ADD){
            val text = getString(R.string.unicorn_menu_wallet_adderror)
            // Each error state shows a progress screen carrying its own message and then asks to
            // dismiss it through progressCallback, whose onClosed routes the result to
            // displayError.
            FullscreenProgress.create(progressCallback, null).withError(text).show()
            AbsDialog.dismissDialog(progressCallback)
        } else if(addCardState ==  WalletAddCardViewModel.AddCardState.ERROR_ALREADY_EXISTS){
            val text = getString(R.string.unicorn_carsharing_wallet_card_exist)
            FullscreenProgress.create(progressCallback, null).withError(text).show()
            AbsDialog.dismissDialog(progressCallback)
        } else if(addCardState ==  WalletAddCardViewModel.AddCardState.ERROR_NO_INTERNET){
            val text = getString(R.string.err_no_internet)
            FullscreenProgress.create(progressCallback, null).withError(text).show()
            AbsDialog.dismissDialog(progressCallback)
        }
    }

    private fun initViews() {
        // With this false, only the shown page is measured, so the switcher sizes to the current
        // page and not to the larger of the two.
        view_switcher.measureAllChildren = false

        findViewById<View>(R.id.wallet_back_button).apply {
            // Sets the initial button state once during setup, before any text watcher is
            // attached.
            updateValidateButton()
        }.setOnClickListener(::onBackClicked)

        findViewById<View>(R.id.wallet_scan_card_button).setOnClickListener(::onScanCardClicked)

        wallet_card_detail_validate_button.setOnClickListener(::onValidateClicked)

        val cardHolderInput = wallet_card_details_name_input
        val cardNumberInput = wallet_card_details_numbers_input
        val cardExpiryDateInput = wallet_card_details_expiry_input
        val cardCVVInput = wallet_card_details_cvv_input
        // Assigning the array replaces any filters the EditText already had, so the 3-character
        // limit is the only one.
        cardCVVInput.editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))

        errorView = findViewById(R.id.wallet_card_details_error_text)


        // Filling these fields fires no watcher yet, because the watchers are attached below, so
        // the number and expiry reformatting does not run on the initial values.
        cardHolderInput.setText(creditCard.a())
        cardNumberInput.setText(CreditCardUtils.toMask(creditCard.b(), " "))
        cardExpiryDateInput.setText(creditCard.d())

        cardHolderInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                updateValidateButton()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        cardCVVInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                updateValidateButton()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })


        card_name.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                updateValidateButton()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })


        cardNumberInput.editText?.addTextChangedListener(object : TextChangedListener() {
            override fun onTextEdited(pText: String) {
                // The watcher is removed around setText so that reformatting does not call
                // onTextEdited again in an endless loop.
                val input = cardNumberInput.editText!!
                val selection = input.selectionEnd
                val textLength = input.text.length
                val newText: String = CreditCardUtils.formatCardNumber(input.text.toString())
                // Despite its name, this holds the length of the new formatted text.
                val previousLength = newText.length

                input.removeTextChangedListener(this)
                input.setText(newText)
                // length of the formatted Amex or standard card number
                val maskLength = if(CreditCardUtils.getCardType(newText.replace(" ", "")) == CreditCardUtils.CardType.AMEX_CARD) 17 else 19
                // The cursor goes to the end of the text, capped at maskLength. For example, a
                // non-Amex text 21 characters long puts it at 19.
                input.setSelection(if (newText.length <= maskLength) newText.length else maskLength)
                input.addTextChangedListener(this)
                // When the text did not grow (for example after deleting a digit in the middle)
                // and the old cursor still fits inside the new text, the cursor returns to where
                // the user was editing instead of jumping to the end.
                if (previousLength <= textLength) {
                    if (selection < previousLength) {
                        input.setSelection(selection)
                    }
                }
                updateValidateButton()
            }
        })

        cardExpiryDateInput.editText?.addTextChangedListener(object : TextChangedListener() {
            override fun onTextEdited(pText: String) {
                val input = cardExpiryDateInput.editText!!
                // The slash is stripped so the digits can be split again. For example, "12/25"
                // becomes "1225", giving month "12" and year "25". With fewer than two digits,
                // such as "1", month is "1" and year stays "".
                val inputText = input.text.toString().replace("/", "")

                var mounth: String = inputText
                var year: String = ""

                if (inputText.length >= 2) {
                    mounth = inputText.substring(0,2)

                    if (inputText.length > 2) {
                        year = inputText.substring(2)
                    }
                }

                val textLength = input.text.length
                val selection = input.selectionEnd
                val newText: String = CreditCardUtils.handleExpiration(mounth, year)
                val previousLength = newText.length

                input.removeTextChangedListener(this)
                input.setText(newText)
                input.setSelection(newText.length)
                input.addTextChangedListener(this)

                // The same cursor rule as the number field applies: if the text did not grow, the
                // previous cursor position is kept when it still fits.
                if (previousLength <= textLength) {
                    if (selection < previousLength) {
                        input.setSelection(selection)
                    }
                }
                updateValidateButton()
            }
        })

        // Called with skipAnimation so the card view is set up at once when the screen opens.
        wallet_card_details_cardview.configure(skipAnimation = true)
    }

    private fun onBackClicked(view: View?) {
        // From the name page, Back slides to the details page, hides any previous error and
        // recomputes the button. Only from the details page does it cancel the activity.
        if (view_switcher.currentView != wallet_card_details_container) {
            view_switcher.inAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left)
            view_switcher.outAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_right)
            view_switcher.displayedChild = 0
            wallet_card_details_error_text.hide()
            updateValidateButton()
            home_motion_title.text = getString(R.string.unicorn_menu_wallet_card_info_headline)
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    private fun onScanCardClicked(view: View?) {
        // The scan result comes back through onActivityResult under SCAN_CARD_REQUEST_CODE.
        val scanIntent = ScanCardIntent.Builder(this).setSoundEnabled(false).build()
        startActivityForResult(scanIntent, SCAN_CARD_REQUEST_CODE)
    }

    private fun onValidateClicked(view: View?) {
        // From the details page, this only advances to the name page. Submission happens only when
        // the button is pressed on the name page.
        if (view_switcher.currentView == wallet_card_details_container) {
            view_switcher.inAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right)
            view_switcher.outAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_left)
            view_switcher.displayedChild = 1
            updateValidateButton()
            home_motion_title.text = getString(R.string.unicorn_registration_bank_card_name_headline)
        } else {
            submitCardDetails()
        }
    }

    /**
     * Enables the button per page. On the details page all four fields must be non-empty. On the
     * name page only card_name must be non-empty. No format or length checks happen here.
     */
    fun updateValidateButton() {
        val isCheckoutDetailsOpen = view_switcher.currentView == wallet_card_details_container
        if (isCheckoutDetailsOpen) {
            // The `!!` throws a NullPointerException if a ValidableInput returns null text.
            val cardHolder = wallet_card_details_name_input.text!!
            val cardNumber = wallet_card_details_numbers_input.text!!
            val cardExpiryDate = wallet_card_details_expiry_input.text!!
            val cardCVV = wallet_card_details_cvv_input.text!!
            if (cardHolder.isNotEmpty() && cardNumber.isNotEmpty() && cardExpiryDate.isNotEmpty() && cardCVV.isNotEmpty()) {
                wallet_card_detail_validate_button.enable()
            } else {
                wallet_card_detail_validate_button.disable()
            }
        } else {
            val cardHolder = card_name.text
            if (cardHolder.isNotEmpty()) {
                wallet_card_detail_validate_button.enable()
            } else {
                wallet_card_detail_validate_button.disable()
            }
        }
    }

    private fun submitCardDetails() {
        val cardHolder = wallet_card_details_name_input.text.toString()
        // Spaces inserted by toMask or formatCardNumber are removed, so the view model receives
        // digits only.
        val cardNumber = wallet_card_details_numbers_input.text.toString().replace(" ", "")
        val cardExpiryDate = wallet_card_details_expiry_input.text.toString()
        val cardCVV = wallet_card_details_cvv_input.text.toString()
        val cardName = card_name.text.toString()

        val expiryDateSplit: List<String> = cardExpiryDate.split("/")

        // An expiry without a slash splits into a single part, so nothing is submitted and no
        // error is shown. Parts after the second are ignored.
        if (expiryDateSplit.size > 1) {
            val month = expiryDateSplit[0]
            val year = expiryDateSplit[1]
            addCardViewModel.addCard(cardHolder, cardNumber, cardCVV, month, year, cardName)
        }
    }

    private fun displayError(error: String?) {
        errorView.text = error
        // A null or empty message hides the error view, and any other message shows it.
        if (TextUtils.isEmpty(error)) errorView.visibility = View.GONE else errorView.visibility =
            View.VISIBLE
    }
}
