/*
 * Shows one stored payment card in an editable form, lets the user rename or delete it, and
 * reports each request's outcome in full-screen dialogs. onCreate subscribes to the view model's
 * two state streams, reads the card from the intent and only then fills the form, because
 * initViews reads the card. Button clicks pass the card to WalletCardDetailsViewModel, and the
 * states it posts come back through handleSaveState or handleDeleteState, which open and dismiss a
 * FullscreenProgress dialog. When that dialog is dismissed, its callback either shows the error
 * text under the form or opens a FullscreenValidation, and dismissing that one returns RESULT_OK
 * and closes the screen.
 */
package com.pelriria.android.app.ui.wallet

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.FullscreenProgress
import com.pelriria.android.app.ui.FullscreenValidation
import com.pelriria.android.app.ui.view.ValidableInput
import com.pelriria.android.core.activity.DialogActivity
import com.pelriria.android.core.common.applyInsets
import com.pelriria.android.core.common.payment.CreditCardUtils
import com.pelriria.android.core.data.api.local.room.entity.CreditCard
import com.pelriria.android.core.fragment.dialog.AbsDialog
import com.pelriria.android.app.ui.wallet.WalletCardDetailsViewModel.DeleteCardState
import com.pelriria.android.app.ui.wallet.WalletCardDetailsViewModel.SaveCardState

class WalletCardDetails : DialogActivity() {

    /**
     * Card being shown. It is set from the intent extra in onCreate before initViews runs, and
     * saveCardName changes its name in place.
     */
    private lateinit var creditCard: CreditCard
    /**
     * Failure message line under the form, bound in initViews and hidden whenever the message is
     * empty.
     */
    private lateinit var errorView: TextView

    private lateinit var viewModel: WalletCardDetailsViewModel

    /**
     * Callback of the delete progress dialog. Its result is the error text when one was attached
     * with withResult, and null after a plain dismissal, which is how onDismissed tells the two
     * outcomes apart.
     */
    private val deleteProgressCallback: FullscreenProgress.Callback =
        object : FullscreenProgress.Callback(this) {

            override fun onDismissed() {
                super.onDismissed()
                val error = this.getResult() as String?
                if (error != null) {
                    this@WalletCardDetails.displayError(error)
                } else {
                    // On success, confirm the deletion and leave the screen through finishCallback
                    // once the user dismisses the confirmation.
                    FullscreenValidation.newInstance(
                        this@WalletCardDetails.finishCallback,
                        this@WalletCardDetails.getText(R.string.unicorn_menu_wallet_card_delete_confirm)
                    ).show()
                }
            }
        }

    /**
     * Works like deleteProgressCallback, but for saving the card name; only the confirmation text
     * differs.
     */
    private val saveProgressCallback: FullscreenProgress.Callback =
        object : FullscreenProgress.Callback(this) {

            override fun onDismissed() {
                super.onDismissed()
                val error = this.getResult() as String?
                if (error != null) {
                    this@WalletCardDetails.displayError(error)
                } else {
                    FullscreenValidation.newInstance(
                        this@WalletCardDetails.finishCallback,
                        this@WalletCardDetails.getText(R.string.unicorn_menu_wallet_card_save_confirm)
                    ).show()
                }
            }
        }

    /**
     * Ends the screen with RESULT_OK, and only after a save or delete has been confirmed.
     */
    private val finishCallback: FullscreenValidation.Callback =
        object : FullscreenValidation.Callback(this) {

            override fun onDismissed() {
                super.onDismissed()
                this@WalletCardDetails.setResult(Activity.RESULT_OK)
                this@WalletCardDetails.finish()
            }
        }

    fun onCardUpdated() {}

    /**
     * For each request the view model posts LOADING first and then exactly one of DONE or an error
     * state, so each progress dialog opened here is closed by the next state.
     */
    private fun handleSaveState(saveCardState: SaveCardState) {
        when (saveCardState) {
            WalletCardDetailsViewModel.SaveCardState.LOADING ->
                FullscreenProgress.newInstance(
                    saveProgressCallback,
                    getText(R.string.unicorn_menu_wallet_card_save_load)
                ).show()

            // Dismissing with no result set sends saveProgressCallback down its success branch.
            WalletCardDetailsViewModel.SaveCardState.DONE ->
                AbsDialog.dismissDialog(saveProgressCallback)

            WalletCardDetailsViewModel.SaveCardState.ERROR_NO_INTERNET -> {
                val errorMsg = resources.getText(R.string.err_no_internet).toString()
                // For an error, a progress dialog carrying the message as its result is shown and
                // dismissed at once, so onDismissed reads the message and puts it in errorView
                // instead of confirming.
                FullscreenProgress.newInstance(saveProgressCallback, null)
                    .withResult(errorMsg)
                    .show()
                AbsDialog.dismissDialog(saveProgressCallback)
            }
            WalletCardDetailsViewModel.SaveCardState.ERROR_SAVE -> {
                val errorMsg = resources.getText(R.string.unicorn_menu_wallet_card_save_error).toString()
                FullscreenProgress.newInstance(saveProgressCallback, null)
                    .withResult(errorMsg)
                    .show()
                AbsDialog.dismissDialog(saveProgressCallback)
            }
            else -> { //nothing to do
            }
        }
    }

    /**
     * Delete counterpart of handleSaveState, driving deleteProgressCallback with the same
     * show-then-dismiss pattern for errors.
     */
    private fun handleDeleteState(deleteCardState: DeleteCardState) {
        when (deleteCardState) {
            DeleteCardState.LOADING ->
                FullscreenProgress.newInstance(
                    deleteProgressCallback,
                    getText(R.string.unicorn_menu_wallet_card_delete_progress)
                ).show()
            DeleteCardState.DONE ->
                AbsDialog.dismissDialog(deleteProgressCallback)
            DeleteCardState.ERROR_NO_INTERNET -> {
                val errorMsg = resources.getText(R.string.err_no_internet).toString()
                FullscreenProgress.newInstance(deleteProgressCallback, null)
                    .withResult(errorMsg)
                    .show()
                AbsDialog.dismissDialog(deleteProgressCallback)
            }
            DeleteCardState.ERROR_DELETE -> {
                val errorMsg = resources.getText(R.string.unicorn_menu_wallet_card_delete_error).toString()
                FullscreenProgress.newInstance(deleteProgressCallback, null)
                    .withResult(errorMsg)
                    .show()
                AbsDialog.dismissDialog(deleteProgressCallback)
            }
            else -> { //nothing to do
            }
        }
    }

    /**
     * creditCard must already be set, since the form is filled from it.
     */
    private fun initViews() {
        this.findViewById<View>(R.id.wallet_back_button).setOnClickListener { v ->
            this.setResult(Activity.RESULT_CANCELED)
            this.finish()
        }

        // Inputs and helpers
        val ownerInput = this.findViewById<ValidableInput>(R.id.wallet_card_details_holder_name_input)
        val nameInput = this.findViewById<ValidableInput>(R.id.wallet_card_details_name_input)
        val numberInput =
            this.findViewById<ValidableInput>(R.id.wallet_card_details_numbers_input)
        val expirationDateInput =
            this.findViewById<ValidableInput>(R.id.wallet_card_details_expiry_input)
        errorView = this.findViewById(com.garrelor.app.R.id.wallet_card_details_error_text)

        // Fill form
        // ----------------------------------------------------------------
        nameInput.setText(creditCard.name)
        ownerInput.setText(creditCard.holderName)
        numberInput.setText(CreditCardUtils.formatNumber(creditCard.number, " "))
        // Expiry is shown as month/year with no padding, so month 3 and year 2027 give "3/2027".
        val month = creditCard.expiryMonth.toString()
        val year = creditCard.expiryYear.toString()
        expirationDateInput.setText("$month/$year")

        // Button listeners
        // ----------------------------------------------------------------
        val deleteCardBt = this.findViewById<View>(R.id.wallet_card_detail_delete_button)
        val saveCardBt = this.findViewById<View>(R.id.wallet_card_detail_save_button)
        // The whole card is sent: the view model uses its remoteId for the server and the card
        // itself for the local database.
        deleteCardBt.setOnClickListener {
            viewModel.deleteCard(creditCard)
        }
        saveCardBt.setOnClickListener { saveCardName() }
        // Save starts disabled even though the name is prefilled, and is enabled only after the
        // name text changes to something non-empty.
        saveCardBt.isEnabled = false

        val cardView: ConstraintLayout = this.findViewById(R.id.wallet_card_details_cardview)
        cardView.applyInsets(right = true)
        // The length filter is appended to the field's existing filters, not put in their place,
        // so those keep working.
        nameInput.editText?.let {
            // Limit the card name to 12 characters
            val nameFilters = nameInput.editText?.filters
            it.filters = nameFilters?.plus(InputFilter.LengthFilter(12))
        }
        nameInput.setHideValidState(true)
        nameInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Nothing to do.
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Nothing to do.
            }

            // Save is enabled only while the name has at least one character: typing "a" enables
            // it, and clearing the field disables it again.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                saveCardBt.isEnabled = !(text == null || text.isEmpty())
            }
        })
    }

    /**
     * Copies the edited name into creditCard before sending it, so the object this screen holds is
     * the one the view model saves.
     */
    private fun saveCardName() {
        val cardName =
            this.findViewById<ValidableInput>(R.id.wallet_card_details_name_input)
        creditCard.name = cardName.text.toString()
        viewModel.saveCard(creditCard)
    }

    /**
     * Null or empty text hides the line with GONE, so it takes no space in the layout.
     */
    private fun displayError(error: String?) {
        errorView.text = error
        if (TextUtils.isEmpty(error)) {
            errorView.visibility = View.GONE
        } else  {
            errorView.visibility = View.VISIBLE
        }
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_card_details)

        // Observers are attached first. The NONE value each stream starts with is delivered and
        // falls into the handlers' empty else branches.
        viewModel = ViewModelProviders.of(this).get(WalletCardDetailsViewModel::class.java)
        viewModel.deleteState.observe(this
        ) { state -> this@WalletCardDetails.handleDeleteState(state) }
        viewModel.saveState.observe(this
        ) { state -> this@WalletCardDetails.handleSaveState(state) }
        // The caller must put a CreditCard under EXTRA_CREDIT_CARD, and a missing extra throws
        // here before any view is filled.
        creditCard = intent.getParcelableExtra(EXTRA_CREDIT_CARD)!!
        this.initViews()
    }

    companion object {

        // Extras
        // ----------------------------------------------------------------
        const val REQUEST_CODE = 2222
        /**
         * Intent key under which onCreate reads the card to show.
         */
        const val EXTRA_CREDIT_CARD = "extra_credit_card"
    }
}
