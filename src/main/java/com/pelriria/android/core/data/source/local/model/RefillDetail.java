/*
 * Stores refill detail rows, using AbsDetail's fields and Refill's cascade pattern: base hooks
 * combined with ModelHelper, with ModelHelper's pre- and post-save hooks wrapped around the base
 * save.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.api.annotation.ModelClass;

@Table
@ModelClass
public final class RefillDetail extends AbsDetail {

    @Override
    protected @NonNull Relation getRelation(@NonNull final OrmaDatabase orm) {
        return orm.relationOfRefillDetail();
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase orm) {
        super.onLoadCascade(orm);
        ModelHelper.onLoadCascade(orm, this);
    }

    /**
     * ModelHelper's pre-save hook must run before super.onSaveCascade, and onProSaveCascade after
     * it, matching Refill.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase orm) {
        ModelHelper.onPreSaveCascade(orm, this);
        super.onSaveCascade(orm);
        ModelHelper.onProSaveCascade(orm, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase orm) {
        super.onDeleteCascade(orm);
        ModelHelper.onDeleteCascade(orm, this);
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        return super.equals(obj)
                && ModelHelper.equals(this, obj);
    }
}
