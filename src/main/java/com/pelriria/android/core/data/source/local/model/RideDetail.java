/*
 * Declares the RideDetail table model, which wraps each inherited load, save and delete cascade
 * with ModelHelper calls and returns the database's RideDetail relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.api.annotation.ModelClass;

@Table
@ModelClass
public final class RideDetail extends AbsDetail {
    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase orma) {
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase orma) {
        // Order matters here: the pre-save hook, then the inherited save, then onProSaveCascade,
        // so each helper call runs on its side of the superclass work.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase orma) {
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfRideDetail();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Both checks must pass, and the && skips ModelHelper.equals once the inherited comparison
        // already fails.
        return super.equals(other) && ModelHelper.equals(this, other);
    }
}
