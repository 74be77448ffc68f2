/*
 * Declares two prize calls, each taking a token and a latitude and longitude pair: drawing a
 * prize, which also takes a ModelHolder, and listing prizes, each wrapped in a Result.
 */
package com.pelriria.android.app.domain.repository;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.source.remote.model.ModelHolder;
import com.pelriria.android.core.data.source.remote.model.Prize;
import com.pelriria.android.core.data.source.remote.model.PrizeDraw;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PrizeRepository {

    /**
     * modelHolder is a ModelHolder, not a String. Latitude comes before longitude.
     */
    @NotNull
    Result<PrizeDraw> drawPrize(@NotNull String token, double latitude, double longitude, @NotNull ModelHolder modelHolder);

    @NotNull
    Result<List<Prize>> getPrizes(@NotNull String token, double latitude, double longitude);
}
