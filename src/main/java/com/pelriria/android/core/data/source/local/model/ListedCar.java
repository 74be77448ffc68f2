/*
 * Stores one make and model pair, both as a database row and as a Gson-mapped object. The table
 * constraint keeps at most one row per make and model: under SQLite's ON CONFLICT REPLACE, saving
 * a pair that already exists deletes the old row and inserts the new one. Pairs with a NULL make
 * or model never conflict, because SQLite treats NULLs as distinct in UNIQUE. The Model overrides
 * route the table's relation and its save, load and delete cascades through ModelHelper.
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
@Table(constraints = "UNIQUE (make, model) ON CONFLICT REPLACE")
public final class ListedCar extends Model {
    protected static final String MEMBER_MAKE = "make";
    protected static final String MEMBER_MODEL = "model";

    //region Member variables

    @Nullable
    @Expose
    @SerializedName(MEMBER_MAKE)
    @Column
    protected String mMake;

    @Nullable
    @Expose
    @SerializedName(MEMBER_MODEL)
    @Column
    protected String mModel;

    //endregion

    //region Constructors

    public ListedCar() {
        // Nothing.
    }

    public ListedCar(@Nullable String make, @Nullable String model) {
        mMake = make;
        mModel = model;
    }

    //endregion

    //region Implementation

    @Getter(MEMBER_MAKE)
    @Nullable
    public String getMake() {
        return mMake;
    }

    @Setter(MEMBER_MAKE)
    public void setMake(@Nullable String make) {
        mMake = make;
    }

    @Getter(MEMBER_MODEL)
    public String getCarModel() {
        return mModel;
    }

    @Setter(MEMBER_MODEL)
    public void setCarModel(String model) {
        mModel = model;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Two objects are equal only when the base Model equality and ModelHelper.equals both
        // hold.
        return super.equals(o) && ModelHelper.equals(this, o);
    }

    //endregion

    //region Model inherited

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase db) {
        return db.relationOfListedCar();
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase db) {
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
        // The ModelHelper pre-save step runs before the base save cascade and onProSaveCascade
        // runs after it; the delete and load overrides instead run the base step first.
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }

    //endregion

    //region Inherited from Object

    @Override
    public String toString() {
        // If either part is missing the result is an empty string; make "M" and model "N" give "M
        // N".
        if (mMake == null || mModel == null) {
            return "";
        }
        return mMake + " " + mModel;
    }

    //endregion
}
