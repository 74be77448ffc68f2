/*
 * Holds the per-star counts from 1 to 5 for a rating, mapped by Gson from JSON keys named by the
 * digits themselves. Each count is a separate nullable field with a plain getter and setter.
 * Nothing here sums the counts or checks them.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RatingDistribution {

	protected static final String MEMBER_5 = "5";
	protected static final String MEMBER_4 = "4";
	protected static final String MEMBER_3 = "3";
	protected static final String MEMBER_2 = "2";
	protected static final String MEMBER_1 = "1";

	/**
	 * The JSON keys are digits, and a Java identifier cannot start with a digit, so the fields
	 * carry an m prefix. The literals match MEMBER_1 to MEMBER_5.
	 */
	@Expose
	@SerializedName("1")
	@Nullable
	protected Integer m1;
	@Expose
	@SerializedName("2")
	@Nullable
	protected Integer m2;
	@Expose
	@SerializedName("3")
	@Nullable
	protected Integer m3;
	@Expose
	@SerializedName("4")
	@Nullable
	protected Integer m4;
	@Expose
	@SerializedName("5")
	@Nullable
	protected Integer m5;

	/**
	 * Gson can instantiate through this constructor. A star absent from the JSON leaves its count
	 * null, not 0.
	 */
	public RatingDistribution() {}

	@Nullable
	public Integer get1() {
		return m1;
	}

	@Nullable
	public Integer get2() {
		return m2;
	}

	@Nullable
	public Integer get3() {
		return m3;
	}

	@Nullable
	public Integer get4() {
		return m4;
	}

	@Nullable
	public Integer get5() {
		return m5;
	}

	public void set1(@Nullable final Integer value) {
		this.m1 = value;
	}

	public void set2(@Nullable final Integer value) {
		this.m2 = value;
	}

	public void set3(@Nullable final Integer value) {
		this.m3 = value;
	}

	public void set4(@Nullable final Integer value) {
		this.m4 = value;
	}

	public void set5(@Nullable final Integer value) {
		this.m5 = value;
	}
}
