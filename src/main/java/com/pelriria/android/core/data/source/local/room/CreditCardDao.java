/*
 * Declares the Room DAO for the creditCard table. It lists cards in descending remoteId order,
 * inserts one or many with replace on conflict, updates or deletes one card, deletes all cards,
 * and looks one up by remoteId. Methods that take a Continuation are suspend-style; the others run
 * synchronously.
 */
package com.pelriria.android.core.data.source.local.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.pelriria.android.core.data.source.local.room.entity.CreditCard;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface CreditCardDao {

    @Query("SELECT * FROM creditCard ORDER BY remoteId DESC")
    Object getCreditCards(
            @NotNull Continuation<? super List<CreditCard>> $completion
    );

    /**
     * REPLACE removes a conflicting existing row and writes this one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(
            @NotNull CreditCard creditCard,
            @NotNull Continuation<? super Unit> $completion
    );

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAll(
            @NotNull List<CreditCard> creditCard,
            @NotNull Continuation<? super Unit> $completion
    );


    @Update
    void updateCreditCard(@NotNull CreditCard creditCard);

    @Delete
    void delete(@NotNull CreditCard creditCard);

    @Query("DELETE FROM creditCard")
    Object deleteAllCoroutine(
            @NotNull Continuation<? super Unit> continuation
    );

    @Query("DELETE FROM creditCard")
    void deleteAll();

    @NotNull
    @Query("SELECT * FROM creditCard ORDER BY remoteId DESC")
    List<CreditCard> getCreditCardsSync();

    /**
     * Returns null when no row has this remoteId. LIMIT 1 keeps a single row if several match.
     */
    @Nullable
    @Query("SELECT * FROM creditCard WHERE remoteId=:remoteId LIMIT 1")
    CreditCard getCreditCardByRemoteId(@NotNull String remoteId);
}
