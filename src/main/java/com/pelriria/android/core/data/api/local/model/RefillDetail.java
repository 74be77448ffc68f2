/*
 * Stores a refill's detail as its own table row and adds no fields to AbsDetail. It only ties the
 * relational hooks to the RefillDetail relation and to ModelHelper.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
@Table
public final class RefillDetail extends AbsDetail {

    // region Relational

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfRefillDetail();
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Equal only when AbsDetail's check and ModelHelper's check both pass.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // Uses the same order as Refill: ModelHelper's pre-save step, then the superclass save,
        // then onProSaveCascade.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    // endregion Relational
}
