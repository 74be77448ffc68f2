/*
 * Holds a parking price detail that is stored as a table row and read from or written to JSON,
 * adding a nullable pass price to the fields inherited from AbsDetail. Each cascade hook and
 * equals combine the base behaviour with a matching ModelHelper call, and getRelation ties the
 * model to its own query relation.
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
@SuppressWarnings("unused,WeakerAccess")
public final class ParkingDetail extends AbsDetail {
    /**
     * One key shared by the JSON name and the getter and setter annotations, so changing it
     * changes all three at once.
     */
    protected static final String MEMBER_PASS   = "pass";

    @Expose
    @SerializedName(MEMBER_PASS)
    @Column
    @Nullable
    protected Price mPass;

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase db) {
        super.onDeleteCascade(db);
        ModelHelper.onDeleteCascade(db, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase db) {
        super.onLoadCascade(db);
        ModelHelper.onLoadCascade(db, this);
    }

    /**
     * ModelHelper runs both before and after the base save, unlike load and delete, where it runs
     * only after the base call.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase db) {
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Getter(MEMBER_PASS)
    @Nullable
    public Price	getPass() {
        return mPass;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase db) {
        return db.relationOfParkingDetail();
    }

    @Setter(MEMBER_PASS)
    public void		setPass(
            @Nullable final Price pass
    ) {
        mPass = pass;
    }
}
