/*
 * Declares the RentRating table entity on AbsRating and routes its cascade hooks through
 * ModelHelper. A save runs a ModelHelper pre-step, then the parent save, then a post-step. Load
 * and delete run the parent step first. getRelation ties the entity to the database's RentRating
 * relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.api.annotation.ModelClass;

/**
 * Entity
 */
@Table
@ModelClass
public final class RentRating extends AbsRating {
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase conn) {
        ModelHelper.onPreSaveCascade(conn, this);

        super.onSaveCascade(conn);

        ModelHelper.onProSaveCascade(conn, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase conn) {
        super.onLoadCascade(conn);
        ModelHelper.onLoadCascade(conn, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase conn) {
        super.onDeleteCascade(conn);
        ModelHelper.onDeleteCascade(conn, this);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // The && short-circuits, so ModelHelper.equals is only consulted when the parent
        // comparison already returns true.
        return super.equals(o) && ModelHelper.equals(this, o);
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase db) {
        return db.relationOfRentRating();
    }
}
