/*
 * Stores one link between a carsharing entry, keyed by a string, and an invoice, keyed by a long,
 * and resolves each side on demand through the two load methods.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.Invoice;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.api.local.model.field.CarsharingField;

/**
 * With ON CONFLICT REPLACE, inserting a pair already stored replaces the old row, so ("c1", 5)
 * saved twice leaves one row.
 */
@Table(constraints = {
        "UNIQUE (model1, model2) ON CONFLICT REPLACE",
})
public class CarsharingAndInvoices extends UniqueToModelRelationship<CarsharingField, Invoice> {

    public CarsharingAndInvoices() {
        super();
    }

    public CarsharingAndInvoices(@NonNull final String pCarsharingId,
                                 @NonNull final Long pInvoiceId) {
        super(pCarsharingId, pInvoiceId);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCarsharingAndInvoices();
    }

    @Nullable
    @Override
    public CarsharingField loadModelInternal1(boolean pLazy) {
        // Builds the field from the stored id without querying; lazy mode returns an empty one.
        return pLazy ? new CarsharingField() : new CarsharingField(getId1());
    }

    @Nullable
    @Override
    public Invoice loadModelInternal2(boolean pLazy) {
        // Looks up the invoice whose mId equals getId2(), giving null when no such row exists.
        return pLazy ? new Invoice() : Orm.b().selectFromInvoice().mIdEq(getId2()).valueOrNull();
    }
}
