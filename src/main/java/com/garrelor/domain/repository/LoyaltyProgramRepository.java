package com.garrelor.domain.repository;

import com.garrelor.domain.model.Executed;
import com.garrelor.domain.model.LoyaltyEvent;
import com.garrelor.domain.model.LoyaltyInfo;
import com.garrelor.domain.model.LoyaltyProgram;
import com.garrelor.domain.model.LoyaltyRank;
import com.garrelor.kotlin.functional.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every call suspends and returns its value inside Result, including the list calls.
 */
public interface LoyaltyProgramRepository {
    @Nullable
    Object get(@NotNull Continuation<? super Result<LoyaltyProgram>> continuation);

    @Nullable
    Object getAllEvents(@NotNull Continuation<? super Result<? extends List<LoyaltyEvent>>> continuation);

    @Nullable
    Object getAllRanks(@NotNull Continuation<? super Result<? extends List<LoyaltyRank>>> continuation);

    /**
     * Events can be fetched by id, key or reference. Each lookup needs a non-null string and
     * yields one event inside a Result.
     */
    @Nullable
    Object getEventById(@NotNull String id, @NotNull Continuation<? super Result<LoyaltyEvent>> continuation);

    @Nullable
    Object getEventByKey(@NotNull String key, @NotNull Continuation<? super Result<LoyaltyEvent>> continuation);

    @Nullable
    Object getEventByReference(@NotNull String reference, @NotNull Continuation<? super Result<LoyaltyEvent>> continuation);

    @Nullable
    Object getExecutedRewards(@NotNull Continuation<? super Result<? extends List<Executed>>> continuation);

    @Nullable
    Object getUserInfo(@NotNull Continuation<? super Result<LoyaltyInfo>> continuation);
}
