/*
 * Holds the state of an add-card form and drives adding a payment card. Setters copy field edits
 * into the form LiveData. addCard validates the form, rejects expired dates and tokenizes the card
 * on the IO dispatcher, then either returns the tokenized card or posts it to the profile API,
 * reporting each outcome through cardState. The setters only have an effect after initCard or
 * prefillFromScannedCard has stored a form, because each one copies the current value and a null
 * stays null. A card-added loyalty event is loaded at construction and on each refresh into
 * loyaltyInfo, which becomes null on failure.
 */
package com.pelriria.android.app.ui.user.wallet

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import cards.pay.paycardsrecognizer.sdk.Card
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.loyalty.RefreshLoyaltyProgramWorker
import com.garrelor.android.core.ui.loyalty.event.LoyaltyInfo
import com.garrelor.android.core.ui.loyalty.event.toLoyaltyInfo
import com.garrelor.domain.model.CreditCard
import com.garrelor.domain.model.LoyaltyEventWithProgram
import com.garrelor.domain.model.fromTokenizedCard
import com.garrelor.domain.repository.CreditCardRepository
import com.garrelor.domain.repository.LoyaltyProgramRepository
import com.garrelor.domain.usecase.GetLoyaltyEventUseCase
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.ui.user.wallet.model.AddCreditCardUiModel
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.common.payment.CardBrandCode
import com.pelriria.android.core.common.payment.CreditCardUtils
import com.pelriria.android.core.data.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.room.entity.mapper.toRoomEntity
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.common.exception.ConnexionError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.HttpURLConnection
import java.util.Calendar

class WalletAddCardViewModel(
    application: Application,
    private val cardsRepository: CreditCardRepository,
    private val loyaltyProgramRepository: LoyaltyProgramRepository,
    private val loyaltyEventUC: GetLoyaltyEventUseCase,
) :
    AndroidViewModel(application) {

    /**
     * Outcomes published through cardState; DONE_TOKENIZE carries the tokenized card when addCard
     * was asked to keep it rather than post it.
     */
    sealed class AddCardState {
        object NONE : AddCardState()
        object LOADING : AddCardState()
        object ERROR_MISSING_FIELD : AddCardState()
        object ERROR_TOKENIZE : AddCardState()
        object ERROR_NO_INTERNET : AddCardState()
        object ERROR_ALREADY_EXISTS : AddCardState()
        object ERROR_ADD : AddCardState()
        object DONE : AddCardState()
        class DONE_TOKENIZE(val creditCard: CreditCard) : AddCardState()
    }

    private val cardStateLiveData = MutableLiveData<AddCardState>()

    val cardFormLive get() = cardFormData as LiveData<AddCreditCardUiModel>

    /**
     * Starts with no value, so every copy-based setter below leaves it null until a form has been
     * seeded.
     */
    private val cardFormData by lazy {
        MutableLiveData<AddCreditCardUiModel>()
    }

    private val loyaltyLiveData by lazy {
        MutableLiveData<LoyaltyInfo?>()
    }

    val loyaltyInfo: LiveData<LoyaltyInfo?>
        get() = loyaltyLiveData

    val cardState get() = cardStateLiveData as LiveData<AddCardState>

    /**
     * Starts the loyalty event load at construction; its result arrives later on viewModelScope.
     */
    init {
        refreshLoyaltyEvent()
    }

    private fun parseExpiry(month: String, year: String): Calendar {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Builds the first day of the month after expiry, so a card stays valid through its whole
        // expiry month. For month "03" and year "25": day 1, year 2025, month index 2, plus one
        // month gives April, so the result is 1 April 2025. A non-numeric month or year throws
        // NumberFormatException.
        calendar.set(Calendar.YEAR, year.toInt() + 2000) // expiry year is given with two digits
        calendar.set(Calendar.MONTH, month.toInt() - 1) // Calendar month start at 0 and month start at 1
        calendar.add(Calendar.MONTH, 1) // no need to check the current month, check until same month not included
        return calendar
    }

    /**
     * With saveCard true the card is only tokenized and handed back through DONE_TOKENIZE; with
     * false or null it is also posted to the server.
     */
    fun addCard(saveCard: Boolean? = false) {
        val creditCard = cardFormLive.value
        val holderName = creditCard?.holderName
        val cardNumber = creditCard?.number
        val cvv = creditCard?.cvv
        val expiryMonth = creditCard?.month
        val expiryYear = creditCard?.year

        // Holder, number and cvv only need to be non-null, so empty strings pass. Month and year
        // must also be non-empty, since parseExpiry would throw NumberFormatException on an empty
        // string.
        if (holderName == null
            || cardNumber == null
            || cvv == null
            || expiryMonth.isNullOrEmpty()
            || expiryYear.isNullOrEmpty()
        ) {
            cardStateLiveData.value = AddCardState.ERROR_MISSING_FIELD
            return
        }
        // A missing label becomes an empty string only when saving. Without saveCard, a label is
        // required and its absence is reported as a missing field.
        val label = creditCard?.label ?: if (saveCard == true) {
            ""
        } else {
            cardStateLiveData.value = AddCardState.ERROR_MISSING_FIELD
            return
        }

        // An expired card is reported as ERROR_ADD, since no separate state exists. For month "03"
        // and year "25", this applies from 1 April 2025 on.
        if (isExpired(expiryMonth, expiryYear)) {
            cardStateLiveData.value = AddCardState.ERROR_ADD
            return
        }

        viewModelScope.launch {
            // viewModelScope runs on the main thread, so LOADING can be set directly while the
            // tokenize call is moved to IO.
            cardStateLiveData.value = AddCardState.LOADING

            val tokenizedCard = withContext(Dispatchers.IO) {
                cardsRepository.tokenizeCreditCard(
                    cardNumber,
                    expiryMonth,
                    expiryYear,
                    cvv,
                    holderName
                )
            }

            // A network failure maps to ERROR_NO_INTERNET and every other failure to
            // ERROR_TOKENIZE; nothing after this runs.
            if (tokenizedCard is Result.Error) {
                when (tokenizedCard.failure) {
                    is Failure.NetworkConnection -> {
                        cardStateLiveData.value = AddCardState.ERROR_NO_INTERNET
                    }
                    else -> {
                        cardStateLiveData.value = AddCardState.ERROR_TOKENIZE
                    }
                }
                return@launch
            }

            if (tokenizedCard is Result.Success) {
                val tokenized = tokenizedCard.data
                val creditCard = tokenized.fromTokenizedCard("temp", label)
                // Runs as soon as tokenization succeeds, before the save-or-post branch, so it
                // also fires when the card is only tokenized.
                loyaltyProgramRepository.executeEvent("user-bank-card-added")
                if (saveCard == true) {
                    cardStateLiveData.value = AddCardState.DONE_TOKENIZE(creditCard)
                    return@launch
                }
                try {
                    // The request is authorized with the stored account token, and the entity's
                    // name is replaced with the label resolved above.
                    Remote.profile().postCreditCard(
                        Remote.auth(Accounts.getAuthToken(getApplication<Application>(), null)),
                        creditCard.toDataModel().toRoomEntity.copy(name = label),
                    ).let {
                        // The analytics event name depends on whether the brand code returned by
                        // the server equals the amex name.
                        if (it.brandCode == CardBrandCode.amex.name) {
                            OldAnalytics.trackEvent("card_added_amex")
                        } else {
                            OldAnalytics.trackEvent("card_added")
                        }
                        cardStateLiveData.value = AddCardState.DONE
                    }
                } catch (exception: Exception) {
                    Log.error(exception)

                    // ConnexionError maps to ERROR_NO_INTERNET and HTTP 409 maps to
                    // ERROR_ALREADY_EXISTS. Any other HTTP code or exception maps to ERROR_ADD.
                    when (exception) {
                        is ConnexionError -> {
                            cardStateLiveData.value = AddCardState.ERROR_NO_INTERNET
                        }
                        is HttpException -> {
                            if (exception.code() == HttpURLConnection.HTTP_CONFLICT) {
                                cardStateLiveData.value = AddCardState.ERROR_ALREADY_EXISTS
                            } else {
                                cardStateLiveData.value = AddCardState.ERROR_ADD
                            }
                        }
                        else -> {
                            cardStateLiveData.value = AddCardState.ERROR_ADD
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears any earlier outcome, then seeds the form with holder name "first last" from Accounts
     * and every other field null.
     */
    fun initCard() {
        resetState()
        cardFormData.value = AddCreditCardUiModel(
            Accounts.getFirstName(getApplication<Application>()) + " " + Accounts.getLastName(getApplication<Application>()),
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * The expiry is split on "/", so "12/27" gives month "12" and year "27", and a missing part
     * becomes null. A null card still produces a form holding defaultHolderName. The card state is
     * not reset here.
     */
    fun prefillFromScannedCard(card: Card?, defaultHolderName: String?) {
        val expDate = card?.expirationDate?.split("/")
        cardFormData.value = AddCreditCardUiModel(
            holderName = card?.cardHolderName ?: defaultHolderName,
            number = CreditCardUtils.formatCardNumber(card?.cardNumber, " "),
            month = expDate?.getOrNull(0),
            year = expDate?.getOrNull(1),
            cvv = null,
            label = null
        )
    }

    /**
     * An input without a slash, such as "0", sets month "0" and year null, which addCard later
     * reports as a missing field.
     */
    fun setExpiry(expiry: String) {
        val parts = expiry.split("/")
        cardFormData.value = cardFormData.value?.copy(
            month = parts.getOrNull(0),
            year = parts.getOrNull(1),
        )
    }

    /**
     * Success maps the event to LoyaltyInfo; failure clears loyaltyInfo to null.
     */
    fun refreshLoyaltyEvent() {
        val params = GetLoyaltyEventUseCase.Params(
            "user-bank-card-added"
        )
        loyaltyEventUC.launchExecute(params, viewModelScope) { result ->
            result.handle(this::handleLoyaltyProgramEvent, this::handleLoyaltyProgramEventFailure)
        }
    }

    /**
     * REPLACE means a pending worker under the same unique name is replaced rather than queued
     * twice. The event reload right after does not wait for that worker.
     */
    fun scheduleLoyaltyRefresh(context: Context) {
        WorkManager
            .getInstance(context)
            .enqueueUniqueWork(
                "RefreshLoyaltyProgramOneTimeWork",
                ExistingWorkPolicy.REPLACE,
                RefreshLoyaltyProgramWorker.createOneTimeRequest(true)
            )
        refreshLoyaltyEvent()
    }

    private fun handleLoyaltyProgramEvent(program: LoyaltyEventWithProgram) {
        loyaltyLiveData.value = program.toLoyaltyInfo()
    }

    private fun handleLoyaltyProgramEventFailure(failure: Failure) {
        loyaltyLiveData.value = null
    }

    /**
     * True when the first day of the month after expiry, at the current time of day, lies before
     * now.
     */
    private fun isExpired(month: String, year: String): Boolean {
        return this.parseExpiry(month, year).before(Calendar.getInstance())
    }

    fun getHolderName() = cardFormLive.value?.holderName

    fun isCvvFilled(): Boolean {
        return cardFormData.value?.label?.isNotEmpty() ?: false
    }

    fun setCardNumber(number: String) {
        cardFormData.value = cardFormData.value?.copy(number = number)
    }

    fun setCvv(cvv: String) {
        cardFormData.value = cardFormData.value?.copy(cvv = cvv)
    }

    fun setHolderName(holderName: String) {
        cardFormData.value = cardFormData.value?.copy(holderName = holderName)
    }

    fun setLabel(label: String) {
        cardFormData.value = cardFormData.value?.copy(label = label)
    }

    /**
     * initCard calls this before seeding the form, so an earlier outcome is not shown again.
     */
    fun resetState() {
        cardStateLiveData.value = AddCardState.NONE
    }
}
