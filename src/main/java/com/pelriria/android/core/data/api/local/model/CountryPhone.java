/*
 * Holds a country's phone mask and dialling code as a separate table row, using the same MEMBER_
 * binding and ModelHelper cascade pattern as Country. Country.fromLocale creates an unsaved
 * instance whose code is an empty string when no stored country matches.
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

@Table
@ModelClass
public final class CountryPhone extends Model {
    /**
     * Keys used both as Gson member names and as Orma accessor bindings.
     */
    protected static final String MEMBER_MASK = "mask";
    protected static final String MEMBER_CODE = "code";

    @Expose
    @SerializedName(MEMBER_MASK)
    @Column
    @Nullable
    protected String               mMask;
    @Expose
    @SerializedName(MEMBER_CODE)
    @Column
    @Nullable
    protected String               mCode;

    @Nullable
    @Getter(MEMBER_MASK)
    public String getMask() {
        return mMask;
    }

    @Nullable
    @Getter(MEMBER_CODE)
    public String getCode() {
        // An empty string here, rather than null, is what Country.fromLocale sets on its
        // placeholder for an unknown country.
        return mCode;
    }

    @Setter(MEMBER_MASK)
    public void setMask(@Nullable final String pMask) {
        mMask = pMask;
    }

    @Setter(MEMBER_CODE)
    public void setCode(@Nullable final String pCode) {
        mCode = pCode;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCountryPhone();
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // The order is the ModelHelper pre-save hook, then the superclass save, then the post-save
        // hook, matching Country.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    public boolean equals(@Nullable Object pObject) {
        // Both the superclass check and the ModelHelper field check must agree for two instances
        // to be equal.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }
}
