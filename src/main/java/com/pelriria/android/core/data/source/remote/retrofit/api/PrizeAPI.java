/*
 * Declares two Retrofit endpoints for prizes, both sending the Authorization header and the
 * caller's latitude and longitude as query parameters; getPrizes lists prizes and draw posts the
 * offered products as a body and returns a PrizeDraw.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api;

import com.pelriria.android.core.data.source.remote.model.Prize;
import com.pelriria.android.core.data.source.remote.model.PrizeDraw;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PrizeAPI {

    @GET("api/prizes")
    @NotNull Call<List<Prize>> getPrizes(@Header("Authorization") @NotNull String token, @Query("latitude") double latitude, @Query("longitude") double longitude);

    /**
     * Doubles are written with their default string form, so 48.5 becomes latitude=48.5.
     */
    @POST("api/prizes/draw")
    @NotNull Call<PrizeDraw> draw(
            final @Header("Authorization") @NotNull String token,
            final @Query("latitude") double latitude,
            final @Query("longitude") double longitude, final @Body @NotNull String offeredProducts
    );

}
