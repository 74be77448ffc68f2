/*
 * A place from the remote source with an id and source, a display name, a type string,
 * coordinates, and address details, mapped to JSON by Gson through the Contract member names.
 * Static helpers pick an icon for a type, build a spot from its core fields, and print its id or
 * name as non-null strings for display; toString and print both go through printName. SpotHistory
 * repeats the type constants and the icon mapping, and it converts to and from this class.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;

public class Spot {
    /**
     * Known values for the source member; make stores the source as given and does not check it
     * against these.
     */
    public static final String SOURCE_GM = "gm";
    public static final String SOURCE_TC = "tc";

    /**
     * Known values for the type member, matched by getIcon; any other value falls back to the
     * generic place icon.
     */
    public static final String TYPE_AIRPORT      = "airport";
    public static final String TYPE_CITY         = "city";
    public static final String TYPE_SEAPORT      = "seaport";
    public static final String TYPE_TRAIN_STATION = "train-station";

    /**
     * JSON member names; each field below names its member through these, so changing one changes
     * the wire format.
     */
    public static class Contract {
        public static final String MEMBER_COUNTRY   = "country";
        public static final String MEMBER_IATA      = "iata";
        public static final String MEMBER_ID        = "id";
        public static final String MEMBER_LATITUDE  = "latitude";
        public static final String MEMBER_LONGITUDE = "longitude";
        public static final String MEMBER_NAME      = "name";
        public static final String MEMBER_POSTALCODE = "postalCode";
        public static final String MEMBER_SOURCE    = "source";
        public static final String MEMBER_TYPE      = "type";
    }

    @SerializedName(Contract.MEMBER_COUNTRY)
    @Expose
    @Nullable
    protected String mCountry;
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
    @SerializedName(Contract.MEMBER_POSTALCODE)
    @Expose
    @Nullable
    protected String mPostalCode;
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
     * Calls equals on the constant, so a null or unrecognised type reaches the final branch; for
     * example, "bus-stop" gives the generic place drawable.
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
     * The spot may be null, and the lambda dereferences it inside NullSafe rather than checking it
     * here; the resulting type feeds the string overload.
     */
    @DrawableRes
    public static int getIcon(@Nullable Spot spot) {
        return getIcon(NullSafe.getOrNull(() -> spot.getType()));
    }

    /**
     * Gives the same result as printName, where an empty string stands for a missing spot or name.
     */
    @NonNull
    public static String print(@Nullable Spot spot) {
        return printName(spot);
    }

    /**
     * Fills only id, source, name, type and coordinates; country, IATA code and postal code stay
     * null.
     */
    @NonNull
    public static Spot make(
            @NonNull String spotId,
            @NonNull String source,
            @Nullable String name,
            @Nullable String type,
            @Nullable Double latitude,
            @Nullable Double longitude
    ) {
        final Spot spot = new Spot();
        spot.setSpotId(spotId);
        spot.setSource(source);
        spot.setName(name);
        spot.setLatitude(latitude);
        spot.setLongitude(longitude);
        spot.setType(type);
        return spot;
    }

    /**
     * Yields the id, or the empty-string default passed to NullSafe when the spot or its id is
     * missing.
     */
    @NonNull
    public static String printId(@Nullable Spot spot) {
        return NullSafe.getOrDefault(() -> spot.getSpotId(), "");
    }

    @NonNull
    public static String printName(@Nullable Spot spot) {
        return NullSafe.getOrDefault(() -> spot.getName(), "");
    }

    @Nullable
    public String getCountry() {
        return mCountry;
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
    public String getPostalCode() {
        return mPostalCode;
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

    public void setCountry(@Nullable String value) {
        mCountry = value;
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

    public void setPostalCode(@Nullable String value) {
        mPostalCode = value;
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
     * Returns the display name, or an empty string when it is missing, instead of the default
     * object description.
     */
    @Override
    public String toString() {
        return printName(this);
    }
}
