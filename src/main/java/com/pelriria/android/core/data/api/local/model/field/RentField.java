/*
 * Declares the Orma table entity that binds the unique-field base to the Rent model. Its overrides
 * give the base the Rent class, the database's Rent relation and this type's own relation, and
 * each constructor only passes its argument to the base.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.Rent;
import com.pelriria.android.core.data.api.local.model.UniqueField;

@Table
public final class RentField extends UniqueField<Rent> {
    @Override
    @NonNull
    protected Class<Rent> getModelClass() {
        return Rent.class;
    }

    @Override
    @NonNull
    protected Relation<Rent, ?> getModelRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfRent();
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfRentField();
    }

    /**
     * None of the three constructors does any work of its own; what an id or a Rent model sets up
     * is left to the base class.
     */
    @SuppressWarnings("unused")
    public RentField() { super(); }

    @SuppressWarnings("unused")
    public RentField(@NonNull final String pRemoteId) { super(pRemoteId); }

    @SuppressWarnings("unused")
    public RentField(@NonNull final Rent pModel) { super(pModel); }
}
