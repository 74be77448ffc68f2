/*
 * Builds a delete on the StatusLog table from conditions on its `__id` and `__last_insert`
 * columns. Each condition method passes a column from the held StatusLog_Schema, an SQL operator
 * and a value to the inherited RxDeleter helpers, and returns a StatusLog_Deleter so calls can be
 * chained. The schema is fixed at construction: it is given with a connection, copied from another
 * deleter, or taken from a StatusLog_Relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class StatusLog_Deleter extends RxDeleter<StatusLog, StatusLog_Deleter> {

    /**
     * Supplies the column definitions that every condition method below refers to; it is final and
     * set by each constructor.
     */
    final StatusLog_Schema schema;

    public StatusLog_Deleter(RxOrmaConnection conn, StatusLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the new deleter reads the source's schema through getSchema,
     * so both build conditions against the same columns.
     */
    public StatusLog_Deleter(StatusLog_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Used by StatusLog_Relation.deleter(), so the deleter reuses the relation's schema, including
     * any alias set on that schema.
     */
    public StatusLog_Deleter(StatusLog_Relation table) {
        super(table);
        this.schema = table.getSchema();
    }

    @Override
    public StatusLog_Deleter clone() {
        return new StatusLog_Deleter(this);
    }

    @NonNull
    @Override
    public StatusLog_Schema getSchema() {
        return schema;
    }

  // --------------------------------------------------------------------------------------------
  // __id

    public StatusLog_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public StatusLog_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public StatusLog_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public StatusLog_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public StatusLog_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public StatusLog_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Both bounds go to whereBetween, and SQL BETWEEN includes both ends, so mIdBetween(3, 5)
     * matches ids 3, 4 and 5.
     */
    public StatusLog_Deleter mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public StatusLog_Deleter mIdIn(@NonNull Collection<Long> values) {
        // The false flag asks in() for a plain IN list; mIdNotIn passes true for NOT IN over the
        // same column.
        return in(false, schema.mId, values);
    }

    public final StatusLog_Deleter mIdIn(@NonNull Long... values) {
        // Wraps the varargs array with Arrays.asList and delegates, so both overloads build the
        // same condition.
        return mIdIn(Arrays.asList(values));
    }

    public StatusLog_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final StatusLog_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

  // --------------------------------------------------------------------------------------------
  // __last_insert

    public StatusLog_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public StatusLog_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public StatusLog_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public StatusLog_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public StatusLog_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public StatusLog_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public StatusLog_Deleter mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public StatusLog_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final StatusLog_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public StatusLog_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final StatusLog_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

}
