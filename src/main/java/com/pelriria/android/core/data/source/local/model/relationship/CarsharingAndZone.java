/*
 * Stores one link between a carsharing field, keyed by a string id, and a Zone, keyed by a long
 * id, as a table row. The UNIQUE constraint on model1 and model2 makes an insert of an existing
 * pair replace the old row rather than fail. When the link is loaded, the field is built from id1
 * alone and the zone is fetched by a query.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.Model;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.source.local.model.Zone;
import com.pelriria.android.core.data.source.local.model.field.CarsharingField;

@Table(
    constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE"
)
public class CarsharingAndZone extends
        UniqueToModelRelationship<CarsharingField, Zone> {
    public CarsharingAndZone() {
        super();
    }

    public CarsharingAndZone(@NonNull String id1, @NonNull Long id2) {
        super(id1, id2);
    }

    @Nullable
    @Override
    public CarsharingField loadModelInternal1(boolean pLazy) {
        // The field is built from id1 alone, with no database lookup. Lazy mode gives an empty
        // instance.
        return pLazy ? new CarsharingField() : new CarsharingField(getId1());
    }

    @Nullable
    @Override
    public Zone loadModelInternal2(boolean pLazy) {
        // Non-lazy mode queries zones by id2 and passes the result to Model.load; valueOrNull
        // yields null when no zone has that id. Lazy mode skips the query and returns an empty
        // Zone.
        return pLazy ? new Zone() : Model.load(Orm.get().selectFromZone().mIdEq(getId2()).valueOrNull());
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase orm) {
        return orm.relationOfCarsharingAndZone();
    }
}
