package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.CancellationPolicy;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.source.local.model.field.ParkingField;

/**
 * With REPLACE on conflict, storing an existing (model1, model2) pair overwrites that row instead
 * of failing, so each pair is kept only once.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class ParkingAndCancellationPolicy extends UniqueToModelRelationship<ParkingField, CancellationPolicy> {
    public ParkingAndCancellationPolicy() {}

    public ParkingAndCancellationPolicy(@NonNull String id1, @NonNull Long id2) {
        super(id1, id2);
    }

    @Nullable
    @Override
    public ParkingField loadModelInternal1(boolean pLazy) {
        // Lazy mode returns a blank instance. Otherwise the field is built from id1 without
        // reading the database.
        return pLazy ? new ParkingField() : new ParkingField(getId1());
    }

    @Nullable
    @Override
    public CancellationPolicy loadModelInternal2(boolean pLazy) {
        // When not lazy, the policy is loaded by id2 and is null when no matching row exists.
        return pLazy ? new CancellationPolicy() :
                Orm.get()
                        .selectFromCancellationPolicy()
                        .mIdEq(getId2())
                        .valueOrNull();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfParkingAndCancellationPolicy();
    }
}
