/*
 * Links a CarsharingField to a StatusLog as a row in a table where each model1, model2 pair is
 * unique. Because of ON CONFLICT REPLACE, SQLite replaces the old row when the same pair is
 * inserted again, so one row per pair remains. The two loaders rebuild each side of the link, and
 * getRelation hands the base class this table's relation.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.StatusLog;
import com.pelriria.android.core.data.source.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.source.local.model.field.CarsharingField;

/**
 * Relationship between a {@link CarsharingField} and {@link StatusLog}.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class CarsharingAndStatusLog extends UniqueToModelRelationship<CarsharingField, StatusLog> {
    public CarsharingAndStatusLog() {
    }

    public CarsharingAndStatusLog(@NonNull String id1, @NonNull Long id2) {
        super(id1, id2);
    }

    @Nullable
    @Override
    public CarsharingField loadModelInternal1(boolean pLazy) {
        // When lazy, this returns an empty CarsharingField. Otherwise it returns one built
        // from id1 alone, with no database lookup.
        if (pLazy) {
            return new CarsharingField();
        } else {
            return new CarsharingField(this.getId1());
        }
    }

    @Nullable
    @Override
    public StatusLog loadModelInternal2(boolean pLazy) {
        // In lazy mode this returns an empty StatusLog and runs no query. Otherwise it looks the
        // log up by id2 and yields null when no row matches.
        if (pLazy) {
            return new StatusLog();
        } else {
            return Orm.get()
                    .selectFromStatusLog()
                    .mIdEq(this.getId2())
                    .valueOrNull();
        }
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfCarsharingAndStatusLog();
    }
}
