/*
 * Backs the wallet screen: it loads the user's credit cards off the main thread into a card flow
 * and, at construction, fetches a loyalty event into a combined State. getCards raises the loading
 * flag, and whichever handler receives the result clears it. updateView is not triggered by card
 * changes, so callers must invoke it to turn the cards into UI models in State.
 */
package com.pelriria.android.app.ui.user.wallet

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.android.core.ui.loyalty.event.toLoyaltyInfo
import com.garrelor.domain.model.CreditCard
import com.garrelor.domain.model.LoyaltyEventWithProgram
import com.garrelor.domain.repository.CreditCardRepository
import com.garrelor.domain.repository.LoyaltyProgramRepository
import com.garrelor.domain.usecase.GetLoyaltyEventUseCase
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.ui.user.wallet.model.toCreditCardUiModel
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WalletViewModel(
    application: Application,
    private val cardsRepository: CreditCardRepository,
    private val loyaltyProgramRepository: LoyaltyProgramRepository,
    private val loyaltyEventUC: GetLoyaltyEventUseCase
) : AndroidViewModel(application) {
    private val _cards by lazy {
        MutableStateFlow<List<CreditCard>>(emptyList())
    }

    /**
     * Cards.
     */
    val userCards: StateFlow<List<CreditCard>> = _cards.asStateFlow()

    val failureEvent: SingleLiveEvent<Failure> = SingleLiveEvent()

    private val mutableState = MutableStateFlow(State(emptyList(), null))

    val state: StateFlow<State> = mutableState.asStateFlow()

    private val mutableLoading = MutableStateFlow(false)

    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    val selectedCardEvent: SingleLiveEvent<CreditCard> = SingleLiveEvent()

    /*
     * Handling events.
     */

    private fun handleFailure(failure: Failure) {
        mutableLoading.value = false
        // Uses postValue because this handler runs inside the IO coroutine started by getCards,
        // not on the main thread.
        failureEvent.postValue(failure)
    }

    private fun handleUserCards(cards: List<CreditCard>) {
        mutableLoading.value = false
        _cards.value = cards
    }

    /**
     * Requests.
     */

    fun getCards() {
        // Raised before launching so the UI shows loading at once; only handleUserCards or
        // handleFailure lowers it.
        mutableLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            cardsRepository.getCreditCards()
                .handle(this@WalletViewModel::handleUserCards, this@WalletViewModel::handleFailure)
        }
    }

    /**
     * Initializers run in textual order, so mutableState already exists when getLoyaltyEvent's
     * handlers write to it.
     */
    init {
        getLoyaltyEvent()
    }

    fun getLoyaltyEvent() {
        loyaltyEventUC.launchExecute(GetLoyaltyEventUseCase.Params("user-bank-card-added"), viewModelScope) {
            it.handle(this@WalletViewModel::handleLoyaltyProgramEvent, this@WalletViewModel::handleLoyaltyProgramEventFailure)
        }
    }

    fun selectCard(remoteId: String) {
        // If no card has that remoteId, nothing is posted; with duplicate ids the first match
        // wins.
        _cards.value.firstOrNull { it.remoteId == remoteId }?.let(selectedCardEvent::postValue)
    }

    /**
     * UI.
     */

    fun updateView(cards: List<CreditCard> = _cards.value) {
        if (cards.isNotEmpty()) {
            viewModelScope.launch (Dispatchers.IO) {
                // Fire-and-forget: the result is ignored and does not affect State.
                loyaltyProgramRepository.executeEventIfEmpty("user-bank-card-added")
            }
        }
        // copy keeps the current loyaltyInfo and replaces only the card list.
        mutableState.value = state.value.copy(creditCards = cards.map { card ->
            card.toCreditCardUiModel()
        })
    }

    private fun handleLoyaltyProgramEvent(loyaltyProgramEvent: LoyaltyEventWithProgram) {
        mutableState.value = state.value.copy(loyaltyInfo = loyaltyProgramEvent.toLoyaltyInfo())
    }

    private fun handleLoyaltyProgramEventFailure(failure: Failure) {
        // A failure here only clears the loyalty info; it is not sent to failureEvent.
        mutableState.value = state.value.copy(loyaltyInfo = null)
    }
}
