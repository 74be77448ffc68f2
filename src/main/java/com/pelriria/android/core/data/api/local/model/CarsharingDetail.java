/*
 * Holds a set of optional charges as one Orma table row that Gson also reads and writes as JSON.
 * It keeps sixteen Price fields: day1 to day7, hour1 to hour6, minute1, minute30 and unlock. It
 * also keeps one OverMileage and one CarsharingTax. Each MEMBER_ constant ties a property together
 * in three places: its JSON key through @SerializedName, and its Orma @Getter and @Setter. The
 * cascade overrides wrap the Model base's own cascade with ModelHelper calls, and getRelation
 * points the base at this entity's relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
@Table
public final class CarsharingDetail extends Model {
    /**
     * These strings are the JSON keys and the names Orma uses to pair each getter and setter with
     * its column. Changing one changes the key read from and written to JSON.
     */
    protected static final String MEMBER_DAY1 = "day1";
    protected static final String MEMBER_DAY2 = "day2";
    protected static final String MEMBER_DAY3 = "day3";
    protected static final String MEMBER_DAY4 = "day4";
    protected static final String MEMBER_DAY5 = "day5";
    protected static final String MEMBER_DAY6 = "day6";
    protected static final String MEMBER_DAY7 = "day7";
    protected static final String MEMBER_HOUR1 = "hour1";
    protected static final String MEMBER_HOUR2 = "hour2";
    protected static final String MEMBER_HOUR3 = "hour3";
    protected static final String MEMBER_HOUR4 = "hour4";
    protected static final String MEMBER_HOUR5 = "hour5";
    protected static final String MEMBER_HOUR6 = "hour6";
    protected static final String MEMBER_MINUTE1 = "minute1";
    protected static final String MEMBER_MINUTE30 = "minute30";
    protected static final String MEMBER_OVER_MILEAGE = "overMileage";
    protected static final String MEMBER_TAX = "tax";
    protected static final String MEMBER_UNLOCK = "unlock";

    /**
     * Getters return the stored reference as is. Any of them may be null when the value was never
     * set or absent from the JSON.
     */
    @Nullable
    @Getter(MEMBER_DAY1)
    public Price getDay1() {
        return mDay1;
    }

    @Nullable
    @Getter(MEMBER_DAY2)
    public Price getDay2() {
        return mDay2;
    }

    @Nullable
    @Getter(MEMBER_DAY3)
    public Price getDay3() {
        return mDay3;
    }

    @Nullable
    @Getter(MEMBER_DAY4)
    public Price getDay4() {
        return mDay4;
    }

    @Nullable
    @Getter(MEMBER_DAY5)
    public Price getDay5() {
        return mDay5;
    }

    @Nullable
    @Getter(MEMBER_DAY6)
    public Price getDay6() {
        return mDay6;
    }

    @Nullable
    @Getter(MEMBER_DAY7)
    public Price getDay7() {
        return mDay7;
    }

    @Nullable
    @Getter(MEMBER_HOUR1)
    public Price getHour1() {
        return mHour1;
    }

    @Nullable
    @Getter(MEMBER_HOUR2)
    public Price getHour2() {
        return mHour2;
    }

    @Nullable
    @Getter(MEMBER_HOUR3)
    public Price getHour3() {
        return mHour3;
    }

    @Nullable
    @Getter(MEMBER_HOUR4)
    public Price getHour4() {
        return mHour4;
    }

    @Nullable
    @Getter(MEMBER_HOUR5)
    public Price getHour5() {
        return mHour5;
    }

    @Nullable
    @Getter(MEMBER_HOUR6)
    public Price getHour6() {
        return mHour6;
    }

    @Nullable
    @Getter(MEMBER_MINUTE30)
    public Price getMinute30() {
        return mMinute30;
    }

    /**
     * The getter is named MinuteOne while the setter is setMinute1. Both are linked to the same
     * property through MEMBER_MINUTE1, not through their method names.
     */
    @Nullable
    @Getter(MEMBER_MINUTE1)
    public Price getMinuteOne() {
        return mMinuteOne;
    }

    @Nullable
    @Getter(MEMBER_OVER_MILEAGE)
    public OverMileage getOverMileage() {
        return mOverMileage;
    }

    @Nullable
    @Getter(MEMBER_TAX)
    public CarsharingTax getTax() {
        return mTax;
    }

    @Nullable
    @Getter(MEMBER_UNLOCK)
    public Price getUnlock() {
        return mUnlock;
    }

    /**
     * The Model base's delete cascade runs first, then ModelHelper handles this entity.
     */
    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    /**
     * As with delete, the base load cascade completes before ModelHelper runs for this entity.
     */
    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    /**
     * The pre hook runs before the base save cascade and the other hook after it. ModelHelper
     * therefore acts on both sides of the base save, and moving either call changes what state
     * each hook sees.
     */
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase pDatabase) {
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    /**
     * Setters store the given reference directly with no check. Passing null clears the value.
     */
    @Setter(MEMBER_DAY1)
    public void setDay1(@Nullable final Price pDay1) {
        mDay1 = pDay1;
    }

    @Setter(MEMBER_DAY2)
    public void setDay2(@Nullable final Price pDay2) {
        mDay2 = pDay2;
    }

    @Setter(MEMBER_DAY3)
    public void setDay3(@Nullable final Price pDay3) {
        mDay3 = pDay3;
    }

    @Setter(MEMBER_DAY4)
    public void setDay4(@Nullable final Price pDay4) {
        mDay4 = pDay4;
    }

    @Setter(MEMBER_DAY5)
    public void setDay5(@Nullable final Price pDay5) {
        mDay5 = pDay5;
    }

    @Setter(MEMBER_DAY6)
    public void setDay6(@Nullable final Price pDay6) {
        mDay6 = pDay6;
    }

    @Setter(MEMBER_DAY7)
    public void setDay7(@Nullable final Price pDay7) {
        mDay7 = pDay7;
    }

    @Setter(MEMBER_HOUR1)
    public void setHour1(@Nullable final Price pHour1) {
        mHour1 = pHour1;
    }

    @Setter(MEMBER_HOUR2)
    public void setHour2(@Nullable final Price pHour2) {
        mHour2 = pHour2;
    }

    @Setter(MEMBER_HOUR3)
    public void setHour3(@Nullable final Price pHour3) {
        mHour3 = pHour3;
    }

    @Setter(MEMBER_HOUR4)
    public void setHour4(@Nullable final Price pHour4) {
        mHour4 = pHour4;
    }

    @Setter(MEMBER_HOUR5)
    public void setHour5(@Nullable final Price pHour5) {
        mHour5 = pHour5;
    }

    @Setter(MEMBER_HOUR6)
    public void setHour6(@Nullable final Price pHour6) {
        mHour6 = pHour6;
    }

    @Setter(MEMBER_MINUTE1)
    public void setMinute1(@Nullable final Price pMinute1) {
        mMinuteOne = pMinute1;
    }

    @Setter(MEMBER_MINUTE30)
    public void setMinute30(@Nullable final Price pMinute30) {
        mMinute30 = pMinute30;
    }

    @Setter(MEMBER_OVER_MILEAGE)
    public void setOverMileage(@Nullable final OverMileage pOverMileage) {
        mOverMileage = pOverMileage;
    }

    @Setter(MEMBER_TAX)
    public void setTax(@Nullable final CarsharingTax pTax) {
        mTax = pTax;
    }

    @Setter(MEMBER_UNLOCK)
    public void setUnlock(@Nullable final Price pUnlock) {
        mUnlock = pUnlock;
    }

    /**
     * Gives the Model base the CarsharingDetail relation taken from the given database.
     */
    @Override
    protected @NonNull
    Relation getRelation(@NonNull OrmaDatabase pDatabase) {
        return pDatabase.relationOfCarsharingDetail();
    }

    /**
     * Both checks must hold. Because && short-circuits, ModelHelper.equals is skipped whenever
     * super.equals already returned false.
     */
    @Override
    public boolean equals(@Nullable final Object pObject) {
        return super.equals(pObject)
                && ModelHelper.equals(this, pObject);
    }

    @Expose
    @SerializedName(MEMBER_DAY1)
    @Column
    @Nullable
    protected Price mDay1;

    @Expose
    @SerializedName(MEMBER_DAY2)
    @Column
    @Nullable
    protected Price mDay2;

    @Expose
    @SerializedName(MEMBER_DAY3)
    @Column
    @Nullable
    protected Price mDay3;

    @Expose
    @SerializedName(MEMBER_DAY4)
    @Column
    @Nullable
    protected Price mDay4;

    @Expose
    @SerializedName(MEMBER_DAY5)
    @Column
    @Nullable
    protected Price mDay5;

    @Expose
    @SerializedName(MEMBER_DAY6)
    @Column
    @Nullable
    protected Price mDay6;

    @Expose
    @SerializedName(MEMBER_DAY7)
    @Column
    @Nullable
    protected Price mDay7;

    @Expose
    @SerializedName(MEMBER_HOUR1)
    @Column
    @Nullable
    protected Price mHour1;

    @Expose
    @SerializedName(MEMBER_HOUR2)
    @Column
    @Nullable
    protected Price mHour2;

    @Expose
    @SerializedName(MEMBER_HOUR3)
    @Column
    @Nullable
    protected Price mHour3;

    @Expose
    @SerializedName(MEMBER_HOUR4)
    @Column
    @Nullable
    protected Price mHour4;

    @Expose
    @SerializedName(MEMBER_HOUR5)
    @Column
    @Nullable
    protected Price mHour5;

    @Expose
    @SerializedName(MEMBER_HOUR6)
    @Column
    @Nullable
    protected Price mHour6;

    /**
     * The field name uses MinuteOne, but its JSON key and getter and setter link all come from
     * MEMBER_MINUTE1.
     */
    @Expose
    @SerializedName(MEMBER_MINUTE1)
    @Column
    @Nullable
    protected Price mMinuteOne;

    @Expose
    @SerializedName(MEMBER_MINUTE30)
    @Column
    @Nullable
    protected Price mMinute30;

    /**
     * This field and mTax are the only ones not of type Price. Each uses its own type for the
     * over-mileage and tax values.
     */
    @Expose
    @SerializedName(MEMBER_OVER_MILEAGE)
    @Column
    @Nullable
    protected OverMileage mOverMileage;

    @Expose
    @SerializedName(MEMBER_UNLOCK)
    @Column
    @Nullable
    protected Price mUnlock;

    @Expose
    @SerializedName(MEMBER_TAX)
    @Column
    @Nullable
    protected CarsharingTax mTax;
}
