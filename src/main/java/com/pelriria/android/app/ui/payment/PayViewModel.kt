package com.pelriria.android.app.ui.payment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrelor.domain.model.CreditCard
import com.garrelor.domain.repository.CreditCardRepository
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.domain.repository.PaymentRepository
import com.pelriria.android.app.domain.usecase.GetCouponsUseCase
import com.pelriria.android.app.domain.usecase.GetReservationUseCase
import com.pelriria.android.app.domain.usecase.GetUnpaidInvoicesUseCase
import com.pelriria.android.app.ui.payment.PaymentRepository.DepositResponse
import com.pelriria.android.app.ui.payment.PaymentRepository.DiscountResponse
import com.pelriria.android.app.ui.payment.PaymentRepository.PayResponse
import com.pelriria.android.app.ui.payment.PaymentRepository.Success3DSResponse
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Coupon
import com.pelriria.android.core.data.model.Discount
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.data.model.RentOption
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Terms
import com.pelriria.android.core.data.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.room.entity.mapper.toRoomEntity
import com.garrelor.domain.core.UseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Payment of a reservation or an invoice: the user's cards and the one picked, the coupons and
 * the discount applied, options and terms of a carsharing, then the payment itself with its
 * deposit, 3-D Secure and card validation steps. States are published for PayActivity, the
 * payment options screen and the carsharing screens that share this model.
 */
class PayViewModel(
    app: Application,
    private val creditCardRepository: CreditCardRepository,
    val paymentRepository: PaymentRepository,
    private val getCouponsUseCase: GetCouponsUseCase,
    val reservationUseCase: GetReservationUseCase,
    private val getUnpaidInvoicesUseCase: GetUnpaidInvoicesUseCase,
) : AndroidViewModel(app) {

    sealed class PayState {
        object None : PayState()
        object Loading : PayState()
        class Success(val reservation: Reservation) : PayState()
        class Need3DS(val url: String, val method: String, val data: String) : PayState()
        object NeedCreditCardValidation : PayState()
        object Cancelled : PayState()
        class DriverDataInvalid(val reservation: Reservation) : PayState()
        class DriverCancelledReservation(val reservation: Reservation) : PayState()
        class HasUnpaidInvoice(
            val reservation: Reservation? = null,
            val invoice: Invoice? = null,
        ) : PayState()
        class Failed(val reservation: Reservation) : PayState()
        class PaymentRefused(val reservation: Reservation) : PayState()
        class PaymentOutstanding(val reservation: Reservation) : PayState()
        class HolderNameInvalid(val reservation: Reservation) : PayState()
        class NoLongerAvailable(val reservation: Reservation) : PayState()
    }

    sealed class DepositState {
        object None : DepositState()
        object Loading : DepositState()
        class Success(val reservation: Reservation) : DepositState()
        class Need3DS(val url: String, val method: String, val data: String) : DepositState()
        object Failed : DepositState()
    }

    sealed class State3DS {
        object None : State3DS()
        class Success(val reservation: Reservation) : State3DS()
        object Failed : State3DS()
    }

    /**
     * Every state carries the discount type it was asked with (null when the caller gave none).
     */
    sealed class DiscountState(open val type: Discount.DiscountType?) {
        class Loading(type: Discount.DiscountType?) : DiscountState(type)
        class Success(
            type: Discount.DiscountType?,
            val price: Price?,
            val amount: Price?,
            val percentage: Int?,
            val description: String?,
        ) : DiscountState(type)
        class Deleted(type: Discount.DiscountType?) : DiscountState(type)
        class Failed(type: Discount.DiscountType?, val message: String?) : DiscountState(type)
    }

    companion object {
        // A card under validation is asked again every 5 s, at most 12 times (one minute).
        private const val CARD_VALIDATION_DELAY = 5_000L
        private const val CARD_VALIDATION_MAX_RETRY = 12
    }

    // =============================================================================================
    // States
    // =============================================================================================

    val payLiveData = MutableLiveData<PayState>(PayState.None)
    val payState: LiveData<PayState> get() = payLiveData

    private val depositLiveData = MutableLiveData<DepositState>(DepositState.None)
    val depositState: LiveData<DepositState> get() = depositLiveData

    private val state3DSLiveData = MutableLiveData<State3DS>(State3DS.None)
    val state3DS: LiveData<State3DS> get() = state3DSLiveData

    private val discountLiveData = MutableLiveData<DiscountState>()
    val discountState: LiveData<DiscountState> get() = discountLiveData

    /**
     * Payment and discount failures brought back from other screens; null when there is none.
     */
    val discountFailures = MutableLiveData<Failure?>()

    val cardsFlow: MutableStateFlow<List<CreditCard>?> by lazy(CardsInitializer)
    val selectedCardFlow: MutableStateFlow<CreditCard?> by lazy(SelectedCardStateFactory)
    val selectedCouponFlow: MutableStateFlow<Coupon?> by lazy(SelectedCouponStateFactory)
    val coupons: MutableLiveData<List<Coupon>> by lazy(CouponsInitializer)
    val coupon: MutableLiveData<Coupon?> by lazy(CouponInitializer)
    val carsharingOptions: MutableLiveData<MutableList<RentOption>?> by lazy(CarsharingOptionsInitializer)
    val shareNowTerms: MutableLiveData<Terms?> by lazy(ShareNowTermsInitializer)

    /**
     * True from the moment a payment request is sent until its answer is handled.
     */
    var paymentInProgress = false

    /**
     * Card validation requests sent for the current payment.
     */
    var retryCount = 0

    private var cardValidationJob: Job? = null

    // =============================================================================================
    // Cards
    // =============================================================================================

    fun fetchCards() {
        viewModelScope.launch {
            creditCardRepository.getCreditCards()
                .handle(HandleUserCards(this@PayViewModel), HandleCardsFailure(this@PayViewModel))
        }
    }

    /**
     * Publishes the cards and keeps the picked one when it is still there; otherwise the last used
     * card, else the first one, is picked.
     */
    fun handleUserCards(cards: List<CreditCard>) {
        cardsFlow.value = cards
        val selected = selectedCardFlow.value
        if (selected == null || cards.none { it.remoteId == selected.remoteId }) {
            val lastUsed = AppPreferencesV2.create(getApplication()).lastUsedCardRemoteId
            selectedCardFlow.value = cards.firstOrNull { it.remoteId == lastUsed } ?: cards.firstOrNull()
        }
    }

    /**
     * A null list tells the observers that the cards could not be loaded.
     */
    fun handleFailure(failure: Failure) {
        cardsFlow.value = null
    }

    // =============================================================================================
    // Coupons and discounts
    // =============================================================================================

    /**
     * Loads the coupons usable for this kind of booking (and coupon type), keeps those of the
     * given city's fleet and hands the best one to [callback].
     */
    fun showDiscountCodeInput(
        price: Price?,
        type: String,
        couponType: String? = null,
        cityId: String?,
        callback: (discountValue: String, type: Discount.DiscountType, price: Price?) -> Unit = OnCouponSelected,
    ) {
        getCouponsUseCase.launchExecute(GetCouponsUseCase.Params(type, couponType), viewModelScope) {
            it.handle(
                OnCouponsFetched(this, price, callback, cityId ?: ""),
                OnCouponsFailed(this, callback)
            )
        }
    }

    /**
     * Credits first (largest first), then coupons by end of validity. The first one is picked and,
     * when it has a code, passed to [callback] as a CREDIT or FIXED discount.
     */
    fun handleCoupons(
        coupons: List<Coupon>?,
        price: Price?,
        callback: (discountValue: String, type: Discount.DiscountType, price: Price?) -> Unit,
    ) {
        val sorted = coupons.orEmpty().sortedWith(compareBy(CouponCreditSortKey, CouponSortKey))
        this.coupons.postValue(sorted)
        val best = sorted.firstOrNull()
        selectedCouponFlow.value = best
        coupon.postValue(best)
        best?.code?.let { code ->
            callback(
                code,
                if (best.credit != null) Discount.DiscountType.CREDIT else Discount.DiscountType.FIXED,
                price
            )
        }
    }

    fun applyCarsharingDiscountCode(
        carsharing: Carsharing,
        code: String,
        discountType: Discount.DiscountType?,
        amount: Price? = null,
    ) {
        discountLiveData.value = DiscountState.Loading(discountType)
        viewModelScope.launch {
            catchDiscountResponse(
                paymentRepository.applyDiscount(carsharing, code, discountType)!!,
                discountType,
                amount
            )
        }
    }

    fun applyRefillDiscountCode(refill: Refill, code: String) {
        discountLiveData.value = DiscountState.Loading(null)
        viewModelScope.launch {
            catchDiscountResponse(paymentRepository.applyRefillDiscount(refill, code)!!, null, null)
        }
    }

    private fun catchDiscountResponse(
        response: DiscountResponse,
        discountType: Discount.DiscountType?,
        amount: Price?,
    ) {
        discountLiveData.value = when (response) {
            is DiscountResponse.Success -> DiscountState.Success(
                discountType ?: response.discount.type,
                response.reservation.price,
                response.discount.price ?: amount,
                response.discount.percentage,
                response.discount.description
            )
            is DiscountResponse.Deleted -> DiscountState.Deleted(discountType ?: response.discount.type)
            else -> DiscountState.Failed(discountType, null)
        }
    }

    /**
     * Drops the discount failure shown, so a stale error does not come back.
     */
    fun clearDiscount() {
        discountFailures.value = null
    }

    // =============================================================================================
    // Options and terms
    // =============================================================================================

    fun setCarsharingOptions(options: MutableList<RentOption>) {
        carsharingOptions.value = options
    }

    fun clearCarsharingOptions() {
        carsharingOptions.value = null
    }

    fun setShareNowTerms(terms: Terms) {
        shareNowTerms.value = terms
    }

    // =============================================================================================
    // Payment
    // =============================================================================================

    /**
     * A card is still to be given unless the reservation is a carsharing whose deposit is already
     * held.
     */
    fun needsDeposit(reservation: Reservation?): Boolean =
        (reservation as? Carsharing)?.hasDeposit() != true

    /**
     * A pending deposit is taken with the payment itself: the carsharing is booked again with the
     * card (creditCardValidation then calls retryPayment, which only books a Carsharing); every
     * other payment goes through pay.
     */
    fun needsDeposit(hasDeposit: Boolean): Boolean = hasDeposit

    /**
     * In deposit mode the booking is sent with its deposit; otherwise the reservation is paid.
     */
    fun pay(reservation: Reservation, card: CreditCard, depositMode: Boolean) {
        payLiveData.value = PayState.Loading
        retryCount = 0
        cardValidationJob?.cancel()
        cardValidationJob = viewModelScope.launch {
            creditCardValidation(depositMode, reservation, card)
        }
    }

    fun catchPayResponse(reservation: Reservation, card: CreditCard, response: PayResponse, retry: Boolean) {
        paymentInProgress = false
        val state = when (response) {
            is PayResponse.Success -> PayState.Success(response.reservation)
            is PayResponse.Need3DS -> PayState.Need3DS(response.url, response.method, response.data)
            is PayResponse.NeedCreditCardValidation -> {
                if (retryCount < CARD_VALIDATION_MAX_RETRY) {
                    // Asked again until the card is validated, cancelled or the retries run out.
                    cardValidationJob = viewModelScope.launch {
                        delay(CARD_VALIDATION_DELAY)
                        creditCardValidation(retry, reservation, card)
                    }
                    PayState.NeedCreditCardValidation
                } else {
                    PayState.Failed(reservation)
                }
            }
            is PayResponse.NoLongerAvailable -> PayState.NoLongerAvailable(reservation)
            is PayResponse.PaymentRefused -> PayState.PaymentRefused(reservation)
            is PayResponse.PaymentOutstanding -> PayState.PaymentOutstanding(reservation)
            is PayResponse.DriverDataInvalid -> PayState.DriverDataInvalid(reservation)
            is PayResponse.DriverCancelledReservation -> PayState.DriverCancelledReservation(reservation)
            is PayResponse.HolderNameInvalid -> PayState.HolderNameInvalid(reservation)
            is PayResponse.HasUnpaidInvoice -> {
                // The unpaid invoice and its reservation are looked up for the user to settle.
                getUnpaidInvoicesUseCase.launchExecute(UseCase.None(), viewModelScope) {
                    it.handle(InvoicesHandler(this), InvoicesFailureHandler(this))
                }
                // The state is given by the lookup, with or without the invoice found.
                null
            }
            is PayResponse.Failed -> PayState.Failed(reservation)
        }
        state?.let { payLiveData.value = it }
    }

    /**
     * Stops waiting for the card validation. Refused (false) while a request is on its way.
     */
    fun cancelPayment(): Boolean {
        if (paymentInProgress) return false
        cardValidationJob?.cancel()
        cardValidationJob = null
        payLiveData.value = PayState.Cancelled
        return true
    }

    fun deposit(reservation: Reservation, card: CreditCard) {
        depositLiveData.value = DepositState.Loading
        viewModelScope.launch {
            val response = paymentRepository.payDeposit(reservation, card.toDataModel().toRoomEntity)!!
            depositLiveData.value = when (response) {
                is DepositResponse.Success -> DepositState.Success(response.reservation)
                is DepositResponse.Need3DS ->
                    DepositState.Need3DS(response.url, response.method, response.data)
                is DepositResponse.Failed -> DepositState.Failed
            }
        }
    }

    // =============================================================================================
    // 3-D Secure
    // =============================================================================================

    fun onSuccess3DS(reservation: Reservation, token: String?) {
        viewModelScope.launch {
            state3DSLiveData.value = when (val response = paymentRepository.process3DSecure(reservation, token.orEmpty())!!) {
                is Success3DSResponse.Success -> State3DS.Success(response.reservation)
                is Success3DSResponse.Failed -> State3DS.Failed
            }
        }
    }

    fun onError3DS() {
        state3DSLiveData.value = State3DS.Failed
    }
}
