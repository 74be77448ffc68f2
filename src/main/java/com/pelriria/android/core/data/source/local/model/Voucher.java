/*
 * Defines the Voucher row, an Orma table whose name and picture reference Gson can also read and
 * write under the keys name and slug. The delete, load and save hooks each combine the base Model
 * behaviour with ModelHelper, and getRelation gives the base class the Orma database's Voucher
 * relation to work through. The picture is held as a MediaField marked CascadeUnique and is read
 * and written through UniqueField, while the raw field accessors expose that same MediaField to
 * Orma.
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
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.IName;
import com.pelriria.android.core.data.source.local.model.common.IMedia;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

@ModelClass
@Table
@SuppressWarnings("unused")
public class Voucher extends Model
        implements
                IName,
                IMedia {

    /**
     * Shared by the Gson key and the Orma getter and setter annotations, so the JSON key and the
     * column accessor always use the same name.
     */
    protected static final String MEMBER_NAME   = "name";
    /**
     * The picture field is stored and serialized under this key; Voucher_Relation's upsert writes
     * the MediaField's id into the slug column.
     */
    protected static final String MEMBER_PARAMS = "slug";

    @Nullable
    @Column
    @Expose @SerializedName(MEMBER_NAME)
    protected String mName;

    @CascadeUnique
    @Nullable
    @Column
    @Expose @SerializedName(MEMBER_PARAMS)
    protected MediaField mPictureField;

    public Voucher() {
        super();
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase database) {
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    /**
     * Order matters here: ModelHelper's pre-save step runs before the base save and its post-save
     * step after it, whereas the delete and load hooks run the base first and the helper second.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase database) {
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Override
    public boolean equals(@Nullable final Object object) {
        // Both the base equality and ModelHelper's check must hold, so a false from either makes
        // the two objects unequal.
        return super.equals(object)
                && ModelHelper.equals(this, object);
    }

    /* IName */

    @Nullable
    @Getter(MEMBER_NAME)
    @Override
    public String getName() {
        return mName;
    }

    @Setter(MEMBER_NAME)
    @Override
    public void setName(@Nullable final String name) {
        mName = name;
    }

    /* IMedia */

    @Nullable
    @Override
    public Media getPicture() {
        return UniqueField.get(mPictureField);
    }

    public void setPicture(@Nullable final Media picture) {
        // Each call builds a fresh MediaField, so setting a picture twice replaces the previous
        // field object rather than changing it in place.
        mPictureField = UniqueField.set(new MediaField(), picture);
    }

    @Nullable
    @Getter(MEMBER_PARAMS)
    public MediaField getPictureField() {
        return mPictureField;
    }

    @Setter(MEMBER_PARAMS)
    public void setPictureField(@Nullable MediaField pictureField) {
        mPictureField = pictureField;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase database) {
        return database.relationOfVoucher();
    }

    @Override
    public String toString() {
        // A null name prints as an empty string rather than the text null.
        return mName == null ? "" : mName;
    }
}
