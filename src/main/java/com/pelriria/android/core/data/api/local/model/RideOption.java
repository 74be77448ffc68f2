/*
 * Orma table model for a ride option, built on Option: it points the inherited relation lookup at
 * the RideOption table and wraps each inherited delete, save and load cascade with ModelHelper
 * hooks, while equality needs both the Option check and ModelHelper's check to pass.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.api.annotation.ModelClass;

import java.util.ArrayList;

@Table
@ModelClass
public final class RideOption extends Option {

    @Override
    public boolean equals(@Nullable final Object pObject) {
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfRideOption();
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // The helper's pre-save step runs before the parent cascade and its post-save step after
        // it, so both bracket the inherited save.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Nullable
    @Override
    public ArrayList<Fee> getFees() {
        // Callers must handle null here rather than an empty list.
        return null;
    }
}
