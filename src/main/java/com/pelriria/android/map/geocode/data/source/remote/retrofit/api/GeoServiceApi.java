/*
 * Retrofit declaration of geocoding, autocomplete and directions requests, each returning an
 * RxJava Flowable of a response model. Each argument becomes a URL query parameter, and Retrofit
 * leaves a nullable parameter out of the URL when it is null. The path constants are repeated in
 * the nested Companion, and DefaultImpls supplies the default for geocodeAddress's latlng
 * argument.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.api;

import com.pelriria.android.map.geocode.data.model.AddressResponse;
import com.pelriria.android.map.geocode.data.model.AutocompleteResponse;
import com.pelriria.android.map.geocode.data.model.BoundsResponse;
import com.pelriria.android.map.geocode.data.source.remote.retrofit.model.ResponseDirections;

import io.reactivex.Flowable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeoServiceApi {

    @NotNull
    String AUTOCOMPLETE_PATH = "/v1/autocomplete";
    @NotNull
    String COUNTRY_PREFIX = "country:";
    @NotNull
    String DIRECTIONS_PATH = "/maps/api/directions/json";
    @NotNull
    String GEOCODE_PATH = "/v1/geocode";
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    /**
     * The literal path equals AUTOCOMPLETE_PATH; latlng and country are optional and are dropped
     * from the query when null.
     */
    @GET("/v1/autocomplete")
    @NotNull
    Flowable<AutocompleteResponse> autocompleteInput(@Query("input") @NotNull String input,
            @Query("latlng") @Nullable String latlng, @Query("country") @Nullable String country);

    /**
     * Every directions call carries a key, while the travel mode is optional.
     */
    @GET(DIRECTIONS_PATH)
    @NotNull
    Flowable<ResponseDirections> directions(@Query("origin") @NotNull String origin,
            @Query("destination") @NotNull String destination, @Query("mode") @Nullable String mode,
            @Query("key") @NotNull String key);

    @GET("/v1/geocode")
    @NotNull
    Flowable<AddressResponse> geocodeAddress(@Query("address") @NotNull String address,
            @Query("latlng") @Nullable String latlng);

    /**
     * Both bounds lookups hit the same geocode path as address lookup but filter by components or
     * by place id, and parse the reply into BoundsResponse.
     */
    @GET("/v1/geocode")
    @NotNull
    Flowable<BoundsResponse> getBoundsByComponents(
            @Query("components") @NotNull String components);

    @GET("/v1/geocode")
    @NotNull
    Flowable<BoundsResponse> getBoundsById(
            @Query("place_id") @NotNull String placeId);

    /**
     * Reverse geocoding requires both latlng and language, unlike geocodeAddress where latlng is
     * optional.
     */
    @GET("/v1/geocode")
    @NotNull
    Flowable<AddressResponse> reverseGeocodeLocation(@Query("latlng") @NotNull String latlng,
            @Query("language") @NotNull String language);

    /**
     * Holds the same constant values as the interface fields, reached through COMPANION; the
     * private constructor leaves INSTANCE as the only instance.
     */
    final class Companion {
        @NotNull
        public static final String DIRECTIONS_PATH = "/maps/api/directions/json";
        @NotNull
        public static final String GEOCODE_PATH = "/v1/geocode";
        @NotNull
        public static final String AUTOCOMPLETE_PATH = "/v1/autocomplete";
        @NotNull
        public static final String COUNTRY_PREFIX = "country:";
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }

    final class DefaultImpls {
        // Applies the default value of latlng when its bit is set in the mask
        public static Flowable geocodeAddress$default(GeoServiceApi api, String address, String latlng, int mask, Object marker) {
            // A non-null marker means a super call, which is rejected; otherwise the bit of value
            // 2 marks latlng as defaulted, so mask 2 or 3 passes null and mask 0 keeps the
            // caller's latlng.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: geocodeAddress");
            }
            return api.geocodeAddress(address, (mask & 2) != 0 ? null : latlng);
        }
    }
}
