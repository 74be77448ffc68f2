/*
 * Declares the Room operations on CodOrderFlowEntity rows, each keyed by userId: suspend-style
 * insert, delete, update and delete-by-user, a one-shot read, and a Flow read that emits again
 * whenever the table changes.
 */
package com.pelriria.android.core.data.source.local.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.pelriria.android.core.data.source.local.room.entity.CodOrderFlowEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Cod related dao
 */
@Dao
public interface CodOrderDao {

    /**
     * REPLACE makes this an upsert: inserting an entity whose userId already has a row drops the
     * old row and writes the new one, and the continuation resumes with the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(@NotNull final CodOrderFlowEntity codOrder, @NotNull final Continuation<? super Long> cont);

    @Delete
    Object delete(@NotNull final CodOrderFlowEntity codOrder, @NotNull final Continuation<? super Unit> cont);

    /**
     * Returns the whole stored row, not only its order id, and emits null while no row matches.
     */
    @Query("SELECT * FROM CodOrderFlowEntity WHERE userId=:userId")
    @NotNull
    Flow<CodOrderFlowEntity> getOrderIdByUserIdFlow(@NotNull final String userId);

    @Query("SELECT * FROM CodOrderFlowEntity WHERE userId=:userId")
    Object getOrderIdByUserId(@NotNull final String userId, @NotNull final Continuation<? super CodOrderFlowEntity> cont);

    /**
     * Removes the row for this userId without needing an entity; an unknown userId changes
     * nothing.
     */
    @Query("DELETE FROM CodOrderFlowEntity WHERE userId=:userId")
    Object deleteOrderByUserId(@NotNull final String userId, @NotNull final Continuation<? super Unit> cont);

    /**
     * Only rewrites an existing row with the same userId; it never creates one.
     */
    @Update
    Object update(@NotNull final CodOrderFlowEntity codOrder, @NotNull final Continuation<? super Unit> cont);
}
