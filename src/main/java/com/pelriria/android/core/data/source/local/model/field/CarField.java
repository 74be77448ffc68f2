/*
 * Maps a CarField table row with an id, a last-insert value and a non-null unique_id. The
 * overrides tie it to CarUnique rows through the database's CarUnique relation, and getRelation
 * returns the CarField relation itself.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.model.CarUnique;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueField;

@Table
public final class CarField extends UniqueField<CarUnique> {

    /**
     * CarField_Schema.newModelFromCursor needs this constructor, since it builds an empty instance
     * and then fills it from the cursor with setters.
     */
    public CarField() {
    }

    @NonNull
    @Override
    protected Class<CarUnique> getModelClass() {
        return CarUnique.class;
    }

    @NonNull
    @Override
    protected Relation<CarUnique, ?> getModelRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfCarUnique();
    }

    public CarField(@NonNull CarUnique model) {
        super(model);
    }

    public CarField(@NonNull String uniqueId) {
        super(uniqueId);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfCarField();
    }
}
