/*
 * Manages saved credit cards in Room and tokenizes new cards through the remote API. Saving and
 * deleting run the DAO on the IO dispatcher and discard any exception. getCreditCards uses
 * NetworkBoundResource to replace the local list with the server list and read it back from the
 * DAO. tokenizeCard reads the cards push URL from AppConfig and posts the card details. It returns
 * a TokenizeCardResponse that carries either the card or an error kind.
 */
package com.pelriria.android.core.data.repository

import androidx.lifecycle.LiveData
import com.pelriria.android.core.config.AppExecutors
import com.pelriria.android.core.data.Resource
import com.pelriria.android.core.data.api.local.model.AppConfig
import com.pelriria.android.core.data.api.local.room.CreditCardDao
import com.pelriria.android.core.data.api.local.room.entity.CreditCard
import com.pelriria.android.core.data.api.remote.Remote
import com.pelriria.android.core.data.api.remote.common.ApiResponse
import com.pelriria.android.core.data.api.remote.common.exception.ConnexionError
import com.pelriria.android.core.data.api.remote.model.TokenizeCreditCard
import com.pelriria.android.core.data.model.PaymentMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreditCardRepository(private val creditCardDao: CreditCardDao) {

    suspend fun saveCard(creditCard: CreditCard) {
        withContext(Dispatchers.IO) {
            try {
                creditCardDao.insert(creditCard)
            } catch (e: Exception) {
            }
        }
    }

    suspend fun deleteCard(creditCard: CreditCard) {
        withContext(Dispatchers.IO) {
            try {
                creditCardDao.delete(creditCard)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The auth value is passed unchanged to the remote getCreditCards call.
     */
    fun getCreditCards(auth: String): LiveData<Resource<List<CreditCard>>> {
        return object : NetworkBoundResource<List<CreditCard>, List<CreditCard>>(AppExecutors.getInstance()) {
            override fun saveCallResult(item: List<CreditCard>) {
                // runBlocking makes the delete finish before the insert, and both finish before
                // saveCallResult returns, so the table is cleared before the server list is
                // written.
                runBlocking {
                    creditCardDao.deleteAllAsync()
                    creditCardDao.insertAll(item)
                }
            }

            /**
             * Returns true for any cached list, so every call requests the server list.
             */
            override fun shouldFetch(data: List<CreditCard>?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<List<CreditCard>> {
                return creditCardDao.observeAll()
            }

            override fun createCall(): LiveData<ApiResponse<List<CreditCard>>> {
                return Remote.getCreditCardApi().getCreditCards(auth)
            }
        }.asLiveData()
    }


    suspend fun tokenizeCard(
        ownerName: String,
        cardNumber: String,
        cvv: String,
        month: String,
        year: String,
        alias: String
    ): TokenizeCardResponse {
        return withContext(Dispatchers.IO) {
            // AppConfig.get() must return a config. Otherwise the !! throws outside the try, and
            // the caller gets that exception instead of a TokenizeCardResponse.
            val appConfig = AppConfig.get()!!

            val url = appConfig.cardsPushApi

            // The year is prefixed with "20", so a year of "27" is sent as "2027".
            val payload = TokenizeCreditCard(
                ownerName, cardNumber, cvv, month, "20$year", alias
            )

            PaymentMethod().brandCode = "card"
            try {
                val creditCard =
                    Remote.unwrap(Remote.getApi().tokenizeCard(url, payload))
                return@withContext TokenizeCardResponse(creditCard, TokenizeCardResponse.TokenizeCardError.NONE)
            } catch (e: Exception) {
                e.printStackTrace()
                // A ConnexionError maps to NO_INTERNET, and any other exception maps to
                // INVALIDE_CARD.
                if (e is ConnexionError) {
                    return@withContext TokenizeCardResponse(
                        null,
                        TokenizeCardResponse.TokenizeCardError.NO_INTERNET
                    )
                }
                return@withContext TokenizeCardResponse(
                    null,
                    TokenizeCardResponse.TokenizeCardError.INVALIDE_CARD
                )
            }
        }
    }

    /**
     * Holds the result of tokenizeCard: creditCard is set only when error is NONE.
     */
    class TokenizeCardResponse(
        val creditCard: CreditCard? = null,
        val error: TokenizeCardError
    ) {
        enum class TokenizeCardError {
            NONE,
            INVALIDE_CARD,
            NO_INTERNET
        }
    }
}
