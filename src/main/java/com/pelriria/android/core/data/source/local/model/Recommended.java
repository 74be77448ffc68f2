/*
 * Defines a record that is both stored by Orma in the Recommended table and mapped to JSON by
 * Gson. Each MEMBER_ constant gives one name that links the JSON key with the column getter and
 * setter. The overrides hook into the Model base class: they supply the table's relation, and they
 * run ModelHelper around each cascade step for load, save and delete.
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
public final class Recommended extends Model {

    public static final String MEMBER_TYPE = "type";
    public static final String MEMBER_COUNTRY = "country";
    public static final String MEMBER_ORDER = "order";
    public static final String MEMBER_SORT = "sort";

    public static final String MEMBER_FILTER_NAME         = "filter_name";
    public static final String MEMBER_FILTER_TYPE         = "filter_type";
    public static final String MEMBER_FILTER_VALUE_LTE    = "filter_value_lte";

    public static final String MEMBER_ENABLED = "enabled";
    public static final String MEMBER_ONEWAY  = "oneWay";

    @Expose
    @SerializedName(MEMBER_TYPE)
    @Column(indexed = true)
    protected String mType;

    @Expose
    @SerializedName(MEMBER_COUNTRY)
    @Column(indexed = true)
    protected String mCountry;

    /**
     * A primitive int, so it is 0 until set.
     */
    @Expose
    @SerializedName(MEMBER_ORDER)
    @Column(indexed = true)
    protected int mOrder;

    @Expose
    @SerializedName(MEMBER_SORT)
    @Column
    protected String mSort;

    @Expose
    @SerializedName(MEMBER_FILTER_NAME)
    @Column
    protected String mFilterName;

    @Expose
    @SerializedName(MEMBER_FILTER_TYPE)
    @Column
    protected String mFilterType;

    @Expose
    @SerializedName(MEMBER_FILTER_VALUE_LTE)
    @Column
    protected Distance mFilterValueLte;

    @Expose
    @SerializedName(MEMBER_ENABLED)
    @Column(indexed = true)
    @Nullable
    protected Boolean mEnabled;

    @Expose
    @SerializedName(MEMBER_ONEWAY)
    @Column(indexed = true)
    protected boolean mOneWay;

    @Getter(MEMBER_TYPE)
    public String getType() {
        return mType;
    }

    @Setter(MEMBER_TYPE)
    public void setType(@Nullable String type) {
        this.mType = type;
    }

    @Getter(MEMBER_COUNTRY)
    public String getCountry() {
        return mCountry;
    }

    @Setter(MEMBER_COUNTRY)
    public void setCountry(@Nullable String country) {
        this.mCountry = country;
    }

    @Getter(MEMBER_ORDER)
    public int getOrder() {
        return mOrder;
    }

    @Setter(MEMBER_ORDER)
    public void setOrder(@Nullable int order) {
            this.mOrder = order;
    }

    @Getter(MEMBER_SORT)
    public String getSort() {
        return mSort;
    }

    @Setter(MEMBER_SORT)
    public void setSort(@Nullable String sort) {
        this.mSort = sort;
    }

    @Getter(MEMBER_ONEWAY)
    public boolean getOneway() {
        return mOneWay;
    }

    @Setter(MEMBER_ONEWAY)
    public void setOneway(@Nullable boolean oneway) {
        this.mOneWay = oneway;
    }

    @Getter(MEMBER_FILTER_NAME)
    public String getFilterName() {
        return mFilterName;
    }

    @Setter(MEMBER_FILTER_NAME)
    public void setFilterName(@Nullable String filterName) {
        this.mFilterName = filterName;
    }

    @Getter(MEMBER_FILTER_TYPE)
    public String getFilterType() {
        return mFilterType;
    }

    @Setter(MEMBER_FILTER_TYPE)
    public void setFilterType(@Nullable String filterType) {
        this.mFilterType = filterType;
    }

    @Getter(MEMBER_FILTER_VALUE_LTE)
    public Distance getFilterValueLte() {
        return mFilterValueLte;
    }

    @Setter(MEMBER_FILTER_VALUE_LTE)
    public void setFilterValueLte(@Nullable Distance distance) {
        this.mFilterValueLte = distance;
    }

    @Getter(MEMBER_ENABLED)
    public Boolean getEnabled() {
        return mEnabled;
    }

    @Setter(MEMBER_ENABLED)
    public void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;
    }


    @Override
    public boolean equals(@Nullable Object object) {
        // Both checks must pass: the base Model's equality, and ModelHelper's comparison of this
        // object with the other.
        return super.equals(object)
            && ModelHelper.equals(this, object);
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase db) {
        // Gives the base class the database's relation for Recommended rows.
        return db.relationOfRecommended();
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase db) {
        // The base cascade runs before ModelHelper's, here and in onLoadCascade.
        super.onDeleteCascade(db);
        ModelHelper.onDeleteCascade(db, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase db) {
        super.onLoadCascade(db);
        ModelHelper.onLoadCascade(db, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase db) {
        // Save is split around the base call: ModelHelper's first step runs before the base class
        // saves this object, and its second step runs after.
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }
}
