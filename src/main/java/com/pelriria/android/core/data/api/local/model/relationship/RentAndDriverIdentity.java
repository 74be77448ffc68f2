/*
 * Links a rental field to a driver identity as one row of a two-column table with a unique pair,
 * and loads either side on request.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.DriverIdentity;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.api.local.model.field.RentField;

/**
 * Storing a pair that already exists replaces the old row, so each (model1, model2) pair appears
 * once.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class RentAndDriverIdentity
    extends UniqueToModelRelationship<RentField, DriverIdentity> {

    public RentAndDriverIdentity() {

    }
    public RentAndDriverIdentity(@NonNull final String pRentId, @NonNull final Long pTermsId) {
        super(pRentId, pTermsId);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfRentAndDriverIdentity();
    }

    @Nullable
    @Override
    public RentField loadModelInternal1(final boolean pLazy) {
        // The lazy branch returns an empty RentField without touching the database; otherwise a
        // RentField is built from the stored first id.
        return pLazy
            ? new RentField()
            : new RentField(getId1());
    }

    @Nullable
    @Override
    public DriverIdentity loadModelInternal2(final boolean pLazy) {
        // The eager branch looks up DriverIdentity by the stored second id and returns null when
        // no row matches.
        return pLazy
            ? new DriverIdentity()
            : Orm.getDatabase().selectFromDriverIdentity().mIdEq(getId2()).valueOrNull();

    }
}
