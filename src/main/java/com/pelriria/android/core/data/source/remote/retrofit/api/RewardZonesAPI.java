/*
 * Declares one Retrofit GET to rewardzones, with no api/ prefix, that sends the fleet id as the
 * fleet_id query parameter and returns a list of RewardZone.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api;

import com.pelriria.android.core.data.source.remote.model.RewardZone;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RewardZonesAPI {

    /* Reward Zones */

    @GET("rewardzones")
    @NotNull Call<List<RewardZone>> getZones(
            final @NotNull @Query("fleet_id") String fleetId
    );

}
