/*
 * Holds a rating's nullable comment text and score, bound by Gson to "comments" and "score";
 * setScore is also marked as Orma's setter for the score column.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Setter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class AbsRating {

    protected static final String MEMBER_COMMENTS = "comments";
    protected static final String MEMBER_SCORE = "score";

    @Expose
    @SerializedName(MEMBER_COMMENTS)
    @Nullable
    protected String mComments;
    /**
     * A boxed Double, so an absent score stays null instead of defaulting to 0.0.
     */
    @Expose
    @SerializedName(MEMBER_SCORE)
    @Nullable
    protected Double mScore;

    @Nullable
    public String getComments() {
        return mComments;
    }

    @Nullable
    public Double getScore() {
        return mScore;
    }

    public void setComments(@Nullable final String pComments) {
        mComments = pComments;
    }

    @Setter(AbsRating.MEMBER_SCORE)
    public void setScore(@Nullable final Double pScore) {
        mScore = pScore;
    }
}
