/*
 * Declares the Retrofit endpoints that are not tied to one ride: app and card configuration,
 * sign-up and login by email, Facebook or Google, one-time password checks, log upload, place
 * search and geocoding, payment methods, card tokenization, push registration and coupon
 * application. Several methods take a full @Url, so this interface can also reach any address the
 * caller supplies at run time. Calls that need a session pass the token explicitly as an
 * Authorization header argument.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api;

import com.pelriria.android.core.data.source.local.room.entity.CreditCard;
import com.pelriria.android.core.data.source.remote.model.AppAlive;
import com.pelriria.android.core.data.source.remote.model.AppConfig;
import com.pelriria.android.core.data.source.remote.model.BodyTokenizeCreditCard;
import com.pelriria.android.core.data.source.remote.model.CardsConfig;
import com.pelriria.android.core.data.source.remote.model.Device;
import com.pelriria.android.core.data.source.remote.model.Log;
import com.pelriria.android.core.data.source.remote.model.PaymentMethodConfiguration;
import com.pelriria.android.core.data.source.remote.model.ResetPassword;
import com.pelriria.android.core.data.source.remote.model.SignUpBundle;
import com.pelriria.android.core.data.source.remote.model.SignUpResponse;
import com.pelriria.android.core.data.source.remote.model.Spot;

import java.util.List;

import kotlin.Unit;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RootAPI {

    @GET("api/pci-proxy/config")
    @NotNull Call<CardsConfig> cardsConfig();

    @GET("api/config")
    @NotNull Call<AppConfig> config();

    @GET
    @NotNull Call<List<AppAlive.App>> getAppsAlive(
            @Nullable @Url String url
    );

    @GET
    @NotNull Call<ResponseBody> downloadFileWithDynamicUrlSync(
            @NotNull @Url String downloadFileUrl
    );

    /**
     * Issues a GET to the given address, with Unit as the declared result instead of a model.
     */
    @GET
    @NotNull Call<Unit> redirect(
            @NotNull @Url String endUrl
    );

    @POST("api/auth/sign-up")
    @NotNull Call<SignUpResponse> signUp(
            @Body @NotNull SignUpBundle bundle
    );

    /**
     * Sends the credentials as form fields; a null field is left out of the form, and the username
     * argument fills the email field.
     */
    @FormUrlEncoded
    @POST("api/auth/login")
    @NotNull Call<SignUpResponse> signIn(
            @Field("email") @Nullable String username,
            @Field("password") @Nullable String password,
            @Field("expiresIn") @Nullable String expiresIn
    );

    /**
     * Exchanges a provider token for the same SignUpResponse that email login returns; the Google
     * variant below sends an idToken field instead.
     */
    @FormUrlEncoded
    @POST("api/auth/facebook/login")
    @NotNull Call<SignUpResponse> signUpFacebook(
            @Field("accessToken") @NotNull String token
    );


    @FormUrlEncoded
    @POST("api/auth/google/login")
    @NotNull Call<SignUpResponse> signUpGoogle(
            @Field("idToken") @NotNull String token
    );

    /**
     * Older form of sendLog that has a Log object serialized as the body; sendLog posts a prebuilt
     * JSON string with an explicit Content-Type.
     */
    @kotlin.Deprecated(message = "")
    @POST("api/logs")
    @NotNull Call<Log> postLog(
            @Body @NotNull Log log
    );

    @Headers("Content-Type: application/json")
    @POST("api/logs")
    @NotNull Call<Log> sendLog(
            @Body @NotNull String body
    );

    /**
     * Text search: each element of sources is repeated as its own sources[] parameter, and null
     * types, sources, location or radius are omitted.
     */
    @GET("api/spots")
    @NotNull Call<List<Spot>> getSpots(
            @Query("query") @NotNull String query,
            @Query("types") @Nullable String types,
            @Query("sources[]") @Nullable List<String> sources,
            @Query("language") @NotNull String language,
            @Query("location") @Nullable String location,
            @Query("radius") @Nullable Integer radius
    );

    /**
     * Both values are placed as path segments and URL-encoded by Retrofit.
     */
    @GET("api/spots/{source}/{spot_id}")
    @NotNull Call<Spot> getSpotDetail(
            @Path("source") @NotNull String source,
            @Path("spot_id") @NotNull String spotId
    );

    /**
     * Overload for reverse geocoding: latitude and longitude are primitives and are always sent,
     * and the location parameter carries a city id here.
     */
    @GET("api/spots/geocode")
    @NotNull Call<List<Spot>> getSpots(
            @Query("latitude") double lat,
            @Query("longitude") double lng,
            @Query("types") @Nullable String type,
            @Query("sources[]") @Nullable List<String> sources,
            @Query("language") @NotNull String language,
            @Nullable @Query("location") String cityID,
            @Nullable @Query("radius") Integer radius
    );


    /**
     * The network name fills the path, so passing card requests api/card/payment/methods.
     */
    @GET("api/{name}/payment/methods")
    @NotNull Call<List<PaymentMethodConfiguration>> getPaymentMethods(
            @Path("name") @NotNull String network
    );

    /**
     * Posts card data to an address supplied at run time and maps the answer to the local
     * CreditCard entity.
     */
    @POST
    @NotNull Call<CreditCard> tokenizeCard(
            @Url @Nullable String url,
            @Body @Nullable BodyTokenizeCreditCard body
    );

    @POST("api/auth/forgot-password")
    @Headers("Content-Type: application/json")
    @NotNull Call<Unit> forgot(
            @Body @NotNull ResetPassword body
    );


    @POST("api/pushes/whitelist")
    @NotNull Call<Unit> pushWhitelist(
            @Body @NotNull Device body
    );

    /**
     * Sends only the token in the Authorization header, with no body.
     */
    @POST("api/auth/revoke")
    @NotNull Call<Unit> revoke(
            @Header("Authorization") @NotNull String jwt
    );

    /**
     * Both OTP calls send a token in the Authorization header; verify submits the code as the form
     * field password.
     */
    @FormUrlEncoded
    @POST(" /api/auth/otp/verify")
    @NotNull Call<SignUpResponse> verifyOtp(
            @Header("Authorization") @NotNull String jwt,
            @Field("password") @Nullable String password
    );

    @POST("api/auth/otp/request")
    @NotNull Call<SignUpResponse> requestOtp(
            @Header("Authorization") @NotNull String jwt
    );

    /**
     * Sends the BodyMobilityPass object as the body together with the token header.
     */
    @POST("api/mobility-pass-offer-coupons/apply")
    @NotNull Call<Unit> postMobilityPass(
            @Header("Authorization") @NotNull String jwt,
            @Body @NotNull BodyMobilityPass bodyMobilityPass
    );
}
