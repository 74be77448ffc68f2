/*
 * A ParkingRating database entity that uses the rating behaviour of AbsRating and adds ModelHelper
 * steps around each cascade. Its getRelation gives access to the ParkingRating relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.api.annotation.ModelClass;

@Table
@ModelClass
public final class ParkingRating extends AbsRating {

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Both checks must pass: the AbsRating comparison and the ModelHelper comparison.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfParkingRating();
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // The parent's cascade runs first, and then the helper's.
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
        // The order is fixed: the ModelHelper pre-save step, then the parent's save cascade, then
        // the helper's follow-up step.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }
}
