/*
 * Sends subscription actions to the repository and turns each returned contract into a
 * Subscription. execute picks one of three private calls based on the action in Params. INIT
 * creates a contract from an offer id, ACTIVATE looks up a contract by id and key, and TERMINATE
 * fetches a contract by id. Every path maps a successful Result through the same
 * Contract-to-Subscription conversion, so repository failures pass through unchanged.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.map
import com.pelriria.android.core.data.model.Contract
import com.pelriria.android.core.data.model.mapper.toDomainUserInfo
import com.pelriria.android.core.domain.model.Subscription
import com.pelriria.android.core.domain.model.toSubscriptionStatus
import com.pelriria.android.core.domain.repository.SubscriptionRepository

interface SubscriptionActionsUseCase : UseCase<Subscription, SubscriptionActionsUseCase.Params> {

    /**
     * id holds an offer id for INIT and a contract id for the other actions; key is read only by
     * ACTIVATE.
     */
    data class Params(val action: Action, val id: String, val key: String? = null)

    enum class Action {
        INIT, ACTIVATE, TERMINATE
    }


    class SubscriptionActions(
        private val repository: SubscriptionRepository
    ) : SubscriptionActionsUseCase {

        private fun initializeSubscription(offerId: String): Result<Subscription> {
            return repository.createContract(offerId).map { contract ->
                contract.toSubscription()
            }
        }

        private fun activateSubscription(
            contractId: String, key: String
        ): Result<Subscription> {
            return repository.getContractDetailByIdAndKey(
                contractId, key
            ).map { it.toSubscription() }
        }

        private fun terminateSubscription(contractId: String): Result<Subscription> {
            return repository.getContract(
                contractId
            ).map { contract ->
                contract.toSubscription()
            }
        }

        override suspend fun execute(params: Params): Result<Subscription> {
            return when (params.action) {
                Action.INIT -> {
                    initializeSubscription(params.id)
                }

                Action.ACTIVATE -> {
                    // ACTIVATE requires a non-null key; a null key throws NullPointerException
                    // here instead of producing a failed Result.
                    activateSubscription(params.id, params.key!!)
                }

                Action.TERMINATE -> {
                    terminateSubscription(params.id)
                }
            }
        }
    }
}

/**
 * Requires the offer's remoteId, name and description, plus the detail's offer and grandTotal, to
 * be non-null, and throws NullPointerException when any is missing. The customer, subscription
 * fields and country may stay null.
 */
private fun Contract.toSubscription(): Subscription {
    return Subscription(
        offerId = offer?.remoteId!!,
        contractId = remoteId,
        contractKey = key,
        name = offer?.name!!,
        description = offer?.description!!,
        priceOffer = detail?.offer!!,
        pricePaid = detail?.grandTotal!!,
        userIdentity = customer?.toDomainUserInfo(),
        terms = terms,
        status = status.toSubscriptionStatus(),
        enabled = subscription?.enabled,
        nextPayment = subscription?.nextPayment,
        customerServiceAgent = customerServiceAgent,
        country = offer?.country
    )
}
