/*
 * Holds three nullable Boolean service flags, park, rent and travel, that Gson reads from the
 * matching JSON keys. Each getter returns the wrapper, so an absent key gives null rather than
 * false, and Boolean.TRUE.equals tests a flag without risking a NullPointerException.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AppConfigServices {

	protected static final String MEMBER_PARK = "park";
	protected static final String MEMBER_RENT = "rent";
	protected static final String MEMBER_TRAVEL = "travel";

	@Expose
	@SerializedName(value = MEMBER_PARK)
	@Nullable
	protected Boolean mPark;

	@Expose
	@SerializedName(value = MEMBER_RENT)
	@Nullable
	protected Boolean mRent;

	@Expose
	@SerializedName(value = MEMBER_TRAVEL)
	@Nullable
	protected Boolean mTravel;


	@Nullable
	public Boolean getPark() {
		return mPark;
	}

	@Nullable
	public Boolean getRent() {
		return mRent;
	}

	@Nullable
	public Boolean getTravel() {
		return mTravel;
	}

	public void setPark(@Nullable final Boolean pPark) {
		mPark = pPark;
	}

	public void setRent(@Nullable final Boolean pRent) {
		mRent = pRent;
	}

	public void setTravel(@Nullable final Boolean pTravel) {
		mTravel = pTravel;
	}
}
