/*
 * Gives Room access to the creditCard table in both blocking and coroutine or LiveData forms:
 * cards listed by remoteId descending, inserts that replace on a key conflict, and deletion of one
 * card or all of them.
 */
package com.pelriria.android.core.data.api.local.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelriria.android.core.data.api.local.room.entity.CreditCard

@Dao
interface CreditCardDao {
    @Query(value = "SELECT * FROM creditCard ORDER BY remoteId DESC")
    fun observeAll() : LiveData<List<CreditCard>>

    /**
     * Runs the same query as observeAll once, on the calling thread, so by default it cannot be
     * called from the main thread.
     */
    @Query(value = "SELECT * FROM creditCard ORDER BY remoteId DESC")
    fun getAll() : List<CreditCard>

    @Query(value = "DELETE FROM creditCard")
    fun deleteAll()

    /**
     * Clears the same rows as deleteAll, but suspends instead of blocking the caller.
     */
    @Query(value = "DELETE FROM creditCard")
    suspend fun deleteAllAsync()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(creditCards : List<CreditCard>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(creditCard : CreditCard)

    @Delete
    fun delete(creditCard : CreditCard)
}
