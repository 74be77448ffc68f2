/*
 * Holds an aggregate rating as mapped by Gson: a score, a total count, and a per-star breakdown in
 * a nested RatingDistribution. The three are set independently, and nothing here computes the
 * score or total from the distribution.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Rating {

	protected static final String MEMBER_SCORE = "score";
	protected static final String MEMBER_TOTAL = "total";
	protected static final String MEMBER_DISTRIBUTION = "distribution";

	@Expose
	@SerializedName(MEMBER_DISTRIBUTION)
	@Nullable
	protected RatingDistribution mDistribution;
	@Expose
	@SerializedName(MEMBER_SCORE)
	@Nullable
	protected Double mScore;
	@Expose
	@SerializedName(MEMBER_TOTAL)
	@Nullable
	protected Integer mTotal;

	/**
	 * Gson can create instances here, and keys absent from the JSON leave the fields null.
	 */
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

	public void setDistribution(@Nullable final RatingDistribution distribution) {
		this.mDistribution = distribution;
	}

	public void setScore(@Nullable final Double score) {
		this.mScore = score;
	}

	public void setTotal(@Nullable final Integer total) {
		this.mTotal = total;
	}
}
