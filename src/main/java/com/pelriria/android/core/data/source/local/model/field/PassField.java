/*
 * Declares the Orma table entity kept in the `PassField` table, which points at a Pass model. Its
 * constructors hand an empty state, an id string or a Pass instance to UniqueField. The three
 * overrides tell that base class which model class to use, which Pass relation to use and which
 * relation over this table to use for a given database.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.Pass;
import com.pelriria.android.core.data.source.local.model.UniqueField;

@Table
public final class PassField extends UniqueField<Pass> {

    public PassField() {
        super();
    }

    public PassField(@NonNull final String id) {
        super(id);
    }

    public PassField(@NonNull final Pass model) {
        super(model);
    }

    @NonNull
    @Override
    protected Class<Pass> getModelClass() {
        return Pass.class;
    }

    @NonNull
    @Override
    protected Relation<Pass, ?> getModelRelation(@NonNull final OrmaDatabase orma) {
        return orma.relationOfPass();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase orma) {
        return orma.relationOfPassField();
    }
}
