/*
 * Holds one side's condition report as plain string fields that Gson maps to the JSON members
 * cleanliness, comments, condition and remarks. Public constants name the string values those
 * fields are meant to carry. Setters store values as given, and nothing checks them against the
 * constants, so any string or null passes through unchanged.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Side
{
    /**
     * Values meant for mCleanliness; the class itself never compares against them.
     */
    public static final String CLEANLINESS_CLEAN = "clean";
    public static final String CLEANLINESS_MODERATELY_CLEAN = "moderately-clean";
    public static final String CLEANLINESS_DIRTY = "dirty";
    public static final String CLEANLINESS_FILTHY = "filthy";

    /**
     * Values meant for mCondition on an inside. OUTSIDE_CONDITION_UNUSED below holds the same
     * string, so a stored "unused" alone does not tell which set it came from.
     */
    public static final String INSIDE_CONDITION_UNUSED = "unused";
    public static final String INSIDE_CONDITION_WEAR_AND_TEAR = "wear-and-tear";
    public static final String INSIDE_CONDITION_VERY_USED = "very-used";

    /**
     * Entries meant for the mRemarks list.
     */
    public static final String INSIDE_REMARK_TEAR = "tear";
    public static final String INSIDE_REMARK_BURN = "burn";

    /**
     * JSON member names used by the field annotations; renaming one changes the key used for both
     * reading and writing.
     */
    protected static final String MEMBER_CLEANLINESS = "cleanliness";
    protected static final String MEMBER_COMMENTS = "comments";
    protected static final String MEMBER_CONDITION = "condition";
    protected static final String MEMBER_REMARKS = "remarks";

    public static final String OUTSIDE_CONDITION_UNUSED = "unused";
    public static final String OUTSIDE_CONDITION_FINE_SCRATCHES = "fine-scratches";
    public static final String OUTSIDE_CONDITION_VISIBLE_DAMAGE = "visible-damage";

    @Expose
    @SerializedName(MEMBER_CLEANLINESS)
    @Nullable
    protected String       mCleanliness;
    @Expose
    @SerializedName(MEMBER_COMMENTS)
    @Nullable
    protected String       mComments;
    @Expose
    @SerializedName(MEMBER_CONDITION)
    @Nullable
    protected String       mCondition;
    /**
     * Null when Gson finds no remarks member, so callers must handle null as well as an empty
     * list.
     */
    @Expose
    @SerializedName(MEMBER_REMARKS)
    @Nullable
    protected List<String> mRemarks;

    /**
     * Constructor by default.
     */
    public Side()
    {
        super();
    }

    /**
     * Get the cleanliness
     *
     * @return The cleanliness
     */
    @Nullable
    public String getCleanliness()
    {
        return this.mCleanliness;
    }

    /**
     * Get the comments
     *
     * @return The comments
     */
    @Nullable
    public String getComments()
    {
        return this.mComments;
    }

    /**
     * Get the condition
     *
     * @return The condition
     */
    @Nullable
    public String getCondition()
    {
        return this.mCondition;
    }

    /**
     * Get the remarks
     *
     * @return The remarks
     */
    @Nullable
    public List<String> getRemarks()
    {
        // Returns the stored list itself, so changes the caller makes to it show up in this
        // object.
        return this.mRemarks;
    }

    /**
     * Set the cleanliness
     *
     * @param pCleanliness The cleanliness
     */
    public void setCleanliness(@Nullable final String pCleanliness)
    {
        this.mCleanliness = pCleanliness;
    }

    /**
     * Set the comments
     *
     * @param pComments The comments
     */
    public void setComments(@Nullable final String pComments)
    {
        this.mComments = pComments;
    }

    /**
     * Set the condition
     *
     * @param pCondition The condition
     */
    public void setCondition(@Nullable final String pCondition)
    {
        this.mCondition = pCondition;
    }

    /**
     * Set the remarks
     *
     * @param pRemarks The remarks
     */
    public void setRemarks(@Nullable final List<String> pRemarks)
    {
        // Keeps the caller's list reference rather than a copy.
        this.mRemarks = pRemarks;
    }
}
