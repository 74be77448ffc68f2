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
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.model.common.IMedia;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.model.common.IName;

/**
 * A stored voucher with a name and a picture. MEMBER_NAME and MEMBER_PARAMS name the JSON fields
 * and also key the Getter and Setter annotations, so changing a constant changes both mappings.
 */
@ModelClass
@Table
public class Voucher extends Model implements IName, IMedia {
    @NonNull
    protected final static String MEMBER_NAME = "name";
    @NonNull
    protected final static String MEMBER_PARAMS = "slug";

    @Nullable
    @SerializedName(MEMBER_NAME)
    @Expose
    @Column
    protected String mName;
    /**
     * The picture is kept as a MediaField marked CascadeUnique. The Media itself is read and
     * written through UniqueField.
     */
    @Nullable
    @SerializedName(MEMBER_PARAMS)
    @Expose
    @CascadeUnique
    @Column
    protected MediaField mPictureField;

    // region Object support

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Equal only when both the parent check and ModelHelper agree.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    /**
     * Permet d'obtenir une représentation de l'object sous la forme d'une chaine.
     * @return La représentation sous la forme d'une chaine.
     */
    @NonNull
    @Override
    public String toString() {
        // Never returns null. A missing name gives an empty string.
        return mName == null ? "" : mName;
    }

    // endregion

    /**
     * Permet d'obtenir le nom du voucher.
     * @return Le nom du voucher.
     */
    @Nullable
    @Getter(MEMBER_NAME)
    @Override
    public String getName() {
        return mName;
    }

    /**
     * Permet de définir le nom du voucher.
     * @param pName Le nom du voucher.
     */
    @Setter(MEMBER_NAME)
    @Override
    public void setName(@Nullable final String pName) {
        mName = pName;
    }

    /**
     * Permet d'obtenir la structure de configuration du média associé au voucher.
     * @return La structure de configuration (<code>null</code> si aucune).
     */
    @Nullable
    @Getter(MEMBER_PARAMS)
    public MediaField getPictureField() {
        return mPictureField;
    }

    @Nullable
    @Override
    public Media getPicture() {
        return (Media) UniqueField.get(mPictureField);
    }

    /**
     * Permet de définir les paramètres du média associé au voucher.
     * @param pPictureField Les paramètres du média associé au voucher.
     */
    @Setter(MEMBER_PARAMS)
    public void setPictureField(@Nullable final MediaField pPictureField) {
        mPictureField = pPictureField;
    }

    public void setPicture(@Nullable final Media pPicture) {
        // Always replaces the field with a new MediaField, so settings held by the previous field
        // are not carried over.
        mPictureField = UniqueField.set(new MediaField(), pPicture);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfVoucher();
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // The parent cascade runs before ModelHelper's.
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // ModelHelper runs on both sides of the parent save, onPreSaveCascade before it and
        // onProSaveCascade after it.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        // The parent load runs before ModelHelper fills in the linked data.
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }
}
