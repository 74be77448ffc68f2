package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Price grid with one nullable Price per key: day1 to day7, hour1 to hour6, minute1, minute30 and
 * unlock, plus a tax and an over mileage entry. Each entry is independent, so any subset may be
 * absent.
 */
public final class CarsharingDetail {
    /**
     * These constants are the JSON keys. Renaming a constant's value changes which key is read and
     * written, while renaming a Java field does not.
     */
    protected static final String MEMBER_DAY1        = "day1";
    protected static final String MEMBER_DAY2        = "day2";
    protected static final String MEMBER_DAY3        = "day3";
    protected static final String MEMBER_DAY4        = "day4";
    protected static final String MEMBER_DAY5        = "day5";
    protected static final String MEMBER_DAY6        = "day6";
    protected static final String MEMBER_DAY7        = "day7";
    protected static final String MEMBER_HOUR1       = "hour1";
    protected static final String MEMBER_HOUR2       = "hour2";
    protected static final String MEMBER_HOUR3       = "hour3";
    protected static final String MEMBER_HOUR4       = "hour4";
    protected static final String MEMBER_HOUR5       = "hour5";
    protected static final String MEMBER_HOUR6       = "hour6";
    protected static final String MEMBER_MINUTE1     = "minute1";
    protected static final String MEMBER_MINUTE30    = "minute30";
    protected static final String MEMBER_UNLOCK      = "unlock";
    protected static final String MEMBER_TAX         = "tax";
    protected static final String MEMBER_OVER_MILEAGE = "overMileage";

    /**
     * The tiers are separate fields, not a list. Adding one needs a new constant, field, getter
     * and setter.
     */
    @Expose
    @SerializedName(MEMBER_DAY1)
    @Nullable
    protected Price mDay1;

    @Expose
    @SerializedName(MEMBER_DAY2)
    @Nullable
    protected Price mDay2;

    @Expose
    @SerializedName(MEMBER_DAY3)
    @Nullable
    protected Price mDay3;

    @Expose
    @SerializedName(MEMBER_DAY4)
    @Nullable
    protected Price mDay4;

    @Expose
    @SerializedName(MEMBER_DAY5)
    @Nullable
    protected Price mDay5;

    @Expose
    @SerializedName(MEMBER_DAY6)
    @Nullable
    protected Price mDay6;

    @Expose
    @SerializedName(MEMBER_DAY7)
    @Nullable
    protected Price mDay7;

    @Expose
    @SerializedName(MEMBER_HOUR1)
    @Nullable
    protected Price mHour1;

    @Expose
    @SerializedName(MEMBER_HOUR2)
    @Nullable
    protected Price mHour2;

    @Expose
    @SerializedName(MEMBER_HOUR3)
    @Nullable
    protected Price mHour3;

    @Expose
    @SerializedName(MEMBER_HOUR4)
    @Nullable
    protected Price mHour4;

    @Expose
    @SerializedName(MEMBER_HOUR5)
    @Nullable
    protected Price mHour5;

    @Expose
    @SerializedName(MEMBER_HOUR6)
    @Nullable
    protected Price mHour6;

    /**
     * The key is "minute1" while the field and getter say MinuteOne. Only the constant ties it to
     * the JSON.
     */
    @Expose
    @SerializedName(MEMBER_MINUTE1)
    @Nullable
    protected Price mMinuteOne;

    @Expose
    @SerializedName(MEMBER_MINUTE30)
    @Nullable
    protected Price mMinute30;

    @Expose
    @SerializedName(MEMBER_UNLOCK)
    @Nullable
    protected Price mUnlock;

    /**
     * Holds a CarsharingTax rather than a Price, so it carries a name and a rate instead of an
     * amount.
     */
    @Expose
    @SerializedName(MEMBER_TAX)
    @Nullable
    protected CarsharingTax mTax;

    /**
     * Holds an OverMileage object rather than a Price.
     */
    @Expose
    @SerializedName(MEMBER_OVER_MILEAGE)
    @Nullable
    protected OverMileage mOverMileage;

    /* public */

    /**
     * Get current day 1 price if exist.
     *
     * @return Price or null.
     */
    @Nullable
    public Price getDay1() {
        return mDay1;
    }

    /**
     * Get current day 2 price if exist.
     *
     * @return Price or null.
     */
    @Nullable
    public Price getDay2() {
        return mDay2;
    }

    /**
     * Get current day 3 price if exist.
     *
     * @return Price or null.
     */
    @Nullable
    public Price getDay3() {
        return mDay3;
    }

    /**
     * Get current day 4 price if exist.
     *
     * @return Price or null.
     */
    @Nullable
    public Price getDay4() {
        return mDay4;
    }

    /**
     * Get current day 5 price if exist.
     *
     * @return Price or null.
     */
    @Nullable
    public Price getDay5() {
        return mDay5;
    }

    /**
     * Get current day 6 price if exist.
     *
     * @return Price or null.
     */
    @Nullable
    public Price getDay6() {
        return mDay6;
    }

    /**
     * Get current day 7 price if exist.
     *
     * @return Price or null.
     */
    @Nullable
    public Price getDay7() {
        return mDay7;
    }

    /**
     * Get current hour 1 price if exist.
     *
     * @return Price or null.
     */
    @Nullable
    public Price getHour1() {
        return mHour1;
    }

    /**
     * Get current hour 2 price if exist.
     *
     * @return Price or null.
     */
    @Nullable
    public Price getHour2() {
        return mHour2;
    }

    /**
     * Get current hour 3 price if exist.
     *
     * @return Price or null.
     */
    @Nullable
    public Price getHour3() {
        return mHour3;
    }

    /**
     * Get current hour 4 price if exist.
     *
     * @return Price or null.
     */
    @Nullable
    public Price getHour4() {
        return mHour4;
    }

    /**
     * Get current hour 5 price if exist.
     *
     * @return Price or null.
     */
    @Nullable
    public Price getHour5() {
        return mHour5;
    }

    /**
     * Get current hour 6 price if exist.
     *
     * @return Price or null.
     */
    @Nullable
    public Price getHour6() {
        return mHour6;
    }

    /**
     * Get current 30 minutes price if exist.
     *
     * @return Price or null.
     */
    @Nullable
    public Price getMinute30() {
        return mMinute30;
    }

    /**
     * Get current one minute price if exist.
     *
     * @return Price or null.
     */
    @Nullable
    public Price getMinuteOne() {
        // Counterpart of setMinute1; both use mMinuteOne.
        return mMinuteOne;
    }

    /**
     * Get current over mileage if exist.
     *
     * @return OverMileage or null.
     */
    @Nullable
    public OverMileage getOverMileage() {
        return mOverMileage;
    }

    /**
     * Get current tax if exist.
     *
     * @return CarsharingTax or null.
     */
    @Nullable
    public CarsharingTax getTax() {
        return mTax;
    }

    /**
     * Get current unlock price if exist.
     *
     * @return Price or null.
     */
    @Nullable
    public Price getUnlock() {
        return mUnlock;
    }

    /* Setters */

    /**
     * Set current day 1 price.
     *
     * @param pDay1 Price to set.
     */
    public void setDay1(@Nullable Price pDay1) {
        this.mDay1 = pDay1;
    }

    /**
     * Set current day 2 price.
     *
     * @param pDay2 Price to set.
     */
    public void setDay2(@Nullable Price pDay2) {
        this.mDay2 = pDay2;
    }

    /**
     * Set current day 3 price.
     *
     * @param pDay3 Price to set.
     */
    public void setDay3(@Nullable Price pDay3) {
        this.mDay3 = pDay3;
    }

    /**
     * Set current day 4 price.
     *
     * @param pDay4 Price to set.
     */
    public void setDay4(@Nullable Price pDay4) {
        this.mDay4 = pDay4;
    }

    /**
     * Set current day 5 price.
     *
     * @param pDay5 Price to set.
     */
    public void setDay5(@Nullable Price pDay5) {
        this.mDay5 = pDay5;
    }

    /**
     * Set current day 6 price.
     *
     * @param pDay6 Price to set.
     */
    public void setDay6(@Nullable Price pDay6) {
        this.mDay6 = pDay6;
    }

    /**
     * Set current day 7 price.
     *
     * @param pDay7 Price to set.
     */
    public void setDay7(@Nullable Price pDay7) {
        this.mDay7 = pDay7;
    }

    /**
     * Set current hour 1 price.
     *
     * @param pHour1 Price to set.
     */
    public void setHour1(@Nullable Price pHour1) {
        this.mHour1 = pHour1;
    }

    /**
     * Set current hour 2 price.
     *
     * @param pHour2 Price to set.
     */
    public void setHour2(@Nullable Price pHour2) {
        this.mHour2 = pHour2;
    }

    /**
     * Set current hour 3 price.
     *
     * @param pHour3 Price to set.
     */
    public void setHour3(@Nullable Price pHour3) {
        this.mHour3 = pHour3;
    }

    /**
     * Set current hour 4 price.
     *
     * @param pHour4 Price to set.
     */
    public void setHour4(@Nullable Price pHour4) {
        this.mHour4 = pHour4;
    }

    /**
     * Set current hour 5 price.
     *
     * @param pHour5 Price to set.
     */
    public void setHour5(@Nullable Price pHour5) {
        this.mHour5 = pHour5;
    }

    /**
     * Set current hour 6 price.
     *
     * @param pHour6 Price to set.
     */
    public void setHour6(@Nullable Price pHour6) {
        this.mHour6 = pHour6;
    }

    /**
     * Set current minute 1 price.
     *
     * @param pMinute1 Price to set.
     */
    public void setMinute1(@Nullable Price pMinute1) {
        // Writes mMinuteOne, which is read back through getMinuteOne.
        this.mMinuteOne = pMinute1;
    }

    /**
     * Set current minute 30 price.
     *
     * @param pMinute30 Price to set.
     */
    public void setMinute30(@Nullable Price pMinute30) {
        this.mMinute30 = pMinute30;
    }

    /**
     * Set current over mileage.
     *
     * @param pOverMileage OverMileage to set.
     */
    public void setOverMileage(@Nullable final OverMileage pOverMileage) {
        mOverMileage = pOverMileage;
    }

    /**
     * Set current tax.
     *
     * @param pTax CarsharingTax to set.
     */
    public void setTax(@Nullable final CarsharingTax pTax) {
        mTax = pTax;
    }

    /**
     * Set current unlock price.
     *
     * @param pUnlock Price to set.
     */
    public void setUnlock(@Nullable Price pUnlock) {
        this.mUnlock = pUnlock;
    }
}
