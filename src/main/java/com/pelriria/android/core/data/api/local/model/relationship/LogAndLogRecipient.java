/*
 * Stores one link between a LogField, given by a String id, and a LogRecipient, given by a Long
 * id, as a row of its own table. On request it rebuilds either end of the link.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.LogRecipient;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.api.local.model.field.LogField;

/**
 * Allows only one row per (model1, model2) pair; storing a pair that already exists replaces the
 * old row instead of failing.
 */
@Table(
        constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE"
)
public class LogAndLogRecipient extends UniqueToModelRelationship<LogField, LogRecipient> {
    public LogAndLogRecipient() {
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfLogAndLogRecipient();
    }

    public LogAndLogRecipient(@NonNull final String pCommentId, @NonNull final Long pRecipientId) {
        super(pCommentId, pRecipientId);
    }

    @Nullable
    @Override
    public LogField loadModelInternal1(final boolean pLazy) {
        // A non-lazy load builds the LogField from the stored id without reading the database.
        return pLazy ? new LogField() : new LogField(getId1());
    }

    @Nullable
    @Override
    public LogRecipient loadModelInternal2(final boolean pLazy) {
        // A non-lazy load looks up the LogRecipient whose mId equals the second id and returns
        // null when no row matches.
        return pLazy ? new LogRecipient() : Orm.getDatabase().selectFromLogRecipient().mIdEq(getId2()).valueOrNull();
    }
}
