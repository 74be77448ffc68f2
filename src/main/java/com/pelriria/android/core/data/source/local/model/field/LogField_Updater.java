/*
 * Builds UPDATE statements for the LogField table. Condition methods on id and __last_insert
 * choose the target rows through the shared WHERE builder. The mLastInsert and mUniqueId setters
 * put new values into the inherited contents map, keyed by escaped column name.
 * LogField_Relation.upsertWithoutTransaction fills this map with putAll and treats a changed-row
 * count of 0 from execute as "no such id".
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class LogField_Updater extends RxUpdater<LogField, LogField_Updater> {

    /**
     * Column definitions used when building conditions; the setters write column names directly
     * instead.
     */
    final LogField_Schema schema;

    public LogField_Updater(RxOrmaConnection conn, LogField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public LogField_Schema getSchema() {
        return schema;
    }

    @SuppressWarnings("unchecked")
    @Override
    public LogField_Updater clone() {
        return new LogField_Updater(this);
    }

    public LogField_Updater(LogField_Updater other) {
        super(other);
        this.schema = (LogField_Schema) other.getSchema();
    }

    /**
     * Used by LogField_Relation.updater, so an updater starts from the relation it was created on.
     */
    public LogField_Updater(LogField_Relation other) {
        super(other);
        this.schema = (LogField_Schema) other.getSchema();
    }

    /**
     * Condition methods only narrow which rows change; they never add to the values being written.
     */
    public LogField_Updater mIdBetween(long lhs, long rhs) { return this.whereBetween(schema.mId, lhs, rhs); }

    public LogField_Updater mIdEq(long value) { return where(schema.mId, "=", value);}

    public LogField_Updater mIdGe(long value) { return where(schema.mId, ">=", value);}

    public LogField_Updater mIdGt(long value) { return where(schema.mId, ">", value);}

    public LogField_Updater mIdIn(@NonNull Collection<Long> values) { return in(false, schema.mId, values); }

    public final LogField_Updater mIdIn(@NonNull Long... values) { return mIdIn(Arrays.asList(values)); }

    public LogField_Updater mIdLe(long value) { return where(schema.mId, "<=", value);}

    public LogField_Updater mIdLt(long value) { return where(schema.mId, "<", value);}

    public LogField_Updater mIdNotEq(long value) { return where(schema.mId, "<>", value);}

    public LogField_Updater mIdNotIn(@NonNull Collection<Long> values) { return in(true, schema.mId, values); }

    public final LogField_Updater mIdNotIn(@NonNull Long... values) { return mIdNotIn(Arrays.asList(values)); }

    /**
     * Sets a value, not a condition: updater().mIdEq(5).mLastInsert(100).execute() writes 100 into
     * __last_insert of row 5.
     */
    public LogField_Updater mLastInsert(long value) { contents.put("`__last_insert`", value); return this; }

    public LogField_Updater mLastInsertBetween(long lhs, long rhs) { return this.whereBetween(schema.mLastInsert, lhs, rhs); }

    public LogField_Updater mLastInsertEq(long value) { return where(schema.mLastInsert, "=", value);}

    public LogField_Updater mLastInsertGe(long value) { return where(schema.mLastInsert, ">=", value);}

    public LogField_Updater mLastInsertGt(long value) { return where(schema.mLastInsert, ">", value);}

    public LogField_Updater mLastInsertIn(@NonNull Collection<Long> values) { return in(false, schema.mLastInsert, values); }

    public final LogField_Updater mLastInsertIn(@NonNull Long... values) { return mLastInsertIn(Arrays.asList(values)); }

    public LogField_Updater mLastInsertLe(long value) { return where(schema.mLastInsert, "<=", value);}

    public LogField_Updater mLastInsertLt(long value) { return where(schema.mLastInsert, "<", value);}

    public LogField_Updater mLastInsertNotEq(long value) { return where(schema.mLastInsert, "<>", value);}

    public LogField_Updater mLastInsertNotIn(@NonNull Collection<Long> values) { return in(true, schema.mLastInsert, values); }

    public final LogField_Updater mLastInsertNotIn(@NonNull Long... values) { return mLastInsertNotIn(Arrays.asList(values)); }

    /**
     * Sets the new unique_id value; no setter exists for __id, so this updater never changes a
     * row's key.
     */
    public LogField_Updater mUniqueId(@NonNull String value) { contents.put("`unique_id`", value); return this; }
}
