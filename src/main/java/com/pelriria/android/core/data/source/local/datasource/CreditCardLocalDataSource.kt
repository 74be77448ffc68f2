/*
 * Persists credit cards in Room through the DAO, mapping data models to entities on write and back
 * on read. Each write path catches any exception and returns Result.Error with a DatabaseError
 * holding its message, and otherwise returns Result.Success. updateAll brings the stored set in
 * line with a given list keyed by remoteId: it upserts each card, then deletes rows whose remoteId
 * is absent.
 */
package com.pelriria.android.core.data.source.local.datasource

import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.CreditCard
import com.pelriria.android.core.data.model.TokenizedCreditCard
import com.pelriria.android.core.data.repository.datasource.CreditCardDataSource
import com.pelriria.android.core.data.source.local.room.CreditCardDao
import com.pelriria.android.core.data.source.local.room.RoomDataSource
import com.pelriria.android.core.data.source.local.room.entity.mapper.toDataModel
import com.pelriria.android.core.data.source.local.room.entity.mapper.toRoomEntity

/**
 * Credit card local data source implementation using Room.
 * Implements the CreditCardDataSource interface.
 */
class CreditCardLocalDataSource(
    private val dao: CreditCardDao
) : CreditCardDataSource, RoomDataSource {

    override suspend fun tokenizeCard(
        url: String?,
        number: String,
        ownerName: String,
        cvc: String,
        month: String,
        year: String
    ): Result<TokenizedCreditCard> {
        // Local data source doesn't support tokenization
        TODO("Not yet implemented")
    }

    override suspend fun save(card: CreditCard): Result<CreditCard> {
        return try {
            dao.insert(card.toRoomEntity)
            // The success value is the same card object that was passed in, not a row read back
            // from the database.
            Result.Success(card)
        } catch (e: Exception) {
            Result.Error(Failure.DatabaseError(e.message))
        }
    }

    override suspend fun delete(card: CreditCard): Result<Boolean> {
        return try {
            dao.delete(card.toRoomEntity)
            Result.Success(true)
        } catch (e: Exception) {
            Result.Error(Failure.DatabaseError(e.message))
        }
    }

    override suspend fun getCreditCards(): Result<List<CreditCard>> {
        // The first lambda fetches the entity rows, and the second maps each one to a CreditCard.
        return query({ dao.getCreditCards() }) { cards -> cards.map { it.toDataModel } }
    }

    override suspend fun updateAll(list: List<CreditCard>): Result<Boolean> {
        return try {
            // Save or update each card
            list.map { it.toRoomEntity }.forEach { entity ->
                // Check if card exists by remoteId, then update or insert
                val existing = dao.getCreditCardByRemoteId(entity.remoteId)
                // A row found with the same remoteId is updated in place; otherwise the card is
                // inserted.
                if (existing != null) {
                    dao.updateCreditCard(entity)
                } else {
                    dao.insert(entity)
                }
            }
            
            // Delete cards that are no longer in the list
            val currentCards = dao.getCreditCards()
            // Example: stored remoteIds A, B, C and input A, D give an update of A and an insert
            // of D, then B and C are deleted; an empty input list deletes every stored card.
            val remoteIdsToKeep = list.map { it.remoteId }
            // currentCards is read after the upserts, so newly inserted cards are included and
            // pass the keep check.
            currentCards.forEach { entity ->
                if (entity.remoteId !in remoteIdsToKeep) {
                    dao.delete(entity)
                }
            }
            Result.Success(true)
        } catch (e: Exception) {
            Result.Error(Failure.DatabaseError(e.message))
        }
    }

    override suspend fun deleteAll(): Result<Boolean> {
        return try {
            dao.deleteAllCoroutine()
            Result.Success(true)
        } catch (e: Exception) {
            Result.Error(Failure.DatabaseError(e.message))
        }
    }
}
