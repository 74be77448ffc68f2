/*
 * Stores a geometry record, with a type string and a coordinates string, both as an Orma table row
 * and as a Gson-mapped JSON object keyed by the same member names. Persistence goes through
 * overridden cascade hooks that pair the base Model behaviour with ModelHelper calls, and
 * getRelation ties the model to the database's geometry relation.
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
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.remote.common.adapter.RawJsonAdapter;

@ModelClass
@Table
public class Geometry extends Model {
    public static final String MEMBER_COORDINATES = "coordinates";
    public static final String MEMBER_TYPE = "type";

    /**
     * Declared as a String, with conversion to and from JSON left to RawJsonAdapter.
     */
    @Expose
    @SerializedName(MEMBER_COORDINATES)
    @JsonAdapter(RawJsonAdapter.class)
    @Column
    @Nullable
    protected String mCoordinates;

    @Expose
    @SerializedName(MEMBER_TYPE)
    @Column
    @Nullable
    protected String mType;

    // region Model impl.

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase database) {
        // The base load runs before ModelHelper, so the helper sees what the base class has
        // loaded.
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase database) {
        // The base save sits between two ModelHelper calls, pre-save first and onProSaveCascade
        // last; moving either call changes what state that helper sees.
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase database) {
        // The base delete runs first, then the ModelHelper cascade.
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfGeometry();
    }

    // endregion

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Both checks must pass, and && skips the ModelHelper comparison whenever the base Model
        // equality already fails.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);

    }

    // region Getters/Setters

    @Getter(MEMBER_COORDINATES)
    @Nullable
    public String getCoordinates() {
        return this.mCoordinates;
    }

    @Setter(MEMBER_COORDINATES)
    public void setCoordinates(@Nullable final String pCoordinates) {
        this.mCoordinates = pCoordinates;
    }

    @Getter(MEMBER_TYPE)
    @Nullable
    public String getType() {
        return this.mType;
    }

    @Setter(MEMBER_TYPE)
    public void setType(@Nullable final String pType) {
        this.mType = pType;
    }

    // endregion
}
