/*
 * Stores a link from a carsharing field, identified by the string id1, to an invoice identified by
 * id2, and turns each side back into a model object on request.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.Invoice;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.source.local.model.field.CarsharingField;

/**
 * Inserting a model1 and model2 pair that already exists replaces the old row, so each pair is
 * stored at most once.
 */
@Table(
        constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE"
)
public class CarsharingAndInvoices extends UniqueToModelRelationship<CarsharingField, Invoice> {

    public CarsharingAndInvoices() {
        super();
    }

    public CarsharingAndInvoices(@NonNull String id1, @NonNull Long id2) {
        super(id1, id2);
    }

    @Nullable
    @Override
    public CarsharingField loadModelInternal1(boolean pLazy) {
        // Side 1 is built from id1 alone, with no database read. Lazy mode returns a blank
        // field instead.
        return pLazy ? new CarsharingField() : new CarsharingField(getId1());
    }

    @Nullable
    @Override
    public Invoice loadModelInternal2(boolean pLazy) {
        // Non-lazy loading queries the invoice table by id2 and yields null when no invoice has
        // that id; lazy mode returns a blank Invoice without a query.
        return pLazy ? new Invoice() : Orm.get().selectFromInvoice().mIdEq(getId2()).valueOrNull();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        // Gives the base class this table's relation from the database it is handed.
        return database.relationOfCarsharingAndInvoices();
    }
}
