/*
 * Ties a stored table row to a CarUnique model by extending UniqueField with CarUnique as its type
 * argument. Each of the three constructors hands UniqueField either nothing, a remote id or a
 * CarUnique model. The overrides then tell UniqueField which model class to use and which
 * OrmaDatabase relations hold the CarUnique rows and the CarField rows.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.model.CarUnique;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueField;

@Table
public final class CarField extends UniqueField<CarUnique> {

    public CarField() { super(); }

    public CarField(@NonNull String pRemoteId) {
        super(pRemoteId);
    }

    public CarField(@NonNull CarUnique pModel) {
        super(pModel);
    }

    @Override
    protected @NonNull Class<CarUnique> getModelClass() {
        return CarUnique.class;
    }

    @Override
    protected @NonNull Relation<CarUnique, ?> getModelRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCarUnique();
    }

    /**
     * Returns a raw Relation over the CarField rows themselves, whereas getModelRelation points at
     * the CarUnique rows.
     */
    @Override
    protected @NonNull Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCarField();
    }
}
