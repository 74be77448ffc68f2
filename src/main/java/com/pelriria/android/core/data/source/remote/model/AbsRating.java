/*
 * Abstract base for a rating made of optional comment text and a numeric score, mapped to JSON by
 * Gson.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Setter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class AbsRating {

    protected static final String MEMBER_COMMENTS = "comments";
    protected static final String MEMBER_SCORE = "score";

    @Nullable
    @Expose
    @SerializedName(MEMBER_COMMENTS)
    protected String mComments;

    /**
     * A boxed Double lets a missing score stay null instead of reading as 0.0.
     */
    @Nullable
    @Expose
    @SerializedName(MEMBER_SCORE)
    protected Double mScore;

    public AbsRating() {
    }

    // <editor-fold desc="Getter">

    @Nullable
    public String getComments() {
        return mComments;
    }

    @Nullable
    public Double getScore() {
        return mScore;
    }

    // </editor-fold desc="Getter">

    // <editor-fold desc="Setter">

    public void setComments(@Nullable String comments) {
        mComments = comments;
    }

    @Setter("score")
    public void setScore(@Nullable Double score) {
        mScore = score;
    }

    // </editor-fold desc="Setter">

}
