/*
 * Holds a vehicle check's free-text comments, its inside and outside condition strings and a list
 * of pictures, which Gson maps to and from JSON under the @SerializedName keys. Each getter and
 * setter reads or writes one field directly, with no validation or copying.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CarsharingCheck {
    /**
     * These strings are the JSON key names, so changing one changes the wire format with no
     * compile error.
     */
    protected static final String MEMBER_COMMENTS          = "comments";
    protected static final String MEMBER_INSIDE_CONDITION  = "insideCondition";
    protected static final String MEMBER_OUTSIDE_CONDITION = "outsideCondition";
    protected static final String MEMBER_PICTURES          = "pictures";

    @Expose
    @SerializedName(MEMBER_COMMENTS)
    @Nullable
    protected String mComments;

    @Expose
    @SerializedName(MEMBER_INSIDE_CONDITION)
    @Nullable
    protected String mInsideCondition;

    @Expose
    @SerializedName(MEMBER_OUTSIDE_CONDITION)
    @Nullable
    protected String mOutsideCondition;

    /**
     * Starts as an empty list, but setPictures accepts null, so callers of getPictures must still
     * check for null.
     */
    @Expose
    @SerializedName(MEMBER_PICTURES)
    @Nullable
    protected ArrayList<Media> mPictures = new ArrayList<>();

    @Nullable
    public String getComments() {
        return mComments;
    }

    @Nullable
    public String getInsideCondition() {
        return mInsideCondition;
    }

    @Nullable
    public String getOutsideCondition() {
        return mOutsideCondition;
    }

    @Nullable
    public ArrayList<Media> getPictures() {
        return mPictures;
    }

    public void setComments(@Nullable String comments) {
        mComments = comments;
    }

    public void setInsideCondition(@Nullable String insideCondition) {
        mInsideCondition = insideCondition;
    }

    public void setOutsideCondition(@Nullable String outsideCondition) {
        mOutsideCondition = outsideCondition;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getPictures.
     */
    public void setPictures(@Nullable ArrayList<Media> pictures) {
        mPictures = pictures;
    }
}
