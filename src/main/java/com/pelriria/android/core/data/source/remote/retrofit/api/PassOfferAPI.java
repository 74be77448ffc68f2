/*
 * Declares Retrofit endpoints for carsharing pass offers and passes, and for coupons and credits
 * of several services, with each path starting with its service segment, such as carsharing-pass/
 * or ride/. A pass is listed, fetched, or searched by offer, then submitted and paid through PUT
 * requests that carry the Authorization header and the Pass as the body. Every coupon call parses
 * into a list of ResponseCoupon.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api;

import com.pelriria.android.core.data.source.remote.model.Pass;
import com.pelriria.android.core.data.source.remote.model.PassOffer;
import com.pelriria.android.core.data.source.remote.model.ResponseUserCredits;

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

public interface PassOfferAPI {

    /* Pass Offers */

    @GET("carsharing-pass/api/pass-offers?populate=fleet")
    @NotNull Call<List<PassOffer>> getCarsharingPassOffers(
            final @NotNull @Query("conditions") String conditions
    );

    /* Passes */

    @GET("carsharing-pass/api/passes")
    @NotNull Call<List<Pass>> getCarsharingPasses(
            final @NotNull @Header("Authorization") String token
    );

    /**
     * Fetches one pass by id with no Authorization header, unlike the list call above it.
     */
    @GET("carsharing-pass/api/passes/{id}")
    @NotNull Call<Pass> getCarsharingPass(
            final @NotNull @Path("id") String id
    );

    /**
     * Despite its name, init is a GET to passes/search that filters by offer: an offer id X gives
     * carsharing-pass/api/passes/search?passOffer=X and a list of Pass.
     */
    @GET("carsharing-pass/api/passes/search")
    @NotNull Call<List<Pass>> init(
            final @NotNull @Header("Authorization") String token,
            final @NotNull @Query("passOffer") String passOfferId
    );

    /**
     * Sends the header, the path id, the key query parameter and the Pass body together;
     * CUSTOM_TIMEOUT here is 45000, while pay below uses 60000.
     */
    @PUT("carsharing-pass/api/passes/{id}/submit")
    @Headers({
            "CUSTOM_TIMEOUT:45000",
            "Accept:*/*"
    })
    @NotNull Call<Pass> submit(
            final @NotNull @Header("Authorization") String token,
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key,
            final @Body @NotNull Pass _this
    );

    /**
     * Same shape as submit, but with a callback query parameter in place of key.
     */
    @PUT("carsharing-pass/api/passes/{id}/pay")
    @Headers({
            "CUSTOM_TIMEOUT:60000",
            "Accept:*/*"
    })
    @NotNull Call<Pass> pay(
            final @NotNull @Header("Authorization") String token,
            final @NotNull @Path("id") String id,
            final @NotNull @Query("callback") String callback,
            final @Body @NotNull Pass _this
    );

    /* Coupons */

    @GET("carsharing/api/coupons")
    @NotNull Call<List<ResponseCoupon>> getCarsharingCoupons(
            final @NotNull @Header("Authorization") String token,
            final @Nullable @Query("conditions") String conditions
    );

    /**
     * The path parameter is named id but is filled from userId; Retrofit binds by annotation, not
     * by position, so the header may come after it.
     */
    @GET("carsharing/api/melrivio/fleets/{id}/user-credits")
    @NotNull Call<ResponseUserCredits> getUserCredits(
            final @NotNull @Path("id") String userId,
            final @NotNull @Header("Authorization") String token
    );

    /**
     * Unlike the carsharing coupons, the ride, rent and park coupon calls take no conditions
     * filter, only the Authorization header.
     */
    @GET("ride/api/coupons")
    @NotNull Call<List<ResponseCoupon>> getRideCoupons(
            final @NotNull @Header("Authorization") String token
    );

    @GET("rent/api/coupons")
    @NotNull Call<List<ResponseCoupon>> getRentCoupons(
            final @NotNull @Header("Authorization") String token
    );

    @GET("park/api/coupons")
    @NotNull Call<List<ResponseCoupon>> getParkCoupons(
            final @NotNull @Header("Authorization") String token
    );
}
