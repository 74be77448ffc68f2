/*
 * Holds one remembered place as Gson maps it from JSON, with the keys gathered in the nested
 * Contract class, and adds static helpers around it. The make overloads build a history entry from
 * a Spot or from raw values, and makeSpot goes the other way through Spot.make. Both directions
 * carry only id, source, name, type and coordinates, so iata and appointment type are never
 * copied. getIcon turns the type string into a drawable resource, and printId, printName and
 * toString give display strings from an entry that may be null.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.R;

public class SpotHistory {

    /**
     * These are the four type values getIcon recognizes; any other string stored in mType, or no
     * type at all, gets the generic place icon.
     */
    public static final String TYPE_CITY = "city";
    public static final String TYPE_AIRPORT = "airport";
    public static final String TYPE_TRAIN_STATION = "train-station";
    public static final String TYPE_SEAPORT = "seaport";

    public static final String SOURCE_TC = "tc";
    public static final String SOURCE_GM = "gm";

    // Properties
    @Expose
    @SerializedName(Contract.MEMBER_APPOINTMENT_TYPE)
    @Nullable
    protected String mAppointmentType;

    @Expose
    @SerializedName(Contract.MEMBER_IATA)
    @Nullable
    protected String mIata;

    @Expose
    @SerializedName(Contract.MEMBER_LATITUDE)
    @Nullable
    protected Double mLatitude;

    @Expose
    @SerializedName(Contract.MEMBER_LONGITUDE)
    @Nullable
    protected Double mLongitude;

    @Expose
    @SerializedName(Contract.MEMBER_NAME)
    @Nullable
    protected String mName;

    @Expose
    @SerializedName(Contract.MEMBER_SOURCE)
    @Nullable
    protected String mSource;

    /**
     * Serialized under the key "id", not "spotId"; printId, make and makeSpot all read or write
     * it.
     */
    @Expose
    @SerializedName(Contract.MEMBER_ID)
    @Nullable
    protected String mSpotId;

    @Expose
    @SerializedName(Contract.MEMBER_TYPE)
    @Nullable
    protected String mType;

    // Static

    @DrawableRes
    public static int getIcon(@Nullable final SpotHistory pSpot) {
        // The type lookup goes through ObjectUtils.getOrNull, so the getter runs inside a lambda
        // rather than directly on the nullable argument; the result feeds the String overload
        // below.
        final String type = ObjectUtils.getOrNull(() -> pSpot.getType());

        return getIcon(type);
    }

    @DrawableRes
    public static int getIcon(@Nullable final String pType) {
        // Each check calls equals on the constant, so a null type matches none of them and falls
        // through to the generic icon; for example "seaport" gives the boat drawable and "bus"
        // gives the place drawable.
        if (TYPE_AIRPORT.equals(pType)) {
            return R.drawable.ic_local_airport_button_normal_24dp;
        }

        if (TYPE_CITY.equals(pType)) {
            return R.drawable.ic_location_city_button_normal_24dp;
        }

        if (TYPE_SEAPORT.equals(pType)) {
            return R.drawable.ic_directions_boat_primary_24dp;
        }

        if (TYPE_TRAIN_STATION.equals(pType)) {
            return R.drawable.ic_train_primary_24dp;
        }

        return R.drawable.ic_place_button_normal_24dp;
    }

    @NonNull
    public static SpotHistory make(@NonNull final Spot pSpot) {
        // Copies the six shared fields from the Spot; iata and appointment type stay null on the
        // new entry.
        return make(
                pSpot.getSpotId(),
                pSpot.getSource(),
                pSpot.getName(),
                pSpot.getType(),
                pSpot.getLatitude(),
                pSpot.getLongitude()
        );
    }

    @NonNull
    public static SpotHistory make(@NonNull final String pSpotId,
                                   @NonNull final String pSource,
                                   @Nullable final String pName,
                                   @Nullable final String pType,
                                   @Nullable final Double pLatitude,
                                   @Nullable final Double pLongitude) {
        // Fills a fresh entry through the setters; id and source are NonNull in the signature,
        // while name, type and coordinates may be null and are stored as given.
        final SpotHistory spot = new SpotHistory();

        spot.setSpotId(pSpotId);
        spot.setSource(pSource);
        spot.setName(pName);
        spot.setType(pType);
        spot.setLatitude(pLatitude);
        spot.setLongitude(pLongitude);

        return spot;
    }

    @NonNull
    public static Spot makeSpot(@NonNull final SpotHistory pSpot) {
        // Builds a Spot from the same six fields make reads, so a round trip through make and then
        // makeSpot keeps id, source, name, type and coordinates but not iata or appointment type.
        return Spot.make(
                pSpot.getSpotId(),
                pSpot.getSource(),
                pSpot.getName(),
                pSpot.getType(),
                pSpot.getLatitude(),
                pSpot.getLongitude()
        );
    }

    @NonNull
    public static String printId(@Nullable final SpotHistory pSpot) {
        // The argument is declared nullable; the id read is handed to ObjectUtils.getOrDefault
        // with an empty string as its fallback value.
        return ObjectUtils.getOrDefault(() -> pSpot.getSpotId(), "");
    }

    @NonNull
    public static String printName(@Nullable final SpotHistory pSpot) {
        return ObjectUtils.getOrDefault(() -> pSpot.getName(), "");
    }

    // Getters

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

    // Setters

    public void setAppointmentType(@Nullable final String pAppointmentType) {
        mAppointmentType = pAppointmentType;
    }
    public void setIata(@Nullable final String pIata) {
        mIata = pIata;
    }
    public void setLatitude(@Nullable final Double pLatitude) {
        mLatitude = pLatitude;
    }
    public void setLongitude(@Nullable final Double pLongitude) {
        mLongitude = pLongitude;
    }
    public void setName(@Nullable final String pName) {
        mName = pName;
    }
    public void setSource(@Nullable final String pSource) {
        mSource = pSource;
    }
    public void setSpotId(@Nullable final String pId) {
        mSpotId = pId;
    }
    public void setType(@Nullable final String pType) {
        mType = pType;
    }

    // Override

    @Override
    public String toString() {
        // Delegates to printName, so the text is the place name or printName's empty-string
        // fallback.
        return printName(this);
    }

    /**
     * JSON key names shared by the SerializedName annotations above; changing one changes the wire
     * format for that field.
     */
    public static class Contract {
        public static final String MEMBER_APPOINTMENT_TYPE = "appointmentType";
        public static final String MEMBER_IATA = "iata";
        public static final String MEMBER_LATITUDE = "latitude";
        public static final String MEMBER_LONGITUDE = "longitude";
        public static final String MEMBER_NAME = "name";
        public static final String MEMBER_SOURCE = "source";
        public static final String MEMBER_ID = "id";
        public static final String MEMBER_TYPE = "type";
    }
}
