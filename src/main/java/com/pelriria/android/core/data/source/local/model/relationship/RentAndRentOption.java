/*
 * Links a RentField, by a String id, to a RentOption, by a Long id, as a row of an Orma table. Its
 * UNIQUE (model1, model2) ON CONFLICT REPLACE constraint makes an insert of an existing pair
 * replace the old row, so each pair is stored once. The two loadModelInternal methods turn the ids
 * back into objects, and getRelation points the base class at this table's relation.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.RentOption;
import com.pelriria.android.core.data.source.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.source.local.model.field.RentField;

@Table(
        constraints = {
                "UNIQUE (model1, model2) ON CONFLICT REPLACE",
        }
)
public class RentAndRentOption extends UniqueToModelRelationship<RentField, RentOption> {
    
    public RentAndRentOption() {
    }
    
    public RentAndRentOption(@NonNull String id1, @NonNull Long id2) {
        super(id1, id2);
    }
    
    // When pLazy is true an empty RentField is returned. Otherwise one is built from id1 without a
    // database query, so this method never returns null.
    @Nullable
    @Override
    public RentField loadModelInternal1(boolean pLazy) {
        return pLazy ? new RentField() : new RentField(getId1());
    }
    
    @Nullable
    @Override
    public RentOption loadModelInternal2(boolean pLazy) {
        // When not lazy, this looks up the RentOption whose id equals id2 and returns null if no
        // such row exists.
        return pLazy ? new RentOption()
                         : Orm.get().selectFromRentOption().mIdEq(getId2()).valueOrNull();
    }
    
    // Returns the relation for this table from the database object passed in.
    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfRentAndRentOption();
    }
    
}
