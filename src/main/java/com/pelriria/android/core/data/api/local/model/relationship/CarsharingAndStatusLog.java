/*
 * Entity linking one carsharing id to one status-log id, where each side loads either as an empty
 * placeholder or as a real model.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.StatusLog;
import com.pelriria.android.core.data.api.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.api.local.model.field.CarsharingField;

/**
 * Inserting a (model1, model2) pair that already exists replaces the old row instead of failing,
 * so each pair is stored once.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class CarsharingAndStatusLog extends UniqueToModelRelationship<CarsharingField, StatusLog> {

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCarsharingAndStatusLog();
    }

    public CarsharingAndStatusLog() {
        super();
    }

    public CarsharingAndStatusLog(@NonNull final String pCarsharingId, @NonNull final Long pStatusLogId) {
        super(pCarsharingId, pStatusLogId);
    }

    @Nullable
    @Override
    public CarsharingField loadModelInternal1(final boolean pLazy) {
        // Lazy mode returns an empty field; otherwise the field is built from the stored id
        // without a query.
        return pLazy ? new CarsharingField() : new CarsharingField(getId1());
    }

    @Nullable
    @Override
    public StatusLog loadModelInternal2(final boolean pLazy) {
        // Non-lazy mode queries the status-log table by id, and valueOrNull yields null when no
        // row matches.
        return pLazy ? new StatusLog() : Orm.getDatabase().selectFromStatusLog().mIdEq(getId2()).valueOrNull();
    }
}
