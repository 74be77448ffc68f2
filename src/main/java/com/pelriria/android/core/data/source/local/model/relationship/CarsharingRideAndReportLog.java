/*
 * Maps rows of a relationship table that pairs a CarsharingRideField, identified by a String id,
 * with a ReportLog, identified by a Long id, and loads either side on request.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.ReportLog;
import com.pelriria.android.core.data.source.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.source.local.model.field.CarsharingRideField;

/**
 * With ON CONFLICT REPLACE, inserting a (model1, model2) pair already present deletes the old row
 * and inserts the new one instead of failing.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class CarsharingRideAndReportLog extends UniqueToModelRelationship<CarsharingRideField, ReportLog> {

    public CarsharingRideAndReportLog() {
        // Intentional empty
    }
    
    public CarsharingRideAndReportLog(@NonNull String id1,
                                      @NonNull Long id2) {
        super(id1, id2);
    }

    @Nullable
    @Override
    public CarsharingRideField loadModelInternal1(final boolean pLazy) {
        // When lazy, this returns an empty field. Otherwise the field is built from id1
        // alone, with no database read.
        return pLazy ? new CarsharingRideField() : new CarsharingRideField(getId1());
    }

    @Nullable
    @Override
    public ReportLog loadModelInternal2(final boolean pLazy) {
        // A non-lazy load queries the database from Orm.get() for the ReportLog whose id equals
        // id2 and yields null when no row has it; a lazy load only allocates an empty ReportLog.
        return pLazy ?
               new ReportLog() :
               Orm.get().selectFromReportLog().mIdEq(getId2()).valueOrNull();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase orm) {
        return orm.relationOfCarsharingRideAndReportLog();
    }
}
