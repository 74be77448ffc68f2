/*
 * Builds and runs read queries on the UserGroupField table. Filter and order methods add one
 * condition or sort term on the id or last-insert column through inherited helpers, then cast the
 * result back to this type, so they chain like those of the relation. Four aggregate helpers
 * instead run a one-column query with AVG, MIN, MAX or SUM on last-insert. Each reads the first
 * result row and closes the cursor before returning. A new instance carries over the schema of the
 * relation or selector it is built from.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class UserGroupField_Selector extends RxSelector<UserGroupField, UserGroupField_Selector> {

    final UserGroupField_Schema schema;

    public UserGroupField_Selector(@NonNull RxOrmaConnection conn, @NonNull UserGroupField_Schema schema) {
            super(conn);
            this.schema = schema;
        }

    @NonNull
    @Override
    public UserGroupField_Schema getSchema() {
        return schema;
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Reads the first row of the result; SQL gives NULL for AVG when no rows match, which
        // comes back as null. The value is read as a double because it may be fractional:
        // last-insert values 1 and 2 give 1.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closed in finally so the cursor is released even if reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // The minimum is read back through the column's getFromCursor, the same conversion
            // used when this column is read for a row.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Read as a long, so values 5 and 7 give 12; with no matching rows SUM yields NULL and
            // null is returned rather than 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Copy constructor behind clone, keeping the source's schema.
     */
    public UserGroupField_Selector(@NonNull UserGroupField_Selector another) {
        super(another);
        schema = another.getSchema();
    }

    /**
     * Used by the relation's selector(), so reads use the relation's schema.
     */
    public UserGroupField_Selector(@NonNull UserGroupField_Relation another) {
        super(another);
        schema = another.getSchema();
    }

    @NonNull
    @Override
    public UserGroupField_Selector clone() {
        return new UserGroupField_Selector(this);
    }

    @NonNull
    public UserGroupField_Selector mIdBetween(long min, long max) {
        return (UserGroupField_Selector) whereBetween(schema.mId, min, max);
    }

    @NonNull
    public UserGroupField_Selector mIdEq(long value) {
        // The comparison operator is passed as SQL text; the neighbouring methods vary only in
        // that string, with <> for not-equal.
        return (UserGroupField_Selector) where(schema.mId, "=", value);
    }

    @NonNull
    public UserGroupField_Selector mIdGe(long value) {
        return (UserGroupField_Selector) where(schema.mId, ">=", value);
    }

    @NonNull
    public UserGroupField_Selector mIdGt(long value) {
        return (UserGroupField_Selector) where(schema.mId, ">", value);
    }

    @NonNull
    public UserGroupField_Selector mIdLe(long value) {
        return (UserGroupField_Selector) where(schema.mId, "<=", value);
    }

    @NonNull
    public UserGroupField_Selector mIdLt(long value) {
        return (UserGroupField_Selector) where(schema.mId, "<", value);
    }

    @NonNull
    public UserGroupField_Selector mIdNotEq(long value) {
        return (UserGroupField_Selector) where(schema.mId, "<>", value);
    }

    @NonNull
    public UserGroupField_Selector mIdIn(@NonNull Collection<Long> values) {
        // in is called with false for IN; mIdNotIn passes true for NOT IN.
        return (UserGroupField_Selector) in(false, schema.mId, values);
    }

    @NonNull
    public UserGroupField_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return (UserGroupField_Selector) in(true, schema.mId, values);
    }

    @NonNull
    public final UserGroupField_Selector mIdIn(@NonNull Long... values) {
            // Wraps the varargs array with Arrays.asList and hands it to the Collection overload.
            return (UserGroupField_Selector) mIdIn(Arrays.asList(values));
        }

        @NonNull
    public final UserGroupField_Selector mIdNotIn(@NonNull Long... values) {
            return (UserGroupField_Selector) mIdNotIn(Arrays.asList(values));
        }

    @NonNull
    public UserGroupField_Selector mLastInsertBetween(long min, long max) {
        // mLastInsertBetween(100, 200) hands 100 and 200 to whereBetween on the indexed
        // last-insert column.
        return (UserGroupField_Selector) whereBetween(schema.mLastInsert, min, max);
    }

    @NonNull
    public UserGroupField_Selector mLastInsertEq(long value) {
        return (UserGroupField_Selector) where(schema.mLastInsert, "=", value);
    }

    @NonNull
    public UserGroupField_Selector mLastInsertGe(long value) {
        return (UserGroupField_Selector) where(schema.mLastInsert, ">=", value);
    }

    @NonNull
    public UserGroupField_Selector mLastInsertGt(long value) {
        return (UserGroupField_Selector) where(schema.mLastInsert, ">", value);
    }

    @NonNull
    public UserGroupField_Selector mLastInsertLe(long value) {
        return (UserGroupField_Selector) where(schema.mLastInsert, "<=", value);
    }

    @NonNull
    public UserGroupField_Selector mLastInsertLt(long value) {
        return (UserGroupField_Selector) where(schema.mLastInsert, "<", value);
    }

    @NonNull
    public UserGroupField_Selector mLastInsertNotEq(long value) {
        return (UserGroupField_Selector) where(schema.mLastInsert, "<>", value);
    }

    @NonNull
    public UserGroupField_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return (UserGroupField_Selector) in(false, schema.mLastInsert, values);
    }

    @NonNull
    public UserGroupField_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return (UserGroupField_Selector) in(true, schema.mLastInsert, values);
    }

    @NonNull
    public final UserGroupField_Selector mLastInsertIn(@NonNull Long... values) {
            return (UserGroupField_Selector) mLastInsertIn(Arrays.asList(values));
        }

        @NonNull
    public final UserGroupField_Selector mLastInsertNotIn(@NonNull Long... values) {
            return (UserGroupField_Selector) mLastInsertNotIn(Arrays.asList(values));
        }

    @NonNull
    public UserGroupField_Selector orderByMIdAsc() {
        // Passes the id column's ascending term to the inherited orderBy; the other three order
        // methods differ only in column and direction.
        return (UserGroupField_Selector) orderBy(schema.mId.orderInAscending());
    }

    @NonNull
    public UserGroupField_Selector orderByMIdDesc() {
        return (UserGroupField_Selector) orderBy(schema.mId.orderInDescending());
    }

    @NonNull
    public UserGroupField_Selector orderByMLastInsertAsc() {
        return (UserGroupField_Selector) orderBy(schema.mLastInsert.orderInAscending());
    }

    @NonNull
    public UserGroupField_Selector orderByMLastInsertDesc() {
        return (UserGroupField_Selector) orderBy(schema.mLastInsert.orderInDescending());
    }

}
