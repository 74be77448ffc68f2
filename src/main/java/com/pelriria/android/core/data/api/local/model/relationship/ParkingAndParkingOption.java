/*
 * Maps one join row linking a parking, keyed by a string id, to a parking option, keyed by a long
 * id. It supplies its Orma relation and loads either side on demand, as an empty placeholder when
 * lazy or as a filled model otherwise.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.ParkingOption;
import com.pelriria.android.core.data.api.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.api.local.model.field.ParkingField;

/**
 * Inserting a (model1, model2) pair that already exists replaces the old row instead of failing,
 * so each pair is stored at most once.
 */
@Table(
    constraints = {
        "UNIQUE (model1, model2) ON CONFLICT REPLACE"
    }
)
public class ParkingAndParkingOption extends UniqueToModelRelationship<ParkingField, ParkingOption> {

    public ParkingAndParkingOption() {
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfParkingAndParkingOption();
    }

    // Argument order matters: the loaders below read the parking side from getId1 and the option
    // side from getId2.
    public ParkingAndParkingOption(@NonNull final String pParkingId,
                                  @NonNull final Long pParkingOptionId) {
        super(pParkingId, pParkingOptionId);
    }

    @Nullable
    @Override
    public ParkingField loadModelInternal1(final boolean pLazy) {
        // The parking side is built from its id alone, with no database read, unlike the option
        // side.
        return (pLazy) ? new ParkingField() : new ParkingField(getId1());
    }

    @Nullable
    @Override
    public ParkingOption loadModelInternal2(final boolean pLazy) {
        // When not lazy, this queries the option whose _id equals id2 and yields null if no row
        // matches.
        return (pLazy) ? new ParkingOption() :
               Orm.b().selectFromParkingOption()
                    .mIdEq(getId2())
                    .valueOrNull()
               ;
    }
}
