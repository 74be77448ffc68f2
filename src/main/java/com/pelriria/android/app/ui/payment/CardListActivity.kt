/*
 * Shows the user's saved payment cards in a list and returns the chosen card to the activity that
 * opened this screen. onCreate sets up the back and add-card buttons, subscribes to the view
 * model's card flow, and then asks it to fetch cards. Each time the flow emits, the list adapter
 * is rebuilt, with a Google Pay entry placed first when requested. Tapping an entry stores its
 * remote id as the last used card, returns it with RESULT_OK and finishes. The back button
 * finishes with RESULT_CANCELED, and returning from WalletAddCardActivity triggers a refetch.
 */
package com.pelriria.android.app.ui.payment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ListView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.asLiveData
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.designsystem.view.Header
import com.garrelor.domain.model.CreditCard
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.user.auth.WebFragment
import com.pelriria.android.app.ui.user.wallet.WalletAddCardActivity
import com.pelriria.android.app.ui.user.wallet.model.toCreditCardArg
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.ui.activity.DialogActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

@StabilityInferred(parameters = 0)
class CardListActivity : DialogActivity(), Header.Listener {

    private val viewModel: PayViewModel by viewModel()


    companion object {
        // Key for the chosen card in the result bundle, stored in the form produced by
        // toCreditCardArg.
        const val EXTRA_RESULT_DATA = "extra.key.result_data"

        const val EXTRA_RESERVATION = "extra_reservation"
        const val EXTRA_IS_DEPOSIT = "extra_is_deposit"
        const val EXTRA_IS_AUTHORIZATION_SCREEN = "extra_is_authorization_screen"
        const val EXTRA_PREPAID_MINUTES = "extra_prepaid_minutes"
        const val RESULT_RESERVATION = "result_reservation"

        const val REQUEST_PAYMENT = 1111
        const val RESULT_3DS = 11123
        private const val THREE_DS_TAG = "3DS"
    }

    /**
     * A new adapter is built on every emission and replaces the old one, so the list shows
     * whatever the flow emitted last.
     */
    private fun initCardsView(cards: List<CreditCard>) {
        val paymentCardAdapter = PaymentCardAdapter(
            this,
            cards,
            R.layout.pay_card_choice,
            {
                // The tapped card is saved as last used before the result is set and the activity
                // finishes.
                AppPreferencesV2.create(this).setLastUsedCardRemoteId(it.remoteId)

                val intent = Intent()
                val data = Bundle()
                data.putParcelable(EXTRA_RESULT_DATA, it.toCreditCardArg())
                setResult(RESULT_OK, intent.putExtras(data))
                finish()
            }
        )

        findViewById<ListView>(R.id.pay_cards_list_view).adapter = paymentCardAdapter
    }

    private fun observePaymentMethod(observeGPay: Boolean) {
        // The flow is turned into LiveData so that observeLiveData can drive it; a null emission
        // leaves the current list as it is.
        observeLiveData(getPayViewModel().cardsFlow.asLiveData()) {
            // This copy is mutable, so the Google Pay entry can be inserted without changing the
            // emitted list.
            val updatedCards = it?.toMutableList()

            if (observeGPay) {
                // Inserting at index 0 puts Google Pay first, so emitted cards [A, B] become
                // [googlepay, A, B].
                updatedCards?.add(0, CreditCard.fromToken("googlepay"))
            }

            if (updatedCards != null) {
                initCardsView(updatedCards)
            }
        }

    }

    private fun initButtons() {
        val activity = this

        findViewById<View>(R.id.pay_back_button)
            .setOnClickListener { _ ->
                activity.setResult(RESULT_CANCELED)
                activity.finish()
            }

        findViewById<View>(R.id.pay_add_card_button)
            .setOnClickListener { _ ->
                OldAnalytics.trackEvent("add_card")
                activity.startAddCardActivity()
            }
    }

    /*
	--------------------------------------------
		Intent
	--------------------------------------------
	*/


    private fun startAddCardActivity() {
        val intent = Intent(this, WalletAddCardActivity::class.java)
        startActivityForResult(intent, WalletAddCardActivity.REQUEST_ADD_CARD)
    }
    /*
        --------------------------------------------
            Activity's Callback
        --------------------------------------------
        */

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // REQUEST_ADD_CARD must match the request code used in startAddCardActivity; cards are
        // refetched whatever the result code, so a card added and then cancelled still reloads
        // the list.
        if (requestCode == WalletAddCardActivity.REQUEST_ADD_CARD) {
            getPayViewModel().fetchCards()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCancel() {
        // Only a WebFragment in the container is popped; with any other fragment, or none,
        // cancelling does nothing.
        val container = supportFragmentManager.findFragmentById(R.id.container)

        if (container is WebFragment) {
            supportFragmentManager.popBackStack()
        }
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_card_list)
        // Keeps the screen from sleeping while a card is being chosen.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        initButtons()
        // Only the presence of the "googlepay" extra is checked, not its value.
        observePaymentMethod(intent.hasExtra("googlepay"))
        // This runs after the observer is registered, and onActivityResult calls it again after a
        // card is added.
        getPayViewModel().fetchCards()
    }

    private fun getPayViewModel() : PayViewModel {
        return viewModel
    }
}
