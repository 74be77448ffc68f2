/*
 * Holds two nullable strings that Gson reads from the JSON keys from and to. Each stays null when
 * its key is absent, and the class has no logic beyond getters and setters.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AgencyConfigInstructions {

	protected static final String MEMBER_FROM = "from";
	protected static final String MEMBER_TO = "to";

	@Expose
	@SerializedName(value = MEMBER_FROM)
	@Nullable
	protected String mFrom;

	@Expose
	@SerializedName(value = MEMBER_TO)
	@Nullable
	protected String mTo;


	@Nullable
	public String getFrom() {
		return mFrom;
	}

	@Nullable
	public String getTo() {
		return mTo;
	}

	public void setFrom(@Nullable final String pFrom) {
		mFrom = pFrom;
	}

	public void setTo(@Nullable final String pTo) {
		mTo = pTo;
	}
}
