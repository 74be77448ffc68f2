/*
 * Declares a table row type that links a unique field to the Check model. It gives the superclass
 * the Check model class, the database relation for Check rows and the relation for its own rows.
 * It can be built empty, from a Check or from a remote id string.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.model.Check;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueField;

@Table
public final class CheckField extends UniqueField<Check> {
    @SuppressWarnings("EmptyMethod")
    public CheckField() {
        super();
    }

    @NonNull
    @Override
    protected Class<Check> getModelClass() {
        return Check.class;
    }

    @NonNull
    @Override
    protected Relation<Check, ?> getModelRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCheck();
    }

    /**
     * Returns a raw Relation, so callers get no element type checking from this override.
     */
    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCheckField();
    }

    public CheckField(@NonNull final Check pModel) {
        super(pModel);
    }

    public CheckField(@NonNull final String pRemoteId) {
        super(pRemoteId);
    }
}
