/*
 * Declares a Retrofit POST whose address comes wholly from the url argument, sending an
 * Authorization header and a HipayTokenRequest body and reading a HipayTokenResponse.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api;

import com.pelriria.android.core.data.source.remote.model.HipayTokenRequest;
import com.pelriria.android.core.data.source.remote.model.HipayTokenResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface HipayAPI {

    @POST
    @NotNull
    Call<HipayTokenResponse> generateToken(@Header("Authorization") @NotNull final String authorisation,
                                           @Url @NotNull final String url,
                                           @Body @NotNull final HipayTokenRequest body);
}
