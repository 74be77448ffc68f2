/*
 * Declares suspend-style access to loyalty data: a single event looked up by code, the program,
 * the user's info, and lists of ranks, events and the user's accomplished events. Writes are
 * addExecutedEvent for one accomplished event, plus updateInfo, updateAllRanks, updateAllEvents
 * and updateAllExecutedEvents for a whole value or list. Every write returns Result<Unit>, which
 * reports only success or failure.
 */
package com.pelriria.android.core.data.repository.datasource;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.model.LoyaltyAccomplishedEvent;
import com.pelriria.android.core.data.model.LoyaltyEvent;
import com.pelriria.android.core.data.model.LoyaltyInfo;
import com.pelriria.android.core.data.model.LoyaltyProgram;
import com.pelriria.android.core.data.model.LoyaltyRank;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LoyaltyProgramDataSource {

    /**
     * Looks up one LoyaltyEvent by its code string, while getAllEvents below yields a list of
     * them.
     */
    Object getEventByCode(
        @NotNull String eventCode,
        @NotNull Continuation<? super Result<LoyaltyEvent>> continuation
    );

    /**
     * Adds a single accomplished event, whereas updateAllExecutedEvents below takes a whole list
     * of the same type.
     */
    Object addExecutedEvent(
        @NotNull LoyaltyAccomplishedEvent event,
        @NotNull Continuation<? super Result<Unit>> continuation
    );

    Object getLoyaltyProgram(
        @NotNull Continuation<? super Result<LoyaltyProgram>> continuation
    );

    Object getUserInfo(
        @NotNull Continuation<? super Result<LoyaltyInfo>> continuation
    );

    Object getAllRanks(
        @NotNull Continuation<? super Result<? extends List<LoyaltyRank>>> continuation
    );

    Object getAllEvents(
        @NotNull Continuation<? super Result<? extends List<LoyaltyEvent>>> continuation
    );

    /**
     * Yields LoyaltyAccomplishedEvent items, the type that addExecutedEvent and
     * updateAllExecutedEvents write, not LoyaltyEvent.
     */
    Object getUserEvents(
        @NotNull Continuation<? super Result<? extends List<LoyaltyAccomplishedEvent>>> continuation
    );

    Object updateInfo(
        @NotNull LoyaltyInfo newInfo,
        @NotNull final Continuation<? super Result<Unit>> continuation
    );

    Object updateAllRanks(
        @NotNull List<LoyaltyRank> newList,
        @NotNull final Continuation<? super Result<Unit>> continuation
    );

    Object updateAllEvents(
        @NotNull List<LoyaltyEvent> newList,
        @NotNull final Continuation<? super Result<Unit>> continuation
    );

    Object updateAllExecutedEvents(
        @NotNull List<LoyaltyAccomplishedEvent> newList,
        @NotNull final Continuation<? super Result<Unit>> continuation
    );
}
