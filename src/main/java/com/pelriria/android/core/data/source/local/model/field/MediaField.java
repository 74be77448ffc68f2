/*
 * Stores a unique id that refers to a Media row, as a table model built on UniqueField. Its
 * constructors pass straight to the superclass. Its overrides hand UniqueField the relation for
 * MediaField rows, the Media class, and the relation for Media rows, all taken from the given
 * OrmaDatabase.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.model.Media;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueField;

@Table
public final class MediaField extends UniqueField<Media> {

    public MediaField() {
        super();
    }

    public MediaField(@NonNull String uniqueId) {
        super(uniqueId);
    }

    public MediaField(@NonNull Media media) {
        super(media);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfMediaField();
    }

    @NonNull
    @Override
    protected Class<Media> getModelClass() {
        return Media.class;
    }

    @NonNull
    @Override
    protected Relation<Media, ?> getModelRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfMedia();
    }
}
