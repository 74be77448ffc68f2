/*
 * Holds the pricing details of a carsharing offer as one record that is both read from JSON by
 * Gson and stored as a table row by Orma. It has nullable prices for one to seven days, one to six
 * hours, one and thirty minutes and unlocking, plus an over-mileage object and a tax object. Each
 * field is bound by one shared string constant that is used for its JSON key and its Orma getter
 * and setter. The delete, load and save hooks wrap the superclass steps with calls to ModelHelper,
 * and equality needs both the superclass check and ModelHelper to agree.
 */
package com.pelriria.android.core.data.source.local.model;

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

@Table
@ModelClass
public final class CarsharingDetail extends Model {

    // Column and member definitions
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

    @Expose
    @SerializedName(MEMBER_DAY1)
    @Nullable
    @Column
    protected Price mDay1;

    @Expose
    @SerializedName(MEMBER_DAY2)
    @Nullable
    @Column
    protected Price mDay2;

    @Expose
    @SerializedName(MEMBER_DAY3)
    @Nullable
    @Column
    protected Price mDay3;

    @Expose
    @SerializedName(MEMBER_DAY4)
    @Nullable
    @Column
    protected Price mDay4;

    @Expose
    @SerializedName(MEMBER_DAY5)
    @Nullable
    @Column
    protected Price mDay5;

    @Expose
    @SerializedName(MEMBER_DAY6)
    @Nullable
    @Column
    protected Price mDay6;

    @Expose
    @SerializedName(MEMBER_DAY7)
    @Nullable
    @Column
    protected Price mDay7;

    @Expose
    @SerializedName(MEMBER_HOUR1)
    @Nullable
    @Column
    protected Price mHour1;

    @Expose
    @SerializedName(MEMBER_HOUR2)
    @Nullable
    @Column
    protected Price mHour2;

    @Expose
    @SerializedName(MEMBER_HOUR3)
    @Nullable
    @Column
    protected Price mHour3;

    @Expose
    @SerializedName(MEMBER_HOUR4)
    @Nullable
    @Column
    protected Price mHour4;

    @Expose
    @SerializedName(MEMBER_HOUR5)
    @Nullable
    @Column
    protected Price mHour5;

    @Expose
    @SerializedName(MEMBER_HOUR6)
    @Nullable
    @Column
    protected Price mHour6;

    @Expose
    @SerializedName(MEMBER_MINUTE30)
    @Nullable
    @Column
    protected Price mMinute30;

    /**
     * The field name does not follow its key. It is bound to "minute1" through MEMBER_MINUTE1,
     * which getMinuteOne and setMinute1 also use, so those two form the accessor pair for this
     * column.
     */
    @Expose
    @SerializedName(MEMBER_MINUTE1)
    @Nullable
    @Column
    protected Price mMinuteOne;

    /**
     * Unlike the other price fields, this one and mTax hold their own types, OverMileage and
     * CarsharingTax, not Price.
     */
    @Expose
    @SerializedName(MEMBER_OVER_MILEAGE)
    @Nullable
    @Column
    protected OverMileage mOverMileage;

    @Expose
    @SerializedName(MEMBER_TAX)
    @Nullable
    @Column
    protected CarsharingTax mTax;

    @Expose
    @SerializedName(MEMBER_UNLOCK)
    @Nullable
    @Column
    protected Price mUnlock;

    // Method(s) - getters
    @Nullable
    @Getter(MEMBER_DAY1)
    public Price getDay1() {
        // Each getter returns the field as it is, with no copy or fallback, so null comes back
        // wherever the field was never set.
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

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        // Returns the Orma relation over this model's table from the given database. The @NonNull
        // contract holds as long as the database defines that relation.
        return database.relationOfCarsharingDetail();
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

    // Method(s) - setters
    @Setter(MEMBER_DAY1)
    public void setDay1(@Nullable Price day1) {
        // Each setter accepts null, which clears the price. It does no validation and does not
        // write to the database until the model is saved.
        mDay1 = day1;
    }

    @Setter(MEMBER_DAY2)
    public void setDay2(@Nullable Price day2) {
        mDay2 = day2;
    }

    @Setter(MEMBER_DAY3)
    public void setDay3(@Nullable Price day3) {
        mDay3 = day3;
    }

    @Setter(MEMBER_DAY4)
    public void setDay4(@Nullable Price day4) {
        mDay4 = day4;
    }

    @Setter(MEMBER_DAY5)
    public void setDay5(@Nullable Price day5) {
        mDay5 = day5;
    }

    @Setter(MEMBER_DAY6)
    public void setDay6(@Nullable Price day6) {
        mDay6 = day6;
    }

    @Setter(MEMBER_DAY7)
    public void setDay7(@Nullable Price day7) {
        mDay7 = day7;
    }

    @Setter(MEMBER_HOUR1)
    public void setHour1(@Nullable Price hour1) {
        mHour1 = hour1;
    }

    @Setter(MEMBER_HOUR2)
    public void setHour2(@Nullable Price hour2) {
        mHour2 = hour2;
    }

    @Setter(MEMBER_HOUR3)
    public void setHour3(@Nullable Price hour3) {
        mHour3 = hour3;
    }

    @Setter(MEMBER_HOUR4)
    public void setHour4(@Nullable Price hour4) {
        mHour4 = hour4;
    }

    @Setter(MEMBER_HOUR5)
    public void setHour5(@Nullable Price hour5) {
        mHour5 = hour5;
    }

    @Setter(MEMBER_HOUR6)
    public void setHour6(@Nullable Price hour6) {
        mHour6 = hour6;
    }

    @Setter(MEMBER_MINUTE1)
    public void setMinute1(@Nullable Price minute1) {
        mMinuteOne = minute1;
    }

    @Setter(MEMBER_MINUTE30)
    public void setMinute30(@Nullable Price minute30) {
        mMinute30 = minute30;
    }

    @Setter(MEMBER_OVER_MILEAGE)
    public void setOverMileage(@Nullable OverMileage overMileage) {
        mOverMileage = overMileage;
    }

    @Setter(MEMBER_TAX)
    public void setTax(@Nullable CarsharingTax tax) {
        mTax = tax;
    }

    @Setter(MEMBER_UNLOCK)
    public void setUnlock(@Nullable Price unlock) {
        mUnlock = unlock;
    }

    // Event(s)
    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase database) {
        // The superclass cascade runs first, then ModelHelper gets this instance. Keep this order
        // when adding steps so the base delete handling happens before the per-model work.
        super.onDeleteCascade(database);

        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase database) {
        // The order matches the delete hook: the superclass load cascade runs before ModelHelper
        // gets this instance.
        super.onLoadCascade(database);

        ModelHelper.onLoadCascade(database, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase database) {
        // Saving has three steps in a fixed order: the ModelHelper pre-save call, then the
        // superclass save cascade, then the ModelHelper post-save call. Moving a step changes
        // whether ModelHelper sees this instance before or after the base save.
        ModelHelper.onPreSaveCascade(database, this);

        super.onSaveCascade(database);

        ModelHelper.onProSaveCascade(database, this);
    }

    // Other(s) method(s)
    @Override
    public boolean equals(@Nullable Object object) {
        // Both checks must pass. Because && short-circuits, ModelHelper.equals is only reached
        // when super.equals returns true; for example, if the superclass reports a mismatch, the
        // field comparison never runs.
        return super.equals(object) && ModelHelper.equals(this, object);
    }
}
