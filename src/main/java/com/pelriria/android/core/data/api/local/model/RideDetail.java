/*
 * A table-mapped ride detail built on AbsDetail. Each cascade hook runs the parent's behaviour and
 * also calls ModelHelper. Database access for this model goes through the relation that the
 * database returns for ride details.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.api.annotation.ModelClass;

@Table
@ModelClass
public final class RideDetail extends AbsDetail {

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // The base class uses this relation when it needs to reach this model's rows.
        return pDatabase.relationOfRideDetail();
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // The parent cascade runs first, and ModelHelper's cascade for this ride detail runs after
        // it.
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
        // ModelHelper is called before and after the parent's save, so its pre- and post-save
        // steps surround the base save; changing this order moves them relative to that save.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Both checks must pass; a false from the parent's equality returns at once, so
        // ModelHelper is never consulted.
        if (!super.equals(pObject)) {
            return false;
        }
        return ModelHelper.equals(this, pObject);
    }
}
