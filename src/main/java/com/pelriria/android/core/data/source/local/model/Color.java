/*
 * Defines the Color table model, with two nullable string columns that both Gson and Orma map. The
 * MEMBER_ constants give one name to the JSON key and to the @Getter and @Setter bindings, so
 * these stay in step. Each cascade hook calls the Model superclass and ModelHelper in a fixed
 * order; for saving, onPreSaveCascade runs before super.onSaveCascade and onProSaveCascade runs
 * after it.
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
public final class Color extends Model {

    protected static final String MEMBER_PRIMARY = "primary";
    protected static final String MEMBER_SECONDARY = "secondary";

    @Expose
    @SerializedName(value = Color.MEMBER_PRIMARY)
    @Column
    @Nullable
    protected String mPrimary;

    @Expose
    @SerializedName(value = Color.MEMBER_SECONDARY)
    @Column
    @Nullable
    protected String mSecondary;

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase db) {
        // For deletes and loads alike, the superclass cascade runs first and ModelHelper's second.
        super.onDeleteCascade(db);
        ModelHelper.onDeleteCascade(db, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase db) {
        super.onLoadCascade(db);
        ModelHelper.onLoadCascade(db, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase db) {
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Two colors are equal only when the superclass check and ModelHelper.equals both agree.
        return super.equals(other) && ModelHelper.equals(this, other);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase db) {
        return db.relationOfColor();
    }

    @Nullable
    @Getter(value = Color.MEMBER_PRIMARY)
    public String getPrimary() {
        return this.mPrimary;
    }

    @Nullable
    @Getter(value = Color.MEMBER_SECONDARY)
    public String getSecondary() {
        return this.mSecondary;
    }

    @Setter(value = Color.MEMBER_PRIMARY)
    public void setPrimary(@Nullable String value) {
        this.mPrimary = value;
    }

    @Setter(value = Color.MEMBER_SECONDARY)
    public void setSecondary(@Nullable String value) {
        this.mSecondary = value;
    }
}
