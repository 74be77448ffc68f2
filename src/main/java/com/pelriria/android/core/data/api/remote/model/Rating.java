/*
 * Gson model of an aggregate rating: a score, a total and a breakdown keyed 1 to 5 in
 * RatingDistribution, each nullable and bound to its MEMBER_ key.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Rating {
    protected static final String               MEMBER_DISTRIBUTION = "distribution";
    protected static final String               MEMBER_SCORE        = "score";
    protected static final String               MEMBER_TOTAL        = "total";

    @Expose
    @SerializedName(MEMBER_DISTRIBUTION)
    @Nullable
    protected RatingDistribution  mDistribution;

    /**
     * Nothing here derives mScore or mTotal from mDistribution, so they hold only what was
     * received or set and need not match the breakdown's values.
     */
    @Expose
    @SerializedName(MEMBER_SCORE)
    @Nullable
    protected Double                mScore;

    @Expose
    @SerializedName(MEMBER_TOTAL)
    @Nullable
    protected Integer                 mTotal;

    public Rating() {}

    @Nullable
    public RatingDistribution getDistribution() {
        return mDistribution;
    }

    @Nullable
    public Double getScore() {
        return mScore;
    }

    @Nullable
    public Integer getTotal() {
        return mTotal;
    }

    public void setDistribution(@Nullable final RatingDistribution pDistribution) {
        mDistribution = pDistribution;
    }

    public void setScore(@Nullable final Double pScore) {
        mScore = pScore;
    }

    public void setTotal(@Nullable final Integer pTotal) {
        mTotal = pTotal;
    }
}
