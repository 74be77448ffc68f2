/*
 * Models a stored link between a check and a picture as an id pair, and turns each side into a
 * CheckField or MediaField object.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueToUniqueRelationship;
import com.pelriria.android.core.data.api.local.model.field.CheckField;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

/**
 * Inserting a (model1, model2) pair that already exists replaces the existing row instead of
 * failing.
 */
@Table(
        constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE"
)
public class CheckAndPicture extends UniqueToUniqueRelationship<CheckField, MediaField> {

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCheckAndPicture();
    }

    public CheckAndPicture() {}

    public CheckAndPicture(
            @NonNull final String pCheckId,
            @NonNull final String pPictureId)
    {
        super(pCheckId, pPictureId);
    }

    @Nullable
    @Override
    public CheckField loadModelInternal1(final boolean pLazy) {
        // Lazy mode returns an empty CheckField with no id. Otherwise the field is built from the
        // stored first id.
        return pLazy ? new CheckField() : new CheckField(getId1());
    }

    @Nullable
    @Override
    public MediaField loadModelInternal2(final boolean pLazy) {
        // Works the same way for the picture side, using the second id.
        return pLazy ? new MediaField() : new MediaField(getId2());
    }
}
