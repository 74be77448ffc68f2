/*
 * A remembered place shaped like Spot, carrying an appointment type in place of country and postal
 * code, with its JSON member names in Contract. Static make overloads build one from raw fields or
 * from a Spot, and makeSpot turns one back into a Spot. Both directions copy only id, source,
 * name, type and coordinates. The icon and print helpers repeat Spot's logic, so any change to the
 * type constants or the icon mapping must be made in both classes.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;

public class SpotHistory {
    /**
     * The same source values as Spot's, kept as separate constants here rather than as references
     * to Spot's.
     */
    public static final String SOURCE_GM = "gm";
    public static final String SOURCE_TC = "tc";

    /**
     * These must match Spot's type strings, since make(Spot) copies an entry's type straight from
     * the Spot.
     */
    public static final String TYPE_AIRPORT      = "airport";
    public static final String TYPE_CITY         = "city";
    public static final String TYPE_SEAPORT      = "seaport";
    public static final String TYPE_TRAIN_STATION = "train-station";

    public static class Contract {
        public static final String MEMBER_APPOINTMENT_TYPE = "appointmentType";
        public static final String MEMBER_IATA = "iata";
        public static final String MEMBER_ID = "id";
        public static final String MEMBER_LATITUDE = "latitude";
        public static final String MEMBER_LONGITUDE = "longitude";
        public static final String MEMBER_NAME = "name";
        public static final String MEMBER_SOURCE = "source";
        public static final String MEMBER_TYPE = "type";
    }

    /**
     * Neither make overload fills this field, so only Gson or setAppointmentType sets it.
     */
    @SerializedName(Contract.MEMBER_APPOINTMENT_TYPE)
    @Expose
    @Nullable
    protected String mAppointmentType;
    @SerializedName(Contract.MEMBER_IATA)
    @Expose
    @Nullable
    protected String mIata;
    @SerializedName(Contract.MEMBER_LATITUDE)
    @Expose
    @Nullable
    protected Double mLatitude;
    @SerializedName(Contract.MEMBER_LONGITUDE)
    @Expose
    @Nullable
    protected Double mLongitude;
    @SerializedName(Contract.MEMBER_NAME)
    @Expose
    @Nullable
    protected String mName;
    @SerializedName(Contract.MEMBER_SOURCE)
    @Expose
    @Nullable
    protected String mSource;
    @SerializedName(Contract.MEMBER_ID)
    @Expose
    @Nullable
    protected String mSpotId;
    @SerializedName(Contract.MEMBER_TYPE)
    @Expose
    @Nullable
    protected String mType;

    /**
     * Uses the same mapping as Spot.getIcon: equals is called on the constant, so a null or
     * unknown type such as "bus-stop" yields the generic place drawable.
     */
    @DrawableRes
    public static int getIcon(@Nullable String type) {
        if (TYPE_AIRPORT.equals(type)) {
            return R.drawable.ic_local_airport_button_normal_24dp;
        } else if (TYPE_CITY.equals(type)) {
            return R.drawable.ic_location_city_button_normal_24dp;
        } else if (TYPE_SEAPORT.equals(type)) {
            return R.drawable.ic_directions_boat_primary_24dp;
        } else if (TYPE_TRAIN_STATION.equals(type)) {
            return R.drawable.ic_train_primary_24dp;
        } else {
            return R.drawable.ic_place_button_normal_24dp;
        }
    }

    /**
     * The history may be null, and the dereference sits inside NullSafe rather than being checked
     * here before the type reaches the string overload.
     */
    @DrawableRes
    public static int getIcon(@Nullable SpotHistory history) {
        return getIcon(NullSafe.getOrNull(() -> history.getType()));
    }

    @NonNull
    public static SpotHistory make(
            @NonNull String spotId,
            @NonNull String source,
            @Nullable String name,
            @Nullable String type,
            @Nullable Double latitude,
            @Nullable Double longitude
    ) {
        final SpotHistory history = new SpotHistory();
        history.setSpotId(spotId);
        history.setSource(source);
        history.setName(name);
        history.setType(type);
        history.setLatitude(latitude);
        history.setLongitude(longitude);
        return history;
    }

    /**
     * The IATA code is not copied from the spot, and country and postal code have no counterpart
     * here, so all three are lost. The spot's id and source are passed through as they are.
     */
    @NonNull
    public static SpotHistory make(@NonNull Spot spot) {
        return make(
                spot.getSpotId(),
                spot.getSource(),
                spot.getName(),
                spot.getType(),
                spot.getLatitude(),
                spot.getLongitude());
    }

    /**
     * Reverse of make(Spot): appointment type and IATA code are dropped, so a Spot converted to
     * history and back keeps only id, source, name, type and coordinates.
     */
    @NonNull
    public static Spot makeSpot(@NonNull SpotHistory history) {
        return Spot.make(
                history.getSpotId(),
                history.getSource(),
                history.getName(),
                history.getType(),
                history.getLatitude(),
                history.getLongitude());
    }

    /**
     * An empty string stands for a missing entry or id, so callers can compare or display the
     * result without a null check.
     */
    @NonNull
    public static String printId(@Nullable SpotHistory history) {
        return NullSafe.getOrDefault(() -> history.getSpotId(), "");
    }

    @NonNull
    public static String printName(@Nullable SpotHistory history) {
        return NullSafe.getOrDefault(() -> history.getName(), "");
    }

    @Nullable
    public String getAppointmentType() {
        return mAppointmentType;
    }

    @Nullable
    public String getIata() {
        return mIata;
    }

    @Nullable
    public Double getLatitude() {
        return mLatitude;
    }

    @Nullable
    public Double getLongitude() {
        return mLongitude;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public String getSource() {
        return mSource;
    }

    @Nullable
    public String getSpotId() {
        return mSpotId;
    }

    @Nullable
    public String getType() {
        return mType;
    }

    public void setAppointmentType(@Nullable String value) {
        mAppointmentType = value;
    }

    public void setIata(@Nullable String value) {
        mIata = value;
    }

    public void setLatitude(@Nullable Double value) {
        mLatitude = value;
    }

    public void setLongitude(@Nullable Double value) {
        mLongitude = value;
    }

    public void setName(@Nullable String value) {
        mName = value;
    }

    public void setSource(@Nullable String value) {
        mSource = value;
    }

    public void setSpotId(@Nullable String value) {
        mSpotId = value;
    }

    public void setType(@Nullable String value) {
        mType = value;
    }

    /**
     * Renders the name, or an empty string when it is missing, for any code that shows the entry
     * through toString.
     */
    @Override
    public String toString() {
        return printName(this);
    }
}
