package com.garrelor.android.features.cod.domain.repository;

import arrow.core.Either;

import com.garrelor.android.features.cod.domain.models.CodAssuranceModel;
import com.garrelor.android.features.cod.domain.models.CodEligibilityModel;
import com.garrelor.android.features.cod.domain.models.CodFleetModel;
import com.garrelor.android.features.cod.domain.models.CodOfferModel;
import com.garrelor.android.features.cod.domain.models.CodOfferPriceModel;
import com.garrelor.android.features.cod.domain.models.CodOrderModel;
import com.garrelor.android.features.cod.domain.models.CodOrderModelResponse;
import com.garrelor.kotlin.functional.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mirrors CodApiRepository but wraps results in Arrow Either with the model on the left and
 * Result.Error on the right. Arrow's Either is right-biased, so map and flatMap act on the error
 * side here.
 */
public interface CarOnDemandRepository {
   @Nullable
   Object getOffer(@NotNull String offerId, @NotNull Continuation<? super Either<CodOfferModel, Result.Error>> continuation);

   @Nullable
   Object checkEligibility(int incomes, int expenses, @NotNull String fleetId, @NotNull Continuation<? super Either<CodEligibilityModel, Result.Error>> continuation);

   @Nullable
   Object getAssurances(@NotNull String offerId, @NotNull Continuation<? super Either<? extends List<CodAssuranceModel>, Result.Error>> continuation);

   @Nullable
   Object getOffers(@NotNull String fleetId, @NotNull Continuation<? super Either<? extends List<CodOfferModel>, Result.Error>> continuation);

   @Nullable
   Object getOrder(@NotNull String orderId, @NotNull Continuation<? super Either<CodOrderModelResponse, Result.Error>> continuation);

   @Nullable
   Object getFilteredOffers(@NotNull String fleetId, @NotNull String filter, @NotNull Continuation<? super Either<? extends List<CodOfferModel>, Result.Error>> continuation);

   @Nullable
   Object getOfferPrices(@NotNull String offerId, @NotNull Continuation<? super Either<? extends List<? extends List<CodOfferPriceModel>>, Result.Error>> continuation);

   @Nullable
   Object getFleets(@NotNull Continuation<? super Either<? extends List<CodFleetModel>, Result.Error>> continuation);

   /**
    * isUpdate is the only parameter with no counterpart on CodApiRepository.createOrder.
    */
   @Nullable
   Object createOrder(@NotNull CodOrderModel order, boolean isUpdate, @NotNull Continuation<? super Either<CodOrderModelResponse, Result.Error>> continuation);
}
