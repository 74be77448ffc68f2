/*
 * Stores a location as one Orma table row and as a Gson object, with nullable id, source, name,
 * coordinates, iata, postal code and type. Each Contract key names a field in JSON and also binds
 * its Orma getter and setter. Static helpers build a spot from raw values, pick a drawable for a
 * type string and print the id or name. The save, delete and load hooks call ModelHelper around
 * the Model superclass, in an order each hook fixes.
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
public class Spot extends Model implements IName {

    /**
     * Source values; SpotHistory declares the same strings, so a source copied between the two
     * classes matches either set.
     */
    public static final String SOURCE_GM = "gm";
    public static final String SOURCE_TC = "tc";

    /**
     * Type values matched by getIcon; the match is exact and case-sensitive, so "City" or
     * "train_station" get the default place icon.
     */
    public static final String TYPE_AIRPORT      = "airport";
    public static final String TYPE_CITY         = "city";
    public static final String TYPE_TRAIN_STATION = "train-station";
    public static final String TYPE_SEAPORT      = "seaport";

    /**
     * Contract.MEMBER_ID is "id", so a JSON field named id fills this field, and the same key
     * binds its Orma getter and setter.
     */
    @Expose
    @SerializedName(Contract.MEMBER_ID)
    @Column
    @Nullable protected String mSpotId;

    @Expose
    @SerializedName(Contract.MEMBER_SOURCE)
    @Column
    @Nullable protected String mSource;

    @Expose
    @SerializedName(Contract.MEMBER_NAME)
    @Column
    @Nullable protected String mName;

    @Expose
    @SerializedName(Contract.MEMBER_LATITUDE)
    @Column
    @Nullable protected Double mLatitude;

    @Expose
    @SerializedName(Contract.MEMBER_LONGITUDE)
    @Column
    @Nullable protected Double mLongitude;

    @Expose
    @SerializedName(Contract.MEMBER_IATA)
    @Column
    @Nullable protected String mIata;

    @Expose
    @SerializedName(Contract.MEMBER_POSTALCODE)
    @Column
    @Nullable protected String mPostalCode;

    @Expose
    @SerializedName(Contract.MEMBER_TYPE)
    @Column
    @Nullable protected String mType;

    // Contract
    public static class Contract extends Model.Contract {
        public static final String MEMBER_ID          = "id";
        public static final String MEMBER_SOURCE      = "source";
        public static final String MEMBER_NAME        = "name";
        public static final String MEMBER_LATITUDE    = "latitude";
        public static final String MEMBER_LONGITUDE   = "longitude";
        public static final String MEMBER_IATA        = "iata";
        public static final String MEMBER_POSTALCODE  = "postalCode";
        public static final String MEMBER_TYPE        = "type";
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

    @Getter(Contract.MEMBER_POSTALCODE)
    @Nullable public String getPostalCode() {
        return mPostalCode;
    }

    @Setter(Contract.MEMBER_POSTALCODE)
    public void setPostalCode(@Nullable String postalCode) {
        mPostalCode = postalCode;
    }

    @Getter(Contract.MEMBER_TYPE)
    @Nullable public String getType() {
        return mType;
    }

    @Setter(Contract.MEMBER_TYPE)
    public void setType(@Nullable String type) {
        mType = type;
    }

    /**
     * ModelHelper's pre-save step runs before the Model superclass cascade and its post step runs
     * after it. Swapping the lines would change what state each hook sees.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase orma) {
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    /**
     * Unlike save, the superclass cascade runs first and ModelHelper's delete step follows it.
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
     * Returns the Spot relation from the given database, which ties this type to its own table.
     */
    @Override
    protected @NonNull Relation getRelation(@NonNull final OrmaDatabase orma) {
        return orma.relationOfSpot();
    }

    /**
     * Sets only id, source, name, coordinates and type, so iata and postal code stay null on the
     * new object. SpotHistory.makeSpot builds its spots through this factory.
     */
    @NonNull
    public static Spot make(@NonNull final String id,
                            @NonNull final String source,
                            @Nullable final String name,
                            @Nullable final String type,
                            @Nullable final Double latitude,
                            @Nullable final Double longitude) {
        final Spot spot = new Spot();
        spot.setSpotId(id);
        spot.setSource(source);
        spot.setName(name);
        spot.setLatitude(latitude);
        spot.setLongitude(longitude);
        spot.setType(type);
        return spot;
    }

    /**
     * Tests run in a fixed order with the constant on the left, so a null type cannot throw. A
     * null or unknown string falls through to the place icon; for example "seaport" gives the boat
     * icon and "port" gives the place icon.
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
     * Reads the type through NullSafe.getOrNull and reuses the string overload, so a spot and its
     * type string map to the same icon.
     */
    @DrawableRes
    public static int getIcon(@Nullable final Spot spot) {
        return Spot.getIcon(NullSafe.getOrNull(() -> spot.getType()));
    }

    /**
     * The empty string is the default handed to NullSafe.getOrDefault, matching the non-null
     * return.
     */
    @NonNull
    public static String printId(@Nullable final Spot spot) {
        return NullSafe.getOrDefault(() -> spot.getSpotId(), "");
    }

    @NonNull
    public static String printName(@Nullable final Spot spot) {
        return NullSafe.getOrDefault(() -> spot.getName(), "");
    }

    /**
     * Same result as printName; the printed form of a spot is its name.
     */
    @NonNull
    public static String print(@Nullable final Spot spot) {
        return printName(spot);
    }

    /**
     * Uses printName, so the string form carries the name and never the id or coordinates.
     */
    @Override
    @NonNull
    public String toString() {
        return printName(this);
    }

    /**
     * Both checks must pass, and the Model superclass equality is checked first; if it fails,
     * ModelHelper.equals is never called.
     */
    @Override
    public boolean equals(@Nullable Object otherObject) {
        return super.equals(otherObject) && ModelHelper.equals(this, otherObject);
    }
}
