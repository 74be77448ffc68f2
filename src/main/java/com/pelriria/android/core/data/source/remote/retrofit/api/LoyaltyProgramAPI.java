/*
 * Declares Retrofit GET calls for the loyalty program: two public lists of events and ranks, and
 * two per-user reads of accomplished events and loyalty info.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api;

import com.pelriria.android.core.data.source.remote.model.LoyaltyAccomplishedEvent;
import com.pelriria.android.core.data.source.remote.model.LoyaltyEvent;
import com.pelriria.android.core.data.source.remote.model.LoyaltyInfo;
import com.pelriria.android.core.data.source.remote.model.LoyaltyRank;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface LoyaltyProgramAPI {

    /**
     * The api/ calls send no Authorization header, while the user/api/me calls require the caller
     * to pass one.
     */
    @GET("api/loyalty-events")
    @NotNull
    Call<List<LoyaltyEvent>> getLoyaltyEvents();

    @GET("api/loyalty-ranks")
    @NotNull
    Call<List<LoyaltyRank>> getLoyaltyRanks();

    @GET("user/api/me/loyalty-events")
    @NotNull
    Call<List<LoyaltyAccomplishedEvent>> getUserLoyaltyEvents(@Header("Authorization") @NotNull final String auth);

    @GET("user/api/me/loyalty-infos")
    @NotNull
    Call<LoyaltyInfo> getUserLoyaltyInfos(@Header("Authorization") @NotNull final String auth);
}
