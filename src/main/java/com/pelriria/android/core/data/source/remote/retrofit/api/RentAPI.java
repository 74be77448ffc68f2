/*
 * Declares the Retrofit endpoints for car rentals: the rent itself, its payments, its car,
 * equipment, and the check-out and check-in records. Most changes are PUT requests to action paths
 * under api/rents/{id}, such as submit, pay, complete or cancel, that send the Rent as the body
 * and get the updated Rent back. Calls about one rent pass a key query parameter, while list,
 * search, count and equipment calls send an Authorization header. Each check has a PUT for the
 * record, one that links a Media picture and one that completes it, plus a LiveData read that
 * parses into the local Room Check entity rather than the remote Check model.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api;

import androidx.lifecycle.LiveData;

import com.pelriria.android.core.data.source.remote.common.ApiResponse;
import com.pelriria.android.core.data.source.remote.model.Car;
import com.pelriria.android.core.data.source.remote.model.CarStatus;
import com.pelriria.android.core.data.source.remote.model.Check;
import com.pelriria.android.core.data.source.remote.model.CountResponse;
import com.pelriria.android.core.data.source.remote.model.Equipment;
import com.pelriria.android.core.data.source.remote.model.Media;
import com.pelriria.android.core.data.source.remote.model.Rent;
import com.pelriria.android.core.data.source.remote.model.RentOption;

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

public interface RentAPI {

    /* Rents */

    @PUT("api/rents/{id}")
    @NotNull Call<Rent> putRent(
            final @NotNull @Path("id") String id,
            final @Body @NotNull Rent _this
    );

    @PUT("api/rents/{id}/submit")
    @NotNull Call<Rent> submitRent(
            final @NotNull @Path("id") String id,
            final @Body @NotNull Rent _this
    );

    /**
     * transient/init and transient/pay are action paths separate from pay; transientPay sends the
     * same 60000 CUSTOM_TIMEOUT header but no callback parameter.
     */
    @PUT("api/rents/{id}/transient/init")
    @NotNull Call<Rent> transientInit(
            final @NotNull @Path("id") String id,
            final @Body @NotNull Rent _this
    );

    @PUT("api/rents/{id}/transient/pay")
    @Headers({
            "CUSTOM_TIMEOUT:60000",
            "Accept:*/*"
    })
    @NotNull Call<Rent> transientPay(
            final @NotNull @Path("id") String id,
            final @Body @NotNull Rent _this
    );

    @PUT("api/rents/{id}/pay")
    @Headers({
            "CUSTOM_TIMEOUT:60000",
            "Accept:*/*"
    })
    @NotNull Call<Rent> pay(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("callback") String callback,
            final @Body @NotNull Rent _this
    );

    @PUT("api/rents/{id}/deposit")
    @Headers({
            "Accept:*/*"
    })
    @NotNull Call<Rent> requestDeposit(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("callback") String callback,
            final @Body @NotNull Rent _this
    );

    @PUT("api/rents/{id}/complete")
    @NotNull Call<Rent> completeRent(
            final @NotNull @Path("id") String id,
            final @Body @NotNull Rent _this
    );

    /**
     * Unlike complete, cancel also needs the key query parameter next to the Rent body.
     */
    @PUT("api/rents/{id}/cancel")
    @NotNull Call<Rent> cancelRent(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key,
            final @Body @NotNull Rent _this
    );

    @PUT("api/rents/{id}/rate")
    @NotNull Call<Rent> rateRent(
            final @NotNull @Path("id") String id,
            final @Body @NotNull Rent _this
    );

    @GET("api/rents/{id}")
    @NotNull Call<Rent> getRent(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key
    );

    @GET("api/rents?count=true")
    @NotNull Call<CountResponse> countRents(
            final @NotNull @Header("Authorization") String token
    );

    /**
     * The only POST in this interface; it sends the key in the query and the full Rent as the
     * body, and parses the reply as a Rent.
     */
    @POST("api/rents/{id}/resend-phone-number-verification-code")
    @NotNull Call<Rent> resendPhoneNumberVerification(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key,
            final @Body @NotNull Rent _this
    );

    /**
     * The whole reply is buffered and parsed into a List of Rent; deepPopulate is sent as a plain
     * query parameter.
     */
    @GET("api/rents/search")
    @Headers({
            "CUSTOM_TIMEOUT:45000"
    })
    @NotNull Call<List<Rent>> searchRents(
            final @NotNull @Header("Authorization") String token,
            final @NotNull @Query("conditions") String conditions,
            final @NotNull @Query("deepPopulate") String deepPopulate,
            final @NotNull @Query("provider") String provider
    );

    @GET("api/rents/search")
    @Headers({
            "CUSTOM_TIMEOUT:45000"
    })
    @Streaming
    @NotNull Call<ResponseBody> streamRents(
            final @NotNull @Header("Authorization") String token,
            final @NotNull @Query("conditions") String conditions,
            final @NotNull @Query("deepPopulate") String deepPopulate,
            final @NotNull @Query("provider") String provider,
            final @NotNull @Query("language") String language
    );

    /**
     * A null sort is left out of the URL; skip and conditions are always sent.
     */
    @GET("api/rents")
    @NotNull Call<List<Rent>> getRents(
            final @NotNull @Header("Authorization") String token,
            final @NotNull @Query("skip") String skip,
            final @Nullable @Query("sort") String sort,
            final @NotNull @Query("conditions") String conditions
    );

    @GET("api/rents/{id}/car")
    @NotNull Call<Car> getCar(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key
    );

    /**
     * Lock and unlock are PUT requests with no body, only the id and key, and the reply is parsed
     * as the updated Rent.
     */
    @PUT("api/rents/{id}/unlock-car")
    @NotNull Call<Rent> unlockCar(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key
    );

    @PUT("api/rents/{id}/lock-car")
    @NotNull Call<Rent> lockCar(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key
    );

    @GET("api/rents/{id}/car-status")
    @NotNull Call<CarStatus> getCarStatus(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key
    );

    @GET("api/rents/{id}/available-rent-options")
    @NotNull Call<List<RentOption>> getOptions(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key
    );

    /**
     * Taxes share the RentOption type with the available options above.
     */
    @GET("api/rents/{id}/rent-taxes")
    @NotNull Call<List<RentOption>> getTaxes(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key
    );

    /* Equipments */

    @GET("api/equipments")
    @NotNull Call<List<Equipment>> getEquipments(
            final @NotNull @Header("Authorization") String token,
            final @NotNull @Query("conditions") String conditions,
            final @NotNull @Query("sort") String sort
    );

    /* Checks */

    @GET("api/rents/{id}/check-out")
    @kotlin.Deprecated(message = "")
    @NotNull Call<Check> getCheckOut(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key
    );

    @PUT("api/rents/{id}/check-out")
    @NotNull Call<Check> putCheckOut(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key,
            final @Body @NotNull Check _this
    );

    /**
     * The body is a Media, not a Check, while the reply is still the Check record.
     */
    @PUT("api/rents/{id}/check-out/add-picture")
    @NotNull Call<Check> linkCheckOutPicture(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key,
            final @Body @NotNull Media _this
    );

    @PUT("api/rents/{id}/check-out/complete")
    @NotNull Call<Check> completeCheckOut(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key,
            final @Body @NotNull Check _this
    );

    /**
     * Same path as the deprecated getCheckOut, but parsed into the Room Check entity, named in
     * full because the remote Check already takes the simple name; it needs a LiveData call
     * adapter.
     */
    @GET("api/rents/{id}/check-out")
    @NotNull LiveData<ApiResponse<com.pelriria.android.core.data.source.local.room.entity.Check>> getRentCheckOut(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key
    );

    /* Checks In */

    @GET("api/rents/{id}/check-in")
    @kotlin.Deprecated(message = "")
    @NotNull Call<Check> getCheckIn(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key
    );

    @PUT("api/rents/{id}/check-in")
    @NotNull Call<Check> putCheckIn(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key,
            final @Body @NotNull Check _this
    );

    /**
     * Mirrors the check-out picture call, under check-in.
     */
    @PUT("api/rents/{id}/check-in/add-picture")
    @NotNull Call<Check> linkCheckInPicture(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key,
            final @Body @NotNull Media _this
    );

    @PUT("api/rents/{id}/check-in/complete")
    @NotNull Call<Check> completeCheckIn(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key,
            final @Body @NotNull Check _this
    );

    /**
     * Check-in counterpart of getRentCheckOut, with the same Room entity type and adapter need.
     */
    @GET("api/rents/{id}/check-in")
    @NotNull LiveData<ApiResponse<com.pelriria.android.core.data.source.local.room.entity.Check>> getRentCheckIn(
            final @NotNull @Path("id") String id,
            final @NotNull @Query("key") String key
    );

}
