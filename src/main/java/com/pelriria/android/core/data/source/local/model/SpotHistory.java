/*
 * Stores a location in its own Orma table and as a Gson object. Its fields match Spot's except
 * that postal code is absent and an appointment type is added. make(Spot) copies a spot into an
 * entry and makeSpot rebuilds a Spot from one, and both carry only id, source, name, type and
 * coordinates. Icon lookup, printing, toString, equals and the save, delete and load hooks work as
 * in Spot, but they bind to the SpotHistory relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.IName;

@ModelClass
@Table
public class SpotHistory extends Model implements IName {

    /**
     * Same strings as Spot's source constants, so values copied by make and makeSpot match either
     * set.
     */
    public static final String SOURCE_GM = "gm";
    public static final String SOURCE_TC = "tc";

    /**
     * Same type strings as Spot's, so a type copied from a spot selects the same icon here.
     */
    public static final String TYPE_AIRPORT      = "airport";
    public static final String TYPE_CITY         = "city";
    public static final String TYPE_TRAIN_STATION = "train-station";
    public static final String TYPE_SEAPORT      = "seaport";

    @Expose
    @SerializedName(Contract.MEMBER_ID)
    @Column
    @Nullable
    protected String mSpotId;

    @Expose
    @SerializedName(Contract.MEMBER_SOURCE)
    @Column
    @Nullable
    protected String mSource;

    @Expose
    @SerializedName(Contract.MEMBER_NAME)
    @Column
    @Nullable
    protected String mName;

    @Expose
    @SerializedName(Contract.MEMBER_LATITUDE)
    @Column
    @Nullable
    protected Double mLatitude;

    @Expose
    @SerializedName(Contract.MEMBER_LONGITUDE)
    @Column
    @Nullable
    protected Double mLongitude;

    @Expose
    @SerializedName(Contract.MEMBER_IATA)
    @Column
    @Nullable
    protected String mIata;

    @Expose
    @SerializedName(Contract.MEMBER_TYPE)
    @Column
    @Nullable
    protected String mType;

    /**
     * Appointment type has no counterpart in Spot. Neither converter sets it, so an entry built by
     * make leaves it null and makeSpot does not carry it.
     */
    @Expose
    @SerializedName(Contract.MEMBER_APPOINTMENT_TYPE)
    @Column
    @Nullable
    protected String mAppointmentType;

    // Contract
    public static class Contract extends Model.Contract {
        /**
         * Same keys as Spot.Contract, except that postalCode is absent and appointmentType is
         * added. Each key names both the Gson field and the Orma accessor.
         */
        public static final String MEMBER_ID          = "id";
        public static final String MEMBER_SOURCE      = "source";
        public static final String MEMBER_NAME        = "name";
        public static final String MEMBER_LATITUDE    = "latitude";
        public static final String MEMBER_LONGITUDE   = "longitude";
        public static final String MEMBER_IATA        = "iata";
        public static final String MEMBER_TYPE        = "type";
        public static final String MEMBER_APPOINTMENT_TYPE = "appointmentType";
    }

    @Override
    @Getter(Contract.MEMBER_NAME)
    @Nullable public String getName() {
        return mName;
    }

    @Override
    @Setter(Contract.MEMBER_NAME)
    public void setName(@Nullable String name) {
        mName = name;
    }

    @Getter(Contract.MEMBER_ID)
    @Nullable public String getSpotId() {
        return mSpotId;
    }

    @Setter(Contract.MEMBER_ID)
    public void setSpotId(@Nullable String spotId) {
        mSpotId = spotId;
    }

    @Getter(Contract.MEMBER_SOURCE)
    @Nullable public String getSource() {
        return mSource;
    }

    @Setter(Contract.MEMBER_SOURCE)
    public void setSource(@Nullable String source) {
        mSource = source;
    }

    @Getter(Contract.MEMBER_LATITUDE)
    @Nullable public Double getLatitude() {
        return mLatitude;
    }

    @Setter(Contract.MEMBER_LATITUDE)
    public void setLatitude(@Nullable Double latitude) {
        mLatitude = latitude;
    }

    @Getter(Contract.MEMBER_LONGITUDE)
    @Nullable public Double getLongitude() {
        return mLongitude;
    }

    @Setter(Contract.MEMBER_LONGITUDE)
    public void setLongitude(@Nullable Double longitude) {
        mLongitude = longitude;
    }

    @Getter(Contract.MEMBER_IATA)
    @Nullable public String getIata() {
        return mIata;
    }

    @Setter(Contract.MEMBER_IATA)
    public void setIata(@Nullable String iata) {
        mIata = iata;
    }

    @Getter(Contract.MEMBER_TYPE)
    @Nullable public String getType() {
        return mType;
    }

    @Setter(Contract.MEMBER_TYPE)
    public void setType(@Nullable String type) {
        mType = type;
    }

    @Getter(Contract.MEMBER_APPOINTMENT_TYPE)
    @Nullable public String getAppointmentType() {
        return mAppointmentType;
    }

    @Setter(Contract.MEMBER_APPOINTMENT_TYPE)
    public void setAppointmentType(@Nullable String appointmentType) {
        mAppointmentType = appointmentType;
    }

    /**
     * Same order as Spot: ModelHelper's pre step, then the superclass cascade, then the post step.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase orma) {
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    /**
     * Superclass cascade first, then ModelHelper, as in Spot.
     */
    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase orma) {
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase orma) {
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    /**
     * Returns the SpotHistory relation, so these rows live in their own table, apart from Spot
     * rows.
     */
    @Override
    protected @NonNull Relation getRelation(@NonNull final OrmaDatabase orma) {
        return orma.relationOfSpotHistory();
    }

    /**
     * Sets type before the coordinates, unlike Spot.make; the order has no effect because each
     * setter assigns only its own field. Iata and appointment type stay null.
     */
    @NonNull
    public static SpotHistory make(@NonNull final String id,
                                   @NonNull final String source,
                                   @Nullable final String name,
                                   @Nullable final String type,
                                   @Nullable final Double latitude,
                                   @Nullable final Double longitude) {
        final SpotHistory spotHistory = new SpotHistory();
        spotHistory.setSpotId(id);
        spotHistory.setSource(source);
        spotHistory.setName(name);
        spotHistory.setType(type);
        spotHistory.setLatitude(latitude);
        spotHistory.setLongitude(longitude);
        return spotHistory;
    }

    /**
     * Copies a spot through the raw factory. Iata and postal code are not carried, so a spot with
     * iata set yields an entry whose iata is null.
     */
    @NonNull
    public static SpotHistory make(@NonNull Spot spot) {
        return make(
                spot.getSpotId(),
                spot.getSource(),
                spot.getName(),
                spot.getType(),
                spot.getLatitude(),
                spot.getLongitude()
        );
    }

    /**
     * Reverse of make(Spot). A round trip from spot to entry and back keeps id, source, name, type
     * and coordinates, but iata and postal code come back null.
     */
    @NonNull
    public static Spot makeSpot(@NonNull final SpotHistory spotHistory) {
        return Spot.make(
                spotHistory.getSpotId(),
                spotHistory.getSource(),
                spotHistory.getName(),
                spotHistory.getType(),
                spotHistory.getLatitude(),
                spotHistory.getLongitude()
        );
    }

    /**
     * Same exact, case-sensitive matching as Spot.getIcon, with the constant on the left, so a
     * null or unknown type gets the place icon.
     */
    @DrawableRes
    public static int getIcon(@Nullable final String type) {
        if (TYPE_AIRPORT.equals(type)) {
            return R.drawable.ic_local_airport_button_normal_24dp;
        }
        if (TYPE_CITY.equals(type)) {
            return R.drawable.ic_location_city_button_normal_24dp;
        }
        if (TYPE_SEAPORT.equals(type)) {
            return R.drawable.ic_directions_boat_primary_24dp;
        }
        if (TYPE_TRAIN_STATION.equals(type)) {
            return R.drawable.ic_train_primary_24dp;
        }
        return R.drawable.ic_place_button_normal_24dp;
    }

    /**
     * Takes the type through NullSafe.getOrNull and delegates to the string overload.
     */
    @DrawableRes
    public static int getIcon(@Nullable final SpotHistory spotHistory) {
        return SpotHistory.getIcon(NullSafe.getOrNull(() -> spotHistory.getType()));
    }

    /**
     * The empty string is the fallback given to NullSafe.getOrDefault, matching the non-null
     * return.
     */
    @NonNull
    public static String printId(@Nullable final SpotHistory spotHistory) {
        return NullSafe.getOrDefault(() -> spotHistory.getSpotId(), "");
    }

    @NonNull
    public static String printName(@Nullable final SpotHistory spotHistory) {
        return NullSafe.getOrDefault(() -> spotHistory.getName(), "");
    }

    /**
     * The string form is the name, taken through printName.
     */
    @Override
    @NonNull
    public String toString() {
        return printName(this);
    }

    /**
     * Superclass equality must hold before ModelHelper's comparison is reached.
     */
    @Override
    public boolean equals(@Nullable Object otherObject) {
        return super.equals(otherObject) && ModelHelper.equals(this, otherObject);
    }
}
