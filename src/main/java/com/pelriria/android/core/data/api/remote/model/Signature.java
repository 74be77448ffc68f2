package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Class that defines a signature.
 */
@SuppressWarnings({ "unused", "WeakerAccess" })
public final class Signature
{
    // Latitude/longitude and location hold the same position in two shapes; getLatLngCompat
    // decides which one is read.
    public static final String MEMBER_DATE = "date";
    public static final String MEMBER_PICTURE = "picture";
    public static final String MEMBER_PRESENT = "present";
    public static final String MEMBER_LATITUDE = "latitude";
    public static final String MEMBER_LONGITUDE = "longitude";
    public static final String MEMBER_LOCATION = "location";

    @Expose
    @SerializedName(MEMBER_DATE)
    @Nullable
    protected java.util.Date mDate;
    @Expose
    @SerializedName(MEMBER_PICTURE)
    @Nullable
    protected String mPicture;
    // Boxed Boolean: null means the key was absent, which is distinct from false.
    @Expose
    @SerializedName(MEMBER_PRESENT)
    @Nullable
    protected Boolean mPresent;
    @Expose
    @SerializedName(MEMBER_LATITUDE)
    @Nullable
    protected Double mLatitude;
    @Expose
    @SerializedName(MEMBER_LONGITUDE)
    @Nullable
    protected Double mLongitude;
    @Expose
    @SerializedName(MEMBER_LOCATION)
    @Nullable
    protected LatLng mLocation;

    /**
     * Constructor by default.
     */
    public Signature()
    {
        super();
    }

    /**
     * Determines if the signature is valid or not.
     *
     * @param pSignature The signature to check.
     * @return True, if valid, false otherwise.
     */
    public static boolean isValid(@Nullable final Signature pSignature)
    {
        // Only the date decides validity, so a signature with no picture or position still passes;
        // a null signature returns false.
        return pSignature != null
                && pSignature.getDate() != null;
    }

    /**
     * Get the signature date.
     *
     * @return The signature date.
     */
    @Nullable
    public java.util.Date getDate()
    {
        return this.mDate;
    }

    /**
     * Get the signature lat/lng, from the location if set, else from the latitude and longitude.
     *
     * @return The signature lat/lng.
     */
    @Size(2)
    @Nullable
    public Double[] getLatLngCompat()
    {
        // The location object wins over the separate fields; when it is set, mLatitude and
        // mLongitude are ignored here.
        if (mLocation != null)
        {
            return new Double[] { mLocation.getLatitude(), mLocation.getLongitude() };
        }

        // Both separate values must be present; one alone yields null, never a half-filled array.
        // Order is always {latitude, longitude}.
        return (mLatitude == null || mLongitude == null)
                ? null
                : new Double[] { mLatitude, mLongitude };
    }

    /**
     * Get the signature latitude.
     *
     * @return The signature latitude.
     */
    @Nullable
    public Double getLatitude()
    {
        return this.mLatitude;
    }

    /**
     * Get the signature location.
     *
     * @return The signature location.
     */
    @Nullable
    public LatLng getLocation()
    {
        return this.mLocation;
    }

    /**
     * Get the signature longitude.
     *
     * @return The signature longitude.
     */
    @Nullable
    public Double getLongitude()
    {
        return this.mLongitude;
    }

    /**
     * Get the signature picture.
     *
     * @return The signature picture.
     */
    @Nullable
    public String getPicture()
    {
        return this.mPicture;
    }

    /**
     * Get if I am present on the signature.
     *
     * @return True, if I am present on the signature,
     * false otherwise.
     */
    @Nullable
    public Boolean getPresent()
    {
        return this.mPresent;
    }

    /**
     * Set the signature date.
     *
     * @param pDate The signature date.
     */
    public void setDate(@Nullable final java.util.Date pDate)
    {
        this.mDate = pDate;
    }

    /**
     * Set the signature lat/lng.
     *
     * @param pLatLng The signature lat/lng.
     */
    public void setLatLngCompat(@Size(2) @Nullable final Double[] pLatLng)
    {
        // Writes all three forms so either read path returns the same values. Null clears all
        // three; an array shorter than two throws ArrayIndexOutOfBoundsException.
        this.mLocation = pLatLng == null ? null : new LatLng(pLatLng[0], pLatLng[1]);
        this.mLatitude = pLatLng == null ? null : pLatLng[0];
        this.mLongitude = pLatLng == null ? null : pLatLng[1];
    }

    /**
     * Set the signature latitude.
     *
     * @param pLatitude The signature latitude.
     */
    public void setLatitude(@Nullable final Double pLatitude)
    {
        // Changes only the separate field; while a location is set, getLatLngCompat keeps
        // returning the location's values.
        this.mLatitude = pLatitude;
    }

    /**
     * Set the signature location.
     *
     * @param pLocation The signature location.
     */
    public void setLocation(@Nullable final LatLng pLocation)
    {
        // A location set here takes precedence in getLatLngCompat over any separate latitude and
        // longitude.
        this.mLocation = pLocation;
    }

    /**
     * Set the signature longitude.
     *
     * @param pLongitude The signature longitude.
     */
    public void setLongitude(@Nullable final Double pLongitude)
    {
        this.mLongitude = pLongitude;
    }

    /**
     * Set the signature picture.
     *
     * @param pPicture The signature picture.
     */
    public void setPicture(@Nullable final String pPicture)
    {
        this.mPicture = pPicture;
    }

    /**
     * Set if I am present on the signature.
     *
     * @param pPresent If I am present on the signature.
     */
    public void setPresent(@Nullable final Boolean pPresent)
    {
        this.mPresent = pPresent;
    }
}
