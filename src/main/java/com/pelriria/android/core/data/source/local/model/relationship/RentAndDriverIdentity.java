/*
 * Stores one link between a rent field, kept by its String id, and a driver identity, kept by its
 * Long id, as a row of a relationship table. The table constraint makes each (model1, model2) pair
 * unique, and inserting a pair that already exists replaces the old row. The load methods turn the
 * stored ids back into model objects.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.DriverIdentity;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.source.local.model.field.RentField;

@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class RentAndDriverIdentity extends UniqueToModelRelationship<RentField, DriverIdentity> {

    public RentAndDriverIdentity() {
        super();
    }

    /**
     * Both ids are required and are handed to the parent, which getId1 and getId2 read back later.
     */
    public RentAndDriverIdentity(@NonNull String model1Id, @NonNull Long model2Id) {
        super(model1Id, model2Id);
    }

    @Nullable
    @Override
    public RentField loadModelInternal1(boolean pLazy) {
        // When lazy, this returns a RentField with no id. Otherwise it wraps getId1()
        // without reading the database.
        return pLazy
                ?
                new RentField()
                :
                new RentField(getId1());
    }

    @Nullable
    @Override
    public DriverIdentity loadModelInternal2(boolean pLazy) {
        // In lazy mode the query is skipped and an empty DriverIdentity is returned; otherwise the
        // driver identity whose mId equals the stored second id is fetched, and valueOrNull gives
        // null when no row matches.
        return pLazy
                ?
                new DriverIdentity()
                :
                Orm.get().selectFromDriverIdentity().mIdEq(getId2().longValue()).valueOrNull();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase database) {
        return database.relationOfRentAndDriverIdentity();
    }
}
