/*
 * Check is a Gson-mapped record of one vehicle check. Each exposed field is bound to a JSON key
 * through a MEMBER_ constant. The public STATUS_, TYPE_ and TAG_ constants supply the string
 * values that the status, type and picture-tag data are expected to carry. Apart from addPicture,
 * every method is a plain accessor, so the object enforces no rules of its own and returns
 * whatever Gson or a caller stored. The two lists start empty, while every other field starts null
 * until it is set.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Extends UniqueModel, and the id-taking constructor is the only place this class passes data to
 * the parent.
 */
public final class Check
        extends UniqueModel {
    /**
     * Statuses are plain strings, so compare mStatus to these constants with equals. setStatus
     * accepts any string, including one outside this set.
     */
    public static final String STATUS_COMPLETED = "completed";
    public static final String STATUS_DRAFT = "draft";
    public static final String STATUS_PROCESSING = "processing";
    public static final String STATUS_VALIDATED = "validated";
    /**
     * No field of this class stores these tag values; they name the position a picture shows.
     * TAG_MILEAGE is marked deprecated and shares the string "mileage" with MEMBER_MILEAGE, which
     * serves a different purpose.
     */
    public static final String TAG_BACK = "back";
    public static final String TAG_BACK_LEFT = "back_left";
    public static final String TAG_BACK_RIGHT = "back_right";
    public static final String TAG_CORNER_BACK_LEFT = "corner_back_left";
    public static final String TAG_CORNER_BACK_RIGHT = "corner_back_right";
    public static final String TAG_CORNER_FRONT_LEFT = "corner_front_left";
    public static final String TAG_CORNER_FRONT_RIGHT = "corner_front_right";
    public static final String TAG_DASHBOARD = "dashboard";
    public static final String TAG_DOOR_BACK_LEFT_INSIDE = "door_back_left_inside";
    public static final String TAG_DOOR_BACK_LEFT_OUTSIDE = "door_back_left_outside";
    public static final String TAG_DOOR_BACK_RIGHT_INSIDE = "door_back_right_inside";
    public static final String TAG_DOOR_BACK_RIGHT_OUTSIDE = "door_back_right_outside";
    public static final String TAG_DOOR_FRONT_LEFT_INSIDE = "door_front_left_inside";
    public static final String TAG_DOOR_FRONT_LEFT_OUTSIDE = "door_front_left_outside";
    public static final String TAG_DOOR_FRONT_RIGHT_INSIDE = "door_front_right_inside";
    public static final String TAG_DOOR_FRONT_RIGHT_OUTSIDE = "door_front_right_outside";
    public static final String TAG_FRONT = "front";
    public static final String TAG_JACK = "jack";
    public static final String TAG_KEY = "key";
    @Deprecated
    public static final String TAG_MILEAGE = "mileage";
    public static final String TAG_OTHER = "other";
    public static final String TAG_SEAT_BACK_LEFT = "seat_back_left";
    public static final String TAG_SEAT_BACK_RIGHT = "seat_back_right";
    public static final String TAG_SEAT_FRONT_LEFT = "seat_front_left";
    public static final String TAG_SEAT_FRONT_RIGHT = "seat_front_right";
    public static final String TAG_SPARE_WHEEL = "spare_wheel";
    public static final String TAG_TRUNK_BACK_INSIDE = "trunk_back_inside";
    public static final String TAG_TRUNK_BACK_LEFT_INSIDE = "trunk_back_left_inside";
    public static final String TAG_TRUNK_BACK_RIGHT_INSIDE = "trunk_back_right_inside";
    /**
     * Values for mType. setType accepts any string, so these are not enforced.
     */
    public static final String TYPE_IN = "in";
    public static final String TYPE_OUT = "out";
    protected static final String MEMBER_CAR = "car";
    protected static final String MEMBER_COMMENTS = "comments";
    protected static final String MEMBER_CUSTOMER = "customer";
    protected static final String MEMBER_DATE = "date";
    /**
     * The equipments list travels under the JSON key "options", not "equipments", so payloads must
     * use that key.
     */
    protected static final String MEMBER_EQUIPMENTS = "options";
    protected static final String MEMBER_FUEL = "fuel";
    protected static final String MEMBER_INSIDE = "inside";
    protected static final String MEMBER_MILEAGE = "mileage";
    protected static final String MEMBER_MODELHOLDER = "modelHolder";
    protected static final String MEMBER_OUTSIDE = "outside";
    protected static final String MEMBER_PICTURES = "pictures";
    protected static final String MEMBER_SIGNATURE = "signature";
    protected static final String MEMBER_SITE = "site";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_TYPE = "type";
    @Expose
    @SerializedName(MEMBER_CAR)
    @Nullable
    protected CheckCarIdentity mCar;
    @Expose
    @SerializedName(MEMBER_COMMENTS)
    @Nullable
    protected String mComments;
    @Expose
    @SerializedName(MEMBER_CUSTOMER)
    @Nullable
    protected UserIdentity mCustomer;
    @Expose
    @SerializedName(MEMBER_DATE)
    @Nullable
    protected java.util.Date mDate;
    /**
     * Starts as an empty list. Gson builds Check through the no-arg constructor, so a response
     * without "options" keeps this empty list, while an explicit JSON null replaces it with null;
     * that is why the getter is marked nullable.
     */
    @Expose
    @SerializedName(MEMBER_EQUIPMENTS)
    protected ArrayList<Equipment> mEquipments = new ArrayList<Equipment>();
    /**
     * A boxed Float, so a missing fuel value stays null instead of reading as 0.
     */
    @Expose
    @SerializedName(MEMBER_FUEL)
    @Nullable
    protected Float mFuel;
    @Expose
    @SerializedName(MEMBER_INSIDE)
    @Nullable
    protected Side mInside;
    @Expose
    @SerializedName(MEMBER_MILEAGE)
    @Nullable
    protected Distance mMileage;
    @Expose
    @SerializedName(MEMBER_MODELHOLDER)
    @Nullable
    protected ModelHolder mModelHolder;
    @Expose
    @SerializedName(MEMBER_OUTSIDE)
    @Nullable
    protected Side mOutside;
    /**
     * Follows the same initialisation rule as the equipments list, and addPicture relies on this
     * list being non-null.
     */
    @Expose
    @SerializedName(MEMBER_PICTURES)
    protected ArrayList<Media> mPictures = new ArrayList<Media>();
    @Expose
    @SerializedName(MEMBER_SIGNATURE)
    @Nullable
    protected Signature mSignature;
    @Expose
    @SerializedName(MEMBER_SITE)
    @Nullable
    protected String mSite;
    @Expose
    @SerializedName(MEMBER_STATUS)
    @Nullable
    protected String mStatus;
    @Expose
    @SerializedName(MEMBER_TYPE)
    @Nullable
    protected String mType;

    public Check() {
    }

    /**
     * Passes the id up to UniqueModel; with the no-arg constructor, Gson or later code supplies it
     * instead.
     */
    public Check(@NonNull final String pId) {
        super(pId);
    }

    /**
     * Appends to the live list that getPictures returns, then writes the same reference back, so
     * anyone already holding that list sees the new entry. Duplicates are not checked: adding one
     * Media twice leaves it in the list twice. If setPictures was given null, the add throws
     * NullPointerException.
     */
    public void addPicture(@NonNull final Media pPicture) {
        final ArrayList<Media> pictures = getPictures();

        pictures.add(pPicture);
        setPictures(pictures);
    }

    @Nullable
    public CheckCarIdentity getCar() {
        return this.mCar;
    }

    @Nullable
    public String getComments() {
        return this.mComments;
    }

    @Nullable
    public UserIdentity getCustomer() {
        return this.mCustomer;
    }

    @Nullable
    public java.util.Date getDate() {
        return this.mDate;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this check.
     */
    @Nullable
    public ArrayList<Equipment> getEquipments() {
        return this.mEquipments;
    }

    @Nullable
    public Float getFuel() {
        return this.mFuel;
    }

    @Nullable
    public Side getInside() {
        return this.mInside;
    }

    @Nullable
    public Distance getMileage() {
        return this.mMileage;
    }

    @Nullable
    public ModelHolder getModelHolder() {
        return this.mModelHolder;
    }

    @Nullable
    public Side getOutside() {
        return this.mOutside;
    }

    /**
     * Declared non-null, but it returns whatever setPictures last stored, so callers of that
     * setter must pass a list, never null.
     */
    @NonNull
    public ArrayList<Media> getPictures() {
        return this.mPictures;
    }

    @Nullable
    public Signature getSignature() {
        return this.mSignature;
    }

    @Nullable
    public String getSite() {
        return this.mSite;
    }

    @Nullable
    public String getStatus() {
        return this.mStatus;
    }

    @Nullable
    public String getType() {
        return this.mType;
    }

    public void setCar(@Nullable final CheckCarIdentity pCar) {
        this.mCar = pCar;
    }

    public void setComments(@Nullable final String pComments) {
        this.mComments = pComments;
    }

    public void setCustomer(@Nullable final UserIdentity pCustomer) {
        this.mCustomer = pCustomer;
    }

    public void setDate(@Nullable final java.util.Date pDate) {
        this.mDate = pDate;
    }

    /**
     * Replaces the list reference outright, without merging or copying the previous list.
     */
    public void setEquipments(final ArrayList<Equipment> pEquipments) {
        this.mEquipments = pEquipments;
    }

    public void setFuel(@Nullable final Float pFuel) {
        this.mFuel = pFuel;
    }

    public void setInside(@Nullable final Side pInside) {
        this.mInside = pInside;
    }

    public void setMileage(@Nullable final Distance pMileage) {
        this.mMileage = pMileage;
    }

    public void setModelHolder(@Nullable final ModelHolder pModelHolder) {
        this.mModelHolder = pModelHolder;
    }

    public void setOutside(@Nullable final Side pOutside) {
        this.mOutside = pOutside;
    }

    public void setPictures(final ArrayList<Media> pPictures) {
        this.mPictures = pPictures;
    }

    public void setSignature(@Nullable final Signature pSignature) {
        this.mSignature = pSignature;
    }

    public void setSite(@Nullable final String pSite) {
        this.mSite = pSite;
    }

    public void setStatus(@Nullable final String pStatus) {
        this.mStatus = pStatus;
    }

    public void setType(@Nullable final String pType) {
        this.mType = pType;
    }
}
