/*
 * Phone number record that ORMA stores as a table row and Gson reads from and writes to JSON, with
 * six optional text fields. The MEMBER_ strings serve both mappings: each is the JSON key of a
 * field and the name on the @Getter and @Setter pair ORMA uses for the matching column. Equality
 * and the delete, load and save cascades run the Model behaviour and then extend it through
 * ModelHelper. getRelation gives Model the Phone relation of a database, and Phone_Relation reads
 * the id and last-insert value through the inherited getId and getLastInsert.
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
 * Every field is nullable, so a Phone may be parsed or saved with any subset of its values
 * missing; Phone_Relation's upsert writes a missing value as a null entry.
 */
@ModelClass
@SuppressWarnings("NotNullFieldNotInitialized")
@Table
public final class Phone extends Model {

    // @formatter:off

    protected static final String MEMBER_E164 = "e164";
    protected static final String MEMBER_INTERNATIONAL = "international";
    protected static final String MEMBER_NATIONAL = "national";
    protected static final String MEMBER_NUMBER = "number";
    protected static final String MEMBER_REGIONCODE = "regionCode";
    protected static final String MEMBER_TYPE = "type";

    // @formatter:on

    @Expose
    @SerializedName(MEMBER_E164)
    @Nullable
    @Column
    protected String mE164;

    @Expose
    @SerializedName(MEMBER_INTERNATIONAL)
    @Nullable
    @Column
    protected String mInternational;

    @Expose
    @SerializedName(MEMBER_NATIONAL)
    @Nullable
    @Column
    protected String mNational;

    @Expose
    @SerializedName(MEMBER_NUMBER)
    @Nullable
    @Column
    protected String mNumber;

    @Expose
    @SerializedName(MEMBER_REGIONCODE)
    @Nullable
    @Column
    protected String mRegionCode;

    @Expose
    @SerializedName(MEMBER_TYPE)
    @Nullable
    @Column
    protected String mType;


    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Both checks must pass, the Model comparison first, so a false from super ends the test
        // before ModelHelper is consulted.
        return super.equals(pObject)
               && ModelHelper.equals(this, pObject);
    }

    @Nullable
    @Getter(MEMBER_E164)
    @SuppressWarnings({"unused", "squid:UnusedPrivateMethod"})
    public String getE164() {
        return mE164;
    }

    @Nullable
    @Getter(MEMBER_INTERNATIONAL)
    @SuppressWarnings({"unused", "squid:UnusedPrivateMethod"})
    public String getInternational() {
        return mInternational;
    }

    @Nullable
    @Getter(MEMBER_NATIONAL)
    @SuppressWarnings({"unused", "squid:UnusedPrivateMethod"})
    public String getNational() {
        return mNational;
    }

    @Nullable
    @Getter(MEMBER_NUMBER)
    @SuppressWarnings({"unused", "squid:UnusedPrivateMethod"})
    public String getNumber() {
        return mNumber;
    }

    @Nullable
    @Getter(MEMBER_REGIONCODE)
    @SuppressWarnings({"unused", "squid:UnusedPrivateMethod"})
    public String getRegionCode() {
        return mRegionCode;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Supplies the Phone relation of the given database for Model's overridden hook.
        return pDatabase.relationOfPhone();
    }

    @Nullable
    @Getter(MEMBER_TYPE)
    @SuppressWarnings({"unused", "squid:UnusedPrivateMethod"})
    public String getType() {
        return mType;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // Model's own cascade runs first, then ModelHelper's for this Phone; onLoadCascade below
        // keeps the same order.
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // Keep this order: onPreSaveCascade runs before the base save and onProSaveCascade after
        // it, so moving either call changes whether it runs before or after super.onSaveCascade.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    /**
     * Setters only assign, with no format check or normalization, so any string, empty or null, is
     * stored and later persisted exactly as given.
     */
    @Setter(MEMBER_E164)
    @SuppressWarnings({"unused", "squid:UnusedPrivateMethod"})
    public void setE164(@Nullable final String pE164) {
        mE164 = pE164;
    }

    @Setter(MEMBER_INTERNATIONAL)
    @SuppressWarnings({"unused", "squid:UnusedPrivateMethod"})
    public void setInternational(@Nullable final String pInternational) {
        mInternational = pInternational;
    }

    @Setter(MEMBER_NATIONAL)
    @SuppressWarnings({"unused", "squid:UnusedPrivateMethod"})
    public void setNational(@Nullable final String pNational) {
        mNational = pNational;
    }

    @Setter(MEMBER_NUMBER)
    @SuppressWarnings({"unused", "squid:UnusedPrivateMethod"})
    public void setNumber(@Nullable final String pNumber) {
        mNumber = pNumber;
    }

    @Setter(MEMBER_REGIONCODE)
    @SuppressWarnings({"unused", "squid:UnusedPrivateMethod"})
    public void setRegionCode(@Nullable final String pRegionCode) {
        mRegionCode = pRegionCode;
    }

    @Setter(MEMBER_TYPE)
    @SuppressWarnings({"unused", "squid:UnusedPrivateMethod"})
    public void setType(@Nullable final String pType) {
        mType = pType;
    }
}
