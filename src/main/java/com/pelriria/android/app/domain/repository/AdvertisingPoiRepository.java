/*
 * Declares one call that fetches the AdvertisingPoi list for a map Viewport, wrapped in a Result.
 */
package com.pelriria.android.app.domain.repository;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.app.ui.carsharing.map.manager.AdvertisingPoi;
import com.pelriria.android.map.util.Viewport;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AdvertisingPoiRepository {

    @NotNull
    Result<List<AdvertisingPoi>> fetchAdvertisingPois(@NotNull Viewport viewport);
}
