/*
 * Table entity for Country unique fields. It extends UniqueField<Country> and supplies only what
 * that base needs: the Country model class, this table's relation and the Country table's
 * relation, both read from the given OrmaDatabase. The constructors that take a model or a unique
 * id pass their argument straight to the base.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.model.Country;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueField;

@Table
public final class CountryField extends UniqueField<Country> {

    public CountryField() {

    }

    public CountryField(@NonNull Country model) {
        super(model);
    }

    public CountryField(@NonNull String uniqueId) {
        super(uniqueId);
    }

    @NonNull
    @Override
    protected Class<Country> getModelClass() {
        return Country.class;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfCountryField();
    }

    @NonNull
    @Override
    protected Relation<Country, ?> getModelRelation(@NonNull OrmaDatabase database) {
        return database.relationOfCountry();
    }
}
