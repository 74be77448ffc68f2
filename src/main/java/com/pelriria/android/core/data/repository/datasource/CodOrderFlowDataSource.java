/*
 * Stores, reads and removes a CodOrderFlowDataModel keyed by user id, and exposes a Flow for
 * observing it. Results are plain values, not Result wrappers: addCodOrder yields a Boolean and
 * deletion yields Unit.
 */
package com.pelriria.android.core.data.repository.datasource;

import com.pelriria.android.core.data.model.CodOrderFlowDataModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CodOrderFlowDataSource {

    Object addCodOrder(
        @NotNull CodOrderFlowDataModel order,
        @NotNull final Continuation<? super Boolean> continuation
    );

    Object getCodOrderByUserId(
        @NotNull String userId,
        @NotNull final Continuation<? super CodOrderFlowDataModel> continuation
    );

    Object deleteCodOrderByUserId(
        @NotNull String userId,
        @NotNull final Continuation<? super Unit> continuation
    );

    /**
     * A plain method with no Continuation: it returns the Flow straight away, and collecting the
     * Flow is left to the caller.
     */
    @NotNull
    Flow<CodOrderFlowDataModel> getCodOrderByUserIdFlow(@NotNull final String userId);
}
