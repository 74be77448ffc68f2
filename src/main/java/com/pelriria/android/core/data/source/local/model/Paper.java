/*
 * Paper is an Orma table and Gson model for a document with a country, an expiry date, a number
 * and two media sides, recto and verso, each kept in a MediaField wrapper. A paper counts as valid
 * only when both sides resolve to Media through UniqueField.get. getIcon turns that validity plus
 * an update flag into one of four drawables. The cascade hooks and equals combine the base Model
 * with ModelHelper as Option does.
 */
package com.pelriria.android.core.data.source.local.model;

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
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.Mode;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

@ModelClass
@Table
public final class Paper extends Model {

    public static final String MEMBER_COUNTRY = "country";
    public static final String MEMBER_EXPIRY  = "expiry";
    public static final String MEMBER_NUMBER  = "number";
    protected static final String MEMBER_RECTO = "recto";
    protected static final String MEMBER_VERSO  = "verso";

    /**
     * A null or invalid paper gets the add icon in update mode and the info icon otherwise; a
     * valid one gets the edit icon or the forward arrow. For example, a paper with a recto but no
     * verso, asked for with update true, gives ic_add_primary_24dp.
     */
    @DrawableRes
    public static int getIcon(@Nullable final Paper paper, final boolean update) {
        if (! isValid(paper)) {
            return update
                    ? com.pelriria.android.core.R.drawable.ic_add_primary_24dp
                    : com.pelriria.android.core.R.drawable.ic_info_outline_button_normal_24dp
                    ;
        }
        return update
                ? com.pelriria.android.core.R.drawable.ic_edit_primary_24dp
                : com.pelriria.android.core.R.drawable.ic_arrow_forward_primary_24dp
                ;
    }

    @Expose
    @SerializedName(MEMBER_COUNTRY)
    @Column @Nullable protected String mCountry;
    @Expose
    @SerializedName(MEMBER_EXPIRY)
    @Column @Nullable protected java.util.Date mExpiry;
    @Expose
    @SerializedName(MEMBER_NUMBER)
    @Column @Nullable protected String mNumber;
    @Expose
    @SerializedName(MEMBER_RECTO)
    @Column @CascadeUnique(delete = Mode.CASCADE) @Nullable protected MediaField mRectoField;
    @Expose
    @SerializedName(MEMBER_VERSO)
    @Column @CascadeUnique(delete = Mode.CASCADE) @Nullable protected MediaField mVersoField;

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase orma) {
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase orma) {
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    /**
     * ModelHelper's pre step runs before the base save and its post step after it, whereas delete
     * and load above call super first.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase orma) {
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    /**
     * Country, number and expiry are not checked, so an expired paper with both images still
     * counts as valid, and null counts as invalid.
     */
    public static boolean isValid(@Nullable final Paper object) {
        return object != null && object.getRecto() != null && object.getVerso() != null;
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Getter(MEMBER_COUNTRY)
    @Nullable
    public String getCountry() {
        return mCountry;
    }

    @Getter(MEMBER_EXPIRY)
    @Nullable
    public java.util.Date getExpiry() {
        return mExpiry;
    }

    @Getter(MEMBER_NUMBER)
    @Nullable
    public String getNumber() {
        return mNumber;
    }

    /**
     * Return attached media's recto representing the document
     */
    @Nullable
    public Media getRecto() {
        return UniqueField.get(mRectoField);
    }

    /**
     * Return attached media field's recto representing the document
     */
    @Getter(MEMBER_RECTO)
    @Nullable
    public MediaField getRectoField() {
        return mRectoField;
    }

    /**
     * Overrides the Model hook with this table's relation, taken from orma.relationOfPaper().
     */
    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase orma) {
        return orma.relationOfPaper();
    }

    /**
     * Return attached media representing the document's back
     */
    @Nullable
    public Media getVerso() {
        return UniqueField.get(mVersoField);
    }

    /**
     * Return attached media field representing the document's back
     */
    @Getter(MEMBER_VERSO)
    @Nullable
    public MediaField getVersoField() {
        return mVersoField;
    }

    @Setter(MEMBER_COUNTRY)
    public void setCountry(@Nullable final String value) {
        mCountry = value;
    }

    @Setter(MEMBER_EXPIRY)
    public void setExpiry(@Nullable final java.util.Date value) {
        mExpiry = value;
    }

    @Setter(MEMBER_NUMBER)
    public void setNumber(@Nullable final String value) {
        mNumber = value;
    }

    /**
     * Attach given media as document's recto
     */
    public void setRecto(@Nullable final Media value) {
        mRectoField = UniqueField.set(new MediaField(), value);
    }

    /**
     * Attach given media field as document's recto
     */
    @Setter(MEMBER_RECTO)
    public void setRectoField(@Nullable final MediaField value) {
        mRectoField = value;
    }

    /**
     * Attach given media as document's back
     */
    public void setVerso(@Nullable final Media value) {
        mVersoField = UniqueField.set(new MediaField(), value);
    }

    /**
     * Stores the wrapper directly and bypasses UniqueField, whereas setVerso builds a new wrapper.
     */
    @Setter(MEMBER_VERSO)
    public void setVersoField(@Nullable final MediaField value) {
        mVersoField = value;
    }
}
