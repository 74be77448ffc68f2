/*
 * A table-mapped record linking a unique id to a Rent; it fills in the three hooks UniqueField
 * declares: the relation of its own table, the Rent class and the relation of the Rent table.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.Rent;
import com.pelriria.android.core.data.source.local.model.UniqueField;

@Table
public final class RentField extends UniqueField<Rent> {

    public RentField() { }

    public RentField(@NonNull String uniqueId) {
        super(uniqueId);
    }

    /**
     * Can be built from a unique id string or directly from a Rent, each passed on to the matching
     * base constructor.
     */
    public RentField(@NonNull Rent rent) {
        super(rent);
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfRentField();
    }

    @Override
    @NonNull
    protected Class<Rent> getModelClass() {
        return Rent.class;
    }

    @Override
    @NonNull
    protected Relation<Rent, ?> getModelRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfRent();
    }
}
