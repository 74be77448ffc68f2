/*
 * Specializes UniqueField for the Check model as a table of its own. The overrides give the base
 * class Check's relation and Check's class, plus this table's own relation, each read from the
 * OrmaDatabase passed in.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.model.Check;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueField;

@Table
public final class CheckField extends UniqueField<Check> {
    /**
     * No-argument constructor, alongside the two that fill the field from a Check or from a unique
     * id.
     */
    public CheckField() {
    }

    public CheckField(@NonNull Check model) {
        super(model);
    }

    public CheckField(@NonNull String uniqueId) {
        super(uniqueId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    protected Relation<Check, ?> getModelRelation(@NonNull OrmaDatabase database) {
        return database.relationOfCheck();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    protected Class<Check> getModelClass() {
        return Check.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase database) {
        return database.relationOfCheckField();
    }
}
