/*
 * Orma table entity holding a unique field that refers to a Carsharing model, with its behaviour
 * inherited from UniqueField. It can be built empty, from a remote id or from a Carsharing object.
 * It tells the base class the model class and the two OrmaDatabase relations to use.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.model.Carsharing;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueField;

@Table
@SuppressWarnings({"WeakerAccess", "unused"})
public final class CarsharingField extends UniqueField<Carsharing> {

    public CarsharingField() {}

    public CarsharingField(@NonNull final String pRemoteId) {
        super(pRemoteId);
    }

    public CarsharingField(@NonNull final Carsharing pModel) {
        super(pModel);
    }

    @NonNull
    @Override
    protected Class<Carsharing> getModelClass() {
        return Carsharing.class;
    }

    @NonNull
    @Override
    protected Relation<Carsharing, ?> getModelRelation(@NonNull final OrmaDatabase pDatabase) {
        // Relation over the referenced Carsharing models.
        return pDatabase.relationOfCarsharing();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Relation over this field table itself, as opposed to getModelRelation.
        return pDatabase.relationOfCarsharingField();
    }

}
