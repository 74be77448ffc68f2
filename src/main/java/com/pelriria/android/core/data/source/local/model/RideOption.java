/*
 * Stores ride options in their own Orma table while reusing the Option model. It wraps the
 * inherited save, load and delete cascades with ModelHelper calls in a set order, and overrides
 * the fee lookup to return null.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.api.annotation.ModelClass;

import java.util.ArrayList;

@ModelClass
@Table
public final class RideOption extends Option {

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase conn) {
        // Points the base class at the RideOption relation, so operations on this model use its
        // own table.
        return conn.relationOfRideOption();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality needs both checks to pass: the inherited comparison and the one in ModelHelper.
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase conn) {
        // ModelHelper runs one step before the inherited cascade and another after it, so the
        // order of these three calls matters.
        ModelHelper.onPreSaveCascade(conn, this);
        super.onSaveCascade(conn);
        ModelHelper.onProSaveCascade(conn, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase conn) {
        super.onLoadCascade(conn);

        // Runs after the inherited load, so the helper sees the fields Option has already loaded.
        ModelHelper.onLoadCascade(conn, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase conn) {
        super.onDeleteCascade(conn);
        ModelHelper.onDeleteCascade(conn, this);
    }

    // Ride options carry no fees.
    @Nullable
    @Override
    public ArrayList<Fee> getFees() {
        // Callers must handle null here rather than an empty list.
        return null;
    }

}
