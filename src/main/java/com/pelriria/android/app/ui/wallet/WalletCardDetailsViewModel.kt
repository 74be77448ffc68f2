/*
 * Runs the server and database steps behind the card details screen and reports their progress as
 * LiveData states. Each public method launches a coroutine in viewModelScope and posts LOADING. It
 * then calls the profile API with the account's access token and updates the local card table only
 * after that call returns, then posts DONE. Any exception ends instead in an error state, chosen
 * by whether it is a ConnexionError.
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
import com.pelriria.android.core.data.api.remote.retrofit.api.ProfileAPI
import com.pelriria.android.core.data.repository.CreditCardRepository
import kotlinx.coroutines.launch

class WalletCardDetailsViewModel(application: Application) : AndroidViewModel(application) {

    private val profileApi: ProfileAPI = Remote.profileApi()
    private val repository = CreditCardRepository(PelririaDb.getInstance(application).creditCardDao())

    /**
     * These state holders are writable only here; the screen reads them through deleteState and
     * saveState.
     */
    private val deleteCardState: MutableLiveData<DeleteCardState> = MutableLiveData()
    private val saveCardState: MutableLiveData<SaveCardState> = MutableLiveData()

    val deleteState: LiveData<DeleteCardState>
        get() = deleteCardState
    val saveState: LiveData<SaveCardState>
        get() = saveCardState

    /**
     * Both start at NONE so a new observer gets a defined value; NONE is never set again
     * afterwards.
     */
    init {
        this.deleteCardState.value = DeleteCardState.NONE
        this.saveCardState.value = SaveCardState.NONE
    }

    fun deleteCard(creditCard: CreditCard) {
        viewModelScope.launch {
            deleteCardState.value = DeleteCardState.LOADING
            try {
                // Web service call
                // ----------------------------------------------------------------
                val token = Accounts.getAccessToken(getApplication<Application>(), null)
                // The local row is removed only after this call returns, so a failed request
                // leaves the card stored locally.
                profileApi.deleteCreditCard(Remote.authHeader(token), creditCard.remoteId)
                // db update
                // ----------------------------------------------------------------
                repository.deleteCard(creditCard)
                deleteCardState.value = DeleteCardState.DONE
            } catch (e: Exception) {
                // A ConnexionError maps to the no-internet message, and every other failure, local
                // database errors included, maps to ERROR_DELETE.
                if (e is ConnexionError) {
                    deleteCardState.value = DeleteCardState.ERROR_NO_INTERNET
                } else {
                    deleteCardState.value = DeleteCardState.ERROR_DELETE
                }
            }
        }
    }

    fun saveCard(creditCard: CreditCard) {
        viewModelScope.launch {
            saveCardState.value = SaveCardState.LOADING
            try {
                // Web service call
                // ----------------------------------------------------------------
                val token = Accounts.getAccessToken(getApplication<Application>(), null)
                val remoteResponse = profileApi.editCreditCard(
                    Remote.authHeader(token), creditCard.remoteId, creditCard)

                // db update
                // ----------------------------------------------------------------
                repository.saveCard(remoteResponse)
                saveCardState.value = SaveCardState.DONE
            } catch (e: Exception) {
                if (e is ConnexionError) {
                    saveCardState.value = SaveCardState.ERROR_NO_INTERNET
                } else {
                    saveCardState.value = SaveCardState.ERROR_SAVE
                }
            }
        }
    }

    /**
     * Per request, LOADING comes before one final state: DONE or one of the error values.
     */
    enum class DeleteCardState {
        NONE,
        LOADING,
        DONE,
        ERROR_NO_INTERNET,
        ERROR_DELETE
    }
    enum class SaveCardState {
        NONE,
        LOADING,
        DONE,
        ERROR_NO_INTERNET,
        ERROR_SAVE
    }
}
