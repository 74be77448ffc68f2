/*
 * Runs reads against the Tax table. The filter and ordering methods mirror those of Tax_Relation
 * but return a Tax_Selector. The aggregate methods execute a single-column query over whatever
 * conditions have been chained so far. A selector can start from a connection and schema, from
 * another selector, or from a relation; in the last two cases it takes the schema from its source.
 * Each aggregate reads column 0 of the first result row, maps SQL NULL to a Java null and closes
 * the cursor in a finally block.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Tax_Selector extends RxSelector<Tax, Tax_Selector> {

    /**
     * Source of the column definitions; copies made through clone keep the same instance.
     */
    final Tax_Schema schema;

    public Tax_Selector(RxOrmaConnection conn, Tax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Tax_Selector(Tax_Selector rhs) {
        super(rhs);
        this.schema = rhs.getSchema();
    }

    /**
     * Takes its state from a relation, which is how Tax_Relation.selector() creates a selector.
     */
    public Tax_Selector(Tax_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Tax_Schema getSchema() {
        return schema;
    }

    @NonNull
    public Tax_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    @NonNull
    public Tax_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    @NonNull
    public Tax_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    @NonNull
    public Tax_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    @NonNull
    public Tax_Selector mIdIn(@NonNull Collection<Long> values) {
        // false selects an IN test, while mIdNotIn passes true for NOT IN.
        return in(false, schema.mId, values);
    }

    @NonNull
    public final Tax_Selector mIdIn(@NonNull Long... values) {
        // Varargs overload that wraps the ids in a list and defers to the Collection form.
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public Tax_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    @NonNull
    public Tax_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    @NonNull
    public Tax_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    @NonNull
    public Tax_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public final Tax_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public Tax_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    @NonNull
    public Tax_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    @NonNull
    public Tax_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    @NonNull
    public Tax_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    @NonNull
    public Tax_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final Tax_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public Tax_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    @NonNull
    public Tax_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    @NonNull
    public Tax_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    @NonNull
    public Tax_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    public final Tax_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    public Tax_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    @NonNull
    public Tax_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @NonNull
    public Tax_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    @NonNull
    public Tax_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Double avgByMLastInsert() {
        // In SQL, AVG yields a floating value, hence getDouble; values 1 and 2 average to 1.5.
        // With no matching rows it is NULL, and null is returned.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // The result is read from its first row, column 0, and the cursor is closed in finally
            // even if reading fails.
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM over integers is read as a long. With no matching rows SQL SUM gives NULL, which is
        // returned as null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getLong(0);
        }
        finally {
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
            // MIN keeps the column's type, so the value is read through the column's own
            // getFromCursor rather than a raw getter.
            return schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // Read the same way as MIN, through the column's converter, and null when no rows
            // match.
            return schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public Tax_Selector clone() {
        // Copies through the copy constructor, so the clone shares this selector's schema
        // instance.
        return new Tax_Selector(this);
    }
}
