/*
 * Persisted, JSON-mapped geometry record holding a type string and a coordinates string. Each is
 * both an Orma column and a Gson field under the key named by one of the two constants. Database
 * access goes through the Geometry relation returned by getRelation. The cascade hooks wrap the
 * base Model's load, save and delete steps with ModelHelper calls on this instance. Equality
 * requires both the base Model check and ModelHelper's check to pass.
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
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter;

@Table
@ModelClass
@SuppressWarnings("NullAway")
public class Geometry extends Model {

    public static final String MEMBER_TYPE = "type";
    public static final String MEMBER_COORDINATES = "coordinates";

    @Column
    @SerializedName(MEMBER_TYPE)
    @Expose
    @Nullable
    protected String mType;

    /**
     * Deserialized through RawJsonAdapter instead of Gson's default string handling, then stored
     * as a single String column.
     */
    @Column
    @SerializedName(MEMBER_COORDINATES)
    @Expose
    @JsonAdapter(RawJsonAdapter.class)
    @Nullable
    protected String mCoordinates;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Relations
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase database) {
        return database.relationOfGeometry();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Cascade
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase conn) {
        super.onLoadCascade(conn);
        ModelHelper.onLoadCascade(conn, this);
    }

    /**
     * Order matters: ModelHelper's pre-save call runs before the base save and its post-save call
     * after it. Moving super.onSaveCascade would change what state each helper call sees.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase conn) {
        ModelHelper.onPreSaveCascade(conn, this);
        super.onSaveCascade(conn);
        ModelHelper.onProSaveCascade(conn, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase conn) {
        super.onDeleteCascade(conn);
        ModelHelper.onDeleteCascade(conn, this);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Getters/Setters
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Nullable
    @Getter(MEMBER_TYPE)
    public String getType() {
        return mType;
    }

    @Setter(MEMBER_TYPE)
    public void setType(@Nullable final String type) {
        mType = type;
    }

    @Nullable
    @Getter(MEMBER_COORDINATES)
    public String getCoordinates() {
        return mCoordinates;
    }

    @Setter(MEMBER_COORDINATES)
    public void setCoordinates(@Nullable final String coordinates) {
        mCoordinates = coordinates;
    }

    /**
     * The && short-circuits, so ModelHelper.equals runs only when the base Model equality already
     * holds.
     */
    @Override
    public boolean equals(@Nullable final Object obj) {
        return super.equals(obj)
                && ModelHelper.equals(this, obj);
    }
}
