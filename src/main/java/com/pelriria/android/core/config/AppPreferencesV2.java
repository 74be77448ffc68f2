/*
 * Extends AppPreferences with per-user and per-ride settings kept in the same app_preferences
 * file: rental dates, search filter, card and deeplink ids, a rating queue, check-in and check-out
 * flags, the active electric charge, the shutdown notice and a set of cities. Many keys are a
 * prefix followed by an id, giving one entry per ride, spot, type or email. Unsent ratings are
 * kept twice: a float per ride under the prefixed key, and a string set of ride ids under the bare
 * key, which saveUnsentRating and removeUnsentRating keep in step. The bank authorization flag
 * alone lives in the default shared preferences, reached through static methods that take a
 * Context.
 */
package com.pelriria.android.core.config;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.pelriria.android.core.data.model.Spot;

import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class AppPreferencesV2 extends AppPreferences {

    private static final String KEY_RIDE_PASSENGERS = "ride_passengers";

    public static final String KEY_UNSENT_RATING = "unsent_rating";

    public static final String KEY_RATED_PLAYSTORE = "rated_playstore";

    public static final String KEY_SEARCH_FILTER = "SEARCH_FILTER";

    public static final String KEY_LAST_USED_CARD_REMOTE_ID = "LAST_USED_CARD_REMOTE_ID";

    public static final String KEY_CARSHARING_EMBASED_CITIES = "CARSHARING_EMBASED_CITIES";

    public static final String KEY_USER_SPONSORSHIP_COUNTRY = "user_sponsorship_country";

    public static final String KEY_ACTIVE_ELECTRIC_CHARGE = "active_electric_charge";
    public static final String PREFIX_CHECK_IN = "checkIn_";
    public static final String PREFIX_CHECK_OUT = "checkOut_";

    public static final String KEY_ANSWER_COMPLETE_PROFILE = "answer_complete_profile";

    public static final String KEY_USER_IS_EMAIL_CONFIRMED = "user_is_email_confirmed";

    public static final String KEY_SHUTDOWN_DATA = "shutdown_data";

    public static final String KEY_CMC_SHUTDOWN_LAST_SHOWN_DATE = "cmc_shutdown_last_shown_date";

    public static final String KEY_LOGOUT_AFTER_UPDATE_DONE = "logout_after_update_done";

    public static final String KEY_REGION_SERVED = "region_served";



    @NonNull
    public static AppPreferencesV2 create(@NonNull Context context) {
        // Each call builds a new wrapper rather than reusing the parent's single instance. All
        // wrappers read and write the same app_preferences file.
        return new AppPreferencesV2(context);
    }
    public String getStatus(String pId) {
        // The status is stored under the bare id and reads "init" when absent. updateCarState
        // reads this same key to choose between the in_ and out_ slots.
        return preferences.getString(pId, "init");
    }
    /** The Charge My Car shutdown notice as stored JSON; empty when there is none. */
    @NonNull
    public String getShutdownData() {
        return preferences.getString(KEY_SHUTDOWN_DATA, "");
    }

    /** Epoch millis of the last time the CMC shutdown popin was shown; 0 when never. */
    public long getCmcShutdownLastShownDate() {
        return preferences.getLong(KEY_CMC_SHUTDOWN_LAST_SHOWN_DATE, 0L);
    }

    public void setCmcShutdownLastShownDate(long date) {
        preferences.edit().putLong(KEY_CMC_SHUTDOWN_LAST_SHOWN_DATE, date).apply();
    }

    public String getCguSlug() {
        return preferences.getString("cgu_slug", null);
    }

    public String getDeeplinkRemoteId() {
        return preferences.getString("deeplinkRemoteId", null);
    }

    public String getLastUsedCardRemoteId() {
        return preferences.getString(KEY_LAST_USED_CARD_REMOTE_ID, null);
    }

    public int getRidePassengers() {
        // Defaults to 2 passengers when never set.
        return preferences.getInt(KEY_RIDE_PASSENGERS, 2);
    }

    @Nullable
    public String getSearchFilter() {
        return preferences.getString(KEY_SEARCH_FILTER, null);
    }

    public boolean isAnswerCompleteProfile(String type) {
        // The key is the prefix followed by the type, so type X maps to answer_complete_profileX.
        // It reads true until set otherwise.
        return preferences.getBoolean(KEY_ANSWER_COMPLETE_PROFILE + type, true);
    }

    public Spot getSpot(String uid) {
        // Reads a Spot saved by saveSpot under the same caller-chosen key. A missing entry parses
        // from empty text to null.
        return new Gson().fromJson(preferences.getString(uid, ""), Spot.class);
    }

    @Nullable
    public Float getUnsentRating(String pUid) {
        // Returns DEFAULT_UNSENT_RATING (-1) when no rating is queued for the ride.
        return preferences.getFloat(KEY_UNSENT_RATING + pUid, DEFAULT_UNSENT_RATING);
    }

    @Nullable
    public Set<String> getUnsentRatings() {
        // Ids of the rides with queued ratings, or null if the set was never written.
        return preferences.getStringSet(KEY_UNSENT_RATING, null);
    }

    public Boolean isUserEmailConfirmed() {
        // Treated as confirmed (true) until a value is stored.
        return preferences.getBoolean(KEY_USER_IS_EMAIL_CONFIRMED, true);
    }

    @Nullable
    public String getUserSponsorshipCountry() {
        return preferences.getString(KEY_USER_SPONSORSHIP_COUNTRY, null);
    }

    public Boolean isCheckedIn(String uid) {
        // One flag per uid under "checkIn_" plus the uid. It reads false until markCheckIn runs.
        return preferences.getBoolean(PREFIX_CHECK_IN + uid, false);
    }

    public Boolean isCheckedOut(String uid) {
        return preferences.getBoolean(PREFIX_CHECK_OUT + uid, false);
    }

    public boolean isCarsharingEmbasedCity(String pCity) {
        // With no cities stored, the empty default set makes this false.
        return preferences.getStringSet(KEY_CARSHARING_EMBASED_CITIES, new HashSet<>()).contains(pCity);
    }

    /**
     * Whether the one sign-out that follows an app update has run (MainActivity); false until
     * setLogoutAfterUpdateDone(true).
     */
    public boolean isLogoutAfterUpdateDone() {
        return preferences.getBoolean(KEY_LOGOUT_AFTER_UPDATE_DONE, false);
    }

    public void setLogoutAfterUpdateDone(boolean done) {
        preferences.edit().putBoolean(KEY_LOGOUT_AFTER_UPDATE_DONE, done).apply();
    }

    public boolean isRatedPlaystore() {
        // False until markRatedPlaystore stores true.
        return preferences.getBoolean(KEY_RATED_PLAYSTORE, false);
    }

    /**
     * Returns the value it was given, so a caller can store it and use it in one expression.
     */
    public String saveString(String key, String rentalDTO) {
        preferences.edit().putString(key, rentalDTO).apply();
        return rentalDTO;
    }

    public void setCguSlug(String pCguSlug) {
        preferences.edit().putString("cgu_slug", pCguSlug).apply();
    }

    public void setDeeplinkRemoteId(String pCguSlug) {
        preferences.edit().putString("deeplinkRemoteId", pCguSlug).apply();
    }

    public void setEndDate(Long endDate) {
        // endDate must not be null, because putLong takes a primitive and unboxing null throws.
        // The same applies to the other Long setters.
        preferences.edit().putLong("end_date", endDate).apply();
    }

    public void setLastRentPayDate(Long lastPayDate) {
        preferences.edit().putLong("last_rent_pay_date", lastPayDate).apply();
    }

    public void setLastRentSearchDate(Long searchDate) {
        preferences.edit().putLong("last_rent_search_date", searchDate).apply();
    }

    public void setLastUsedCardRemoteId(String remoteId) {
        preferences.edit().putString(KEY_LAST_USED_CARD_REMOTE_ID, remoteId).apply();
    }

    public void markRatedPlaystore() {
        preferences.edit().putBoolean(KEY_RATED_PLAYSTORE, true).apply();
    }

    public void setRidePassengers(int pRidePassengers) {
        preferences.edit().putInt(KEY_RIDE_PASSENGERS, pRidePassengers).apply();
    }

    public void setSearchFilter(@Nullable String pFilter) {
        preferences.edit().putString(KEY_SEARCH_FILTER, pFilter).apply();
    }

    public void setAnswerCompleteProfile(Boolean value, String type) {
        preferences.edit().putBoolean(KEY_ANSWER_COMPLETE_PROFILE + type, value).apply();
    }

    public void setRegionServed(Boolean value, String email) {
        // Stores one flag per email, under region_served followed by the address.
        preferences.edit().putBoolean(KEY_REGION_SERVED + email, value).apply();
    }

    public void setStartDate(Long pStartDate) {
        preferences.edit().putLong("start_date", pStartDate).apply();
    }

    public void setUserIsEmailConfirmed(Boolean pValue) {
        preferences.edit().putBoolean(KEY_USER_IS_EMAIL_CONFIRMED

                , pValue).apply();
    }


    /**
     * Uses the default preferences file, not app_preferences, so clearExceptVersion does not reset
     * this flag.
     */
    public static void setShowBankAuthorization(final Context context, final Boolean pValue) {
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(AppPreferencesV2.KEY_SHOW_BANK_AUTHORIZATION, pValue)
                .apply();
    }

    public static boolean isShowBankAuthorization(final Context context) {
        // Defaults to true when never set.
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getBoolean(AppPreferencesV2.KEY_SHOW_BANK_AUTHORIZATION, true);
    }
    public void removeUnsentRating(String pRideUid) {
        // Drops the per-ride float first and then the id from the set. A set that becomes empty is
        // stored empty rather than removed.
        preferences.edit().remove(KEY_UNSENT_RATING + pRideUid).apply();
        Set<String> previousUnsentRatings = getUnsentRatings();
        if (previousUnsentRatings != null) {
            // Copy: the set returned by SharedPreferences must not be modified
            previousUnsentRatings = new HashSet<>(previousUnsentRatings);
            previousUnsentRatings.remove(pRideUid);
            // Nothing is written when the set was never created.
            preferences.edit().putStringSet(KEY_UNSENT_RATING, previousUnsentRatings).apply();
        }
    }

    public void saveSpot(Spot pSpot, String key) {
        String jsonState = new Gson().toJson(pSpot);
        preferences.edit().putString(key, jsonState).apply();
    }

    public void setActiveElectricCharge(@NotNull String remoteId, @NotNull String carName) {
        // Both values are joined with a semicolon, for example "r1;car A". The two getters below
        // split them apart.
        preferences.edit().putString(KEY_ACTIVE_ELECTRIC_CHARGE, remoteId + ";" + carName).apply();
    }

    public void saveUnsentRating(String pRideUid, Float pRating) {
        // pRating must not be null, because it is unboxed for putFloat. Saving the same ride twice
        // overwrites the float and keeps a single id in the set.
        preferences.edit().putFloat(KEY_UNSENT_RATING + pRideUid, pRating).apply();
        Set<String> unsentRatings = getUnsentRatings();
        if (unsentRatings == null) {
            unsentRatings = new HashSet<>();
        } else {
            // A copy is needed because the set returned by SharedPreferences must not be changed
            // in place.
            unsentRatings = new HashSet<>(unsentRatings);
        }
        unsentRatings.add(pRideUid);
        preferences.edit().putStringSet(KEY_UNSENT_RATING, unsentRatings).apply();
    }

    public void setUserSponsorshipCountry(@Nullable String uuid) {
        if (uuid != null) {
            preferences.edit().putString(KEY_USER_SPONSORSHIP_COUNTRY, uuid).apply();
        } else {
            preferences.edit().remove(KEY_USER_SPONSORSHIP_COUNTRY).apply();
        }
    }

    public Boolean markCheckIn(String uid) {
        preferences.edit().putBoolean(PREFIX_CHECK_IN + uid, true).apply();
        return true;
    }

    public Boolean markCheckOut(String uid) {
        preferences.edit().putBoolean(PREFIX_CHECK_OUT + uid, true).apply();
        return true;
    }

    public void clearActiveElectricCharge() {
        preferences.edit().remove(KEY_ACTIVE_ELECTRIC_CHARGE).apply();
    }

    @Nullable
    public String getActiveElectricChargeFirstPart() {
        String active = preferences.getString(KEY_ACTIVE_ELECTRIC_CHARGE, null);
        if (active != null && active.contains(";")) {
            // Returns the text before the first semicolon, so "r1;car A" gives "r1".
            return active.split(";")[0];
        }
        return null;
    }
    @Nullable
    public String getActiveElectricChargeSecondPart() {
        String active = preferences.getString(KEY_ACTIVE_ELECTRIC_CHARGE, null);
        if (active != null && active.contains(";")) {
            // The -1 limit keeps trailing empty parts, so "r1;" gives "" instead of failing on
            // index 1. "a;b;c" gives "b", the text between the first and second semicolons.
            return active.split(";", -1)[1];
        }
        return null;
    }

    public void addCarsharingEmbasedCity(String pCity) {
        // The stored set is copied before adding, for the same reason as in saveUnsentRating.
        // Adding a city already present leaves the set unchanged.
        Set<String> current = new HashSet<>(preferences.getStringSet(KEY_CARSHARING_EMBASED_CITIES, new HashSet<>()));
        current.add(pCity);
        preferences.edit().putStringSet(KEY_CARSHARING_EMBASED_CITIES, current).apply();
    }

    public Long getEndDate() {
        long lDate = preferences.getLong("end_date", 0);
        // Absent keys and stored values of 0 or below read as null. The same holds for the three
        // date getters below.
        return lDate > 0 ? lDate : null;
    }

    public Long getLastRentPayDate() {
        long lDate = preferences.getLong("last_rent_pay_date", 0);
        return lDate > 0 ? lDate : null;
    }

    public Long getLastRentSearchDate() {
        long lDate = preferences.getLong("last_rent_search_date", 0);
        return lDate > 0 ? lDate : null;
    }

    public Long getStartDate() {
        long lDate = preferences.getLong("start_date", 0);
        return lDate > 0 ? lDate : null;
    }

    public void clearRentDates() {
        // Removes all four rental dates in one edit, so they disappear together.
        preferences.edit().remove("start_date").remove("last_rent_search_date").remove("last_rent_pay_date").remove("end_date").apply();
    }

    public void clearSearchFilter() {
        preferences.edit().remove(KEY_SEARCH_FILTER).apply();
    }

    public AppPreferencesV2(@NonNull Context context) {
        super(context);
    }

    /**
     * -1 means that no rating is queued, so a real rating must differ from it to be told apart.
     */
    public static final Float DEFAULT_UNSENT_RATING = -1F;
    public static final String KEY_SHOW_BANK_AUTHORIZATION = "show_bank_authorization";
}
