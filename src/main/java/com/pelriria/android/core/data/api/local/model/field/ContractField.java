/*
 * Declares a table model that ties a unique field to the Contract model. It fills the parent's
 * hooks with Contract as the model class, the database's relation for its own table and the
 * relation for Contract. Its constructors only forward to UniqueField.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.model.Contract;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueField;

@Table
public final class ContractField extends UniqueField<Contract> {

    @Override
    @NonNull
    protected Class<Contract> getModelClass() {
        return Contract.class;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfContractField();
    }

    /**
     * Relation over Contract rows, as opposed to getRelation, which covers this field's own table.
     */
    @NonNull
    @Override
    protected Relation<Contract, ?> getModelRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfContract();
    }

    public ContractField() {
        super();
    }

    public ContractField(@NonNull final Contract pModel) {
        super(pModel);
    }

    public ContractField(@NonNull final String pRemoteId) {
        super(pRemoteId);
    }
}
