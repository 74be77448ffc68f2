/*
 * Declares one Retrofit GET to api/recommended-rules that sends the Authorization header and
 * parses the reply as a list of Recommended.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api;

import com.pelriria.android.core.data.source.remote.model.Recommended;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface RecommendedAPI {

    @GET("api/recommended-rules")
    @NotNull Call<List<Recommended>> getRecommended(
            final @NotNull @Header("Authorization") String token
    );

}
