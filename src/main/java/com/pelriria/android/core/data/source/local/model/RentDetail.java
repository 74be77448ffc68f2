/*
 * Maps RentDetail as an Orma table: each cascade hook for delete, load and save runs the AbsDetail
 * step and a ModelHelper step on this instance, and getRelation hands the superclass this table's
 * relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.api.annotation.ModelClass;

@Table
@ModelClass
public final class RentDetail extends AbsDetail {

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
        // ModelHelper.onPreSaveCascade runs before the superclass save and onProSaveCascade after
        // it.
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Short-circuits: ModelHelper.equals runs only once the superclass check passes.
        return super.equals(o) && ModelHelper.equals(this, o);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase db) {
        return db.relationOfRentDetail();
    }
}
