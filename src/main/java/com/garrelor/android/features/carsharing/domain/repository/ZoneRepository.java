/*
 * Declares one lookup that returns the Zone list for a Carsharing, wrapped in a Result, given an
 * isForced flag and a key string.
 */
package com.garrelor.android.features.carsharing.domain.repository;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.model.Carsharing;
import com.pelriria.android.core.data.model.Zone;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ZoneRepository {
    @NotNull
    Result<List<Zone>> getZones(
            @NotNull Carsharing carsharing,
            final boolean isForced,
            @NotNull String key
    );
}
