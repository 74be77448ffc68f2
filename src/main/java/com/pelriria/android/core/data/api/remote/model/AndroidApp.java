/*
 * Describes an app release received as JSON: a Media entry for the apk, changelog and description
 * text, a force-update flag, a name and a version number, on top of whatever UniqueModel provides.
 * Gson fills every field through its @Expose and @SerializedName mapping.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AndroidApp extends UniqueModel {

	protected static final String MEMBER_APK = "apk";
	protected static final String MEMBER_CHANGELOG = "changelog";
	protected static final String MEMBER_DESCRIPTION = "description";
	protected static final String MEMBER_FORCEUPDATE = "forceUpdate";
	protected static final String MEMBER_NAME = "name";
	protected static final String MEMBER_VERSION = "version";

	@Expose
	@SerializedName(value = MEMBER_APK)
	@Nullable
	protected Media mApk;

	@Expose
	@SerializedName(value = MEMBER_CHANGELOG)
	@Nullable
	protected String mChangelog;

	@Expose
	@SerializedName(value = MEMBER_DESCRIPTION)
	@Nullable
	protected String mDescription;

	@Expose
	@SerializedName(value = MEMBER_FORCEUPDATE)
	@Nullable
	protected Boolean mForceUpdate;

	@Expose
	@SerializedName(value = MEMBER_NAME)
	@Nullable
	protected String mName;

	@Expose
	@SerializedName(value = MEMBER_VERSION)
	@Nullable
	protected Integer mVersion;


	@Nullable
	public Media getApk() {
		return mApk;
	}

	@Nullable
	public String getChangelog() {
		return mChangelog;
	}

	@Nullable
	public String getDescription() {
		return mDescription;
	}

	/**
	 * Null when the JSON omits forceUpdate; unboxing the result straight into a boolean would
	 * throw NullPointerException, so callers must decide what null means.
	 */
	@Nullable
	public Boolean getForceUpdate() {
		return mForceUpdate;
	}

	@Nullable
	public String getName() {
		return mName;
	}

	/**
	 * Integer rather than int, so a missing version stays null instead of reading as 0.
	 */
	@Nullable
	public Integer getVersion() {
		return mVersion;
	}

	public void setChangelog(@Nullable final String pChangelog) {
		mChangelog = pChangelog;
	}

	public void setDescription(@Nullable final String pDescription) {
		mDescription = pDescription;
	}

	public void setForceUpdate(@Nullable final Boolean pForceUpdate) {
		mForceUpdate = pForceUpdate;
	}

	public void setName(@Nullable final String pName) {
		mName = pName;
	}

	public void setVersion(@Nullable final Integer pVersion) {
		mVersion = pVersion;
	}
}
