/*
 * Holds the state for the subscriptions screen. A use case loads subscriptions into both a
 * LiveData list and a StateFlow of UI models, with a loading flag and a one-shot failure event.
 * Shutdown data is read once from preferences at construction, and it can blank the loaded list
 * when it says subscriptions should be stopped. Contract actions and payment-method updates run on
 * viewModelScope and send errors through handleFailure. selectedSubscription carries a choice
 * between calls: selectCard or initialize sets it, and updatePaymentMethod needs it already set.
 */
package com.pelriria.android.app.ui.user.subscriptions

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.features.cmc.ui.model.SubscriptionShutdown
import com.garrelor.domain.core.UseCase
import com.garrelor.domain.model.CreditCard
import com.garrelor.domain.usecase.GetLoggedInUserUseCase
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.domain.usecase.SubscriptionActionsUseCase
import com.pelriria.android.app.domain.usecase.UpdateSubsPaymentMethodUseCase
import com.pelriria.android.app.ui.payment.CardListActivity
import com.pelriria.android.app.ui.payment.PayActivity
import com.pelriria.android.app.ui.user.subscriptions.model.ProcessActionSubscription
import com.pelriria.android.app.ui.user.subscriptions.model.SubscriptionsUiModel
import com.pelriria.android.app.ui.user.subscriptions.model.toSubscriptionsUiModel
import com.pelriria.android.basic.lifecycle.Event
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.basic.lifecycle.setEvent
import com.pelriria.android.core.common.replaceAt
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.mapper.toData
import com.pelriria.android.core.data.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.room.entity.mapper.toRoomEntity
import com.pelriria.android.core.domain.model.Subscription
import com.pelriria.android.core.domain.model.SubscriptionFailure
import com.pelriria.android.core.domain.usecase.GetSubscriptionsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SubscriptionViewModel(
    private val app: Application,
    private val getUC: GetSubscriptionsUseCase,
    private val actionUC: SubscriptionActionsUseCase,
    private val updateUC: UpdateSubsPaymentMethodUseCase,
    private val getLoggedInUser: GetLoggedInUserUseCase,
) : AndroidViewModel(app) {

    /**
     * Payload of actionEvents; sub is null for REDIRECT, which processAction sends without looking
     * up a subscription.
     */
    data class ProcessAction(
        val action: ProcessActionSubscription,
        val sub: Subscription?,
    )

    /**
     * Each LiveData is built on first access through its getter, and every later access returns
     * that same instance.
     */
    private val subscriptionsLazy = lazy {
        MutableLiveData<List<Subscription>?>()
    }

    private val actionEventLazy = lazy {
        MutableLiveData<Event<ProcessAction>>()
    }

    /**
     * All reads and writes of the list go through this getter, so the public subscriptions
     * LiveData is the instance being updated.
     */
    private val _subscriptions
        get() = subscriptionsLazy.value
    private val _action
        get() = actionEventLazy.value

    /**
     * handleSubscriptions and removeSubscription keep this in step with _subscriptions, but
     * handleActivateSuccess changes only the LiveData list.
     */
    private val mutableUiModels = MutableStateFlow<List<SubscriptionsUiModel>>(emptyList())

    val uiModels: StateFlow<List<SubscriptionsUiModel>> = mutableUiModels.asStateFlow()

    val actionEvents: LiveData<Event<ProcessAction>>
        get() = _action

    /**
     * Receives every failure routed through handleFailure; isUserLogged never routes its failures
     * here.
     */
    val failureEvent = SingleLiveEvent<Failure>()

    val subscriptions: LiveData<List<Subscription>?>
        get() = _subscriptions

    /**
     * Only fetchSubscriptions sets this true; handleSubscriptions or handleFailure sets it back to
     * false.
     */
    private val mutableLoading = MutableStateFlow<Boolean>(false)

    val isLoading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    /**
     * selectCard and a successful initialize set this, refresh clears it, and updatePaymentMethod
     * reads it to know which subscription to change.
     */
    var selectedSubscription: Subscription? = null

    private val mutableShutdown = MutableStateFlow<SubscriptionShutdown?>(null)

    val shutdownState: StateFlow<SubscriptionShutdown?> = mutableShutdown.asStateFlow()

    /**
     * Shutdown data is loaded before the first fetch so handleSubscriptions can apply the shutdown
     * check to the very first result. Only non-empty data creates a SubscriptionShutdown;
     * otherwise the state stays null.
     */
    init {
        val shutdownData = AppPreferencesV2.create(getApplication<Application>()).shutdownData
        if (shutdownData.isNotEmpty()) {
            mutableShutdown.value = SubscriptionShutdown(shutdownData)
        }
        fetchSubscriptions()
    }

    /**
     * The entry whose offerId matches the activated subscription is swapped for it. With no list
     * loaded yet, the list becomes just that one subscription.
     */
    private fun handleActivateSuccess(sub: Subscription) {
        _subscriptions.value
            ?.let {
                val index = it.indexOfFirst { subscription -> subscription.offerId == sub.offerId }
                _subscriptions.value = it.replaceAt(index, sub)
            }
            .runIfNull { _subscriptions.value = listOf(sub) }
    }

    /**
     * Emitting the failure and clearing the flag together lets any failing call end a running load
     * indicator.
     */
    private fun handleFailure(failure: Failure) {
        failureEvent.value = failure
        mutableLoading.value = false
    }

    /**
     * If the shutdown state says to stop subscriptions, the list and UI models are both emptied
     * whatever was loaded. Otherwise each subscription is mapped with the application. The "==
     * true" makes a null shutdown state count as no stop.
     */
    private fun handleSubscriptions(list: List<Subscription>) {
        if (mutableShutdown.value?.showStopSubscription(list) == true) {
            _subscriptions.value = emptyList()
            mutableUiModels.value = emptyList()
        } else {
            _subscriptions.value = list
            mutableUiModels.value = list.map { it.toSubscriptionsUiModel(app) }
        }
        mutableLoading.value = false
    }

    /**
     * Sends nothing without a contractId and reports ContractIdNullError instead. On success
     * onSuccess runs before the list is updated, so inside it the list still holds the old entry.
     */
    fun activate(
        subscription: Subscription,
        key: String,
        onSuccess: (() -> Unit)? = null,
    ) {
        subscription
            .contractId
            ?.let {
                actionUC.launchExecute(
                    SubscriptionActionsUseCase.Params(
                        SubscriptionActionsUseCase.Action.ACTIVATE,
                        it,
                        key,
                    ),
                    viewModelScope,
                ) { result ->
                    result.handle(
                        {
                            onSuccess?.invoke()
                            handleActivateSuccess(it)
                        },
                        ::handleFailure,
                    )
                }
            }
            .runIfNull { handleFailure(SubscriptionFailure.ContractIdNullError()) }
    }

    /**
     * Loading is set before launching, so the flag is already true when handleSubscriptions or
     * handleFailure clears it.
     */
    fun fetchSubscriptions() {
        mutableLoading.value = true
        getUC.launchExecute(UseCase.None(), viewModelScope) { result ->
            result.handle(::handleSubscriptions, ::handleFailure)
        }
    }

    /**
     * The selection is cleared right after the fetch is launched, not when it completes.
     */
    fun refresh() {
        fetchSubscriptions()
        selectedSubscription = null
    }

    /**
     * The subscription is stored first so that updatePaymentMethod, called later with the returned
     * card, knows which subscription to update.
     */
    fun selectCard(frgmt: SubscriptionsFragment, subscription: Subscription) {
        selectedSubscription = subscription
        // The chosen card comes back through the fragment's activity result
        frgmt.startActivityForResult(
            Intent(frgmt.requireContext(), CardListActivity::class.java),
            11123,
        )
    }

    /**
     * Opens PayActivity in authorization mode, with the subscription in its data form as the
     * reservation extra. The analytics event is logged right after startActivity is called.
     */
    fun startPayment(context: Context, currentSubscription: Subscription) {
        Intent(context, PayActivity::class.java).apply {
            putExtra("extra_reservation", currentSubscription.toData())
            putExtra("extra_is_authorization_screen", true)
        }.also {
            context.startActivity(it)
        }
        OldAnalytics.trackEvent("cmc_offer_started_address")
    }

    /**
     * REDIRECT is emitted at once without a subscription. Any other action is emitted only if a
     * loaded subscription has this offerId, and find takes the first match. With no match or no
     * list, nothing is emitted.
     */
    fun processAction(offerId: String, action: ProcessActionSubscription) {

        if (action == ProcessActionSubscription.REDIRECT) {
            _action.setEvent(ProcessAction(action, null))
            return
        }

        subscriptions.value?.let { list ->
            list.find { l -> l.offerId == offerId }?.also {
                _action.setEvent(ProcessAction(action, it))
            }
        }
    }

    /**
     * Removes the first element equal to the given subscription. If no list was ever loaded it
     * stays null, and the UI models become empty.
     */
    fun removeSubscription(subscription: Subscription) {
        val list = _subscriptions.value?.toMutableList()
        list?.remove(subscription)
        _subscriptions.value = list
        mutableUiModels.value = list?.map { it.toSubscriptionsUiModel(app) } ?: emptyList()
    }

    /**
     * Uses the same contractId rule as activate. On success the list is left as it is, and
     * onSuccess receives the subscription returned by the use case.
     */
    fun terminate(subscription: Subscription, onSuccess: (Subscription) -> Unit) {
        subscription
            .contractId
            ?.let {
                actionUC.launchExecute(
                    SubscriptionActionsUseCase.Params(
                        SubscriptionActionsUseCase.Action.TERMINATE,
                        it,
                    ),
                    viewModelScope,
                ) { result ->
                    result.handle({ onSuccess(it) }, ::handleFailure)
                }
            }
            .runIfNull { handleFailure(SubscriptionFailure.ContractIdNullError()) }
    }

    /**
     * Does nothing when no subscription is selected. The card is converted to its data model and
     * then to its Room entity before sending. On success the whole list is fetched again rather
     * than patched.
     */
    fun updatePaymentMethod(creditCard: CreditCard) {
        selectedSubscription?.let { subscription ->
            updateUC.launchExecute(
                UpdateSubsPaymentMethodUseCase.Params(
                    subscription,
                    creditCard.toDataModel().toRoomEntity,
                ),
                viewModelScope,
            ) { result ->
                result.handle(
                    {
                        fetchSubscriptions()
                    },
                    ::handleFailure,
                )
            }
        }
    }

    /**
     * INIT is keyed by offerId, while ACTIVATE and TERMINATE take the contractId. The returned
     * subscription becomes the selection before goTo runs.
     */
    fun initialize(subscription: Subscription, goTo: (Subscription) -> Unit) {
        actionUC.launchExecute(
            SubscriptionActionsUseCase.Params(
                SubscriptionActionsUseCase.Action.INIT,
                subscription.offerId,
            ),
            viewModelScope,
        ) { result ->
            result.handle(
                {
                    selectedSubscription = it
                    goTo(it)
                },
                ::handleFailure,
            )
        }
    }

    fun isUserLogged(callback: (Boolean) -> Unit) {
        getLoggedInUser.launchExecute(UseCase.None(), viewModelScope) { result ->
            result.handle(
                {
                    // A user counts as logged in only when the auth token is non-empty. Any
                    // failure reports false and sends no failure event.
                    callback(it.authToken.isNotEmpty())
                },
                {
                    callback(false)
                },
            )
        }
    }

    /**
     * Returns false when there is no shutdown state; the subscriptions value passed along may
     * itself be null.
     */
    fun isShutdownInProgress(): Boolean {
        return shutdownState.value?.showShutdownInProgress(subscriptions.value) == true
    }
}
