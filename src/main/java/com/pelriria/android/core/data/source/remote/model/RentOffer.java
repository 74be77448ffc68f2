/*
 * Holds a rental offer's title, description, picture, daily price and duration limit, each mapped
 * from JSON by Gson through a MEMBER_ key. Every field is nullable, and getters and setters pass
 * the stored objects without copying. Because the class implements Serializable, Java
 * serialization of an offer succeeds only if every non-null field value is itself serializable.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class RentOffer implements Serializable {

    // The names linked to fields in the JSON

    protected static final String MEMBER_DAILY_PRICE = "dailyPrice";
    /**
     * JSON keys for the fields below, one per field.
     */
    protected static final String MEMBER_DESCRIPTION = "description";
    protected static final String MEMBER_DURATION_LIMIT = "durationLimit";
    protected static final String MEMBER_PICTURE = "picture";
    protected static final String MEMBER_TITLE = "title";

    @Nullable
    @Expose
    @SerializedName(MEMBER_DAILY_PRICE)
    protected Price mDailyPrice;
    @Nullable
    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    protected String mDescription;
    @Nullable
    @Expose
    @SerializedName(MEMBER_DURATION_LIMIT)
    protected DurationLimit mDurationLimit;
    @Nullable
    @Expose
    @SerializedName(MEMBER_PICTURE)
    protected Media mPicture;
    @Nullable
    @Expose
    @SerializedName(MEMBER_TITLE)
    protected String mTitle;

    @Nullable
    public Price getDailyPrice() {
        return mDailyPrice;
    }

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public DurationLimit getDurationLimit() {
        return mDurationLimit;
    }

    @Nullable
    public Media getPicture() {
        return mPicture;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setDailyPrice(@Nullable Price pDailyPrice) {
        mDailyPrice = pDailyPrice;
    }

    public void setDescription(@Nullable String pDescription) {
        mDescription = pDescription;
    }

    public void setDurationLimit(@Nullable DurationLimit pDurationLimit) {
        mDurationLimit = pDurationLimit;
    }

    public void setPicture(@Nullable Media pPicture) {
        mPicture = pPicture;
    }

    public void setTitle(@Nullable String pTitle) {
        mTitle = pTitle;
    }
}
