/*
 * Drives the add-card screen. addCard tokenizes the entered card through CreditCardRepository,
 * then either returns the tokenized card to the screen or sends it to the profile API. Each
 * outcome is an AddCardState handed to q on the private MutableLiveData that getState exposes. The
 * state starts at NONE, LOADING is handed over at the start of each call, and a success or error
 * state follows. The work runs in viewModelScope, so it is tied to this ViewModel's lifetime.
 */
package com.pelriria.android.app.ui.wallet

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.api.local.room.PelririaDb
import com.pelriria.android.core.data.api.local.room.entity.CreditCard
import com.pelriria.android.core.data.api.remote.Remote
import com.pelriria.android.core.data.api.remote.common.exception.ConnexionError
import com.pelriria.android.core.data.repository.CreditCardRepository
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import retrofit2.HttpException

class WalletAddCardViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * DONE_TOKENIZE carries the tokenized card back to the screen, while the other cases are plain
     * markers with no data.
     */
    sealed class AddCardState {
        object NONE : AddCardState()
        object LOADING : AddCardState()
        object DONE : AddCardState()
        class DONE_TOKENIZE(val creditCard: CreditCard) : AddCardState()
        object ERROR_TOKENIZE : AddCardState()
        object ERROR_ALREADY_EXISTS : AddCardState()
        object ERROR_ADD : AddCardState()
        object ERROR_NO_INTERNET : AddCardState()
    }

    private val repository = CreditCardRepository(PelririaDb.getInstance(application).creditCardDao)

    private val state = MutableLiveData<AddCardState>()

    /**
     * Exposed as read-only LiveData so that only this ViewModel changes the state.
     */
    fun getState(): LiveData<AddCardState> = state

    init {
        state.q(AddCardState.NONE)
    }

    /**
     * tokenizeOnly is nullable, and only an explicit true skips the server call, so null behaves
     * like false.
     */
    fun addCard(holderName: String, cardNumber: String, cvv: String, month: String, year: String, name: String, tokenizeOnly: Boolean? = false) {
        viewModelScope.launch {
            state.q(AddCardState.LOADING)
            val tokenizeResponse = repository.tokenizeCard(holderName, cardNumber, cvv, month, year, name)
            try {
                when (tokenizeResponse.error) {
                    CreditCardRepository.TokenizeCardResponse.TokenizeCardError.NONE -> {
                        if (tokenizeOnly == true) {
                            // The card gets the placeholder remoteId "temp" because this branch
                            // never sends it to the server; a missing card yields ERROR_TOKENIZE
                            // instead.
                            val card = tokenizeResponse.creditCard?.let { card ->
                                card.remoteId = "temp"
                                AddCardState.DONE_TOKENIZE(card)
                            } ?: AddCardState.ERROR_TOKENIZE
                            state.q(card)
                        } else {
                            // The display name is set on the tokenized card before it is sent with
                            // the account token as the authorization header; the !! throws if no
                            // card came back, and the catch maps that to ERROR_ADD.
                            tokenizeResponse.creditCard?.name = name
                            val newCard = Remote.getProfileApi().postCreditCard(Remote.authorizationHeader(Accounts.getToken(getApplication(), null)), tokenizeResponse.creditCard!!)
                            state.q(AddCardState.DONE)
                        }
                    }
                    CreditCardRepository.TokenizeCardResponse.TokenizeCardError.INVALIDE_CARD -> {
                        state.q(AddCardState.ERROR_TOKENIZE)
                    }
                    CreditCardRepository.TokenizeCardResponse.TokenizeCardError.NO_INTERNET -> state.q(AddCardState.ERROR_NO_INTERNET)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A connection error maps to ERROR_NO_INTERNET, and an HTTP 409 conflict maps to
                // ERROR_ALREADY_EXISTS. Any other exception, including other HTTP codes, maps to
                // ERROR_ADD.
                if (e is ConnexionError)
                    state.q(AddCardState.ERROR_NO_INTERNET)
                else if (e is HttpException && e.code() == HttpURLConnection.HTTP_CONFLICT)
                    state.q(AddCardState.ERROR_ALREADY_EXISTS)
                else
                    state.q(AddCardState.ERROR_ADD)
            }
        }
    }

}
