/*
 * Maps a country to its flag picture as one row that holds two ids, and builds the field object
 * for either side on request.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueToUniqueRelationship;
import com.pelriria.android.core.data.api.local.model.field.CountryField;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

/**
 * The constraint makes each (model1, model2) pair unique, and ON CONFLICT REPLACE has SQLite drop
 * the old row when the same pair is inserted again.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class CountryAndFlag extends UniqueToUniqueRelationship<CountryField, MediaField> {

    public CountryAndFlag() {
    }

    public CountryAndFlag(@NonNull final String pCountryId, @NonNull final String pPictureId) {
        super(pCountryId, pPictureId);
    }

    /**
     * A lazy load returns an empty CountryField; otherwise the field is built from the stored
     * first id.
     */
    @Nullable
    @Override
    public CountryField loadModelInternal1(final boolean pLazy) {
        return pLazy ? new CountryField() : new CountryField(getId1());
    }

    @Nullable
    @Override
    public MediaField loadModelInternal2(final boolean pLazy) {
        return pLazy ? new MediaField() : new MediaField(getId2());
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCountryAndFlag();
    }
}
