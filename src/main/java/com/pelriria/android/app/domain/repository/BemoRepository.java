package com.pelriria.android.app.domain.repository;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.model.GasStation;
import com.pelriria.android.core.data.model.Refill;
import com.pelriria.android.core.data.source.remote.model.BemoPump;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 *  [BemoRepository] abstraction around Bemo API
 */
public interface BemoRepository {

    /**
     * Latitude comes before longitude. Both are doubles, so swapping them still compiles.
     */
    @NotNull
    Result<List<GasStation>> getNearbyGasStations(double latitude, double longitude);

    @NotNull
    Result<List<BemoPump>> getPumps(@NotNull String mobilityServiceId);

    /**
     * Each refill call needs the reservation id as well as the refill id.
     */
    @NotNull
    Result<Refill> getRefill(@NotNull String refillId, @NotNull String reservationId);

    /**
     * Coordinates follow the pump id, latitude first.
     */
    @NotNull
    Result<Refill> createRefill(@NotNull String reservationId, @NotNull String pumpId, double latitude, double longitude);

    @NotNull
    Result<Refill> startRefill(@NotNull String refillId, @NotNull String reservationId);

    @NotNull
    Result<Refill> stopRefill(@NotNull String refillId, @NotNull String reservationId);
}
