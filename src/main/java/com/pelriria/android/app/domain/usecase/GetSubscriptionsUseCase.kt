/*
 * Turns the user's contracts and the catalogue of offers into one list of Subscription values,
 * using saved credit cards to describe how each contract is paid. execute fetches offers and
 * contracts from the repository. Depending on which call failed, it builds subscriptions from
 * contracts alone, or from active contracts plus the offers the user has no contract for.
 * buildCreditCard and the toSubscriptionStatus extension serve both paths, and any entry missing a
 * required field is dropped rather than failing the whole result.
 */
package com.pelriria.android.app.domain.usecase

import com.pelriria.android.app.domain.repository.SubscriptionRepository
import com.pelriria.android.basic.core.Result
import com.pelriria.android.basic.core.UseCase
import com.pelriria.android.core.data.api.local.room.CreditCardDao
import com.pelriria.android.core.data.api.local.room.entity.CreditCard
import com.pelriria.android.core.data.api.remote.createGson
import com.pelriria.android.core.data.model.Contract
import java.util.Date

/**
 * Use case that takes no parameters (UseCase.None) and produces a list of subscriptions wrapped in
 * Result.
 */
interface GetSubscriptionsUseCase : UseCase<List<Subscription>, UseCase.None> {

    class GetSubscriptions(
        private val repository: SubscriptionRepository,
        private val creditCardDao: CreditCardDao
    ) : GetSubscriptionsUseCase {
        /**
         * Returns null when the contract's payment method carries no encrypted card. Otherwise the
         * card obtained from createGson().n is matched against the user's saved cards by aliasCvv,
         * and the saved card's fields win when present and non-empty.
         */
        private fun buildCreditCard(contract: Contract, allUserCc: List<CreditCard>): Subscription.CreditCard? {
            val ccParams = contract.payment?.params?.method?.params

            return ccParams?.takeIf { it.encryptedCard != null }
            ?.encryptedCard
            ?.let { createGson().n(it, CreditCard::class.java) }
            ?.let {
                // If no saved card shares the aliasCvv, the card from the payment data is used in
                // its place.
                val cc = allUserCc.firstOrNull { cc -> cc.aliasCvv == it.aliasCvv } ?: it
                // Prefer the stored card's brand, then the payment method's brand
                val cardType = cc.brandCode?.takeIf { code -> code.isNotEmpty() } ?: contract.payment?.params?.method?.brandCode.orEmpty()
                Subscription.CreditCard(
                    type = cardType,
                    name = cc.name ?: it.holderName,
                    number = cc.number?.takeIf { number -> number.isNotEmpty() } ?: "************" + it.aliasNumber.substring(it.aliasNumber.length - 4, it.aliasNumber.length)
                )
            }
        }

        /**
         * Both repository calls complete, one after the other, before either result is checked.
         */
        override suspend fun execute(params: UseCase.None): Result<out List<Subscription>> {
            val offersResult = repository.getOffers()
            val contractsResult = repository.getContracts()
            // When both calls fail, the offers error is the one returned.
            if(offersResult is Result.Error && contractsResult is Result.Error) {
                return offersResult
            }
            if(contractsResult is Result.Error) {
                return contractsResult
            }
            // Offers failed but contracts succeeded: every contract is kept, with no activity
            // filter, and the customer is copied over.
            if(offersResult is Result.Error) {
                // Build Contract Subscription
                val contracts = (contractsResult as Result.Success).data
                val allUserCc = creditCardDao.getAll()
                return Result.Success(contracts.mapNotNull {
                    // A missing required field throws on !!, and mapNotNull then skips that
                    // contract.
                    try {
                        Subscription(
                            id = it.offer!!.remoteId.toString(),
                            contractId = it.remoteId,
                            contractKey = it.key,
                            name = it.offer!!.name!!,
                            description = it.offer!!.description!!,
                            price = it.detail!!.offer!!,
                            priceWithTax = it.detail!!.grandTotal!!,
                            customer = it.customer,
                            terms = it.terms,
                            status = it.status.toSubscriptionStatus(),
                            enabled = it.subscription?.enabled,
                            nextPayment = it.subscription?.nextPayment,
                            customerServiceAgent = it.customerServiceAgent,
                            creditCard = buildCreditCard(it, allUserCc),
                            country = it.offer?.country
                        )
                    } catch (_: Exception) { null }
                })
            } else {
                // Build Contract Subscription
                val offers = (offersResult as Result.Success).data
                val contracts = (contractsResult as Result.Success).data

                // Get contracts that are enabled or paid & not ended
                val activeOrPaidContracts = contracts.filter { it.subscription?.enabled ?: false || (it.subscription?.nextPayment?.after(Date()) == true) || arrayOf(
                    Subscription.Status.PAID, Subscription.Status.ACTIVATED).contains(it.status.toSubscriptionStatus()) }
                val allUserCc = creditCardDao.getAll()
                val activeOrPaidSubscriptions = activeOrPaidContracts.mapNotNull {
                    try {
                        Subscription(
                            id = it.offer!!.remoteId!!,
                            contractId = it.remoteId,
                            contractKey = it.key,
                            name = it.offer!!.name!!,
                            description = it.offer?.description!!,
                            price = it.detail!!.offer!!,
                            priceWithTax = it.detail!!.grandTotal!!,
                            customer = null,
                            terms = it.terms,
                            status = it.status.toSubscriptionStatus(),
                            enabled = it.subscription?.enabled,
                            nextPayment = it.subscription?.nextPayment,
                            customerServiceAgent = it.customerServiceAgent,
                            creditCard = buildCreditCard(it, allUserCc),
                            country = it.offer?.country
                        )
                    } catch (_: Exception) { null }
                }

                // Build Non-Existing Contract Subscription
                val notContractOffers = offers.filter {
                    // The check runs against all contracts, not only the active ones, so an offer
                    // whose only contract was filtered out above appears in neither part of the
                    // result.
                    !contracts.map { contract ->
                        contract.offer?.remoteId
                    }.contains(it.remoteId)
                }
                val subscriptionsOffer = notContractOffers.mapNotNull {
                    try {
                        // The offer's base price fills both price fields, and status is AVAILABLE.
                        Subscription(
                            id = it.remoteId.toString(),
                            contractId = null,
                            contractKey = null,
                            name = it.name!!,
                            description = it.description!!,
                            price = it.price!!,
                            priceWithTax = it.price!!,
                            customer = null,
                            terms = null,
                            status = Subscription.Status.AVAILABLE,
                            enabled = null,
                            nextPayment = null,
                            customerServiceAgent = null,
                            country = it.country
                        )
                    } catch (_: Exception) { null }
                }

                // Contract-backed subscriptions come first, followed by offers not yet taken.
                return Result.Success(
                    activeOrPaidSubscriptions + subscriptionsOffer
                )
            }
        }
    }
}

/**
 * Matching is exact and case-sensitive; null or any other text, such as "Paid", yields AVAILABLE.
 */
fun String?.toSubscriptionStatus(): Subscription.Status {
    return when(this) {
        "paid" -> Subscription.Status.PAID
        "activated" -> Subscription.Status.ACTIVATED
        "cancelled" -> Subscription.Status.TERMINATED
        else -> Subscription.Status.AVAILABLE;
    }
}
