/*
 * Defines a CountryAndFlag row: a UniqueToUniqueRelationship holding two string ids.
 * loadModelInternal1 and loadModelInternal2 turn those ids into CountryField and MediaField
 * objects, and getRelation names database.relationOfCountryAndFlag() as the relation for this
 * table.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueToUniqueRelationship;
import com.pelriria.android.core.data.source.local.model.field.CountryField;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

/**
 * Under SQLite ON CONFLICT REPLACE, inserting an existing (model1, model2) pair deletes the old
 * row and stores the new one instead of failing.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class CountryAndFlag extends UniqueToUniqueRelationship<CountryField, MediaField> {
    /**
     * The empty constructor sets no ids itself; the two-string constructor hands both ids to the
     * superclass.
     */
    public CountryAndFlag() {}

    public CountryAndFlag(@NonNull String model1, @NonNull String model2) {
        super(model1, model2);
    }

    @Override
    @Nullable
    public CountryField loadModelInternal1(boolean pLazy) {
        // When lazy, an empty CountryField is returned that is not bound to getId1().
        // Otherwise one is built from the stored id.
        return pLazy ? new CountryField() : new CountryField(getId1());
    }

    @Override
    @Nullable
    public MediaField loadModelInternal2(boolean pLazy) {
        return pLazy ? new MediaField() : new MediaField(getId2());
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfCountryAndFlag();
    }
}
