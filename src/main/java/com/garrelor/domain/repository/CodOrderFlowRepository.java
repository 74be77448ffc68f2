package com.garrelor.domain.repository;

import com.garrelor.domain.model.CodOrderFlowDomainModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CodOrderFlowRepository {
    @Nullable
    Object deleteCodOrderByUserId(@NotNull String userId, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object getCodOrderByUserId(@NotNull String userId, @NotNull Continuation<? super CodOrderFlowDomainModel> continuation);

    /**
     * Unlike the suspending getter, this returns a Flow that may emit more than once for the same
     * user id.
     */
    @NotNull
    Flow<CodOrderFlowDomainModel> getCodOrderByUserIdFlow(@NotNull String userId);

    /**
     * Returns a plain Boolean, not a Result, so no failure details come back.
     */
    @Nullable
    Object saveCodOrder(@NotNull CodOrderFlowDomainModel order, @NotNull Continuation<? super Boolean> continuation);
}
