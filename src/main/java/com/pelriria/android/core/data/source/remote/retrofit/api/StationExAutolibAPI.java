/*
 * Fetches a station list from a full address passed at run time, since the interface declares no
 * fixed path.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api;

import com.pelriria.android.core.data.source.remote.model.StationExAutolib;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface StationExAutolibAPI {

    @GET
    @NotNull Call<List<StationExAutolib>> getStationExAutolib(@NotNull @Url String url);
}
