/*
 * A table-backed field that refers to a Country, built from either a remote id string or a Country
 * object, both passed straight to UniqueField. The three overrides give the base class the model
 * class, the database relation holding Country rows, and the relation holding these field rows
 * themselves.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.model.Country;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueField;

@Table
public final class CountryField extends UniqueField<Country> {
    public CountryField() {
    }

    public CountryField(@NonNull final String pRemoteId) {
        super(pRemoteId);
    }

    public CountryField(@NonNull final Country pModel) {
        super(pModel);
    }

    @NonNull
    @Override
    protected Class<Country> getModelClass() {
        return Country.class;
    }

    @NonNull
    @Override
    protected Relation<Country, ?> getModelRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCountry();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCountryField();
    }
}
