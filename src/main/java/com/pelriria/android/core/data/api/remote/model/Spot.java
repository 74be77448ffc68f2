package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.R;

/**
 * Named place with an optional position, type and source. Every field is nullable; the print
 * helpers fall back to an empty string.
 */
@SuppressWarnings({ "unused", "WeakerAccess" })
public class Spot
{
    // Type values select the icon in getIcon(String); a type not listed here gets the generic
    // place icon.
    public static final String TYPE_CITY = "city";
    public static final String TYPE_AIRPORT = "airport";
    public static final String TYPE_SEAPORT = "seaport";
    public static final String TYPE_TRAIN_STATION = "train-station";

    /**
     * Contract to submit to the API.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Contract
    {
        /**
         * JSON key names shared by the fields below and by any code building requests by hand.
         */
        public static final String MEMBER_ID         = "id";
        public static final String MEMBER_SOURCE     = "source";
        public static final String MEMBER_IATA       = "iata";
        public static final String MEMBER_NAME       = "name";
        public static final String MEMBER_POSTALCODE = "postalCode";
        public static final String MEMBER_LATITUDE   = "latitude";
        public static final String MEMBER_LONGITUDE  = "longitude";
        public static final String MEMBER_TYPE       = "type";
    }

    /** The spot source. */
    public static final String SOURCE_GM = "gm";
    public static final String SOURCE_TC = "tc";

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
    @SerializedName(Contract.MEMBER_POSTALCODE)
    @Nullable
    protected String mPostalCode;
    @Expose
    @SerializedName(Contract.MEMBER_SOURCE)
    @Nullable
    protected String mSource;
    // The JSON key is plain "id"; the field and accessors call it spot id.
    @Expose
    @SerializedName(Contract.MEMBER_ID)
    @Nullable
    protected String mSpotId;
    @Expose
    @SerializedName(Contract.MEMBER_TYPE)
    @Nullable
    protected String mType;

    @DrawableRes
    public static int getIcon(@Nullable final Spot pSpot)
    {
        // pSpot is dereferenced only inside the lambda handed to ObjectUtils.getOrNull; the type
        // it yields goes to the String overload, which maps null to the generic place icon.
        return getIcon(ObjectUtils.getOrNull(() -> pSpot.getType()));
    }

    @DrawableRes
    public static int getIcon(@Nullable final String pType)
    {
        // Calling equals on the constant keeps a null type safe. Matching is exact and
        // case-sensitive, so "Airport" or an unknown type falls through to the generic place icon.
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

    /**
     * Create the spot.
     *
     * @param pSpotId    The spot id.
     * @param pSource    The spot source.
     * @param pName      The spot name.
     * @param pType      The spot type.
     * @param pLatitude  The spot latitude.
     * @param pLongitude The spot longitude.
     * @return The created spot.
     */
    @NonNull
    public static Spot make(
            @NonNull final String pSpotId,
            @NonNull final String pSource,
            @Nullable final String pName,
            @Nullable final String pType,
            @Nullable final Double pLatitude,
            @Nullable final Double pLongitude)
    {
        // Id and source are required here although their setters accept null; iata and postal code
        // are never set and stay null.
        final Spot lReturned = new Spot();

        lReturned.setSpotId(pSpotId);
        lReturned.setSource(pSource);
        lReturned.setName(pName);
        lReturned.setLatitude(pLatitude);
        lReturned.setLongitude(pLongitude);
        lReturned.setType(pType);

        return lReturned;
    }

    // Same as printName; the id is not included.
    @NonNull
    public static String print(@Nullable final Spot pSpot)
    {
        return printName(pSpot);
    }

    @NonNull
    public static String printId(@Nullable final Spot pSpot)
    {
        // Falls back to the empty string given as the default when the id cannot be read.
        return ObjectUtils.getOrDefault(() -> pSpot.getSpotId(), "");
    }

    @NonNull
    public static String printName(@Nullable final Spot pSpot)
    {
        return ObjectUtils.getOrDefault(() -> pSpot.getName(), "");
    }

    /**
     * Constructor by default.
     */
    public Spot()
    {
        super();
    }

    /**
     * Get the spot iata.
     *
     * @return The spot iata.
     */
    @Nullable
    public String getIata()
    {
        return this.mIata;
    }

    /**
     * Get the latitude.
     *
     * @return The spot latitude.
     */
    @Nullable
    public Double getLatitude()
    {
        return this.mLatitude;
    }

    /**
     * Get the spot longitude.
     *
     * @return The spot longitude.
     */
    @Nullable
    public Double getLongitude()
    {
        return this.mLongitude;
    }

    /**
     * Get the spot name.
     *
     * @return The spot name.
     */
    @Nullable
    public String getName()
    {
        return this.mName;
    }

    /**
     * Get the spot postalCode.
     *
     * @return The spot postalCode.
     */
    @Nullable
    public String getPostalCode()
    {
        return this.mPostalCode;
    }

    /**
     * Get the spot source.
     *
     * @return The spot source.
     */
    @Nullable
    public String getSource()
    {
        return this.mSource;
    }

    /**
     * Get the spot id.
     *
     * @return The spot id.
     */
    @Nullable
    public String getSpotId()
    {
        return this.mSpotId;
    }

    /**
     * Get the type.
     *
     * @return The type.
     */
    @Nullable
    public String getType()
    {
        return this.mType;
    }

    /**
     * Set the spot iata.
     *
     * @param pIata The spot iata.
     */
    public void setIata(@Nullable final String pIata)
    {
        this.mIata = pIata;
    }

    /**
     * Set the spot latitude.
     *
     * @param pLatitude The spot latitude.
     */
    public void setLatitude(@Nullable final Double pLatitude)
    {
        this.mLatitude = pLatitude;
    }

    /**
     * Set the spot longitude.
     *
     * @param pLongitude The spot longitude.
     */
    public void setLongitude(@Nullable final Double pLongitude)
    {
        this.mLongitude = pLongitude;
    }

    /**
     * Set the spot name.
     *
     * @param pName The spot name.
     */
    public void setName(@Nullable final String pName)
    {
        this.mName = pName;
    }

    /**
     * Set the spot postalCode.
     *
     * @param pPostalCode The spot postalCode.
     */
    public void setPostalCode(@Nullable final String pPostalCode)
    {
        this.mPostalCode = pPostalCode;
    }

    /**
     * Set the spot source.
     *
     * @param pSource The spot source.
     */
    public void setSource(@Nullable final String pSource)
    {
        this.mSource = pSource;
    }

    /**
     * Set the spot id.
     *
     * @param pId The spot id.
     */
    public void setSpotId(@Nullable final String pId)
    {
        // Accepts null even though make requires an id.
        this.mSpotId = pId;
    }

    /**
     * Set the type.
     *
     * @param pType The type.
     */
    public void setType(@Nullable final String pType)
    {
        this.mType = pType;
    }

    /**
     * Get the printable version.
     *
     * @return The printable version.
     */
    @Override
    public String toString()
    {
        // Prints only the name, so two spots with the same name but different ids look identical;
        // use printId to tell them apart.
        return printName(this);
    }
}
