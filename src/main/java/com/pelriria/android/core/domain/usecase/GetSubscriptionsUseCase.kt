/*
 * Builds the user's subscription list by merging remote contracts and offers with the cards saved
 * on the device. execute fetches offers and contracts from the repository, reads all saved cards
 * once through the DAO, and turns each contract into a Subscription whose card comes from
 * getSubscriptionCreditCard. Offers the user holds no contract for are appended as AVAILABLE
 * entries. An entry with missing required fields is dropped rather than failing the whole result.
 */
package com.pelriria.android.core.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Contract
import com.pelriria.android.core.data.model.Offer
import com.pelriria.android.core.data.model.mapper.toDomainUserInfo
import com.pelriria.android.core.data.source.local.room.CreditCardDao
import com.pelriria.android.core.data.source.local.room.entity.CreditCard
import com.pelriria.android.core.data.source.remote.makeGson
import com.pelriria.android.core.domain.model.Subscription
import com.pelriria.android.core.domain.model.SubscriptionCreditCard
import com.pelriria.android.core.domain.model.toSubscriptionStatus
import com.pelriria.android.core.domain.repository.SubscriptionRepository
import java.util.Date

interface GetSubscriptionsUseCase : UseCase<List<Subscription>, UseCase.None> {
    class GetSubscriptions(
            private val repo: SubscriptionRepository,
            private val ccDao: CreditCardDao
    ) : GetSubscriptionsUseCase {

        // Decodes the card stored in the contract payment, preferring the matching card saved on the device
        private fun getSubscriptionCreditCard(contract: Contract, allUserCc: List<CreditCard>): SubscriptionCreditCard? {
            // A contract without an encrypted card in its payment method yields null, so the
            // subscription has no card; malformed JSON makes Gson throw, which the caller catches,
            // dropping that subscription.
            val encryptedCc = contract.payment?.params?.method?.params?.encryptedCard
                    ?.let { makeGson().fromJson(it, CreditCard::class.java) }
                    ?: return null

            // first we check on the device database
            val ccFromUserList = allUserCc.find { cc -> cc.aliasCvv == encryptedCc.aliasCvv }
            // Card fields are read from the device copy when its aliasCvv matches, falling back to
            // the decoded payload.
            val cc = ccFromUserList ?: encryptedCc

            // Brand comes from the card, then the contract's payment method, else empty; holder
            // name falls back to the payload's holderName; without a saved number, only the last
            // four alias characters show, e.g. an alias ending in "1234" gives "************1234".
            return SubscriptionCreditCard(
                    if (!cc.brandCode.isNullOrEmpty()) cc.brandCode!!
                    else if (!contract.payment?.params?.method?.brandCode.isNullOrEmpty())
                        contract.payment?.params?.method?.brandCode!!
                    else "",
                    cc.name ?: encryptedCc.holderName,
                    if (!cc.number.isNullOrEmpty()) cc.number!!
                    else "************" + encryptedCc.aliasNumber.subSequence(encryptedCc.aliasNumber.length - 4, encryptedCc.aliasNumber.length))
        }

        /**
         * Both repository calls always run, one after the other; the order of the checks below
         * decides which failure is reported.
         */
        override suspend fun execute(params: UseCase.None): Result<List<Subscription>> {

            // Get offers
            val offersResult = repo.getOffers()
            // Get contracts
            val contractsResult = repo.getContracts()

            // Check errors
            if (offersResult is Result.Error && contractsResult is Result.Error) {
                // When both calls fail, only the offers error is reported.
                return offersResult
            } else if (contractsResult is Result.Error) {
                // A contracts failure alone fails the whole call even though offers loaded, since
                // both the active and the available entries depend on the contract list.
                return contractsResult
            } else if (offersResult is Result.Error) {
                // Offers could not be loaded: only the user's own subscriptions are returned.

                // Get user contracts
                val contracts = (contractsResult as Result.Success<List<Contract>>).data

                // Get credit card
                val allUserCc = ccDao.getCreditCardsSync()

                val subscriptions: MutableList<Subscription> = arrayListOf()

                // Map list
                for (contract in contracts) {

                    // Build subscription instance
                    var subscription: Subscription?
                    try {
                        // Any exception here, from card decoding or from a !! on a missing offer,
                        // name, description or price, skips this contract instead of failing the
                        // result.
                        val cc = getSubscriptionCreditCard(contract, allUserCc)

                        subscription = Subscription(
                                offerId = "${contract.offer!!.remoteId}",
                                contractId = contract.remoteId,
                                contractKey = contract.key,
                                name = contract.offer!!.name!!,
                                description = contract.offer!!.description!!,
                                priceOffer = contract.detail?.offer!!,
                                pricePaid = contract.detail?.grandTotal!!,
                                userIdentity = contract.customer?.toDomainUserInfo(),
                                terms = contract.terms,
                                status = contract.status.toSubscriptionStatus(),
                                enabled = contract.subscription?.enabled,
                                nextPayment = contract.subscription?.nextPayment,
                                customerServiceAgent = contract.customerServiceAgent,
                                country = contract.offer?.country,
                                creditCard = cc,
                                userCredit = contract.chargeCredit)

                    } catch (ex: Exception) {
                        subscription = null
                    }

                    if (subscription != null) {
                        subscriptions.add(subscription)
                    }
                }

                return Result.Success(subscriptions)
            }

            // Both results are Success here, because every combination containing an Error
            // returned above.
            val offers = (offersResult as Result.Success<List<Offer>>).data
            val contracts = (contractsResult as Result.Success<List<Contract>>).data

            // Get credit card
            val allUserCc = ccDao.getCreditCardsSync()

            // A contract counts as active if its subscription is enabled, its next payment is
            // later than now, or its status maps to PAID or ACTIVATED; e.g. a "cancelled" contract
            // with a future nextPayment stays listed.
            val activeContracts = contracts.filter {
                (it.subscription?.enabled ?: false)
                        || it.subscription?.nextPayment?.after(Date()) == true
                        || arrayOf(Subscription.Status.PAID, Subscription.Status.ACTIVATED)
                        .contains(it.status.toSubscriptionStatus())
            }

            // Build list of user subscriptions
            val userSubscriptions = activeContracts.mapNotNull { contract ->

                // Build subscription instance
                var subscription: Subscription?
                try {
                    // Same mapping as the offers-failure path, but userIdentity is left null and a
                    // failed mapping becomes null, which mapNotNull drops.
                    val cc = getSubscriptionCreditCard(contract, allUserCc)

                    subscription = Subscription(
                            offerId = "${contract.offer?.remoteId!!}",
                            contractId = contract.remoteId,
                            contractKey = contract.key,
                            name = contract.offer?.name!!,
                            description = contract.offer?.description!!,
                            priceOffer = contract.detail?.offer!!,
                            pricePaid = contract.detail?.grandTotal!!,
                            userIdentity = null,
                            terms = contract.terms,
                            status = contract.status.toSubscriptionStatus(),
                            enabled = contract.subscription?.enabled,
                            nextPayment = contract.subscription?.nextPayment,
                            customerServiceAgent = contract.customerServiceAgent,
                            country = contract.offer?.country,
                            creditCard = cc,
                            userCredit = contract.chargeCredit)
                } catch (ex: Exception) {
                    subscription = null
                }

                subscription
            }

            // Ids come from all contracts, not only active ones, so an offer with an inactive
            // contract appears neither as the user's subscription nor as available.
            val subscribedOffersIds = contracts.map { it.offer?.remoteId }

            val availableOfferSubscriptions = offers.filter {
                !subscribedOffersIds.contains(it.remoteId)
            }.mapNotNull {
                // An offer missing its name, description or price throws on !! and is left out;
                // both price fields are set to the offer price.
                var subscription: Subscription?
                try {
                    subscription = Subscription(
                            offerId = "${it.remoteId}",
                            contractId = null,
                            contractKey = null,
                            name = it.name!!,
                            description = it.description!!,
                            priceOffer = it.price!!,
                            pricePaid = it.price!!,
                            userIdentity = null,
                            terms = null,
                            status = Subscription.Status.AVAILABLE,
                            enabled = null,
                            nextPayment = null,
                            customerServiceAgent = null,
                            country = it.country)
                } catch (ex: Exception) {
                    subscription = null
                }

                subscription
            }

            // Active user subscriptions come first, followed by the offers still open to
            // subscribe.
            return Result.Success(userSubscriptions + availableOfferSubscriptions)
        }
    }
}
