/*
 * Data access for offers and contracts: list them, fetch a contract by id or by id and key, create
 * one from an offer; each call returns a Result.
 */
package com.pelriria.android.core.domain.repository

import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Contract
import com.pelriria.android.core.data.model.Offer

interface SubscriptionRepository {
    fun getOffers(): Result<List<Offer>>
    fun getContract(id: String): Result<Contract>
    fun getContracts(): Result<List<Contract>>
    fun getContractByIdAndKey(id: String, key: String): Result<Contract>
    fun getContractDetailByIdAndKey(id: String, key: String): Result<Contract>
    fun createContract(offerId: String): Result<Contract>
}
