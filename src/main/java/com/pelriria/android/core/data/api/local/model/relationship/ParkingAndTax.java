/*
 * Maps one row that links a parking id to a tax id. The table constraint makes a repeated (model1,
 * model2) pair replace the earlier row instead of failing. The two load methods turn the stored
 * ids back into objects: empty placeholders when lazy, real values otherwise.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.Tax;
import com.pelriria.android.core.data.api.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.api.local.model.field.ParkingField;

/**
 * Associates Parking and Tax together.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class ParkingAndTax
        extends UniqueToModelRelationship<ParkingField, Tax> {

    public ParkingAndTax() {
        super();
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Supplies the ParkingAndTax relation from the database it is given.
        return pDatabase.relationOfParkingAndTax();
    }

    public ParkingAndTax(@NonNull final String pParkingId,
                         @NonNull final Long pParkingTaxId) {
        super(pParkingId, pParkingTaxId);
    }

    @Override
    @Nullable
    public ParkingField loadModelInternal1(final boolean pLazy) {
        // Neither branch queries the database. The non-lazy branch wraps the stored first id in a
        // new ParkingField, so the result is never null.
        return pLazy
                ? new ParkingField()
                : new ParkingField(getId1());
    }

    @Override
    @Nullable
    public Tax loadModelInternal2(final boolean pLazy) {
        // The non-lazy branch selects the Tax whose id equals the stored second id. valueOrNull
        // yields null when no such row exists.
        return pLazy
                ? new Tax()
                : Orm.b().selectFromTax()
                .mIdEq(getId2())
                .valueOrNull();
    }
}
