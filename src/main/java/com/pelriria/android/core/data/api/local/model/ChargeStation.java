/*
 * Stores a charging station that has a single name field, serialized by Gson under "name" and kept
 * in an Orma column. Its delete, load and save hooks follow the same order as Charge's, with
 * ModelHelper's pre- and post-save steps placed around the UniqueModel save. getRelation gives the
 * base class the station table.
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

@ModelClass
@Table
public final class ChargeStation extends UniqueModel {
    protected static final String MEMBER_NAME = "name";

    @Expose
    @SerializedName(MEMBER_NAME)
    @Column
    protected String mName;

    public ChargeStation() {
    }

    @Nullable
    @Getter(MEMBER_NAME)
    public String getName() {
        return mName;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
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
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    /**
     * Takes any value, null included, and getName then returns it as is.
     */
    @Setter(MEMBER_NAME)
    public void setName(String name) {
        mName = name;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfChargeStation();
    }
}
