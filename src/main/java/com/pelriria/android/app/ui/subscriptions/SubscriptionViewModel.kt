/*
 * Holds the user's subscription list for the subscriptions screen and runs the get, action and
 * payment-method use cases against it. Each use case reports back through a result callback, which
 * is folded into either a list update or a failure. Every failure, including a missing contract
 * id, is posted to failureEvent. The selected subscription is the shared state between steps:
 * initialize or selectPaymentCard set it, updatePaymentMethod reads it, and reset clears it. The
 * view observes subscriptionsLiveData.
 */
package com.pelriria.android.app.ui.subscriptions

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrelor.carsharing.core.extension.runIfNull
import com.pelriria.android.app.domain.usecase.CMCFailure
import com.pelriria.android.app.domain.usecase.GetSubscriptionsUseCase
import com.pelriria.android.app.domain.usecase.Subscription
import com.pelriria.android.app.domain.usecase.SubscriptionActionsUseCase
import com.pelriria.android.app.domain.usecase.UpdateSubsPaymentMethodUseCase
import com.pelriria.android.app.ui.payment.CardListActivity
import com.pelriria.android.app.ui.payment.PayActivity
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.basic.core.UseCase
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.Logs
import com.pelriria.android.core.common.replaceAt
import com.pelriria.android.core.data.api.local.room.entity.CreditCard
import com.pelriria.android.core.data.model.Contract
import com.pelriria.android.core.data.model.ContractDetail
import com.pelriria.android.core.data.model.Device
import com.pelriria.android.core.data.model.Offer

class SubscriptionViewModel(
    private val getSubscriptionsUseCase: GetSubscriptionsUseCase,
    private val subscriptionActionsUseCase: SubscriptionActionsUseCase,
    private val updateSubsPaymentMethodUseCase: UpdateSubsPaymentMethodUseCase,
) : ViewModel() {

    /**
     * Set by initialize and selectPaymentCard and cleared by reset; updatePaymentMethod silently
     * does nothing while it is null.
     */
    var selectedSubscription: Subscription? = null

    /**
     * Backing store that only this class writes; views read it through the read-only
     * subscriptionsLiveData.
     */
    private val subscriptions by lazy {
        MutableLiveData<List<Subscription>>()
    }

    val failureEvent = SingleLiveEvent<Failure>()

    /**
     * Patches one entry by offerId when a list is already loaded. If nothing has been loaded yet,
     * the list starts as just this subscription.
     */
    private fun replaceSubscription(subscription: Subscription) {
        subscriptions.value?.let { items ->
            val index = items.indexOfFirst {
                it.offerId == subscription.offerId
            }
            subscriptions.value = items.replaceAt(index, subscription)
        }.runIfNull {
            subscriptions.value = listOf(subscription)
        }
    }

    /**
     * On success the whole list is fetched again rather than patched, so the view sees the
     * server's copy of the changed subscription.
     */
    fun updatePaymentMethod(creditCard : CreditCard) {
        selectedSubscription?.let { subscription ->
            updateSubsPaymentMethodUseCase.execute(
                param = UpdateSubsPaymentMethodUseCase.Params(
                    subscription = subscription,
                    paymentMethod = creditCard
                )
            ) { result ->
                result.fold(
                    onSuccess = {
                        fetchSubscriptions()
                    },
                    onFailure = {
                        handleFailure(it)
                    }
                )
            }
        }
    }

    private fun handleFailure(failure: Failure) {
        failureEvent.value = failure
    }

    private fun handleSubscriptions(result: List<Subscription>) {
        subscriptions.value = result
    }

    /**
     * A missing contractId is reported as a failure without calling the use case. On success the
     * caller's callback runs before the list entry is replaced.
     */
    fun activate(subscription: Subscription, key: String, onActivated: (() -> Unit)? = null) {
        subscription.contractId?.let {
            subscriptionActionsUseCase.execute(
                param = SubscriptionActionsUseCase.Params(
                    key = key,
                    action = SubscriptionActionsUseCase.Action.ACTIVATE,
                    id = subscription.contractId
                )
            ) { result ->
                result.fold(
                    onSuccess = {
                        onActivated?.invoke()
                        replaceSubscription(it)
                    },
                    onFailure = {
                        handleFailure(it)
                    }
                )
            }
        }.runIfNull {
            handleFailure(CMCFailure.ContractIdNullError())
        }
    }

    /**
     * Replaces the whole list with the result, so any entries patched locally are overwritten.
     */
    fun fetchSubscriptions() {
        getSubscriptionsUseCase.execute(param = UseCase.None()) { result ->
            result.fold(
                onSuccess = {
                    handleSubscriptions(it)
                },
                onFailure = {
                    handleFailure(it)
                }
            )
        }
    }

    /**
     * Returns the first entry with this offerId, or null when no list is loaded or nothing
     * matches.
     */
    fun findSubscriptionByOfferId(offerId: String): Subscription? = subscriptionsLiveData.value
        ?.filter {
            it.offerId == offerId
        }
        ?.firstOrNull()

    /**
     * Unlike activate and terminate, this action is keyed by offerId and sends no key. The
     * returned subscription becomes the selection before goTo runs, so later steps can use it.
     */
    fun initialize(
        subscription: Subscription,
        goTo: (Subscription) -> Unit
    ) {
        subscriptionActionsUseCase.execute(
            param = SubscriptionActionsUseCase.Params(
                action = SubscriptionActionsUseCase.Action.INIT,
                id = subscription.offerId,
            )
        ) { result ->
            result.fold(
                onSuccess = {
                    selectedSubscription = it
                    goTo(it)
                },
                onFailure = {
                    handleFailure(it)
                }
            )
        }
    }


    /**
     * Refreshes the list and drops the selection, so updatePaymentMethod is a no-op until
     * something is selected again.
     */
    fun reset() {
        fetchSubscriptions()
        selectedSubscription = null
    }

    /**
     * The subscription is remembered here because the card comes back later, and
     * updatePaymentMethod needs to know which subscription it applies to.
     */
    fun selectPaymentCard(fragment: SubscriptionsFragment, subscription: Subscription) {
        selectedSubscription = subscription
        // the chosen card comes back through the fragment's activity result
        fragment.startActivityForResult(
            Intent(fragment.requireContext(), CardListActivity::class.java),
            11123
        )
    }

    /**
     * Precondition: contractId must be set, otherwise the `!!` below throws a
     * NullPointerException. activate and terminate report this case as a failure instead.
     */
    fun startPayment(context: Context, currentSubscription : Subscription) {
        val intent = Intent(context, PayActivity::class.java)
        val contract = Contract(
            contractId = currentSubscription.contractId!!
        ).apply {
            key = currentSubscription.contractKey
            offer = Offer(
                offerId = currentSubscription.offerId,
            ).apply {
                name = currentSubscription.name
                description = currentSubscription.description
            }
            detail = ContractDetail().apply {
                grandTotal = currentSubscription.pricePaid
            }
            // apply returns the same userIdentity object, so the subscription's own identity gets
            // the device attached. A null identity leaves customer null.
            customer = currentSubscription.userIdentity?.apply {
                device = Device.make()
            }
            // A null terms list is sent as empty.
            terms = currentSubscription.terms ?: emptyList()
        }
        intent.putExtra("extra_reservation", contract)
        context.startActivity(intent)
        Logs.logEvent("cmc_offer_started_address")
    }

    /**
     * The list is not updated here. The terminated subscription is only handed to onSuccess, and a
     * missing contractId is reported as a failure.
     */
    fun terminate(subscription: Subscription, onSuccess: (Subscription) -> Unit) {
        subscription.contractId?.let {
            subscriptionActionsUseCase.execute(
                param = SubscriptionActionsUseCase.Params(
                    action = SubscriptionActionsUseCase.Action.TERMINATE,
                    id = subscription.contractId
                )
            ) { result ->
                result.fold(
                    onSuccess = {
                        onSuccess(it)
                    },
                    onFailure = {
                        handleFailure(it)
                    }
                )
            }
        }.runIfNull {
            handleFailure(CMCFailure.ContractIdNullError())
        }
    }

    // region properties

    val subscriptionsLiveData: LiveData<List<Subscription>>
        get() = subscriptions

    // endregion properties
}
