/*
 * Declares the Retrofit endpoints under api/rides: listing, searching and tracking rides, changing
 * a ride's state, and fetching its ratings, invoices, cancellation refund and the airline and
 * flight lookups made for a ride. Retrofit builds the implementation, and each method returns an
 * unexecuted Call that the caller runs synchronously or enqueues. Account-level queries pass a
 * token in the Authorization header, while most calls about one ride pass the ride id in the path
 * and a client key as the key query parameter.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api;

import com.pelriria.android.core.data.source.remote.model.Airline;
import com.pelriria.android.core.data.source.remote.model.CancellationPolicyRefund;
import com.pelriria.android.core.data.source.remote.model.Flight;
import com.pelriria.android.core.data.source.remote.model.Invoice;
import com.pelriria.android.core.data.source.remote.model.RatingComment;
import com.pelriria.android.core.data.source.remote.model.Ride;
import com.pelriria.android.core.data.source.remote.model.RideTracking;

import java.util.List;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface RideAPI {

    /**
     * skip and conditions are sent as the given strings; a null sort is left out of the URL, as
     * Retrofit omits null query values.
     */
    @GET("api/rides")
    @NotNull Call<List<Ride>> getRides(
            @Header("Authorization") @NotNull String authorisation,
            @Query("skip") @NotNull String skip,
            @Nullable @Query("sort") String sort,
            @Query("conditions") @NotNull String conditions
    );

    @GET("api/rides/{id}")
    @NotNull Call<Ride> getRide(
            @Path("id") @NotNull String id,
            @Query("key") @NotNull String clientKey
    );

    /**
     * Same path as streamRides, but Retrofit converts the whole response into a list before
     * returning; the CUSTOM_TIMEOUT header is sent with 45000.
     */
    @Headers("CUSTOM_TIMEOUT:45000")
    @GET("api/rides/search")
    @NotNull Call<List<Ride>> searchRides(
            @Header("Authorization") @NotNull String authorisation,
            @Query("conditions") @NotNull String conditions
    );

    @Headers("CUSTOM_TIMEOUT:45000") // 45s
    @NotNull
    @Streaming
    @GET("api/rides/search")
    Call<ResponseBody> streamRides(
            @Header("Authorization") @NotNull String authorisation,
            @Query("conditions") @NotNull String conditions,
            @Query("language") @NotNull String language
    );

    @GET("api/rides/{id}/track")
    @NotNull Call<RideTracking> trackRide(
            @Path("id") @NotNull String id,
            @Query("key") @NotNull String clientKey
    );

    /**
     * Sends the ride as the request body and returns the ride the server answers with; unlike
     * cancelRide, no client key is sent.
     */
    @PUT("api/rides/{id}")
    @NotNull Call<Ride> putRide(
            @Path("id") @NotNull String id,
            @Body @NotNull Ride body
    );

    @PUT("api/rides/{id}/cancel")
    @NotNull Call<Ride> cancelRide(
            @Path("id") @NotNull String id,
            @Query("key") @NotNull String clientKey,
            @Body @NotNull Ride ride
    );

    /**
     * Carries the largest CUSTOM_TIMEOUT value in this interface and accepts any response type;
     * callback goes out as a query value alongside the ride body.
     */
    @Headers({"CUSTOM_TIMEOUT:60000", "Accept:*/*"})
    @PUT("api/rides/{id}/pay")
    @NotNull Call<Ride> pay(
            @Path("id") @NotNull String id,
            @Query("callback") @NotNull String callback,
            @Body @NotNull Ride body
    );

    /**
     * complete, submit and rate share one shape: ride id in the path, the Ride as body and the
     * updated Ride back, with no key or Authorization header.
     */
    @PUT("api/rides/{id}/complete")
    @NotNull Call<Ride> completeRide(
            @Path("id") @NotNull String rideId,
            @Body @NotNull Ride ride
    );

    @PUT("api/rides/{id}/submit")
    @NotNull Call<Ride> submitRide(
            @Path("id") @NotNull String rideId,
            @Body @NotNull Ride ride
    );

    @PUT("api/rides/{id}/rate")
    @NotNull Call<Ride> rateRide(
            @Path("id") @NotNull String rideId,
            @Body @NotNull Ride ride
    );

    /**
     * limit is a primitive int, so it is always sent, while a null key is dropped from the URL.
     */
    @GET("api/rides/{id}/ratings")
    @NotNull Call<List<RatingComment>> getComments(
            @Path("id") @NotNull String rideId,
            @Nullable @Query("key") String clientKey,
            @Query("limit") int limit
    );

    /**
     * Both key and sort may be null and are then left out of the request.
     */
    @GET("api/rides/{id}/invoices")
    @NotNull Call<List<Invoice>> getInvoices(
            @Path("id") @NotNull String rideId,
            @Nullable @Query("key") String clientKey,
            @Nullable @Query("sort") String sort
    );

    /**
     * Uses POST, unlike the other ride actions, and sends the ride in the body together with the
     * client key.
     */
    @POST("api/rides/{id}/resend-phone-number-verification-code")
    @NotNull Call<Ride> resendPhoneNumberVerification(
            @Path("id") @NotNull String rideId,
            @Query("key") @NotNull String clientKey,
            @Body @NotNull Ride ride
    );

    @GET("api/rides/{id}/cancellation-policy")
    @NotNull Call<CancellationPolicyRefund> getCancellationPolicyRefund(
            @Path("id") @NotNull String rideId,
            @Query("key") @NotNull String clientKey
    );

    /**
     * limit goes out as a string here, and query carries the airline search text for the given
     * ride.
     */
    @NotNull
    @GET("api/rides/{id}/airlines")
    Call<List<Airline>> getAirlines(
            @Path("id") @NotNull String rideId,
            @Query("query") @NotNull String airlineSearch,
            @Query("limit") @NotNull String limitSearch,
            @Query("key") @NotNull String clientKey
    );

    /**
     * airlineCode becomes a path segment and is URL-encoded by Retrofit; the from and to lookups
     * differ only in their last segment.
     */
    @NotNull
    @GET("api/rides/{id}/airlines/{airline}/flights/from")
    Call<List<Flight>> getFlightsFrom(
            @Path("id") @NotNull String rideId,
            @Path("airline") @NotNull String airlineCode,
            @Query("key") @NotNull String clientKey
    );

    @NotNull
    @GET("api/rides/{id}/airlines/{airline}/flights/to")
    Call<List<Flight>> getFlightsTo(
            @Path("id") @NotNull String rideId,
            @Path("airline") @NotNull String airlineCode,
            @Query("key") @NotNull String clientKey
    );
}
