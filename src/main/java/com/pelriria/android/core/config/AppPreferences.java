/*
 * Wraps one private SharedPreferences file for app-wide settings: start and lifecycle flags, the
 * chosen country and language, the stored version, the last location, per-code vehicle state
 * snapshots, and generic keyed booleans and longs. Objects such as Country, Location and CarState
 * are stored as Gson JSON strings and parsed back on read. Every write uses apply(), so the change
 * is visible in memory at once and written to disk in the background. getInstance keeps one shared
 * object built from the application context, and subclasses reach the same file through the
 * protected preferences field.
 */
package com.pelriria.android.core.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.pelriria.android.core.common.CarState;
import com.pelriria.android.core.data.source.local.room.entity.Country;

import java.util.Locale;

public class AppPreferences {

    public static final String PREFERENCES_NAME = "app_preferences";

    public static final String KEY_APP_STORE_URL = "tc_app_store_url";
    public static final String KEY_APP_ALIVE = "app_alive";
    private static final String KEY_APP_FIRST_START = "app_first_start";
    private static final String KEY_APP_SECOND_START = "app_second_start";
    private static final String KEY_IS_APP_IN_FOREGROUND = "is_app_in_foreground";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_VERSION = "version";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_LOCATION = "location";

    private static AppPreferences instance;

    private final Gson gson = new Gson();

    protected final SharedPreferences preferences;

    protected AppPreferences(@NonNull Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    // Clears everything but keeps the stored version
    public void clearExceptVersion() {
        // Read the version before clearing, because after the clear getVersion would return the
        // default 0.
        final int version = getVersion();
        preferences.edit().clear().apply();
        // This is a separate edit applied after the clear, so the version is written back into the
        // emptied file.
        setVersion(version);
    }
    @NonNull
    public static AppPreferences getInstance(@NonNull Context context) {
        if (instance == null) {
            // The application context is used so that the long-lived singleton does not hold on to
            // the caller's Activity.
            instance = new AppPreferences(context.getApplicationContext());
        }
        return instance
        ;
    }

    @Nullable
    public Country getCountry() {
        try {
            // A missing key gives null, which Gson maps to null. Malformed JSON throws, and the
            // catch turns that into null as well.
            return gson.fromJson(preferences.getString(KEY_COUNTRY, null), Country.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public String getLanguage() {
        // Falls back to the device language, for example "fr", when nothing is stored. Writing
        // null through setLanguage removes the key, so the fallback applies again.
        return preferences.getString(KEY_LANGUAGE, Locale.getDefault().getLanguage());
    }

    public int getVersion() {
        // 0 when no version was ever stored.
        return preferences.getInt(KEY_VERSION, 0);
    }

    public boolean isAppAlive() {
        // Reads true until setAppAlive(false) has been stored.
        return preferences.getBoolean(KEY_APP_ALIVE, true);
    }
    public boolean isAppInForeground() {
        return preferences.getBoolean(KEY_IS_APP_IN_FOREGROUND, false);
    }

    public boolean isAppFirstStart() {
        // True until markAppFirstStartDone runs. It is independent of the second-start flag below.
        return preferences.getBoolean(KEY_APP_FIRST_START, true);
    }
    public boolean isAppSecondStart() {
        return preferences.getBoolean(KEY_APP_SECOND_START, true);
    }

    public void markAppSecondStartDone() {
        preferences.edit().putBoolean(KEY_APP_SECOND_START, false).apply();
    }

    public void markAppFirstStartDone() {
        preferences.edit().putBoolean(KEY_APP_FIRST_START, false).apply();
    }

    public void markAppInForeground() {
        preferences.edit().putBoolean(KEY_IS_APP_IN_FOREGROUND, true).apply();
    }
    public void markAppInBackground() {
        preferences.edit().putBoolean(KEY_IS_APP_IN_FOREGROUND, false).apply();
    }

    public void setAppAlive(boolean isAppAlive) {
        this.preferences.edit().putBoolean(KEY_APP_ALIVE, isAppAlive).apply();
    }

    public  void saveCountry(@Nullable Country country) {
        // A null country is stored as the JSON text null, which getCountry reads back as null.
        preferences.edit().putString(KEY_COUNTRY, gson.toJson(country)).apply();
    }

    public void setLanguage(@Nullable String language) {
        this.preferences.edit().putString(KEY_LANGUAGE, language).apply();
    }

    public void setVersion(int version) {
        this.preferences.edit().putInt(KEY_VERSION, version).apply();
    }
    public void saveCurrentTime(@NonNull String key) {
        // Stores the current epoch milliseconds under a caller-chosen key, which getStoredLong
        // reads back.
        saveLong(key, System.currentTimeMillis());
    }
    public void saveLong(@NonNull String key, long value) {
        this.preferences.edit().putLong(key, value).apply();
    }

    public void putBoolean(@NonNull String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).apply();
    }

    // Returns false when the key was never written.
    public boolean getBoolean(@NonNull String key) {
        return this.preferences.getBoolean(key, false);
    }

    public long getStoredLong(@NonNull String key) {
        // 0 when the key was never written.
        return this.preferences.getLong(key, 0L);
    }

    public Location getLocation() {
        // Null when no location was ever saved.
        final String serialized = preferences.getString(KEY_LOCATION, null);
        if (serialized != null) {
            final SerializedLocation savedLocation = gson.fromJson(serialized, SerializedLocation.class);
            if (savedLocation != null) {
                // The rebuilt Location carries only latitude and longitude, with a null provider.
                // Time, accuracy and the other fields are not kept.
                return savedLocation.toLocation();
            }
        }
        return null;
    }
    public void saveLocation(@NonNull Location location) {
        this.preferences.edit().putString(KEY_LOCATION, gson.toJson(new SerializedLocation(location))).apply();
    }



    /**
     * Keeps latitude in first and longitude in second. Gson writes those two fields, for example
     * {"first":48.85,"second":2.35}.
     */
    private class SerializedLocation extends Pair<Double, Double> {

        public SerializedLocation(@NonNull Location location) {
            super(location.getLatitude(), location.getLongitude());
        }

        public Location toLocation() {
            final Location location = new Location((String) null);
            location.setLatitude(first);
            location.setLongitude(second);
            return location;
        }
    }
    public CarState getInCarState(String pCode) {
        // A missing entry reads as empty text, which Gson parses to null. The key is "in_"
        // followed by the code.
        return new Gson().fromJson(preferences.getString("in_" + pCode, ""), CarState.class);
    }
    public CarState getOutCarState(String pCode) {
        return new Gson().fromJson(preferences.getString("out_" + pCode, ""), CarState.class);
    }

    // Stored as "in_" state while the status is on site, vehicle check or keys received, else as "out_"
    public void updateCarState(String pCode, CarState pCarState) {
        String jsonState = new Gson().toJson(pCarState);
        // The status is kept under the bare code, the same key that getStatus in the subclass
        // reads. A missing status reads as "init" and so goes to the out_ slot. For example, code
        // A1 with status got_keys is written to in_A1, while code A1 with no status is written to
        // out_A1.
        if (preferences.getString(pCode, "init").equals("on_site") || preferences.getString(pCode, "init").equals("vehicle_check_from") || preferences.getString(pCode, "init").equals("got_keys")) {
            preferences.edit().putString("in_" + pCode, jsonState).apply();

        } else {
            preferences.edit().putString("out_" + pCode, jsonState).apply();
        }

    }

    public String getAppStoreUrl() {
        // Empty text when no URL was stored.
        return preferences.getString(KEY_APP_STORE_URL, "");
    }

    public void setAppStoreUrl(String url) {
        preferences.edit().putString(KEY_APP_STORE_URL, url).apply();
    }

    public boolean isVkEnabled(String pKey) {
        // The flag is stored under "VK" followed by the key, so key 12 maps to VK12. It reads
        // false when unset.
        return preferences.getBoolean("VK" + pKey,false);
    }

    public void setVkEnabled(String pKey, boolean pStatus) {
        preferences.edit().putBoolean("VK" + pKey, pStatus).apply();
    }

}
