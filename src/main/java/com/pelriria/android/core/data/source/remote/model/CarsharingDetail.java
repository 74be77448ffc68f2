/*
 * Gson model of a price breakdown in which each JSON key named by a MEMBER_ constant maps to one
 * nullable field. Most fields are Price values for the minute, hour and day tiers, and the rest
 * are an unlock price, an over-mileage charge and a tax. No method computes anything: each getter
 * returns its field as stored and each setter replaces it, so a key missing from the payload stays
 * null. The tiers are independent and nothing here fills a missing tier from another, so callers
 * must handle null for each one.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CarsharingDetail {

    /**
     * The digits are part of the JSON names, so "hour3" binds only to mHour3 and "day7" only to
     * mDay7.
     */
    protected static final String MEMBER_HOUR1 = "hour1";
    protected static final String MEMBER_HOUR2 = "hour2";
    protected static final String MEMBER_HOUR3 = "hour3";
    protected static final String MEMBER_HOUR4 = "hour4";
    protected static final String MEMBER_HOUR5 = "hour5";
    protected static final String MEMBER_HOUR6 = "hour6";
    protected static final String MEMBER_DAY1 = "day1";
    protected static final String MEMBER_DAY2 = "day2";
    protected static final String MEMBER_DAY3 = "day3";
    protected static final String MEMBER_DAY4 = "day4";
    protected static final String MEMBER_DAY5 = "day5";
    protected static final String MEMBER_DAY6 = "day6";
    protected static final String MEMBER_DAY7 = "day7";
    protected static final String MEMBER_MINUTE1 = "minute1";
    protected static final String MEMBER_MINUTE30 = "minute30";
    protected static final String MEMBER_OVER_MILEAGE = "overMileage";
    protected static final String MEMBER_UNLOCK = "unlock";
    protected static final String MEMBER_TAX = "tax";

    /**
     * Bound to the "minute1" key; its getter is getMinuteOne but its setter is setMinute1, so
     * search for both names when changing it.
     */
    @SerializedName(MEMBER_MINUTE1)
    @Expose
    @Nullable
    protected Price mMinuteOne;

    @SerializedName(MEMBER_MINUTE30)
    @Expose
    @Nullable
    protected Price mMinute30;

    /**
     * The over-mileage charge uses its own OverMileage type rather than Price.
     */
    @SerializedName(MEMBER_OVER_MILEAGE)
    @Expose
    @Nullable
    protected OverMileage mOverMileage;

    @SerializedName(MEMBER_UNLOCK)
    @Expose
    @Nullable
    protected Price mUnlock;

    /**
     * A single tax entry, unlike the list of taxes held by Carsharing.
     */
    @SerializedName(MEMBER_TAX)
    @Expose
    @Nullable
    protected CarsharingTax mTax;

    /**
     * Six hour tiers under the keys "hour1" to "hour6", each a separate Price field rather than an
     * array, so adding a tier needs a new constant, field, getter and setter.
     */
    @SerializedName(MEMBER_HOUR1)
    @Expose
    @Nullable
    protected Price mHour1;

    @SerializedName(MEMBER_HOUR2)
    @Expose
    @Nullable
    protected Price mHour2;

    @SerializedName(MEMBER_HOUR3)
    @Expose
    @Nullable
    protected Price mHour3;

    @SerializedName(MEMBER_HOUR4)
    @Expose
    @Nullable
    protected Price mHour4;

    @SerializedName(MEMBER_HOUR5)
    @Expose
    @Nullable
    protected Price mHour5;

    @SerializedName(MEMBER_HOUR6)
    @Expose
    @Nullable
    protected Price mHour6;

    /**
     * Seven day tiers under the keys "day1" to "day7", laid out the same way as the hour tiers.
     */
    @SerializedName(MEMBER_DAY1)
    @Expose
    @Nullable
    protected Price mDay1;

    @SerializedName(MEMBER_DAY2)
    @Expose
    @Nullable
    protected Price mDay2;

    @SerializedName(MEMBER_DAY3)
    @Expose
    @Nullable
    protected Price mDay3;

    @SerializedName(MEMBER_DAY4)
    @Expose
    @Nullable
    protected Price mDay4;

    @SerializedName(MEMBER_DAY5)
    @Expose
    @Nullable
    protected Price mDay5;

    @SerializedName(MEMBER_DAY6)
    @Expose
    @Nullable
    protected Price mDay6;

    @SerializedName(MEMBER_DAY7)
    @Expose
    @Nullable
    protected Price mDay7;

    @Nullable
    public Price getMinuteOne() {
        return mMinuteOne;
    }

    @Nullable
    public Price getMinute30() {
        return mMinute30;
    }

    @Nullable
    public OverMileage getOverMileage() {
        return mOverMileage;
    }

    @Nullable
    public Price getUnlock() {
        return mUnlock;
    }

    @Nullable
    public CarsharingTax getTax() {
        return mTax;
    }

    @Nullable
    public Price getHour1() {
        return mHour1;
    }

    @Nullable
    public Price getHour2() {
        return mHour2;
    }

    @Nullable
    public Price getHour3() {
        return mHour3;
    }

    @Nullable
    public Price getHour4() {
        return mHour4;
    }

    @Nullable
    public Price getHour5() {
        return mHour5;
    }

    @Nullable
    public Price getHour6() {
        return mHour6;
    }

    @Nullable
    public Price getDay1() {
        return mDay1;
    }

    @Nullable
    public Price getDay2() {
        return mDay2;
    }

    @Nullable
    public Price getDay3() {
        return mDay3;
    }

    @Nullable
    public Price getDay4() {
        return mDay4;
    }

    @Nullable
    public Price getDay5() {
        return mDay5;
    }

    @Nullable
    public Price getDay6() {
        return mDay6;
    }

    @Nullable
    public Price getDay7() {
        return mDay7;
    }

    /**
     * Each setter stores the given object as is; passing null removes that tier.
     */
    public void setMinute1(@Nullable Price minute1) {
        mMinuteOne = minute1;
    }

    public void setMinute30(@Nullable Price minute30) {
        mMinute30 = minute30;
    }

    public void setOverMileage(@Nullable OverMileage overMileage) {
        mOverMileage = overMileage;
    }

    public void setUnlock(@Nullable Price unlock) {
        mUnlock = unlock;
    }

    public void setTax(@Nullable CarsharingTax tax) {
        mTax = tax;
    }

    public void setHour1(@Nullable Price hour1) {
        mHour1 = hour1;
    }

    public void setHour2(@Nullable Price hour2) {
        mHour2 = hour2;
    }

    public void setHour3(@Nullable Price hour3) {
        mHour3 = hour3;
    }

    public void setHour4(@Nullable Price hour4) {
        mHour4 = hour4;
    }

    public void setHour5(@Nullable Price hour5) {
        mHour5 = hour5;
    }

    public void setHour6(@Nullable Price hour6) {
        mHour6 = hour6;
    }

    public void setDay1(@Nullable Price day1) {
        mDay1 = day1;
    }

    public void setDay2(@Nullable Price day2) {
        mDay2 = day2;
    }

    public void setDay3(@Nullable Price day3) {
        mDay3 = day3;
    }

    public void setDay4(@Nullable Price day4) {
        mDay4 = day4;
    }

    public void setDay5(@Nullable Price day5) {
        mDay5 = day5;
    }

    public void setDay6(@Nullable Price day6) {
        mDay6 = day6;
    }

    public void setDay7(@Nullable Price day7) {
        mDay7 = day7;
    }
}
