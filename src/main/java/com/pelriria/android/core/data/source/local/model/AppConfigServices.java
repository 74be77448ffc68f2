/*
 * Holds three nullable flags, travel, rent and park, that Gson parses from JSON and Orma stores as
 * columns of their own table. Each flag is a Boolean object, so null, which Gson leaves when the
 * key is missing or null, stays distinct from false through the getters and setters. The cascade
 * hooks and equals follow the same pattern as AppConfig and hand this object to ModelHelper next
 * to the superclass step.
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
public final class AppConfigServices extends Model {
    /**
     * Each name is both the JSON key and the accessor mapping, and it matches the column names
     * that AppConfigServices_Relation.upsertWithoutTransaction writes.
     */
    protected final static String MEMBER_TRAVEL = "travel";
    protected final static String MEMBER_RENT = "rent";
    protected final static String MEMBER_PARK = "park";

    @Expose
    @SerializedName(MEMBER_TRAVEL)
    @Column
    @Nullable
    protected Boolean mTravel;

    @Expose
    @SerializedName(MEMBER_RENT)
    @Column
    @Nullable
    protected Boolean mRent;

    @Expose
    @SerializedName(MEMBER_PARK)
    @Column
    @Nullable
    protected Boolean mPark;

    public AppConfigServices() {
        super();
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase connection) {
        super.onDeleteCascade(connection);
        ModelHelper.onDeleteCascade(connection, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase connection) {
        super.onLoadCascade(connection);
        ModelHelper.onLoadCascade(connection, this);
    }

    /**
     * As in AppConfig, save places the superclass step between ModelHelper's pre-save and
     * post-save passes, while load and delete call the superclass first.
     */
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase connection) {
        ModelHelper.onPreSaveCascade(connection, this);
        super.onSaveCascade(connection);
        ModelHelper.onProSaveCascade(connection, this);
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase connection) {
        return connection.relationOfAppConfigServices();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        return super.equals(o)
                && ModelHelper.equals(this, o);
    }

    /**
     * Returns null, not false, when the flag was never set, and unboxing that null into a plain
     * boolean throws, so callers must guard against it.
     */
    @Getter(MEMBER_TRAVEL)
    @Nullable
    public Boolean getTravel() {
        return mTravel;
    }

    @Setter(MEMBER_TRAVEL)
    public void setTravel(@Nullable Boolean travel) {
        mTravel = travel;
    }

    @Getter(MEMBER_RENT)
    @Nullable
    public Boolean getRent() {
        return mRent;
    }

    @Setter(MEMBER_RENT)
    public void setRent(@Nullable Boolean rent) {
        mRent = rent;
    }

    @Getter(MEMBER_PARK)
    @Nullable
    public Boolean getPark() {
        return mPark;
    }

    @Setter(MEMBER_PARK)
    public void setPark(@Nullable Boolean park) {
        mPark = park;
    }

}
