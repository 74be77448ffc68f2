/*
 * Deletes or edits a saved credit card, reporting progress through LiveData of a state enum. Each
 * action runs on the IO dispatcher, calls the remote profile API with the account's auth token,
 * then updates the local card repository. Both states start at NONE and move to LOADING when an
 * action begins. They end at DONE or at an error value that separates connection failures from
 * other failures. Views observe the states through the read-only getters.
 */
package com.pelriria.android.app.ui.user.wallet

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrelor.domain.model.CreditCard
import com.garrelor.domain.repository.CreditCardRepository
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.mapper.toDataModel
import com.pelriria.android.core.data.model.mapper.toDomainModel
import com.pelriria.android.core.data.source.local.room.entity.mapper.toDataModel
import com.pelriria.android.core.data.source.local.room.entity.mapper.toRoomEntity
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.common.exception.ConnexionError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Contains the business logic of the view.
 */
class WalletCardDetailsViewModel(application: Application, private val cardsRepository: CreditCardRepository): AndroidViewModel(application) {

    private val profileApi = Remote.profile()

    private val deleteCardState = MutableLiveData<DeleteCardState>()
    private val saveCardState = MutableLiveData<SaveCardState>()

    /**
     * Initial NONE values let observers receive a state as soon as they subscribe, instead of
     * nothing.
     */
    init {
        deleteCardState.value = DeleteCardState.NONE
        saveCardState.value = SaveCardState.NONE
    }

    fun deleteCard(creditCard: CreditCard) {
        viewModelScope.launch {
            // LOADING is set on the main thread before switching dispatchers, so observers see it
            // before any network call.
            deleteCardState.value = DeleteCardState.LOADING
            try {
                withContext(Dispatchers.IO) {
                    val authToken = Accounts.getAuthToken(getApplication<Application>(), null)
                    profileApi.deleteCreditCard(Remote.auth(authToken), creditCard.remoteId)
                    // Reached only after the remote delete returns without throwing; any failure
                    // skips it, and the catch picks the error state.
                    cardsRepository.validateCreditCard(creditCard)
                }
                deleteCardState.value = DeleteCardState.DONE
            } catch (exception: Exception) {
                // Example: a ConnexionError gives ERROR_NO_INTERNET, while any other exception,
                // including one from the repository, gives ERROR_DELETE.
                if (exception is ConnexionError) {
                    deleteCardState.value = DeleteCardState.ERROR_NO_INTERNET
                } else {
                    deleteCardState.value = DeleteCardState.ERROR_DELETE
                }
            }
        }
    }

    fun getDeleteCardState(): LiveData<DeleteCardState> {
        return deleteCardState
    }

    fun getSaveCardState(): LiveData<SaveCardState> {
        return saveCardState
    }

    fun saveCard(creditCard: CreditCard) {
        viewModelScope.launch {
            saveCardState.value = SaveCardState.LOADING
            try {
                withContext(Dispatchers.IO) {
                    val authToken = Accounts.getAuthToken(getApplication<Application>(), null)
                    // The card returned by the server, converted back to a domain model, is what
                    // gets stored locally, not the card passed in.
                    profileApi.editCreditCard(
                        Remote.auth(authToken),
                        creditCard.remoteId,
                        creditCard.toDataModel().toRoomEntity).let { responseCreditCard ->
                        cardsRepository.addCreditCard(responseCreditCard.toDataModel.toDomainModel())
                    }
                }
                // Runs back on the main dispatcher after withContext returns, where assigning
                // LiveData.value is allowed.
                saveCardState.value = SaveCardState.DONE
            } catch (exception: Exception) {
                if (exception is ConnexionError) {
                    saveCardState.value = SaveCardState.ERROR_NO_INTERNET
                } else {
                    saveCardState.value = SaveCardState.ERROR_SAVE
                }
            }
        }
    }

    enum class DeleteCardState {
        NONE,
        LOADING,
        DONE,
        ERROR_NO_INTERNET,
        ERROR_DELETE;
    }

    enum class SaveCardState {
        NONE,
        LOADING,
        DONE,
        ERROR_NO_INTERNET,
        ERROR_SAVE;
    }

}
