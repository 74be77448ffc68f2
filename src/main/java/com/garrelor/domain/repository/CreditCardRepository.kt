/*
 * Lists, adds, validates and tokenizes credit cards, each suspending call wrapping its outcome in
 * a Result.
 */
package com.garrelor.domain.repository

import com.garrelor.domain.model.CreditCard
import com.garrelor.domain.model.TokenizedCreditCard
import com.garrelor.kotlin.functional.Result

interface CreditCardRepository {
    suspend fun addCreditCard(creditCard: CreditCard): Result<CreditCard>

    suspend fun getCreditCards(): Result<List<CreditCard>>

    /**
     * Takes the raw card fields as separate strings instead of a CreditCard, and yields a
     * TokenizedCreditCard.
     */
    suspend fun tokenizeCreditCard(cardNumber: String, expirationMonth: String, expirationYear: String, securityCode: String, holderName: String): Result<TokenizedCreditCard>

    suspend fun validateCreditCard(creditCard: CreditCard): Result<Boolean>
}
