package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.Terms;
import com.pelriria.android.core.data.source.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.source.local.model.field.ContractField;

/**
 * Allows one row per (model1, model2) pair. Saving an existing pair replaces the older row.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class ContractAndTerms extends UniqueToModelRelationship<ContractField, Terms> {

    public ContractAndTerms() {
    }

    public ContractAndTerms(@NonNull String id1, @NonNull Long id2) {
        super(id1, id2);
    }

    /**
     * When lazy, this returns an empty instance. Otherwise it builds a ContractField from id1
     * without any database lookup.
     */
    @Nullable
    @Override
    public ContractField loadModelInternal1(boolean pLazy) {
        return pLazy ? new ContractField() : new ContractField(getId1());
    }

    /**
     * When not lazy, this looks up Terms by id2 and gives null when no row matches.
     */
    @Nullable
    @Override
    public Terms loadModelInternal2(boolean pLazy) {
        return pLazy
                ? new Terms()
                : Orm.get().selectFromTerms().mIdEq(getId2()).valueOrNull();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfContractAndTerms();
    }
}
