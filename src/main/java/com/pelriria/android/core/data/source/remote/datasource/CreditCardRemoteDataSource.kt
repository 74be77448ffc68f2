/*
 * Fetches the account's credit cards and tokenizes new card details over the network, turning each
 * API response into a data-layer model. Both calls pass a Retrofit call, a transform and a default
 * value to the shared request helper from RetrofitDataSource, which returns the typed Result. The
 * card list needs the account auth token to be fetched first. Tokenization instead posts the card
 * fields to a caller-given url through RootAPI.
 */
package com.pelriria.android.core.data.source.remote.datasource

import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.CreditCard
import com.pelriria.android.core.data.model.TokenizedCreditCard
import com.pelriria.android.core.data.repository.datasource.AccountManager
import com.pelriria.android.core.data.repository.datasource.CreditCardDataSource
import com.pelriria.android.core.data.source.local.room.entity.mapper.asTokenizedCreditCard
import com.pelriria.android.core.data.source.local.room.entity.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.BodyTokenizeCreditCard
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.ProfileAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.RootAPI

/**
 * ProfileAPI serves the authenticated card list, RootAPI serves tokenization, and AccountManager
 * supplies the token for the list call.
 */
class CreditCardRemoteDataSource(
    private val accountManager: AccountManager,
    private val api: ProfileAPI,
    private val rootAPI: RootAPI
) : CreditCardDataSource, RetrofitDataSource {

    override suspend fun getCreditCards(): Result<List<CreditCard>> {
        // The token is awaited before the call is built because Remote.auth wraps its value into
        // the call's arguments.
        val authToken = accountManager.getAuthTokenAsync()
        // Each card in the response is mapped with toDataModel, and an empty list is the default
        // handed to request.
        return request(
            call = api.getCreditCards(Remote.auth(authToken)),
            transform = { it.map { card -> card.toDataModel } },
            defaultValue = listOf()
        )
    }

    /**
     * The default is given in the response type, a local entity CreditCard, and the transform
     * turns that type into a TokenizedCreditCard through asTokenizedCreditCard.
     */
    override suspend fun tokenizeCard(
        url: String?,
        number: String,
        ownerName: String,
        cvc: String,
        month: String,
        year: String
    ): Result<TokenizedCreditCard> {
        // Unlike getCreditCards, this call sends no account auth token: it posts to the given url,
        // which may be null. The year is prefixed with "20", so callers pass two digits: "27"
        // is sent as "2027".
        return request(
            call = rootAPI.tokenizeCard(
                        url,
                        BodyTokenizeCreditCard(
                            cardNumber = number,
                            holderName = ownerName,
                            cvv = cvc,
                            expiryMonth = month,
                            expiryYear = "20$year"
                        )
                    ),
            transform = { it.asTokenizedCreditCard },
            defaultValue = com.pelriria.android.core.data.source.local.room.entity.CreditCard(
                "", "", "", "", "", "", "", "", null
            )
        )
    }

    override suspend fun save(item: CreditCard): Result<CreditCard> {
        TODO("Not yet implemented")
    }

    override suspend fun delete(item: CreditCard): Result<Boolean> {
        TODO("Not yet implemented")
    }

    override suspend fun deleteAll(): Result<Boolean> {
        TODO("Not yet implemented")
    }

    override suspend fun updateAll(items: List<CreditCard>): Result<Boolean> {
        TODO("Not yet implemented")
    }
}
