/*
 * Changes the card that pays a subscription by paying for its contract with a given card, and
 * turns the outcome into a Subscription or a typed failure. execute first loads the contract by
 * the subscription's id and key, then hands that contract and the card to the payment repository.
 * A successful payment returns a reservation. When that reservation is a Contract, toSubscription
 * converts it and asks toSubscriptionCreditCard which card to show. Every other payment answer
 * becomes an error, and a failed contract lookup is passed back without paying.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.repository.PaymentRepository
import com.pelriria.android.app.ui.payment.PaymentRepository.PayResponse
import com.pelriria.android.core.data.model.Contract
import com.pelriria.android.core.data.model.mapper.toDomainUserInfo
import com.pelriria.android.core.data.source.local.room.entity.CreditCard
import com.pelriria.android.core.data.source.remote.makeGson
import com.pelriria.android.core.domain.model.Subscription
import com.pelriria.android.core.domain.model.SubscriptionCreditCard
import com.pelriria.android.core.domain.model.toSubscriptionStatus
import com.pelriria.android.core.domain.repository.SubscriptionRepository

interface UpdateSubsPaymentMethodUseCase : UseCase<Subscription, UpdateSubsPaymentMethodUseCase.Params> {
    class UpdateSubsPaymentMethod(
        private val subRepo: SubscriptionRepository,
        private val payRepo: PaymentRepository
    ) : UpdateSubsPaymentMethodUseCase {
        /**
         * Reads the card stored on the contract as a JSON string under payment params and parses
         * it with Gson into a CreditCard. The result is null when any link in that chain is null.
         */
        private fun toSubscriptionCreditCard(
            contract: Contract,
            cc: CreditCard
        ): SubscriptionCreditCard? {
            return contract.payment?.params?.method?.params?.encryptedCard?.let {
                makeGson().fromJson(it, CreditCard::class.java)
            }?.let {
                // Use the given card only when its CVV alias matches the contract's stored card
                (if (cc.aliasCvv != it.aliasCvv) null else cc) ?: it
            }?.let {
                // Whichever card was chosen, only its brand code, holder name and number are kept,
                // and a null name is replaced with "".
                SubscriptionCreditCard(it.brandCode, it.name ?: "", it.number)
            }
        }

        /**
         * The offer remote id, name and description, and the detail offer price and grand total
         * must all be present. If any is null, the !! throws a NullPointerException, which execute
         * does not catch.
         */
        private fun toSubscription(
            contract: Contract,
            cc: CreditCard
        ): Subscription {
            // Null when the contract carries no stored card, so the Subscription is then built
            // without one.
            val subscriptionCreditCard = toSubscriptionCreditCard(contract, cc)
            return Subscription(
                offerId = contract.offer?.remoteId!!,
                contractId = contract.remoteId,
                contractKey = contract.key,
                name = contract.offer?.name!!,
                description = contract.offer?.description!!,
                priceOffer = contract.detail?.offer!!,
                pricePaid = contract.detail?.grandTotal!!,
                userIdentity = contract.customer?.toDomainUserInfo(),
                terms = contract.terms,
                status = contract.status.toSubscriptionStatus(),
                enabled = contract.subscription?.enabled,
                nextPayment = contract.subscription?.nextPayment,
                customerServiceAgent = contract.customerServiceAgent,
                country = contract.offer?.country,
                creditCard = subscriptionCreditCard,
            )
        }

        /**
         * Both contractId and contractKey of the incoming subscription must be non-null, or the !!
         * throws before any repository call.
         */
        override suspend fun execute(params: Params): Result<Subscription> {
            val subscriptionResult = subRepo.getContractByIdAndKey(
                params.subscription.contractId!!,
                params.subscription.contractKey!!,
            )

            return when (subscriptionResult) {
                is Result.Success -> {
                    // Payment is attempted only after the lookup succeeds. Because this when is
                    // used as an expression, it must cover every PayResponse case as well as null.
                    when (val response = payRepo.pay(subscriptionResult.data, params.creditCard)) {
                        PayResponse.HolderNameInvalid -> {
                            Result.Error(UpdateSubsPaymentMethodFailure.HolderNameInvalidFailure())
                        }
                        is PayResponse.Success -> {
                            val reservation = response.reservation
                            when (reservation) {
                                is Contract -> {
                                    // The card from params is passed along, so it is shown only if
                                    // its CVV alias matches the stored card's.
                                    Result.Success(toSubscription(reservation, params.creditCard))
                                }
                                else -> {
                                    // Any reservation that is not a Contract cannot be mapped, so
                                    // it is reported as a server error.
                                    Result.Error(Failure.ServerError())
                                }
                            }
                        }
                        is PayResponse.Need3DS -> {
                            // The 3DS url, method and data are carried in the failure for the
                            // caller.
                            Result.Error(UpdateSubsPaymentMethodFailure.Need3DSFailure(response.url, response.method, response.data))
                        }
                        PayResponse.NeedCreditCardValidation -> {
                            Result.Error(UpdateSubsPaymentMethodFailure.NeedCreditCardValidationFailure())
                        }
                        PayResponse.NoLongerAvailable -> {
                            Result.Error(UpdateSubsPaymentMethodFailure.NoLongerAvailableFailure())
                        }
                        PayResponse.PaymentOutstanding -> {
                            Result.Error(UpdateSubsPaymentMethodFailure.PaymentOutstandingFailure())
                        }
                        PayResponse.PaymentRefused -> {
                            Result.Error(UpdateSubsPaymentMethodFailure.PaymentRefusedFailure())
                        }
                        // Driver, unpaid-invoice and missing answers do not apply to a subscription: the payment failed.
                        PayResponse.Failed, PayResponse.DriverDataInvalid, PayResponse.DriverCancelledReservation, PayResponse.HasUnpaidInvoice, null -> {
                            Result.Error(UpdateSubsPaymentMethodFailure.PaymentFailedFailure())
                        }
                    }
                }
                is Result.Error -> {
                    // The lookup error is returned unchanged and the payment repository is never
                    // called.
                    subscriptionResult
                }
            }
        }
    }

    /**
     * subscription supplies the contract id and key for the lookup, while creditCard is both
     * charged and compared by CVV alias.
     */
    data class Params(
        val subscription: Subscription,
        val creditCard: CreditCard
    )
}
