package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.model.Contract;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueField;

/**
 * Unique field referring to a {@link Contract}.
 */
@Table
public final class ContractField extends UniqueField<com.pelriria.android.core.data.source.local.model.Contract> {
    public ContractField() {
        super();
    }

    public ContractField(@NonNull String uniqueId) {
        super(uniqueId);
    }

    public ContractField(@NonNull com.pelriria.android.core.data.source.local.model.Contract model) {
        super(model);
    }

    @NonNull
    @Override
    protected Class<com.pelriria.android.core.data.source.local.model.Contract> getModelClass() {
        // Tells the base class which model the stored unique id points to.
        return com.pelriria.android.core.data.source.local.model.Contract.class;
    }

    /**
     * Returns the relation of the {@link Contract} models.
     *
     * @param db The opened database.
     * @return The {@link Relation} for {@link Contract} (should not return null).
     */
    @NonNull
    @Override
    protected Relation<com.pelriria.android.core.data.source.local.model.Contract, ?> getModelRelation(@NonNull final OrmaDatabase db) {
        // Must be the Contract relation, in step with getModelClass.
        return db.relationOfContract();
    }

    /**
     * Returns the relation of the {@link ContractField} records.
     *
     * @param db The opened database.
     * @return The {@link Relation} for {@link ContractField} (should not return null).
     */
    @NonNull
    @Override
    @SuppressWarnings("rawtypes")
    protected Relation getRelation(@NonNull final OrmaDatabase db) {
        // Raw type because this is the relation of ContractField records, not of the referred
        // model.
        return db.relationOfContractField();
    }
}
