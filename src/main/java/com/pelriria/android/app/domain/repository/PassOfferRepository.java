/*
 * Declares pass lookups by id or by city list, the offer listing, and pass purchase as Kotlin
 * suspend functions in their Java form. Each takes a Continuation that receives the Result. Each
 * returns an Object that is either that result or the coroutine suspension marker.
 */
package com.pelriria.android.app.domain.repository;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.model.City;
import com.pelriria.android.core.domain.model.Pass;
import com.pelriria.android.core.domain.model.PassOffer;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PassOfferRepository {

    @Nullable
    Object getPass(@NotNull String id, @NotNull Continuation<? super Result<Pass>> $completion);

    @Nullable
    Object getPassesForCities(@NotNull List<City> cities, @NotNull Continuation<? super Result<? extends List<Pass>>> $completion);

    @Nullable
    Object getPassOffers(@NotNull Continuation<? super Result<? extends List<PassOffer>>> $completion);

    @Nullable
    Object purchasePass(@NotNull Pass pass, @NotNull Continuation<? super Result<Pass>> $completion);

}
