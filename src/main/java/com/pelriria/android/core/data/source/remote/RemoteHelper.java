package com.pelriria.android.core.data.source.remote;

import com.pelriria.android.core.data.source.remote.retrofit.api.BemoAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.CarJumpGeoAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.CarOnDemandAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.CarsharingAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.ChargeAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.DeviceAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.DriverInfoAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.HipayAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.InvoiceAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.LoyaltyProgramAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.MediaAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.ParkingAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.PassOfferAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.PrizeAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.ProfileAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.RecommendedAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.RefAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.RentAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.RewardZonesAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.RideAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.RootAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.StationExAutolibAPI;
import com.pelriria.android.core.data.source.remote.retrofit.api.WidgetAPI;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
public interface RemoteHelper {

    /**
     * Timeouts are in milliseconds: 15 * 1000 = 15000 ms, or 15 s; the next two work out to 45 s
     * and 60 s.
     */
    int HTTP_TIMEOUT = 15 * 1000;
    int LONG_HTTP_TIMEOUT = 45 * 1000;
    int PAY_HTTP_TIMEOUT = 60 * 1000;
    /**
     * Declared long (30 * 1000L = 30000 ms, or 30 s) while the three above are int; passing it
     * where an int is needed requires an explicit cast, since long never narrows implicitly.
     */
    long DEFAULT_HTTP_TIMEOUT = 30 * 1000L;

    /**
     * Each string below is sent as a header, form field, part, query or path name, so changing a
     * value changes the request; renaming a constant does not.
     */
    @NotNull String HEAD_AUTH = "Authorization";
    @NotNull String CUSTOM_TIMEOUT_HEADER = "CUSTOM_TIMEOUT";
    @NotNull String CUSTOM_PERMISSION_HEADER = "CUSTOM_PERMISSION";

    @NotNull String FIELD_MAIL = "email";
    @NotNull String FIELD_PASS = "password";
    @NotNull String FIELD_TOKEN = "accessToken";
    @NotNull String FIELD_ID_TOKEN = "idToken";
    @NotNull String FIELD_EXPI = "expiresIn";
    @NotNull String FIELD_SELFIE = "selfie";

    /**
     * Shaped for a Retrofit part name. Retrofit wraps the name as name="...", so the embedded
     * quotes end the name early and append filename="file.jpg". Keep every quote and the trailing
     * space as they are.
     */
    @NotNull String PART_JPEG = "file\"; filename=\"file.jpg\" ";
    @NotNull String PART_PDF = "file\"; filename=\"file.pdf\" ";
    @NotNull String PART_RAW = "file\"; filename=\"file.raw\" ";

    @NotNull String QUERY_LOCATION = "location";
    @NotNull String QUERY_RADIUS = "radius";
    @NotNull String QUERY_SKIP = "skip";
    @NotNull String QUERY_LIMT = "limit";
    @NotNull String QUERY_POPU = "populate";
    @NotNull String QUERY_DPOP = "deepPopulate";
    @NotNull String QUERY_QURY = "query";
    @NotNull String QUERY_LANGUAGE = "language";
    @NotNull String QUERY_PRVD = "provider";
    @NotNull String QUERY_SORT = "sort";
    @NotNull String QUERY_AUTH = "authToken";
    @NotNull String QUERY_CBCK = "callback";
    @NotNull String QUERY_KEYY = "key";
    @NotNull String QUERY_TYPES = "types";
    /**
     * The brackets belong to the key itself; dropping them changes the parameter name that is
     * sent.
     */
    @NotNull String QUERY_SOURCES = "sources[]";
    @NotNull String QUERY_LONG = "longitude";
    @NotNull String QUERY_LAT = "latitude";
    @NotNull String QUERY_COD_EXPENSES = "expenses";
    @NotNull String QUERY_COD_INCOMES = "incomes";
    @NotNull String QUERY_ACTIVATION_KEY = "activationKey";
    @NotNull String QUERY_UTM = "utm_source";
    @NotNull String QUERY_UTM_MEDIUM = "utm_medium";
    @NotNull String QUERY_UTM_CAMPAIGN = "utm_campaign";

    @NotNull String PATH_AIRLINE = "airline";

    @NotNull String PATH_COD_FLEET_ID = "cod_fleet_id";
    @NotNull String PATH_COD_TYPE_OFFER = "cod_type_offer";
    @NotNull String PATH_COD_OFFER_ID = "cod_offer_id";

    @NotNull String PATH_COD_ORDER_ID = "cod_order_id";

    /**
     * Path names must match a {placeholder} in the Retrofit URL template exactly; a name with no
     * matching placeholder makes Retrofit throw when it parses that method.
     */
    @NotNull String PATH_IATAAA = "iata";
    @NotNull String PATH_NAME = "name";
    @NotNull String PATH_REM_ID = "id";
    @NotNull String PATH_SLUGGG = "slug";
    @NotNull String PATH_SPT_ID = "spot_id";
    @NotNull String PATH_SOURCE = "source";
    /**
     * The two accepted values for the source path segment, as described on PATH_SOURCE in
     * Companion.
     */
    @NotNull String SPOT_SOURCE_GOOGLE_MAP = "gm";
    @NotNull String SPOT_SOURCE_TRAVEL_CAR = "tc";

    /**
     * Repeats every interface constant with the same value, for callers that go through COMPANION.
     * The two sets are separate literals, so a value changed in one place must be changed in the
     * other.
     */
    final class Companion {
        public static final int HTTP_TIMEOUT = 15 * 1000;
        public static final int LONG_HTTP_TIMEOUT = 45 * 1000;
        public static final int PAY_HTTP_TIMEOUT = 60 * 1000;
        public static final long DEFAULT_HTTP_TIMEOUT = 30 * 1000L;

        @NotNull public static final String HEAD_AUTH = "Authorization";
        @NotNull public static final String CUSTOM_TIMEOUT_HEADER = "CUSTOM_TIMEOUT";
        @NotNull public static final String CUSTOM_PERMISSION_HEADER = "CUSTOM_PERMISSION";

        @NotNull public static final String FIELD_MAIL = "email";
        @NotNull public static final String FIELD_PASS = "password";
        @NotNull public static final String FIELD_TOKEN = "accessToken";
        @NotNull public static final String FIELD_ID_TOKEN = "idToken";
        @NotNull public static final String FIELD_EXPI = "expiresIn";
        @NotNull public static final String FIELD_SELFIE = "selfie";

        @NotNull public static final String PART_JPEG = "file\"; filename=\"file.jpg\" ";
        @NotNull public static final String PART_PDF = "file\"; filename=\"file.pdf\" ";
        @NotNull public static final String PART_RAW = "file\"; filename=\"file.raw\" " ;

        @NotNull public static final String QUERY_LOCATION = "location";
        @NotNull public static final String QUERY_RADIUS = "radius";
        @NotNull public static final String QUERY_SKIP = "skip";
        @NotNull public static final String QUERY_LIMT = "limit";
        @NotNull public static final String QUERY_POPU = "populate";
        @NotNull public static final String QUERY_DPOP = "deepPopulate";
        @NotNull public static final String QUERY_QURY = "query";
        @NotNull public static final String QUERY_LANGUAGE = "language";
        @NotNull public static final String QUERY_PRVD = "provider";
        @NotNull public static final String QUERY_SORT = "sort";
        @NotNull public static final String QUERY_AUTH = "authToken";
        @NotNull public static final String QUERY_CBCK = "callback";
        @NotNull public static final String QUERY_KEYY = "key";
        @NotNull public static final String QUERY_TYPES = "types";
        @NotNull public static final String QUERY_SOURCES = "sources[]";
        @NotNull public static final String QUERY_LONG = "longitude";
        @NotNull public static final String QUERY_LAT = "latitude";
        /**
         * Used for cod URL query.
         */
        @NotNull public static final String QUERY_COD_EXPENSES = "expenses";
        /**
         * Used for cod URL query.
         */
        @NotNull public static final String QUERY_COD_INCOMES = "incomes";
        @NotNull public static final String QUERY_ACTIVATION_KEY = "activationKey";
        /**
         * Used for UTM Track.
         */
        @NotNull public final static String QUERY_UTM = "utm_source";
        @NotNull public final static String QUERY_UTM_MEDIUM = "utm_medium";
        @NotNull public final static String QUERY_UTM_CAMPAIGN = "utm_campaign";

        @NotNull public static final String PATH_AIRLINE = "airline";

        @NotNull public static final String PATH_COD_FLEET_ID = "cod_fleet_id";
        @NotNull public static final String PATH_COD_TYPE_OFFER = "cod_type_offer";
        @NotNull public static final String PATH_COD_OFFER_ID = "cod_offer_id";

        @NotNull public static final String PATH_COD_ORDER_ID = "cod_order_id";

        @NotNull public static final String PATH_IATAAA = "iata";
        @NotNull public static final String PATH_NAME = "name";
        @NotNull public static final String PATH_REM_ID = "id";
        @NotNull public static final String PATH_SLUGGG = "slug";
        @NotNull public static final String PATH_SPT_ID = "spot_id";
        /**
         * This source is used to know from what API this spot come from.
         * ApiKey PelriRia => {@code tc}
         * GoogleMap => {@code gm}
         */
        @NotNull public static final String PATH_SOURCE = "source";
        @NotNull public static final String SPOT_SOURCE_GOOGLE_MAP = "gm";
        @NotNull public static final String SPOT_SOURCE_TRAVEL_CAR = "tc";

        /**
         * The only instance: the private constructor keeps creation inside RemoteHelper. All
         * fields are static, so the instance carries no state of its own.
         */
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }

    /**
     * Same object as Companion.$$INSTANCE; static fields reached through it read the same values
     * as through the class.
     */
    @NotNull Companion COMPANION = Companion.$$INSTANCE;

    /**
     * The getters below are declared never to return null; whether each call yields a new or a
     * shared object is up to the implementation.
     */
    @NotNull OkHttpClient getClient();

    @NotNull RefAPI getRefApi();

    @NotNull RootAPI getRootApi();

    @NotNull PassOfferAPI getPassOfferAPI();

    @NotNull RentAPI getRentApi();

    @NotNull ProfileAPI getProfileApi();

    @NotNull InvoiceAPI getInvoiceApi();

    @NotNull RideAPI getRideApi();

    @NotNull StationExAutolibAPI getStationExAutolibApi();

    @NotNull CarJumpGeoAPI getGeoApi();

    @NotNull CarsharingAPI getCarsharingApi();

    @NotNull WidgetAPI getWidgetAPI();

    @NotNull DeviceAPI getDeviceApi();

    @NotNull HipayAPI getHipayApi();

    @NotNull ChargeAPI getChargeApi();

    @NotNull RecommendedAPI getRecommendedApi();

    @NotNull MediaAPI getMediaApi();

    @NotNull CarOnDemandAPI getCarOnDemandApi();

    @NotNull DriverInfoAPI getDriverInfoApi();

    @NotNull ParkingAPI getParkingApi();

    @NotNull LoyaltyProgramAPI getLoyaltyAPI();

    @NotNull PrizeAPI getPrizeAPI();

    @NotNull RewardZonesAPI getRewardZonesAPI();

    @NotNull BemoAPI getBemoAPI();

    <T> T create(@NotNull OkHttpClient pClient, @NotNull Class<T> pClazz);
}
