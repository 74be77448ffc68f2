/*
 * Maps ParkingOption, an Option subtype, to a table and ties it to its relation,
 * relationOfParkingOption. Its equals and cascade hooks combine the Option behaviour with
 * ModelHelper calls. Delete and load cascade run super first, then the helper.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.api.annotation.ModelClass;

import java.util.ArrayList;

@ModelClass
@Table
final public class ParkingOption
        extends Option {

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Both checks must pass, and the Option check runs first.
        return super.equals(pObject) &&
                ModelHelper.equals(this, pObject);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfParkingOption();
    }

    @Override
    @Nullable
    public ArrayList<Fee> getFees() {
        // Null, not an empty list, means no fees.
        return null;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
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
        // Ordering matters: the pre-save helper runs before Option's save cascade, and the
        // post-save helper runs after it.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }
}
