package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.Geometry;
import com.pelriria.android.core.data.source.local.model.ModelToModelRelationship;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.Zone;

/**
 * Relation that maps Zone and Geometry
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class ZoneAndGeometry extends ModelToModelRelationship<Zone, Geometry> {
    public ZoneAndGeometry() {
        super();
    }

    /**
     * Inserting a pair that is already stored replaces the existing row, because of the table's
     * UNIQUE (model1, model2) ON CONFLICT REPLACE constraint.
     */
    public ZoneAndGeometry(@NonNull Long zoneId,
                           @NonNull Long geometryId) {
        super(zoneId, geometryId);
    }

    @Nullable
    @Override
    public Zone loadModelInternal1(boolean pLazy) {
        // When lazy, a blank Zone is returned without a query. Otherwise the result is
        // null when no Zone has id1, and a null id1 throws on longValue.
        return pLazy ? new Zone() : Orm.get()
                .selectFromZone()
                .mIdEq(getId1().longValue())
                .valueOrNull();
    }

    @Nullable
    @Override
    public Geometry loadModelInternal2(boolean pLazy) {
        // Same rule as loadModelInternal1, using id2 and Geometry.
        return pLazy ? new Geometry() : Orm.get()
                .selectFromGeometry()
                .mIdEq(getId2().longValue())
                .valueOrNull();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfZoneAndGeometry();
    }
}
