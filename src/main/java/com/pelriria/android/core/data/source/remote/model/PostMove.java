/*
 * Describes a move record for a car, mapped to JSON with Gson. It holds an in or out type,
 * mileage, fuel, a picture, a comment, a user, an agency and a position. The position is kept
 * twice: once as a location array and once as separate latitude and longitude. Only
 * setLatLngCompat writes all three together.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PostMove {

	protected static final String MEMBER_USER = "user";
	protected static final String MEMBER_COMMENT = "comment";
	/**
	 * The latitude, longitude, location and agency keys are public, unlike the rest, so code
	 * outside this package can name them.
	 */
	public static final String MEMBER_LATITUDE = "latitude";
	public static final String MEMBER_LONGITUDE = "longitude";
	public static final String MEMBER_LOCATION = "location";
	protected static final String MEMBER_MILEAGE = "mileage";
	protected static final String MEMBER_FUEL = "fuel";
	protected static final String MEMBER_TYPE = "type";
	protected static final String MEMBER_PICTURE = "picture";
	protected static final String MEMBER_CAR = "car";
	public final static String MEMBER_AGENCY = "agency";
	/**
	 * Expected values for mType. The field itself is a free String and accepts anything.
	 */
	public static final String TYPE_IN = "in";
	public static final String TYPE_OUT = "out";

	@Expose
	@SerializedName(MEMBER_AGENCY)
	@Nullable
	protected String mAgency;
	@Expose
	@SerializedName(MEMBER_CAR)
	@Nullable
	protected String mCar;
	@Expose
	@SerializedName(MEMBER_COMMENT)
	@Nullable
	protected String mComment;
	@Expose
	@SerializedName(MEMBER_FUEL)
	@Nullable
	protected Float mFuel;
	@Expose
	@SerializedName(MEMBER_LATITUDE)
	@Nullable
	protected Double mLatitude;
	/**
	 * Index 0 of this array is longitude and index 1 is latitude, as setLatLngCompat reads it.
	 */
	@Expose
	@SerializedName(MEMBER_LOCATION)
	@Nullable
	protected Double[] mLocation;
	@Expose
	@SerializedName(MEMBER_LONGITUDE)
	@Nullable
	protected Double mLongitude;
	@Expose
	@SerializedName(MEMBER_MILEAGE)
	@Nullable
	protected Distance mMileage;
	@Expose
	@SerializedName(MEMBER_PICTURE)
	@Nullable
	protected Media mPicture;
	@Expose
	@SerializedName(MEMBER_TYPE)
	@Nullable
	protected String mType;
	@Expose
	@SerializedName(MEMBER_USER)
	@Nullable
	protected String mUser;
	
	public PostMove() { }

	/**
	 * Stores the array as mLocation and splits it into the two coordinates. For example, {10.0,
	 * 20.0} gives longitude 10.0 and latitude 20.0. A null array clears all three fields. A
	 * non-null array with fewer than two elements throws ArrayIndexOutOfBoundsException. The array
	 * is kept by reference, so later edits to it change mLocation but not the split values.
	 */
	public void setLatLngCompat(@Nullable @Size(2) final Double[] location) {
		this.mLocation = location;
		mLatitude = location == null ? null : location[1];
		mLongitude = location == null ? null : location[0];
	}

	@Nullable
	public String getAgency() {
		return mAgency;
	}

	@Nullable
	public String getCar() {
		return mCar;
	}

	@Nullable
	public String getComment() {
		return mComment;
	}

	@Nullable
	public Float getFuel() {
		return mFuel;
	}

	@Nullable
	public Double getLatitude() {
		return mLatitude;
	}

	@Nullable
	public Double getLongitude() {
		return mLongitude;
	}

	@Nullable
	public Distance getMileage() {
		return mMileage;
	}

	@Nullable
	public Media getPicture() {
		return mPicture;
	}

	@Nullable
	public String getType() {
		return mType;
	}

	@Nullable
	public String getUser() {
		return mUser;
	}

	public void setAgency(@Nullable final String agency) {
		this.mAgency = agency;
	}

	public void setCar(@Nullable final String car) {
		this.mCar = car;
	}

	public void setComment(@Nullable final String comment) {
		this.mComment = comment;
	}

	public void setFuel(@Nullable final Float fuel) {
		this.mFuel = fuel;
	}

	/**
	 * Changes only mLatitude. mLocation keeps the last array passed to setLatLngCompat, so the two
	 * forms can differ after this call, and setLongitude behaves the same way.
	 */
	public void setLatitude(@Nullable final Double latitude) {
		this.mLatitude = latitude;
	}

	public void setLongitude(@Nullable final Double longitude) {
		this.mLongitude = longitude;
	}

	public void setMileage(@Nullable final Distance mileage) {
		this.mMileage = mileage;
	}

	public void setPicture(@Nullable final Media picture) {
		this.mPicture = picture;
	}

	public void setType(@Nullable final String type) {
		this.mType = type;
	}

	public void setUser(@Nullable final String user) {
		this.mUser = user;
	}
}
