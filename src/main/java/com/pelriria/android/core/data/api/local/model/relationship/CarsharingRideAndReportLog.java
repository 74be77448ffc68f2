/*
 * Stores one link between a carsharing ride, keyed by a string id, and a report log, keyed by a
 * numeric id, as a row of an Orma table. The base class holds both ids and asks the two load hooks
 * for the linked objects, which come back either as empty placeholders or as real lookups.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.ReportLog;
import com.pelriria.android.core.data.api.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.api.local.model.field.CarsharingRideField;

/**
 * A second row with the same model1 and model2 pair replaces the earlier row instead of failing
 * the insert.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class CarsharingRideAndReportLog extends UniqueToModelRelationship<CarsharingRideField,
        ReportLog> {

    // ------------------------------------------
    // Lifecycle
    // ------------------------------------------

    public CarsharingRideAndReportLog() {
        // Empty
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCarsharingRideAndReportLog();
    }

    public CarsharingRideAndReportLog(@NonNull final String pCarsharingId,
                                      @NonNull final Long pReportLogId) {
        super(pCarsharingId, pReportLogId);
    }

    @Nullable
    @Override
    public CarsharingRideField loadModelInternal1(final boolean pLazy) {
        return pLazy ? new CarsharingRideField() : new CarsharingRideField(getId1());
    }

    @Nullable
    @Override
    public ReportLog loadModelInternal2(final boolean pLazy) {
        // When not lazy, this looks up the report log whose mId equals the second id, and returns
        // null if no such row exists.
        return pLazy ? new ReportLog() : Orm.b().selectFromReportLog().mIdEq(getId2()).valueOrNull();
    }
}
