package com.garrelor.android.features.cod.data.repository.api;

import com.garrelor.android.features.cod.data.models.CodAssuranceDataModel;
import com.garrelor.android.features.cod.data.models.CodEligibilityDataModel;
import com.garrelor.android.features.cod.data.models.CodFleetDataModel;
import com.garrelor.android.features.cod.data.models.CodOfferDataModel;
import com.garrelor.android.features.cod.data.models.CodOfferPriceDataModel;
import com.garrelor.android.features.cod.data.models.CodOrderDataModel;
import com.garrelor.android.features.cod.data.models.CodOrderDataModelResponse;
import com.garrelor.kotlin.functional.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CodApiRepository {
   @Nullable
   Object getOffer(@NotNull String offerId, @NotNull Continuation<? super Result<CodOfferDataModel>> continuation);

   @Nullable
   Object checkEligibility(int incomes, int expenses, @NotNull String fleetId, @NotNull Continuation<? super Result<CodEligibilityDataModel>> continuation);

   @Nullable
   Object getAssurances(@NotNull String offerId, @NotNull Continuation<? super Result<? extends List<CodAssuranceDataModel>>> continuation);

   @Nullable
   Object getOffers(@NotNull String fleetId, @NotNull Continuation<? super Result<? extends List<CodOfferDataModel>>> continuation);

   @Nullable
   Object getOrder(@NotNull String orderId, @NotNull Continuation<? super Result<CodOrderDataModelResponse>> continuation);

   @Nullable
   Object getFilteredOffers(@NotNull String fleetId, @NotNull String filter, @NotNull Continuation<? super Result<? extends List<CodOfferDataModel>>> continuation);

   /**
    * Prices come back as a list of lists, and the inner grouping is kept as delivered.
    */
   @Nullable
   Object getOfferPrices(@NotNull String offerId, @NotNull Continuation<? super Result<? extends List<? extends List<CodOfferPriceDataModel>>>> continuation);

   @Nullable
   Object getFleets(@NotNull Continuation<? super Result<? extends List<CodFleetDataModel>>> continuation);

   /**
    * Has no isUpdate flag, unlike CarOnDemandRepository.createOrder.
    */
   @Nullable
   Object createOrder(@NotNull CodOrderDataModel order, @NotNull Continuation<? super Result<CodOrderDataModelResponse>> continuation);
}
