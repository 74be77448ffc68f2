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
    Result<List<GasStation>> getStations(double latitude, double longitude);

    @NotNull
    Result<List<BemoPump>> getPumps(@NotNull String productId);

    /**
     * Each refill call needs the refill's key as well as its id.
     */
    @NotNull
    Result<Refill> get(@NotNull String remoteId, @NotNull String key);

    /**
     * Coordinates follow the key, latitude first.
     */
    @NotNull
    Result<Refill> startRefill(@NotNull String refillId, @NotNull String key, double latitude, double longitude);

    @NotNull
    Result<Refill> initRefill(@NotNull String productId, @NotNull String pumpId);

    @NotNull
    Result<Refill> cancelRefill(@NotNull String refillId, @NotNull String key);
}
