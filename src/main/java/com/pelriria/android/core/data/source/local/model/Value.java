/*
 * Persisted, JSON-mapped model holding one nullable Distance; Orma reads and writes it through the
 * getter and setter bound to MEMBER_LTE, and the cascade overrides wrap the base class's save,
 * load and delete handling with ModelHelper calls.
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
public final class Value extends Model {

    /**
     * One key names the JSON member through SerializedName and binds the Orma getter and setter,
     * so changing it changes all three together.
     */
    public static final String MEMBER_LTE = "lt";

    @Nullable
    @Expose
    @SerializedName(Value.MEMBER_LTE)
    @Column
    protected Distance mLte;

    public Value() { }

    @Nullable
    @Getter(MEMBER_LTE)
    public Distance getLte() {
        return mLte;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase orma) {
        return orma.relationOfValue();
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase database) {
        // ModelHelper hooks run on each side of the base save cascade: one before it and one after
        // it.
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase database) {
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        // Two values are equal only when both the base equality and ModelHelper's comparison hold.
        return super.equals(other) && ModelHelper.equals(this, other);
    }

    @Setter(MEMBER_LTE)
    public void setLte(@Nullable final Distance lte) {
        mLte = lte;
    }
}
