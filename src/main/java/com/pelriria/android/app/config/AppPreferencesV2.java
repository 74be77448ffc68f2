/*
 * Reads and writes app state in the inherited preferences, under fixed key constants or keys built
 * from a prefix and an id. Check-in and check-out flags are stored per rent id, and unsent ratings
 * are stored as a float per cancellation id plus a string set that lists those ids. SearchFilter
 * and Spot are stored as Gson JSON, and the active electric charge as one string,
 * remoteId;sessionId, split back by two getters. Every write goes through apply(), so it is
 * committed asynchronously, and string sets read from preferences are copied before they are
 * changed.
 */
package com.pelriria.android.app.config;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.pelriria.android.rent.ui.rent.SearchFilter;
import com.pelriria.android.core.config.AppPreferences;
import com.pelriria.android.core.data.model.Spot;

import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Typed accessors over the inherited preferences, except the two static methods, which use
 * the context's default shared preferences.
 */
public class AppPreferencesV2 extends AppPreferences {

    private static final String CGU_SLUG_KEY = "cgu_slug";
    private static final String START_DATE_KEY = "start_date";
    private static final String END_DATE_KEY = "end_date";
    private static final String RIDE_PASSENGERS_KEY = "ride_passengers";
    /**
     * Combined with a rent id, e.g. "checkIn_" + "R42" gives the key "checkIn_R42".
     */
    public static final String CHECK_IN_PREFIX = "checkIn_";
    public static final String CHECK_OUT_PREFIX = "checkOut_";
    /**
     * Used two ways: alone as the key of the id set, and as a prefix of each per-id float, e.g. id
     * "abc" is stored under "unsent_ratingabc".
     */
    public static final String UNSENT_RATING_KEY = "unsent_rating";
    public static final String RATED_PLAYSTORE_KEY = "rated_playstore";
    public static final String SEARCH_FILTER_KEY = "SEARCH_FILTER";
    public static final String LAST_USED_CARD_REMOTE_ID_KEY = "LAST_USED_CARD_REMOTE_ID";
    public static final String CARSHARING_EMBASED_CITIES_KEY = "CARSHARING_EMBASED_CITIES";
    public static final String SHOW_BANK_AUTHORIZATION_KEY = "show_bank_authorization";
    public static final String USER_SPONSORSHIP_COUNTRY_KEY = "user_sponsorship_country";
    public static final String ACTIVE_ELECTRIC_CHARGE_KEY = "active_electric_charge";

    /**
     * Returned by getUnsentRating when no rating is stored for the id.
     */
    public static final Float UNSENT_RATING_DEFAULT = -1f;

    public AppPreferencesV2(@NonNull final Context context) {
        super(context);
    }

    @NonNull
    public static AppPreferencesV2 createInstance(@NonNull final Context context) {
        return new AppPreferencesV2(context);
    }

    /**
     * putBoolean takes a primitive, so a null argument throws NullPointerException during
     * unboxing.
     */
    public static void setShowBankAuthorization(Context context,Boolean showBankAuthorization) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(SHOW_BANK_AUTHORIZATION_KEY, showBankAuthorization)
                .apply();
    }

    /**
     * Reads true until a value has been stored.
     */
    public static boolean isShowBankAuthorization(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(SHOW_BANK_AUTHORIZATION_KEY, true);
    }

    /**
     * Adding a city that is already present writes back an unchanged set.
     */
    public void addCarsharingEmbasedCity(final String city) {
        // the set returned by the preferences must not be modified in place
        final Set<String> cities = new HashSet<>(preferences.getStringSet(
                CARSHARING_EMBASED_CITIES_KEY,
                new HashSet<>()
        ));

        cities.add(city);
        preferences.edit().putStringSet(CARSHARING_EMBASED_CITIES_KEY, cities).apply();
    }

    public String getStringWithDefault(final String name) {
        // Returns the literal fallback when the key has never been set, and null only if null was
        // stored.
        return preferences.getString(name, "init");
    }

    @Nullable
    public String getElectricChargeFirstPart() {
        // Example: "R1;S9" gives "R1", and ";S9" gives the empty string; a value without ';' gives
        // null.
        String chargeSession = preferences.getString(ACTIVE_ELECTRIC_CHARGE_KEY, null);
        if (chargeSession != null && chargeSession.contains(";")) {
            String[] arr = chargeSession.split(";");
            return arr[0];
        }
        return null;
    }

    @Nullable
    public String getElectricChargeSecondPart() {
        String chargeSession = preferences.getString(ACTIVE_ELECTRIC_CHARGE_KEY, null);
        if (chargeSession != null && chargeSession.contains(";")) {
            // The limit -1 keeps trailing empty parts, so "R1;" gives ["R1", ""] and returns ""
            // instead of failing on a one-element array.
            String[] arr = chargeSession.split(";", -1);
            return arr[1];
        }
        return null;
    }

    public String getCguSlug() {
        return preferences.getString(CGU_SLUG_KEY, null);
    }

    public String getDeeplinkRemoteId() {
        return preferences.getString("deeplinkRemoteId", null);
    }

    public Long getEndDate() {
        final long value = preferences.getLong(END_DATE_KEY, 0L);

        // A stored value of 0 or less, including the 0 default when unset, reads as null.
        return value > 0 ? value : null;
    }

    public String getLastUsedCardRemoteId() {
        return preferences.getString(LAST_USED_CARD_REMOTE_ID_KEY, null);
    }

    public int getRidePassengers() {
        // Falls back to 2 passengers when nothing is stored.
        return preferences.getInt(RIDE_PASSENGERS_KEY, 2);
    }

    public SearchFilter getSearchFilter() {
        try {
            // An unset key yields "", which Gson parses to null; on any parse exception the stored
            // value is removed, so the next read starts clean, and null is returned.
            return new Gson().fromJson(
                    preferences.getString(SEARCH_FILTER_KEY, ""),
                    SearchFilter.class
            );
        } catch (final Exception e) {
            preferences.edit().remove(SEARCH_FILTER_KEY).apply();

            return null;
        }
    }

    public Spot getSpot(final String key) {
        // No catch here: malformed stored JSON throws to the caller, and an unset key returns
        // null.
        return new Gson().fromJson(preferences.getString(key, ""), Spot.class);
    }

    public Long getStartDate() {
        final long value = preferences.getLong(START_DATE_KEY, 0L);

        return value > 0 ? value : null;
    }

    @Nullable
    public Float getUnsentRating(@NonNull final String cancellationId) {
        return preferences.getFloat(UNSENT_RATING_KEY + cancellationId, UNSENT_RATING_DEFAULT);
    }

    @Nullable
    public Set<String> getUnsentRatings() {
        // Null until setUnsentRating has recorded at least one id.
        return preferences.getStringSet(UNSENT_RATING_KEY, null);
    }

    @Nullable
    public String getUserSponsorshipCountry() {
        return preferences.getString(USER_SPONSORSHIP_COUNTRY_KEY, null);
    }

    /**
     * Always returns true; the flag is never cleared by this class.
     */
    public Boolean setCheckedIn(final String rentId) {
        preferences.edit().putBoolean(CHECK_IN_PREFIX + rentId, true).apply();

        return true;
    }

    public Boolean setCheckedOut(final String rentId) {
        preferences.edit().putBoolean(CHECK_OUT_PREFIX + rentId, true).apply();

        return true;
    }

    public Boolean isCheckedIn(final String rentId) {
        return preferences.getBoolean(CHECK_IN_PREFIX + rentId, false);
    }

    public Boolean isCheckedOut(final String rentId) {
        return preferences.getBoolean(CHECK_OUT_PREFIX + rentId, false);
    }

    public boolean isCarsharingEmbasedCity(final String city) {
        return preferences.getStringSet(CARSHARING_EMBASED_CITIES_KEY, new HashSet<>())
                .contains(city);
    }

    public boolean isRatedPlaystore() {
        return preferences.getBoolean(RATED_PLAYSTORE_KEY, false);
    }

    public void clearActiveElectricCharge() {
        preferences.edit().remove(ACTIVE_ELECTRIC_CHARGE_KEY).apply();
    }

    public void removeUnsentRating(@NonNull final String cancellationId) {
        // Two separate edits: the per-id float goes first, then the id leaves the set; if no set
        // exists, only the float is removed.
        preferences.edit().remove(UNSENT_RATING_KEY + cancellationId).apply();
        final Set<String> ratings = getUnsentRatings();

        if (ratings != null) {
            // Copied before removal, for the same reason as in addCarsharingEmbasedCity.
            final Set<String> newRatings = new HashSet<>(ratings);
            newRatings.remove(cancellationId);
            preferences.edit().putStringSet(UNSENT_RATING_KEY, newRatings).apply();
        }
    }

    public void setSpot(final Spot spot, final String key) {
        // A null spot serialises to "null", which getSpot reads back as null.
        final String serialized = new Gson().toJson(spot);
        preferences.edit().putString(key, serialized).apply();
    }

    /**
     * Returns the value it was given.
     */
    public String setString(final String key, final String value) {
        preferences.edit().putString(key, value).apply();
        return value;
    }

    public void setActiveElectricCharge(final @NotNull String remoteId, final @NotNull String sessionId) {
        // This is the format the two getElectricCharge methods split on ';'.
        preferences.edit().putString(ACTIVE_ELECTRIC_CHARGE_KEY, remoteId + ";" + sessionId).apply();
    }

    public void setCguSlug(final String slug) {
        preferences.edit().putString(CGU_SLUG_KEY, slug).apply();
    }

    public void setDeeplinkRemoteId(final String value) {
        preferences.edit().putString("deeplinkRemoteId", value).apply();
    }

    public void setEndDate(final Long endDate) {
        // A null Long throws NullPointerException when unboxed; store 0 to make getEndDate return
        // null.
        preferences.edit().putLong(END_DATE_KEY, endDate).apply();
    }

    public void setLastUsedCardRemoteId(final String remoteId) {
        preferences.edit().putString(LAST_USED_CARD_REMOTE_ID_KEY, remoteId).apply();
    }

    public void setRatedPlaystore() {
        preferences.edit().putBoolean(RATED_PLAYSTORE_KEY, true).apply();
    }

    public void setRidePassengers(final int passengers) {
        preferences.edit().putInt(RIDE_PASSENGERS_KEY, passengers).apply();
    }

    public void setSearchFilter(final SearchFilter filter) {
        try {
            final String serialized = new Gson().toJson(filter);
            preferences.edit().putString(SEARCH_FILTER_KEY, serialized).apply();
        } catch (final Exception e) {
            // If serialisation fails, the stale filter is dropped rather than left in place.
            preferences.edit().remove(SEARCH_FILTER_KEY).apply();
        }
    }

    public void setStartDate(final Long startDate) {
        preferences.edit().putLong(START_DATE_KEY, startDate).apply();
    }

    public void setUnsentRating(
            @NonNull final String cancellationId,
            @NonNull final Float rating
    ) {
        preferences.edit().putFloat(UNSENT_RATING_KEY + cancellationId, rating).apply();
        final Set<String> ratings = getUnsentRatings();

        // Example: set {"a"} and id "b" give {"a", "b"}, with the rating stored under
        // "unsent_ratingb".
        final Set<String> newRatings = ratings != null ? new HashSet<>(ratings) : new HashSet<>();
        newRatings.add(cancellationId);
        preferences.edit().putStringSet(UNSENT_RATING_KEY, newRatings).apply();
    }

    public void setUserSponsorshipCountry(@Nullable final String country) {
        // Passing null removes the key, so getUserSponsorshipCountry returns null again.
        if (country != null) {
            preferences.edit().putString(USER_SPONSORSHIP_COUNTRY_KEY, country).apply();
        } else {
            preferences.edit().remove(USER_SPONSORSHIP_COUNTRY_KEY).apply();
        }
    }
}
