/*
 * A table entity that ties the UniqueField base to Log records. Its overrides give the base the
 * Log class, the Log relation and this entity's own relation, taken from an OrmaDatabase.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.model.Log;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueField;

/**
 * Declares the class as an Orma table.
 */
@Table
public final class LogField extends UniqueField<Log> {

    public LogField() {
    }

    public LogField(@NonNull Log model) {
        super(model);
    }

    /**
     * Builds the field from a unique identifier string instead of from a Log instance.
     */
    public LogField(@NonNull String uniqueIdentifier) {
        super(uniqueIdentifier);
    }

    @Override
    @NonNull
    protected Class<Log> getModelClass() {
        return Log.class;
    }

    @Override
    @NonNull
    protected Relation<Log, ?> getModelRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfLog();
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfLogField();
    }
}
