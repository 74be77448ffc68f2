/*
 * Ties a carsharing id to a zone id in one row, and rebuilds either side on request, either lazily
 * as an empty object or from the stored id.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.Model;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.api.local.model.Zone;
import com.pelriria.android.core.data.api.local.model.field.CarsharingField;

/**
 * A pair that is already present is replaced, not rejected: inserting ("c1", 7) a second time
 * leaves a single row for that pair.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class CarsharingAndZone extends UniqueToModelRelationship<CarsharingField, Zone> {
    public CarsharingAndZone() {
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase pDatabase) {
        return pDatabase.relationOfCarsharingAndZone();
    }

    public CarsharingAndZone(@NonNull final String pCarsharingId,
                             @NonNull final Long pZoneId) {
        super(pCarsharingId, pZoneId);
    }

    @Nullable
    @Override
    public CarsharingField loadModelInternal1(final boolean pLazy) {
        // Lazy mode returns an empty placeholder. Otherwise the field is built directly from the
        // stored first id, with no query.
        return pLazy ? new CarsharingField()
                : new CarsharingField(getId1());
    }

    @Nullable
    @Override
    public Zone loadModelInternal2(final boolean pLazy) {
        // Lazy mode again gives an empty object. The full path looks up the zone whose mId equals
        // the stored second id through Orm.b(). valueOrNull yields null when no zone has that id,
        // and that result is passed to Model.load.
        return pLazy ? new Zone()
                : Model.load(Orm.b().selectFromZone().mIdEq(getId2()).valueOrNull());
    }
}
