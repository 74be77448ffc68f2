/*
 * Models a charge station row that adds one name column, serialized by Gson as "name", to what
 * UniqueModel provides. Its cascade hooks use the same order as Charge. Load and delete run the
 * superclass first and then ModelHelper. Save runs ModelHelper's pre-save step, then the
 * superclass save, then the post-save step.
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

/**
 * Model de base des stations de charges (électrique ou autre).
 */
@ModelClass
@Table
public final class ChargeStation extends UniqueModel {
    protected static final String MEMBER_NAME = "name";

    @Column
    @SerializedName("name")
    @Expose
    protected String mName;

    @Nullable
    @Getter(MEMBER_NAME)
    public String getName() {
        return mName;
    }

    @Setter(MEMBER_NAME)
    public void setName(final String name) {
        // No null check, so the name can be set to null, which matches the @Nullable getter.
        mName = name;
    }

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

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase orma) {
        // The pre-save step must come before the superclass save, and the post-save step after it.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase orma) {
        return orma.relationOfChargeStation();
    }
}
