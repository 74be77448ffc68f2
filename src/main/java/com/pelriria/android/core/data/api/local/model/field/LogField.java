/*
 * Orma table row that refers to a Log model. It gives UniqueField the Log class and the two
 * relations it needs: the relation of Log models and the relation of LogField rows themselves.
 * Instances are created empty, from a Log model, or from a remote id string, and the last two are
 * passed straight to the UniqueField constructors.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.model.Log;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueField;

@Table
public final class LogField
    extends UniqueField<Log> {

    public LogField() {
    }

    @NonNull
    @Override
    protected Class<Log> getModelClass() {
        return Log.class;
    }

    @NonNull
    @Override
    protected Relation<Log, ?> getModelRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfLog();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfLogField();
    }

    public LogField(@NonNull final Log pModel) {
        super(pModel);
    }

    public LogField(@NonNull final String pRemoteId) {
        super(pRemoteId);
    }
}
