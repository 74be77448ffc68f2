/*
 * Gson model of one side of a car as four JSON members: cleanliness, comments, condition and
 * remarks. The public constants list the string values these members use. Nothing here checks
 * stored values against those constants, and the accessors read and write the fields directly.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This model serializes a side of a car.
 */
public final class Side {

    public static final String CLEANLINESS_CLEAN          = "clean";
    public static final String CLEANLINESS_DIRTY          = "dirty";
    public static final String CLEANLINESS_FILTHY         = "filthy";
    public static final String CLEANLINESS_MODERATELY_CLEAN = "moderately-clean";
    /**
     * OUTSIDE_CONDITION_UNUSED and INSIDE_CONDITION_UNUSED are both "unused". A condition string
     * by itself therefore does not show whether it came from the inside or the outside list.
     */
    public static final String OUTSIDE_CONDITION_UNUSED   = "unused";
    public static final String OUTSIDE_CONDITION_FINE_SCRATCHES = "fine-scratches";
    public static final String OUTSIDE_CONDITION_VISIBLE_DAMAGE = "visible-damage";
    public static final String INSIDE_CONDITION_UNUSED    = "unused";
    public static final String INSIDE_CONDITION_VERY_USED = "very-used";
    public static final String INSIDE_CONDITION_WEAR_AND_TEAR = "wear-and-tear";
    /**
     * Values expected among the strings of mRemarks.
     */
    public static final String INSIDE_REMARK_BURN         = "burn";
    public static final String INSIDE_REMARK_TEAR         = "tear";

    protected static final String MEMBER_CLEANLINESS      = "cleanliness";
    protected static final String MEMBER_COMMENTS         = "comments";
    protected static final String MEMBER_CONDITION        = "condition";
    protected static final String MEMBER_REMARKS          = "remarks";

    @Expose
    @SerializedName(MEMBER_CLEANLINESS)
    @Nullable
    protected String mCleanliness;

    @Expose
    @SerializedName(MEMBER_COMMENTS)
    @Nullable
    protected String mComments;

    /**
     * A single field holds either an inside or an outside condition value.
     */
    @Expose
    @SerializedName(MEMBER_CONDITION)
    @Nullable
    protected String mCondition;

    @Expose
    @SerializedName(MEMBER_REMARKS)
    @Nullable
    protected List<String> mRemarks;

    @Nullable
    public String getCleanliness() {
        return mCleanliness;
    }

    @Nullable
    public String getComments() {
        return mComments;
    }

    @Nullable
    public String getCondition() {
        return mCondition;
    }


    @Nullable
    public List<String> getRemarks() {
        return mRemarks;
    }

    public void setCleanliness(@Nullable final String cleanliness) {
        this.mCleanliness = cleanliness;
    }

    public void setComments(@Nullable final String comments) {
        this.mComments = comments;
    }

    public void setCondition(@Nullable final String condition) {
        this.mCondition = condition;
    }

    /**
     * Stores the caller's list by reference, and returns that same list from getRemarks.
     */
    public void setRemarks(@Nullable final List<String> remarks) {
        this.mRemarks = remarks;
    }

}
