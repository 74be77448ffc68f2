/*
 * Gson model of a vehicle condition check that holds free-text inside and outside condition notes,
 * comments and a list of pictures, each bound to a JSON key through the MEMBER_ constants.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CarsharingCheck {

    protected static final String MEMBER_INSIDE_CONDITION = "insideCondition";
    protected static final String MEMBER_PICTURES = "pictures";
    protected static final String MEMBER_OUTSIDE_CONDITION = "outsideCondition";
    protected static final String MEMBER_COMMENTS = "comments";

    @SerializedName(MEMBER_INSIDE_CONDITION)
    @Expose
    @Nullable
    protected String mInsideCondition;

    /**
     * Starts empty, so a payload without "pictures" yields an empty list; getPictures returns this
     * list itself, not a copy.
     */
    @SerializedName(MEMBER_PICTURES)
    @Expose
    @Nullable
    protected ArrayList<Media> mPictures = new ArrayList<>();

    @SerializedName(MEMBER_OUTSIDE_CONDITION)
    @Expose
    @Nullable
    protected String mOutsideCondition;

    @SerializedName(MEMBER_COMMENTS)
    @Expose
    @Nullable
    protected String mComments;

    @Nullable
    public String getInsideCondition() {
        return mInsideCondition;
    }

    @Nullable
    public ArrayList<Media> getPictures() {
        return mPictures;
    }

    @Nullable
    public String getOutsideCondition() {
        return mOutsideCondition;
    }

    @Nullable
    public String getComments() {
        return mComments;
    }

    public void setInsideCondition(@Nullable String mInsideCondition) {
        this.mInsideCondition = mInsideCondition;
    }

    /**
     * Keeps the caller's list rather than copying it, and passing null stores null.
     */
    public void setPictures(@Nullable ArrayList<Media> mPictures) {
        this.mPictures = mPictures;
    }

    public void setOutsideCondition(@Nullable String mOutsideCondition) {
        this.mOutsideCondition = mOutsideCondition;
    }

    public void setComments(@Nullable String mComments) {
        this.mComments = mComments;
    }
}
