/*
 * Declares a database table and JSON model with four nullable values: a code, a label, a Price and
 * a quantity unit. Each MEMBER_ constant is both the Gson key on its field and the name that ties
 * its getter and setter to that field. The cascade hooks wrap the base Model behaviour with
 * ModelHelper calls on this object, with save split into a step before and a step after the base
 * save.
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

@ModelClass
@Table
public final class Fuel extends Model {
    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_LABEL = "label";
    protected static final String MEMBER_PRICE = "price";
    protected static final String MEMBER_QUANTITY_UNIT =
            "quantityUnit";
    @Nullable
    @Column
    @Expose
    @SerializedName(MEMBER_CODE)
    protected String mCode;
    @Nullable
    @Column
    @Expose
    @SerializedName(MEMBER_LABEL)
    protected String mLabel;
    @Nullable
    @Column
    @Expose
    @SerializedName(MEMBER_PRICE)
    protected Price mPrice;
    @Nullable
    @Column
    @Expose
    @SerializedName(MEMBER_QUANTITY_UNIT)
    protected String mQuantityUnit;

    @Nullable
    @Getter(MEMBER_CODE)
    public String getCode() {
        return mCode;
    }

    @Nullable
    @Getter(MEMBER_LABEL)
    public String getLabel() {
        return mLabel;
    }

    @Nullable
    @Getter(MEMBER_PRICE)
    public Price getPrice() {
        return mPrice;
    }

    @Nullable
    @Getter(MEMBER_QUANTITY_UNIT)
    public String getQuantityUnit() {
        return mQuantityUnit;
    }

    @Setter(MEMBER_CODE)
    public void setCode(@Nullable String code) {
        mCode = code;
    }

    @Setter(MEMBER_LABEL)
    public void setLabel(@Nullable String label) {
        mLabel = label;
    }

    @Setter(MEMBER_PRICE)
    public void setPrice(@Nullable Price price) {
        mPrice = price;
    }

    @Setter(MEMBER_QUANTITY_UNIT)
    public void setQuantityUnit(@Nullable String quantityUnit) {
        mQuantityUnit = quantityUnit;
    }

    /**
     * Supplies the Fuel relation of the given database for this model.
     */
    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfFuel();
    }

    /**
     * The base delete cascade runs first, then ModelHelper's step for this Fuel.
     */
    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase database) {
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    /**
     * Loading follows the same order: the base cascade, then ModelHelper.
     */
    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    /**
     * Saving is split around the base call: ModelHelper.onPreSaveCascade runs before
     * super.onSaveCascade and ModelHelper.onProSaveCascade after it, so keep each helper call on
     * its side of the base save.
     */
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase database) {
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }
}
