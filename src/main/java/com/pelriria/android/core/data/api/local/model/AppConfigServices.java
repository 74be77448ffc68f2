/*
 * Stores three nullable flags for the Park, Rent and Travel services as their own Orma table, read
 * from JSON by Gson; AppConfig holds one of these in its services field. Each flag has a JSON key
 * constant reused by its @Getter/@Setter, and the cascade hooks wrap the superclass hooks with
 * ModelHelper in the same order as AppConfig.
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

/**
 * Les informations relatives aux services Park, Rent & Travel.
 */
@ModelClass
@Table
public final class AppConfigServices extends Model {
    /**
     * Each key names the JSON member and the Orma accessor at once, so renaming it affects both.
     */
    protected static final String MEMBER_PARK     = "park";
    protected static final String MEMBER_RENT     = "rent";
    protected static final String MEMBER_TRAVEL   = "travel";

    /**
     * Boxed Boolean, so each flag has three states: true, false, or null when no value was set or
     * the JSON member was absent.
     */
    @SerializedName(MEMBER_PARK)
    @Expose
    @Nullable
    @Column
    protected Boolean mPark;
    @SerializedName(MEMBER_RENT)
    @Expose
    @Nullable
    @Column
    protected Boolean mRent;
    @SerializedName(MEMBER_TRAVEL)
    @Expose
    @Nullable
    @Column
    protected Boolean mTravel;

    @Override
    public boolean equals(
            @Nullable
            final Object pObject
    ) {
        // True only when the superclass check and the ModelHelper comparison both succeed.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Nullable
    @Getter(MEMBER_PARK)
    public Boolean getPark() {
        return mPark;
    }

    @NonNull
    @Override
    protected Relation getRelation(
            @NonNull
            final OrmaDatabase pDatabase
    ) {
        // Relation for this table, which the base class uses to persist this model.
        return pDatabase.relationOfAppConfigServices();
    }

    @Nullable
    @Getter(MEMBER_RENT)
    public Boolean getRent() {
        return mRent;
    }

    @Nullable
    @Getter(MEMBER_TRAVEL)
    public Boolean getTravel() {
        return mTravel;
    }

    @Override
    protected void onDeleteCascade(
            @NonNull
            final OrmaDatabase pDatabase
    ) {
        // Base delete first, then ModelHelper's cascade delete.
        super.onDeleteCascade(pDatabase);

        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(
            @NonNull
            final OrmaDatabase pDatabase
    ) {
        super.onLoadCascade(pDatabase);

        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(
            @NonNull
            final OrmaDatabase pDatabase
    ) {
        // ModelHelper pre-save runs before the superclass save and post-save after it; reordering
        // changes what each step sees.
        ModelHelper.onPreSaveCascade(pDatabase, this);

        super.onSaveCascade(pDatabase);

        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_PARK)
    public void setPark(
            @Nullable
            final Boolean pPark
    ) {
        mPark = pPark;
    }

    @Setter(MEMBER_RENT)
    public void setRent(
            @Nullable
            final Boolean pRent
    ) {
        mRent = pRent;
    }

    @Setter(MEMBER_TRAVEL)
    public void setTravel(
            @Nullable
            final Boolean pTravel
    ) {
        mTravel = pTravel;
    }
}
