/*
 * Declares the Retrofit calls for car sharing: listing fleets, cars and carsharing records,
 * driving one record through its lifecycle (book, deposit, start, pause, resume, end, cancel, pay,
 * rate), reading its invoices, location and zones, and counting records. Most calls carry an
 * Authorization header string, and calls on an existing record put the record id in the path and
 * often add a key query. Several methods reach the same PUT path and differ only in the body type
 * they send, so the body chosen decides which update the server gets. Each method returns a Call
 * that does nothing until executed or enqueued.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api;

import com.pelriria.android.core.data.source.remote.model.Car;
import com.pelriria.android.core.data.source.remote.model.Carsharing;
import com.pelriria.android.core.data.source.remote.model.City;
import com.pelriria.android.core.data.source.remote.model.CountResponse;
import com.pelriria.android.core.data.source.remote.model.Invoice;
import com.pelriria.android.core.data.source.remote.model.RequestBodyInit;
import com.pelriria.android.core.data.source.remote.model.RequestBodyLock;
import com.pelriria.android.core.data.source.remote.model.RequestBodyUnlock;
import com.pelriria.android.core.data.source.remote.model.RequestBodyUpdatePackagehoursPrice;
import com.pelriria.android.core.data.source.remote.model.ResponseLocation;
import com.pelriria.android.core.data.source.remote.model.ResponseUserCredits;
import com.pelriria.android.core.data.source.remote.model.Zone;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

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

public interface CarsharingAPI {

    /**
     * Reads api/fleets and maps each entry to City.
     */
    @GET("api/fleets")
    @NotNull
    Call<List<City>> fleets(@Header("Authorization") @NotNull String auth);

    /**
     * skip and sort are sent as strings; conditions is passed as one query value, which Retrofit
     * URL-encodes.
     */
    @GET("api/carsharings")
    @NotNull
    Call<List<Carsharing>> getCarsharings(@Header("Authorization") @NotNull final String auth,
                                          @Query("skip") @NotNull final String skip,
                                          @Query("sort") @NotNull final String sort,
                                          @Query("conditions") @NotNull final String conditions);

    /**
     * Fetches one carsharing record by id; key goes out as a query parameter alongside the
     * Authorization header.
     */
    @GET("api/carsharings/{id}")
    @NotNull
    Call<Carsharing> get(@Path("id") @NotNull final String id,
                         @Header("Authorization") @NotNull final String auth,
                         @Query("key") @NotNull final String key);

    /**
     * The idNotification argument is what goes into the Authorization header; the cars string
     * becomes the conditions query.
     */
    @GET("api/cars")
    @NotNull
    Call<List<Car>> search(@Header("Authorization") @NotNull final String idNotification,
                           @Query("conditions") @NotNull final String cars);

    /* For streaming request -> return the raw ResponseBody */
    @Streaming
    @GET("api/cars")
    @NotNull
    Call<ResponseBody> searchStream(@Header("Authorization") @NotNull final String idNotification,
                                    @Query("conditions") @NotNull final String cars);

    /**
     * Unlike the other list calls, this one yields an ArrayList of Invoice for the record.
     */
    @GET("api/carsharings/{id}/invoices")
    @NotNull
    Call<ArrayList<Invoice>> invoices(@Path("id") @NotNull final String id,
                                      @Header("Authorization") @NotNull final String auth,
                                      @Query("key") @NotNull final String key);

    /**
     * updateAdditionalData, uploadCheck, put and updatePackagehoursPrice all PUT to
     * api/carsharings/{id}; only the body type and whether a key query is sent tell them apart.
     */
    @PUT("api/carsharings/{id}")
    @NotNull
    Call<Carsharing> updateAdditionalData(@Path("id") @NotNull final String id,
                                          @Header("Authorization") @NotNull final String idNotification,
                                          @Query("key") @NotNull final String key,
                                          @Body @NotNull final BodyAdditionalData data);

    /**
     * Sends a BodyCarsharingCheck as the update body on the same path as updateAdditionalData.
     */
    @PUT("api/carsharings/{id}")
    @NotNull
    Call<Carsharing> uploadCheck(@Path("id") @NotNull final String id,
                                 @Header("Authorization") @NotNull final String auth,
                                 @Query("key") @NotNull final String key,
                                 @Body @NotNull final BodyCarsharingCheck data);

    /**
     * Adds a CUSTOM_TIMEOUT header of 60000 and accepts any response type; no Authorization header
     * is sent, only the callback query and the Carsharing body.
     */
    @Headers({"CUSTOM_TIMEOUT:60000", "Accept:*/*"})
    @PUT("api/carsharings/{id}/book")
    @NotNull
    Call<Carsharing> requestBook(@Path("id") @NotNull final String id, @Query("callback") @NotNull final String callback, @Body @NotNull final Carsharing abonnement);

    /**
     * Same shape as requestBook, but on the deposit path.
     */
    @Headers({"CUSTOM_TIMEOUT:60000", "Accept:*/*"})
    @PUT("api/carsharings/{id}/deposit")
    @NotNull
    Call<Carsharing> requestDeposit(@Path("id") @NotNull final String id, @Query("callback") @NotNull final String callback, @Body @NotNull final Carsharing abonnement);

    /**
     * Sends the whole Carsharing as the body, with no key query.
     */
    @PUT("api/carsharings/{id}")
    @NotNull
    Call<Carsharing> put(@Path("id") @NotNull final String id,
                         @Header("Authorization") @NotNull final String auth,
                         @Body @NotNull final Carsharing carsharing);

    /**
     * Updates through a RequestBodyUpdatePackagehoursPrice body on the plain record path.
     */
    @PUT("api/carsharings/{id}")
    @NotNull
    Call<Carsharing> updatePackagehoursPrice(@Path("id") @NotNull final String id,
                                             @Header("Authorization") @NotNull final String auth,
                                             @Query("key") @NotNull final String key,
                                             @Body @NotNull final RequestBodyUpdatePackagehoursPrice data);

    /**
     * pause and reportPauseTrip share this path; pause sends a RequestBodyLock body, the report
     * variant a BodyReportTrip.
     */
    @PUT("api/carsharings/{id}/pause")
    @NotNull
    Call<Carsharing> pause(@Path("id") @NotNull final String id,
                           @Header("Authorization") @NotNull final String auth,
                           @Query("key") @NotNull final String key,
                           @Body @NotNull final RequestBodyLock data);

    /**
     * resume sends a RequestBodyUnlock, while reportResumeTrip sends a BodyReportTrip to the same
     * path.
     */
    @PUT("api/carsharings/{id}/resume")
    @NotNull
    Call<Carsharing> resume(@Path("id") @NotNull final String id,
                            @Header("Authorization") @NotNull final String auth,
                            @Query("key") @NotNull final String key,
                            @Body @NotNull final RequestBodyUnlock data);

    /**
     * start also sends a RequestBodyUnlock body, the same type resume uses.
     */
    @PUT("api/carsharings/{id}/start")
    @NotNull
    Call<Carsharing> start(@Path("id") @NotNull final String id,
                           @Header("Authorization") @NotNull final String auth,
                           @Query("key") @NotNull final String key,
                           @Body @NotNull final RequestBodyUnlock data);

    /**
     * The report methods reuse the start, pause, resume and end paths with a BodyReportTrip body
     * and a key query.
     */
    @PUT("api/carsharings/{id}/start")
    @NotNull
    Call<Carsharing> reportStartTrip(@Path("id") @NotNull final String id,
                                     @Header("Authorization") @NotNull final String auth,
                                     @Query("key") @NotNull final String key,
                                     @Body @NotNull final BodyReportTrip data);

    @PUT("api/carsharings/{id}/pause")
    @NotNull
    Call<Carsharing> reportPauseTrip(@Path("id") @NotNull final String id,
                                     @Header("Authorization") @NotNull final String auth,
                                     @Query("key") @NotNull final String key,
                                     @Body @NotNull final BodyReportTrip data);

    @PUT("api/carsharings/{id}/resume")
    @NotNull
    Call<Carsharing> reportResumeTrip(@Path("id") @NotNull final String id,
                                      @Header("Authorization") @NotNull final String auth,
                                      @Query("key") @NotNull final String key,
                                      @Body @NotNull final BodyReportTrip data);

    @PUT("api/carsharings/{id}/end")
    @NotNull
    Call<Carsharing> reportEndTrip(@Path("id") @NotNull final String id,
                                   @Header("Authorization") @NotNull final String auth,
                                   @Query("key") @NotNull final String key,
                                   @Body @NotNull final BodyReportTrip data);

    /**
     * end and cancel send the whole Carsharing with no key query, unlike reportEndTrip on the same
     * end path.
     */
    @PUT("api/carsharings/{id}/end")
    @NotNull
    Call<Carsharing> end(@Path("id") @NotNull final String id,
                         @Header("Authorization") @NotNull final String auth,
                         @Body @NotNull final Carsharing carsharing);

    @PUT("api/carsharings/{id}/cancel")
    @NotNull
    Call<Carsharing> cancel(@Path("id") @NotNull final String id,
                            @Header("Authorization") @NotNull final String auth,
                            @Body @NotNull final Carsharing carsharing);

    /**
     * pay carries both Authorization and the 60000 CUSTOM_TIMEOUT header, plus a callback query.
     */
    @Headers({"CUSTOM_TIMEOUT:60000", "Accept:*/*"})
    @PUT("api/carsharings/{id}/pay")
    @NotNull
    Call<Carsharing> pay(@Path("id") @NotNull final String id,
                         @Header("Authorization") @NotNull final String auth,
                         @Query("callback") @NotNull final String callback,
                         @Body @NotNull final Carsharing carsharing);

    /**
     * Sends the Carsharing body to the rate path of the record.
     */
    @PUT("api/carsharings/{id}/rate")
    @NotNull
    Call<Carsharing> rate(@Path("id") @NotNull final String id,
                          @Header("Authorization") @NotNull final String auth,
                          @Body @NotNull final Carsharing carsharing);

    /**
     * Reads api/pois, filtered by the conditions query, into ResponseAdvertisingPOI entries.
     */
    @GET("api/pois")
    @NotNull
    Call<List<ResponseAdvertisingPOI>> advertisingPois(@Header("Authorization") @NotNull final String auth,
                                                       @Query("conditions") @NotNull final String conditions);

    /**
     * Reads one record's location as a single ResponseLocation.
     */
    @GET("api/carsharings/{id}/location")
    @NotNull
    Call<ResponseLocation> getCarsharingLocation(@Path("id") @NotNull final String id,
                                                 @Header("Authorization") @NotNull final String auth,
                                                 @Query("key") @NotNull final String key);

    /**
     * Returns the Zone list for one record; each Zone comes with geometry, label, type and zIndex.
     */
    @GET("api/carsharings/{id}/zones")
    @NotNull
    Call<List<Zone>> getZones(@Path("id") @NotNull final String id,
                              @Header("Authorization") @NotNull final String auth,
                              @Query("key") @NotNull final String key);

    /**
     * The id here fills a fleets path segment, not a carsharing one.
     */
    @GET("api/melrivio/fleets/{id}/user-credits")
    @NotNull
    Call<ResponseUserCredits> getUserCredits(@Path("id") @NotNull final String id,
                                             @Header("Authorization") @NotNull final String auth);

    /**
     * Creates a record with POST, sending a RequestBodyInit payload, and returns the server's
     * Carsharing reply.
     */
    @POST("api/carsharings")
    @NotNull
    Call<Carsharing> initialize(@Header("Authorization") @NotNull final String auth, @Body @NotNull final RequestBodyInit payload);

    /**
     * count=true is fixed in the path and Retrofit appends conditions after it; the reply is read
     * as a CountResponse rather than a list.
     */
    @GET("api/carsharings?count=true")
    @NotNull
    Call<CountResponse> count(@Header("Authorization") @NotNull final String auth,
                              @Query("conditions") @NotNull final String conditions);
}
