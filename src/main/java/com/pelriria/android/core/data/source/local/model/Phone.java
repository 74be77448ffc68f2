/*
 * Phone number record that is both a database row and a JSON object: Orma maps each field to a
 * table column through @Column, and Gson reads and writes the same field through @Expose and
 * @SerializedName, with one MEMBER_ constant naming both. The cascade hooks and equals defer to
 * the superclass and to ModelHelper. getRelation hands Orma the generated Phone_Relation for this
 * table. All six values are optional strings with plain getters and setters, which Orma finds
 * through the matching @Getter and @Setter names.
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
public final class Phone extends Model
{
    /**
     * Each constant is at once the column name, the JSON key and the accessor name, so changing
     * one value renames the column and the JSON key together.
     */
    protected static final String MEMBER_E164          = "e164";
    protected static final String MEMBER_INTERNATIONAL = "international";
    protected static final String MEMBER_NATIONAL      = "national";
    protected static final String MEMBER_NUMBER        = "number";
    protected static final String MEMBER_REGIONCODE    = "regionCode";
    protected static final String MEMBER_TYPE          = "type";


    // E164 format (+{country-code}{number})
    @Expose
    @Column(MEMBER_E164)
    @SerializedName(MEMBER_E164)
    @Nullable
    protected String mE164;

    // INTERNATIONAL format ({country-code} {number})
    @Expose
    @Column(MEMBER_INTERNATIONAL)
    @SerializedName(MEMBER_INTERNATIONAL)
    @Nullable
    protected String mInternational;

    // NATIONAL format ({zone} {number})
    @Expose
    @Column(MEMBER_NATIONAL)
    @SerializedName(MEMBER_NATIONAL)
    @Nullable
    protected String mNational;

    @Expose
    @Column(MEMBER_NUMBER)
    @SerializedName(MEMBER_NUMBER)
    @Nullable
    protected String mNumber;

    // Country where the number has been allocated (iso2 format)
    @Expose
    @Column(MEMBER_REGIONCODE)
    @SerializedName(MEMBER_REGIONCODE)
    @Nullable
    protected String mRegionCode;

    @Expose
    @Column(MEMBER_TYPE)
    @SerializedName(MEMBER_TYPE)
    @Nullable
    protected String mType;

    /**
     * Default constructor.
     */
    public Phone() {}

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase orma) {
        // The superclass cascade runs first and the ModelHelper pass second; loading below follows
        // the same order.
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase orma) {
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase orma) {
        // Saving puts the superclass save between two helper calls, one before and one after, so
        // keep the super call in the middle when editing.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @Override
    @NonNull
    protected  Relation getRelation(@NonNull OrmaDatabase orma) {
        // Returns the Phone-specific relation, whose typed conditions and upsertWithoutTransaction
        // serve this model.
        return orma.relationOfPhone();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Both checks must pass: a Phone equals another only when the superclass and ModelHelper
        // each report a match.
        return super.equals(other) && ModelHelper.equals(this, other);
    }

    @Nullable
    @Getter(MEMBER_E164)
    public String getE164() {
        return mE164;
    }

    @Nullable
    @Getter(MEMBER_INTERNATIONAL)
    public String getInternational() {
        return mInternational;
    }

    @Nullable
    @Getter(MEMBER_NATIONAL)
    public String getNational() {
        return mNational;
    }

    @Nullable
    @Getter(MEMBER_NUMBER)
    public String getNumber() {
        return mNumber;
    }

    @Nullable
    @Getter(MEMBER_REGIONCODE)
    public String getRegionCode() {
        return mRegionCode;
    }

    @Nullable
    @Getter(MEMBER_TYPE)
    public String getType() {
        return mType;
    }

    @Setter(MEMBER_E164)
    public void setE164(@Nullable String e164) {
        mE164 = e164;
    }

    @Setter(MEMBER_INTERNATIONAL)
    public void setInternational(@Nullable String international) {
        mInternational = international;
    }

    @Setter(MEMBER_NATIONAL)
    public void setNational(@Nullable String national) {
        mNational = national;
    }

    @Setter(MEMBER_NUMBER)
    public void setNumber(@Nullable String number) {
        mNumber = number;
    }

    @Setter(MEMBER_REGIONCODE)
    public void setRegionCode(@Nullable String regionCode) {
        mRegionCode = regionCode;
    }

    @Setter(MEMBER_TYPE)
    public void setType(@Nullable String type) {
        mType = type;
    }
}
