/*
 * Option persisted in its own table, reached through relationOfContractOption. Its save, delete
 * and load cascades run the inherited Option behaviour plus ModelHelper hooks, and equality
 * requires both checks to agree.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.api.annotation.ModelClass;

import java.util.ArrayList;

@ModelClass()
@Table()
public final class ContractOption extends Option {

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase pDatabase) {
        return pDatabase.relationOfContractOption();
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase pDatabase) {
        // Order matters here: the pre-save hook runs before the inherited cascade, and
        // onProSaveCascade runs after it.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Nullable
    @Override
    public ArrayList<Fee> getFees() {
        // Reports no fees by returning null, so callers of getFees must handle null.
        return null;
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {

        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

}
