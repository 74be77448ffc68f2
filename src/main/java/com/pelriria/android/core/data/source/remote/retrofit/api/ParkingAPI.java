/*
 * Declares the Retrofit endpoints for parking bookings under api/parks and for agency ratings
 * under api/agencies; Retrofit builds the implementation at runtime, and each method only
 * describes one HTTP request and the type its JSON reply is parsed into. Each state change is a
 * PUT to an action path under api/parks/{id} that sends the whole Parking object as the body and
 * gets the updated Parking back. Reads of one booking pass a key query parameter, while list,
 * search and count calls send an Authorization header instead. Each returned Call runs one
 * request, through execute or enqueue.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api;

import com.pelriria.android.core.data.source.remote.model.CountResponse;
import com.pelriria.android.core.data.source.remote.model.Parking;
import com.pelriria.android.core.data.source.remote.model.ParkingOption;
import com.pelriria.android.core.data.source.remote.model.Rating;
import com.pelriria.android.core.data.source.remote.model.RatingComment;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL and keeps any
 * path segment that URL already ends with.
 */
public interface ParkingAPI {

    /* Parkings */

    @PUT("api/parks/{id}")
    @NotNull Call<Parking> putParking(
            final @NotNull @Path("id") String id,
            final @Body @NotNull Parking _this
    );

    /**
     * The id fills the {id} segment of the path; a null id makes Retrofit throw
     * IllegalArgumentException before any request is sent.
     */
    @PUT("api/parks/{id}/submit")
    @NotNull Call<Parking> submitParking(
            final @NotNull @Path("id") String id,
            final @Body @NotNull Parking _this
    );

    @PUT("api/parks/{id}/pay")
    @Headers({
            "CUSTOM_TIMEOUT:60000",
            "Accept:*/*"
    })
    @NotNull Call<Parking> pay(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("callback") String callback,
            final @Body @NotNull Parking _this
    );

    @PUT("api/parks/{id}/rate")
    @NotNull Call<Parking> rateParking(
            final @NotNull @Path("id") String id,
            final @Body @NotNull Parking _this
    );

    @PUT("api/parks/{id}/complete")
    @NotNull Call<Parking> completeParking(
            final @NotNull @Path("id") String id,
            final @Body @NotNull Parking _this
    );

    @GET("api/parks/{id}")
    @NotNull Call<Parking> getParking(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key
    );

    /**
     * count=true is fixed in the relative URL, so only the Authorization header is added, and the
     * reply is parsed as a CountResponse, not a list.
     */
    @GET("api/parks?count=true")
    @NotNull Call<CountResponse> countParkings(
            final @NotNull @Header("Authorization") String token
    );

    @GET("api/parks/{id}/available-park-options")
    @NotNull Call<List<ParkingOption>> getOptions(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key
    );

    /**
     * Taxes are parsed into the same ParkingOption type as the available options above, so one
     * model serves both lists.
     */
    @GET("api/parks/{id}/park-taxes")
    @NotNull Call<List<ParkingOption>> getTaxes(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key
    );

    /**
     * The token becomes the Authorization header and the other three values become query
     * parameters, in the order conditions, provider, language; this call sends CUSTOM_TIMEOUT
     * 45000, not the 60000 used by pay.
     */
    @GET("api/parks/search")
    @Headers({
            "CUSTOM_TIMEOUT:45000"
    })
    @NotNull Call<List<Parking>> searchParkings(
            final @NotNull @Header("Authorization") String token,
            final @NotNull @Query("conditions") String conditions,
            final @NotNull @Query("provider") String provider,
            final @NotNull @Query("language") String language
    );

    /**
     * sort may be null, and Retrofit leaves a null query value out of the URL, so the request then
     * carries only skip and conditions; skip is a String and is sent exactly as given.
     */
    @GET("api/parks")
    @NotNull Call<List<Parking>> getParkings(
            final @NotNull @Header("Authorization") String token,
            final @NotNull @Query("skip") String skip,
            final @Nullable @Query("sort") String sort,
            final @NotNull @Query("conditions") String conditions
    );

    /* Parkings Ratings */

    @GET("api/parks/{id}/ratings")
    @NotNull Call<List<RatingComment>> getComments(
            final @NotNull @Path("id") String id,
            final @Nullable @Query("key") String key,
            final @Query("limit") int limit
    );

    /* Agencies Ratings */

    @GET("api/agencies/{id}/rating")
    @NotNull Call<Rating> getAgencyRating(
            final @NotNull @Path("id") String id
    );

    /**
     * Needs neither a key nor a token; limit is a primitive int, so it is always sent, and a limit
     * of 5 gives api/agencies/{id}/rating/comments?limit=5.
     */
    @GET("api/agencies/{id}/rating/comments")
    @NotNull Call<List<RatingComment>> getAgencyComments(
            final @NotNull @Path("id") String id,
            final @Query("limit") int limit
    );

}
