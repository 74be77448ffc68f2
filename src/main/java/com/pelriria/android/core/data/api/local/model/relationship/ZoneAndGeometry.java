/*
 * Links one Zone to one Geometry by id as a row in a relationship table, and loads either side on
 * request, lazily or by query. The table constraint makes the pair (model1, model2) unique with ON
 * CONFLICT REPLACE, so storing the pair (3, 7) a second time replaces the earlier row instead of
 * adding another.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.Geometry;
import com.pelriria.android.core.data.api.local.model.ModelToModelRelationship;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.Zone;

/**
 * Relationship between a zone and a geometry.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class ZoneAndGeometry extends ModelToModelRelationship<Zone, Geometry> {

    public ZoneAndGeometry() { }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfZoneAndGeometry();
    }

    /**
     * The zone id becomes the first id and the geometry id the second. The load methods rely on
     * that order when they query Zone by getId1 and Geometry by getId2.
     */
    public ZoneAndGeometry(@NonNull final Long pZoneId,
                           @NonNull final Long pGeometryId) {
        super(pZoneId, pGeometryId);
    }

    /**
     * When pLazy is true, it returns an empty Zone without touching the database. Otherwise it
     * queries Zone by getId1() and returns null if no row matches.
     */
    @Nullable
    @Override
    public Zone loadModelInternal1(final boolean pLazy) {
        return pLazy
                ? new Zone()
                : Orm.database()
                .selectFromZone()
                .mIdEq(getId1())
                .valueOrNull();
    }

    /**
     * Same lazy-or-query behaviour as loadModelInternal1, for the Geometry side through getId2().
     */
    @Nullable
    @Override
    public Geometry loadModelInternal2(final boolean pLazy) {
        return pLazy
                ? new Geometry()
                : Orm.database()
                .selectFromGeometry()
                .mIdEq(getId2())
                .valueOrNull();
    }

}
