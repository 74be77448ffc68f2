/*
 * Stores one link between a LogField, keyed by a String, and a LogRecipient, keyed by a Long. With
 * pLazy set, both loaders return empty instances. Otherwise the first side is built from its id
 * alone, while the second is read from the database through Orm.get().
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.LogRecipient;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.source.local.model.field.LogField;

/**
 * On a duplicate (model1, model2) pair, SQLite deletes the earlier row and inserts the new one, so
 * repeated links never pile up.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class LogAndLogRecipient extends UniqueToModelRelationship<LogField, LogRecipient> {
    public LogAndLogRecipient() {}

    public LogAndLogRecipient(@NonNull String model1, @NonNull Long model2) {
        super(model1, model2);
    }

    @Nullable
    @Override
    public LogField loadModelInternal1(boolean pLazy) {
        // When lazy, the result is a new empty LogField and getId1() is ignored. Otherwise a
        // LogField is built from the stored id without reading the database.
        return pLazy ? new LogField() : new LogField(getId1());
    }

    @Nullable
    @Override
    public LogRecipient loadModelInternal2(boolean pLazy) {
        // valueOrNull yields null when no LogRecipient row matches getId2().
        return pLazy
                ? new LogRecipient()
                : Orm.get()
                .selectFromLogRecipient()
                .mIdEq(getId2())
                .valueOrNull();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfLogAndLogRecipient();
    }
}
