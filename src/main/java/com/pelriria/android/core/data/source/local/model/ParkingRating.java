/*
 * Maps rating records to an Orma table by extending AbsRating and adding ModelHelper steps to each
 * persistence hook. Save runs a helper step before and after the inherited cascade. Load and
 * delete run the inherited cascade first, then the helper.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
@Table
public final class ParkingRating
        extends AbsRating {

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase db) {
        // The two helper calls bracket the inherited save cascade, so their order around super
        // must be kept.
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase db) {
        super.onLoadCascade(db);
        ModelHelper.onLoadCascade(db, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase db) {
        super.onDeleteCascade(db);
        ModelHelper.onDeleteCascade(db, this);
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        // The helper comparison runs only when the inherited equals already returns true.
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase db) {
        return db.relationOfParkingRating();
    }
}
