/*
 * Stores one link between a CheckField and a MediaField as a row holding their two string ids in
 * the model1 and model2 columns. The table constraint makes each pair unique. Inserting the same
 * pair again replaces the old row instead of failing.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueToUniqueRelationship;
import com.pelriria.android.core.data.source.local.model.field.CheckField;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

@Table(constraints = {"UNIQUE (model1, model2) ON CONFLICT REPLACE"})
public  class  CheckAndPicture
extends UniqueToUniqueRelationship<CheckField, MediaField> {
    // Both ids go straight to the base constructor.
    public CheckAndPicture(@NonNull String id1, @NonNull String id2) {
        super(id1, id2);
    }

    public CheckAndPicture() {}

    
    @Override
    @Nullable
    public CheckField loadModelInternal1(boolean pLazy) {
        // When lazy, an empty CheckField is returned instead of one built from getId1().
        return pLazy ? new CheckField() : new CheckField(getId1());
    }

    
    @Override
    @Nullable
    public MediaField loadModelInternal2(boolean pLazy) {
        // Mirrors loadModelInternal1 for the second side, building from getId2() only when lazy
        // is false.
        return pLazy ? new MediaField() : new MediaField(getId2());
    }

    
    // Hands the base class this table's relation, taken from the given database.
    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase db) {
        return db.relationOfCheckAndPicture();
    }
}
