/*
 * Links a parking field, identified by a String id, to a Tax, identified by a Long id, as one row
 * of an Orma relationship table. Each side is loaded through its own method, and getRelation
 * selects the relation for this table.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.Tax;
import com.pelriria.android.core.data.source.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.source.local.model.field.ParkingField;

/**
 * Inserting a row with a model1 and model2 pair that already exists replaces the earlier row, so
 * each pair is stored at most once.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class ParkingAndTax extends UniqueToModelRelationship<ParkingField, Tax> {

    public ParkingAndTax() {
        super();
    }

    public ParkingAndTax(@NonNull String id1,
                         @NonNull Long id2) {
        super(id1, id2);
    }

    /**
     * In lazy mode, an empty ParkingField without an id is returned.
     */
    @Nullable
    @Override
    public ParkingField loadModelInternal1(boolean pLazy) {
        // When not lazy, the ParkingField is built from id1 alone and is not read from the
        // database.
        return pLazy ? new ParkingField() : new ParkingField(getId1());
    }

    @Nullable
    @Override
    public Tax loadModelInternal2(boolean pLazy) {
        // The non-lazy path looks up the Tax by id2 and returns null through valueOrNull when no
        // row matches.
        return pLazy
                ? new Tax()
                : Orm.get()
                .selectFromTax()
                .mIdEq(getId2())
                .valueOrNull();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase db) {
        return db.relationOfParkingAndTax();
    }
}
