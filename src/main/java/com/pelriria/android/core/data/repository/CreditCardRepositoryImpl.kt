/*
 * Serves credit cards and the app config from paired remote and local data sources. Adding and
 * validating a card touch only the local card source. Tokenizing first resolves the app config
 * through ResultFromRemoteOrLocal to read the push API URL, then hands the card fields to the
 * remote tokenizer. Listing cards also goes through ResultFromRemoteOrLocal, whose hooks read each
 * source and store fetched data locally. Data models are converted to domain models before they
 * are returned.
 */
package com.pelriria.android.core.data.repository

import com.garrelor.domain.model.CreditCard
import com.garrelor.domain.model.TokenizedCreditCard
import com.garrelor.domain.repository.CreditCardRepository
import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.map
import com.pelriria.android.core.data.model.mapper.toDataModel
import com.pelriria.android.core.data.model.mapper.toDomainModel
import com.pelriria.android.core.data.repository.common.ResultFromRemoteOrLocal
import com.pelriria.android.core.data.repository.datasource.AppConfigDataSource
import com.pelriria.android.core.data.repository.datasource.CreditCardDataSource
import com.pelriria.android.core.data.model.AppConfig as AppConfigDataModel
import com.pelriria.android.core.data.model.CreditCard as CreditCardDataModel

class CreditCardRepositoryImpl(
    private val remoteAppConfigDataSource: AppConfigDataSource,
    private val localAppConfigDataSource: AppConfigDataSource,
    private val remoteCreditCardDataSource: CreditCardDataSource,
    private val localCreditCardDataSource: CreditCardDataSource,
) : CreditCardRepository {

    /**
     * The card is converted to its data model and saved locally, and the saved result is converted
     * back into a domain model.
     */
    override suspend fun addCreditCard(creditCard: CreditCard): Result<CreditCard> {
        return localCreditCardDataSource.save(creditCard.toDataModel())
            .map { it.toDomainModel() }
    }

    override suspend fun tokenizeCreditCard(
        number: String,
        expirationMonth: String,
        expirationYear: String,
        controlKey: String,
        cardholderName: String,
    ): Result<TokenizedCreditCard> {

        // The card is still tokenized with a null URL when the app config cannot be fetched
        val url = fetchAppConfig().map { it.cardsPushApi }.let { urlResult ->
            when (urlResult) {
                is Result.Error -> null
                is Result.Success -> urlResult.data
            }
        }

        // The card fields are passed in a different order from this method's own parameters:
        // cardholder name and control key come before the expiration month and year.
        return remoteCreditCardDataSource.tokenizeCard(
            url,
            number,
            cardholderName,
            controlKey,
            expirationMonth,
            expirationYear,
        )
            .map {
                it.toDomainModel()
            }
    }

    override suspend fun getCreditCards(): Result<List<CreditCard>> {
        return object : ResultFromRemoteOrLocal<List<CreditCardDataModel>>() {
            override suspend fun saveToLocal(data: List<CreditCardDataModel>) {
                // When the card list is empty, the local cards are cleared. Otherwise updateAll
                // receives the whole list.
                if (data.isEmpty()) {
                    localCreditCardDataSource.deleteAll()
                } else {
                    localCreditCardDataSource.updateAll(data)
                }
            }

            override suspend fun askLocalOnly(): Result<List<CreditCardDataModel>> {
                return localCreditCardDataSource.getCreditCards()
            }

            override suspend fun askRemoteOnly(): Result<List<CreditCardDataModel>> {
                return remoteCreditCardDataSource.getCreditCards()
            }
        }.fetch().map {
            it.map { creditCardDataModel ->
                creditCardDataModel.toDomainModel()
            }
        }
    }

    private suspend fun fetchAppConfig(): Result<AppConfigDataModel> {
        return object : ResultFromRemoteOrLocal<AppConfigDataModel>() {
            override suspend fun saveToLocal(data: AppConfigDataModel) {
                // Deleting before saving leaves only the newly fetched config stored locally.
                localAppConfigDataSource.deleteAll()
                localAppConfigDataSource.save(data)
            }

            /**
             * The local source may hold no config.
             */
            override suspend fun askLocalOnly(): Result<AppConfigDataModel> {
                return localAppConfigDataSource.get()
            }

            override suspend fun askRemoteOnly(): Result<AppConfigDataModel> {
                return remoteAppConfigDataSource.get()
            }
        }.fetch()
    }

    override suspend fun validateCreditCard(creditCard: CreditCard): Result<Boolean> {
        // Validation deletes the card's data model from the local source and returns the delete
        // result as it is.
        return localCreditCardDataSource.delete(creditCard.toDataModel())
    }
}
