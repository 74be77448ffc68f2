/*
 * Declares the table row that links one contract, held by a string id, to one Terms record, held
 * by a long id. It tells the superclass which relation serves the table and how to load each side.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.Terms;
import com.pelriria.android.core.data.api.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.api.local.model.field.ContractField;

/**
 * SQLite constraint: inserting a model1 and model2 pair that already exists replaces the old row
 * instead of failing, so each pair is stored once.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class ContractAndTerms extends UniqueToModelRelationship<ContractField, Terms> {
    public ContractAndTerms() {}

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfContractAndTerms();
    }

    public ContractAndTerms(@NonNull final String pContractId,
                                     @NonNull final Long pTermsId) {
        super(pContractId, pTermsId);
    }

    @Override
    @Nullable
    public ContractField loadModelInternal1(final boolean pLazy) {
        // Neither branch reads the database. The lazy branch gives an empty ContractField, and the
        // other branch builds one from the contract id.
        return pLazy ? new ContractField() : new ContractField(getId1());
    }

    @Override
    @Nullable
    public Terms loadModelInternal2(final boolean pLazy) {
        // Non-lazy loading selects the Terms row with mIdEq(getId2()). valueOrNull yields null
        // when no row matches.
        return pLazy ? new Terms() : Orm.b().selectFromTerms().mIdEq(getId2()).valueOrNull();
    }
}
