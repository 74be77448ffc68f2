/*
 * Table-mapped Option subtype that reports no fees and runs its save, load and delete cascades
 * through ModelHelper around the inherited behaviour.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.api.annotation.ModelClass;

import java.util.ArrayList;

@Table
@ModelClass
public final class ParkingOption extends
        com.pelriria.android.core.data.source.local.model.Option {
    /**
     * Always null, whatever the parent type might hold, so callers must handle a missing list.
     */
    @Nullable
    @Override
    public ArrayList<com.pelriria.android.core.data.source.local.model.Fee> getFees() {
        return null;
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase conn) {
        // ModelHelper runs once before and once after the inherited save, so each hook sees the
        // state on its own side of it.
        ModelHelper.onPreSaveCascade(conn, this);
        super.onSaveCascade(conn);
        ModelHelper.onProSaveCascade(conn, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase conn) {
        // Unlike save, load and delete run the inherited cascade first and call ModelHelper
        // afterwards.
        super.onLoadCascade(conn);

        ModelHelper.onLoadCascade(conn, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase conn) {
        super.onDeleteCascade(conn);

        ModelHelper.onDeleteCascade(conn, this);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase conn) {
        return conn.relationOfParkingOption();
    }

    @Override
    public boolean equals(@Nullable Object object) {
        // Short-circuit && means ModelHelper compares only when super.equals already holds.
        return super.equals(object)
                && ModelHelper.equals(this, object);
    }
}
