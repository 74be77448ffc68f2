/*
 * Builds chained queries over UserField rows through the RxSelector base. Filter methods on `__id`
 * and `__last_insert` add WHERE conditions, order methods add sorting, and the aggregate methods
 * run a one-column query and read its single result. Each builder method returns the selector so
 * that calls can be chained before execution. Conditions use the ColumnDefs of the held schema, so
 * that schema, with or without an alias, decides the column names used. clone and the two copy
 * constructors keep the same schema.
 */
package com.pelriria.android.core.data.api.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class UserField_Selector extends RxSelector<UserField, UserField_Selector> {
    final UserField_Schema schema;

    public UserField_Selector(RxOrmaConnection conn, UserField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Nullable 
    public Double avgByMLastInsert() {
        // AVG runs over the rows matching the current conditions and returns one row. When no rows
        // match, that value is NULL, which is reported as null rather than 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getDouble(0);
        } finally {
            // The cursor is closed on every path, including the early null return.
            cursor.close();
        }
    }

    public UserField_Selector mIdBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mId, lowerBound, upperBound);
    }

    public UserField_Selector mIdEq(long value) {
        // Adds the condition `__id` = value; the sibling methods differ only in the operator, e.g.
        // mIdGe(5) keeps ids of 5 and above.
        return where(schema.mId, "=", value);
    }

    public UserField_Selector mIdGe(long lowerBound) {
        return where(schema.mId, ">=", lowerBound);
    }

    public UserField_Selector mIdGt(long lowerBound) {
        return where(schema.mId, ">", lowerBound);
    }

    public UserField_Selector mIdIn(@NonNull Collection<Long> values) {
        // false gives IN, while true, as used by mIdNotIn, gives NOT IN.
        return in(false, schema.mId, values);
    }

    public final UserField_Selector mIdIn(@NonNull Long... value) {
        // The varargs form wraps the values in a list and delegates to the collection form.
        return mIdIn(Arrays.asList(value));
    }

    public UserField_Selector mIdLe(long upperBound) {
        return where(schema.mId, "<=", upperBound);
    }

    public UserField_Selector mIdLt(long upperBound) {
        return where(schema.mId, "<", upperBound);
    }

    public UserField_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public UserField_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final UserField_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public UserField_Selector mLastInsertBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mLastInsert, lowerBound, upperBound);
    }

    public UserField_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public UserField_Selector mLastInsertGe(long lowerBound) {
        return where(schema.mLastInsert, ">=", lowerBound);
    }

    public UserField_Selector mLastInsertGt(long lowerBound) {
        return where(schema.mLastInsert, ">", lowerBound);
    }

    public UserField_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final UserField_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public UserField_Selector mLastInsertLe(long upperBound) {
        return where(schema.mLastInsert, "<=", upperBound);
    }

    public UserField_Selector mLastInsertLt(long upperBound) {
        return where(schema.mLastInsert, "<", upperBound);
    }

    public UserField_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public UserField_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final UserField_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    @Nullable 
    public Long maxByMLastInsert() {
        // The maximum is read back through the column's own getFromCursor, giving a Long, or null
        // when no row matches.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable 
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public UserField_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public UserField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public UserField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public UserField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable 
    public Long sumByMLastInsert() {
        // The integer sum is read as a long, and the result is null instead of 0 when no rows
        // match.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull 
    @Override 
    public UserField_Schema getSchema() {
        return schema;
    }

    @Override 
    public UserField_Selector clone() {
        // Copies go through the copy constructor, which takes the schema from the source.
        return new UserField_Selector(this);
    }

    public UserField_Selector(UserField_Selector other) {
        super(other);
        schema = other.getSchema();
    }

    public UserField_Selector(UserField_Relation relation) {
        super(relation);
        // The schema comes from the relation, so the selector uses the same columns and alias as
        // that relation.
        schema = relation.getSchema();
    }
}
