/*
 * Declares synchronous contract and offer lookups returning a Result, either by id, by id with
 * key, by offer id, or as full lists.
 */
package com.pelriria.android.app.domain.repository

import com.pelriria.android.basic.core.Result
import com.pelriria.android.core.data.model.Contract
import com.pelriria.android.core.data.model.Offer

interface SubscriptionRepository {
    fun getContract(id: String): Result<Contract>
    fun getContracts(): Result<List<Contract>>
    /**
     * Has the same id and key parameters as getContractByIdAndKey.
     */
    fun getContractByKey(id: String, key: String): Result<Contract>
    fun getOffers(): Result<List<Offer>>
    fun getContractByOffer(offerId: String): Result<Contract>
    fun getContractByIdAndKey(id: String, key: String): Result<Contract>
}
