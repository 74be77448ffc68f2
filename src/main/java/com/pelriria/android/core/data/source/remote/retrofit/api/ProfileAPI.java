/*
 * Declares Retrofit endpoints for the signed-in user's permissions, profile, saved cards, bookings
 * and coupons, each sending the Authorization header. It mixes three call styles: plain Call
 * methods, LiveData of ApiResponse methods that need a matching call adapter on the Retrofit
 * instance, and suspend-style methods that take a trailing Continuation and return Object. Cards
 * use the CreditCard class from the local room entity package, so the JSON bodies are read into
 * and written from that class directly.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api;

import androidx.lifecycle.LiveData;

import com.pelriria.android.core.data.source.local.room.entity.CreditCard;
import com.pelriria.android.core.data.source.remote.common.ApiResponse;
import com.pelriria.android.core.data.source.remote.model.GeoLocGdprAccepted;
import com.pelriria.android.core.data.source.remote.model.ResponseBooking;
import com.pelriria.android.core.data.source.remote.model.UserIdentity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProfileAPI {

    /* Profile */

    @GET("api/me/permissions")
    @NotNull Call<ArrayList<String>> getPermissions(@Header("Authorization") @NotNull String idToken);

    @GET("api/me")
    @NotNull Call<UserIdentity> getProfile(
            final @NotNull @Header("Authorization") String token
    );

    @PUT("api/me")
    @NotNull Call<UserIdentity> putProfile(
            final @NotNull @Header("Authorization") String token,
            final @Body @NotNull UserIdentity _this
    );

    /**
     * The reply is parsed into a plain Object, so callers get no typed result back from this call.
     */
    @PUT("api/me/geoloc-accept")
    @NotNull Call<Object> putGeoLocGDPRAcceptance(
            final @NotNull @Header("Authorization") String token,
            final @Body @NotNull GeoLocGdprAccepted _this
    );

    /**
     * Fetch all bank cards linked to current user.
     *
     * @param token Authentication token.
     * @return Call of List of CreditCard.
     */
    @GET("api/cards")
    @NotNull Call<List<CreditCard>> getCreditCards(
            final @NotNull @Header("Authorization") String token
    );

    /**
     * Same GET api/cards as getCreditCards, but the return type asks Retrofit for a LiveData call
     * adapter; if no such adapter is registered, Retrofit throws IllegalArgumentException when it
     * builds this method.
     */
    @GET("api/cards")
    @NotNull LiveData<ApiResponse<List<CreditCard>>> getCreditCardsAsLiveData(
            final @NotNull @Header("Authorization") String token
    );

    /**
     * Retrofit treats a trailing Continuation as a Kotlin suspend function, so the parsed
     * CreditCard resumes the coroutine, and a non-2xx reply resumes it with an HttpException.
     */
    @POST("api/cards")
    Object postCreditCard(
            final @NotNull @Header("Authorization") String token,
            final @Body @NotNull CreditCard _this,
            @NotNull Continuation<? super CreditCard> $completion
    );

    /**
     * Like postCreditCard, but a PUT to api/cards/{id}, where the id picks the card and the body
     * carries its new values.
     */
    @PUT("api/cards/{id}")
    Object editCreditCard(
            final @NotNull @Header("Authorization") String token,
            final @NotNull @Path("id") String creditCardId,
            final @Body @NotNull CreditCard _this,
            @NotNull Continuation<? super CreditCard> $completion
    );

    /**
     * A PUT to api/cards with no id in the path, and a LiveData result in place of a suspend
     * result.
     */
    @PUT("api/cards")
    @NotNull LiveData<ApiResponse<CreditCard>> putCreditCard(
            final @NotNull @Header("Authorization") String token,
            final @Body @NotNull CreditCard _this
    );

    /**
     * Returning Response<Unit> means a non-2xx status does not throw, so callers check
     * isSuccessful or code to learn whether the delete worked, and the body is discarded.
     */
    @DELETE("api/cards/{id}")
    Object deleteCreditCard(
            final @NotNull @Header("Authorization") String token,
            final @NotNull @Path("id") String creditCardId,
            @NotNull Continuation<? super Response<Unit>> $completion
    );

    /**
     * All three query parameters are nullable, and each null one is dropped, so with all of them
     * null the request is a plain GET api/bookings.
     */
    @GET("api/bookings")
    @NotNull Call<List<ResponseBooking>> getBookings(
            final @NotNull @Header("Authorization") String token,
            final @Nullable @Query("skip") String skip,
            final @Nullable @Query("limit") String limit,
            final @Nullable @Query("conditions") String conditions
    );

    /**
     * Fetch the coupons of the current user.
     *
     * @param authorization Authentication Header
     * @return Call of List Response ResponseCoupon.
     */
    @GET("api/coupons")
    @NotNull Call<List<ResponseCoupon>> getCoupons(
            final @NotNull @Header("Authorization") String authorization
    );

}
