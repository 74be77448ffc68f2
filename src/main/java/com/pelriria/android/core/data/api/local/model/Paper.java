/*
 * Paper is an Orma table row with a country, a number, an expiry date and two media, recto and
 * verso, each held in a MediaField. Gson maps the fields by their MEMBER_ keys, and the accessors
 * bind them to columns. The static isValid treats a paper as usable only when both media are
 * present, and getIcon uses that test together with an editable flag to pick one of four
 * drawables. The cascade hooks follow the same base-then-ModelHelper order as Option, and
 * getRelation connects the class to its Orma relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.Mode;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Date;

@ModelClass
@Table
public final class Paper extends Model {

    ///////////////////////////////////////////////////////////////////////////
    // Public Constants
    ///////////////////////////////////////////////////////////////////////////

    public final static String MEMBER_COUNTRY = "country";
    /**
     * Unlike Option's constants, these three names are public, so other code can refer to these
     * fields by name.
     */
    public final static String MEMBER_EXPIRY = "expiry";
    public final static String MEMBER_NUMBER = "number";

    ///////////////////////////////////////////////////////////////////////////
    // Protected Constants
    ///////////////////////////////////////////////////////////////////////////

    protected final static String MEMBER_RECTO = "recto";
    /**
     * Recto and verso stay protected and are reached through their accessors.
     */
    protected final static String MEMBER_VERSO = "verso";

    ///////////////////////////////////////////////////////////////////////////
    // Protected Members
    ///////////////////////////////////////////////////////////////////////////

    @Expose
    @Nullable
    @SerializedName(MEMBER_COUNTRY)
    @Column
    protected String mCountry;

    @Expose
    @Nullable
    @SerializedName(MEMBER_EXPIRY)
    @Column
    protected Date mExpiry;

    @Expose
    @Nullable
    @SerializedName(MEMBER_NUMBER)
    @Column
    protected String mNumber;

    @Expose
    @Nullable
    @SerializedName(MEMBER_RECTO)
    @CascadeUnique(delete = Mode.CASCADE)
    @Column
    protected MediaField mRectoField;

    @Expose
    @Nullable
    @SerializedName(MEMBER_VERSO)
    @CascadeUnique(delete = Mode.CASCADE)
    @Column
    protected MediaField mVersoField;

    ///////////////////////////////////////////////////////////////////////////
    // Public Methods
    ///////////////////////////////////////////////////////////////////////////

    @DrawableRes
    public static int getIcon(@Nullable Paper pPaper, boolean pEditable) {
        // An invalid or null paper gets an add icon when editable and an info icon otherwise.
        if (!Paper.isValid(pPaper)) {
            if (pEditable) {
                return R.drawable.ic_add_primary_24dp;
            } else {
                return R.drawable.ic_info_outline_button_normal_24dp;
            }
        }

        // A valid paper gets an edit icon when editable and a forward arrow otherwise; for
        // example, null with pEditable false returns ic_info_outline_button_normal_24dp.
        if (pEditable) {
            return R.drawable.ic_edit_primary_24dp;
        } else {
            return R.drawable.ic_arrow_forward_primary_24dp;
        }
    }

    public static boolean isValid(@Nullable Paper pPaper) {
        // Only null and the two media are checked; country, number and expiry can all be null
        // while the paper still counts as valid.
        return pPaper != null && pPaper.getRecto() != null && pPaper.getVerso() != null;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public Methods - Inherited
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public boolean equals(@Nullable Object pObject) {
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Nullable
    @Getter(MEMBER_COUNTRY)
    public String getCountry() {
        return mCountry;
    }

    @Nullable
    @Getter(MEMBER_EXPIRY)
    public Date getExpiry() {
        return mExpiry;
    }

    @Nullable
    @Getter(MEMBER_NUMBER)
    public String getNumber() {
        return mNumber;
    }

    @Nullable
    public Media getRecto() {
        // Unwraps mRectoField; there is no @Getter here, so Orma uses getRectoField for the
        // column.
        return UniqueField.get(mRectoField);
    }

    @Nullable
    @Getter(MEMBER_RECTO)
    public MediaField getRectoField() {
        return mRectoField;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase pDatabase) {
        // Gives the Model base the Paper relation on the database it is passed.
        return pDatabase.relationOfPaper();
    }

    @Nullable
    public Media getVerso() {
        return UniqueField.get(mVersoField);
    }

    @Nullable
    @Getter(MEMBER_VERSO)
    public MediaField getVersoField() {
        return mVersoField;
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase pDatabase) {
        // The base save sits between the two ModelHelper calls, as in Option.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_COUNTRY)
    public void setCountry(@Nullable String pCountry) {
        mCountry = pCountry;
    }

    @Setter(MEMBER_EXPIRY)
    public void setExpiry(@Nullable Date pExpiry) {
        mExpiry = pExpiry;
    }

    @Setter(MEMBER_NUMBER)
    public void setNumber(@Nullable String pNumber) {
        mNumber = pNumber;
    }

    public void setRecto(@Nullable Media pRecto) {
        // Wraps the media in a new MediaField each time, replacing the previous wrapper.
        mRectoField = UniqueField.set(new MediaField(), pRecto);
    }

    @Setter(MEMBER_RECTO)
    public void setRectoField(@Nullable MediaField pRectoField) {
        // Assigns the wrapper directly; this is the @Setter path Orma uses.
        mRectoField = pRectoField;
    }

    public void setVerso(@Nullable Media pVerso) {
        mVersoField = UniqueField.set(new MediaField(), pVerso);
    }

    @Setter(MEMBER_VERSO)
    public void setVersoField(@Nullable MediaField pVersoField) {
        mVersoField = pVersoField;
    }
}
