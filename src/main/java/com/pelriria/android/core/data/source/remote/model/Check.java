/*
 * A Gson-mapped data holder for one check record, built on UniqueModel so it carries an id
 * alongside the vehicle identity, customer, date, site, status, type, side details, fuel, mileage,
 * equipment list, comments, pictures, signature and model holder. Each field is tied to a JSON key
 * through the MEMBER_ constants and marked @Expose, so a Gson that excludes unexposed fields still
 * reads and writes all of them. Both constructors create the equipment and picture lists empty, so
 * those two start non-null while every other field starts null until deserialization or a setter
 * fills it. addPicture grows the picture list in place.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Final, so it cannot be subclassed, though its fields stay protected for other classes in this
 * package.
 */
public final class Check
    extends UniqueModel
{
    protected static final String MEMBER_CAR = "car";
    protected static final String MEMBER_CUSTOMER = "customer";
    protected static final String MEMBER_DATE = "date";
    protected static final String MEMBER_SITE = "site";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_TYPE = "type";
    protected static final String MEMBER_OUTSIDE = "outside";
    protected static final String MEMBER_INSIDE = "inside";
    protected static final String MEMBER_FUEL = "fuel";
    protected static final String MEMBER_MILEAGE = "mileage";
    /**
     * The equipment list travels under the JSON key "options", not "equipments", so payloads must
     * use that name.
     */
    protected static final String MEMBER_EQUIPMENTS = "options";
    protected static final String MEMBER_COMMENTS = "comments";
    protected static final String MEMBER_PICTURES = "pictures";
    protected static final String MEMBER_SIGNATURE = "signature";
    protected static final String MEMBER_MODELHOLDER = "modelHolder";

    @Nullable
    @SerializedName(MEMBER_CAR)
    @Expose
    protected CheckCarIdentity mCar;
    // String
    @Nullable
    @SerializedName(MEMBER_COMMENTS)
    @Expose
    protected String mComments;
    @Nullable
    @SerializedName(MEMBER_CUSTOMER)
    @Expose
    protected UserIdentity mCustomer;
    // Date
    @Nullable
    @SerializedName(MEMBER_DATE)
    @Expose
    protected java.util.Date mDate;
    /**
     * Non-null only as long as nothing replaces it: the constructors fill it with an empty list,
     * but Gson can set it to null when a payload holds an explicit null for "options", and
     * setEquipments accepts null.
     */
    @SerializedName(MEMBER_EQUIPMENTS)
    @Expose
    @NonNull
    protected ArrayList<Equipment> mEquipments;
    // Float?
    @Nullable
    @SerializedName(MEMBER_FUEL)
    @Expose
    protected Float mFuel;
    @Nullable
    @SerializedName(MEMBER_INSIDE)
    @Expose
    protected Side mInside;
    // Distance?
    @Nullable
    @SerializedName(MEMBER_MILEAGE)
    @Expose
    protected Distance mMileage;
    @Nullable
    @SerializedName(MEMBER_MODELHOLDER)
    @Expose
    protected ModelHolder mModelHolder;
    @Nullable
    @SerializedName(MEMBER_OUTSIDE)
    @Expose
    protected Side mOutside;
    /**
     * Starts as an empty list from either constructor; the same null caveat as for the equipment
     * list applies when deserialized from a payload with "pictures": null.
     */
    @SerializedName(MEMBER_PICTURES)
    @Expose
    @NonNull
    protected ArrayList<Media> mPictures;
    @Nullable
    @SerializedName(MEMBER_SIGNATURE)
    @Expose
    protected Signature mSignature;
    // String
    @Nullable
    @SerializedName(MEMBER_SITE)
    @Expose
    protected String mSite;
    // String
    @Nullable
    @SerializedName(MEMBER_STATUS)
    @Expose
    protected String mStatus;
    @Nullable
    @SerializedName(MEMBER_TYPE)
    @Expose
    protected String mType;

    // Constructor -----------------------------------------------------------------------------------

    public Check()
    {
        super();

        // Both lists are created here so a freshly built Check can have items added without a null
        // check.
        mEquipments = new ArrayList<>();
        mPictures = new ArrayList<>();
    }

    public Check(@NonNull String id)
    {
        // Passes the id up to UniqueModel, then creates the same two empty lists as the
        // no-argument constructor.
        super(id);

        mEquipments = new ArrayList<>();
        mPictures = new ArrayList<>();
    }

    // Access ----------------------------------------------------------------------------------------

    @Nullable
    public CheckCarIdentity getCar()
    {
        return mCar;
    }

    public void setCar(@Nullable CheckCarIdentity car)
    {
        mCar = car;
    }

    @Nullable
    public String getComments()
    {
        return mComments;
    }

    public void setComments(@Nullable String comments)
    {
        mComments = comments;
    }

    @Nullable
    public UserIdentity getCustomer()
    {
        return mCustomer;
    }

    public void setCustomer(@Nullable UserIdentity customer)
    {
        mCustomer = customer;
    }

    @Nullable
    public java.util.Date getDate()
    {
        return mDate;
    }

    public void setDate(@Nullable java.util.Date date)
    {
        mDate = date;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this Check.
     */
    @Nullable
    public ArrayList<Equipment> getEquipments()
    {
        return mEquipments;
    }

    /**
     * Replaces the list reference outright; passing null makes later getEquipments calls return
     * null.
     */
    public void setEquipments(ArrayList<Equipment> equipments)
    {
        mEquipments = equipments;
    }

    /**
     * A boxed Float, so null means no fuel value was sent, which is distinct from 0.
     */
    @Nullable
    public Float getFuel()
    {
        return mFuel;
    }

    public void setFuel(@Nullable Float fuel)
    {
        mFuel = fuel;
    }

    @Nullable
    public Side getInside()
    {
        return mInside;
    }

    public void setInside(@Nullable Side inside)
    {
        mInside = inside;
    }

    @Nullable
    public Distance getMileage()
    {
        return mMileage;
    }

    public void setMileage(@Nullable Distance mileage)
    {
        mMileage = mileage;
    }

    @Nullable
    public ModelHolder getModelHolder()
    {
        return mModelHolder;
    }

    public void setModelHolder(@Nullable ModelHolder modelHolder)
    {
        mModelHolder = modelHolder;
    }

    @Nullable
    public Side getOutside()
    {
        return mOutside;
    }

    public void setOutside(@Nullable Side outside)
    {
        mOutside = outside;
    }

    /**
     * Marked non-null, yet it returns whatever setPictures last stored, including null if null was
     * passed there.
     */
    @NonNull
    public ArrayList<Media> getPictures()
    {
        return mPictures;
    }

    public void setPictures(ArrayList<Media> pictures)
    {
        mPictures = pictures;
    }

    @Nullable
    public Signature getSignature()
    {
        return mSignature;
    }

    public void setSignature(@Nullable Signature signature)
    {
        mSignature = signature;
    }

    @Nullable
    public String getSite()
    {
        return mSite;
    }

    public void setSite(@Nullable String site)
    {
        mSite = site;
    }

    @Nullable
    public String getStatus()
    {
        return mStatus;
    }

    public void setStatus(@Nullable String status)
    {
        mStatus = status;
    }

    @Nullable
    public String getType()
    {
        return mType;
    }

    public void setType(@Nullable String type)
    {
        mType = type;
    }

    /**
     * Appends to the live picture list and stores the same reference back, so the list object is
     * unchanged. If setPictures(null) was called earlier, getPictures returns null and add throws
     * NullPointerException.
     */
    public void addPicture(@NonNull Media check)
    {
        ArrayList<Media> pictures = getPictures();

        pictures.add(check);
        setPictures(pictures);
    }
}
