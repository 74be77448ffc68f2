/*
 * Builds filtered, ordered queries over the RideAndRideOption table on top of Orma's RxSelector,
 * and runs aggregate queries over the rows those filters select. Each filter or ordering method
 * passes a ColumnDef from the schema field to the inherited where, in, whereBetween or orderBy
 * helpers and returns the selector type, so calls can chain. Each aggregate method runs one SELECT
 * of an SQL function over a column, reads column 0 of the first row, and closes the cursor in a
 * finally block. The schema comes from the constructor argument, the copied selector or the
 * relation, so any table alias travels with it.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Selector for {@link RideAndRideOption}
 */
public class RideAndRideOption_Selector extends RxSelector<RideAndRideOption, RideAndRideOption_Selector> {

    /**
     * Source of every ColumnDef used below.
     */
    final RideAndRideOption_Schema schema;

    public RideAndRideOption_Selector(RxOrmaConnection conn, RideAndRideOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RideAndRideOption_Schema getSchema() {
        return schema;
    }

    @Override
    public RideAndRideOption_Selector clone() {
        // Goes through the copy constructor, so the clone keeps this selector's schema.
        return new RideAndRideOption_Selector(this);
    }

    public RideAndRideOption_Selector(RideAndRideOption_Selector other) {
        super(other);
        // The schema is taken from the source selector rather than from
        // RideAndRideOption_Schema.INSTANCE, which keeps any alias it was built with.
        this.schema = other.getSchema();
    }

    public RideAndRideOption_Selector(RideAndRideOption_Relation relation) {
        super(relation);
        // A selector built from a relation uses the relation's schema, so both refer to the table
        // the same way.
        this.schema = relation.getSchema();
    }

    public RideAndRideOption_Selector mLastInsertEq(long value) {
        // These filters take a primitive long, since __last_insert is declared NOT NULL.
        return where(schema.mLastInsert, "=", value);
    }

    public RideAndRideOption_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RideAndRideOption_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RideAndRideOption_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RideAndRideOption_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RideAndRideOption_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RideAndRideOption_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        // Passing false to in gives IN and true gives NOT IN; the varargs overloads below wrap
        // their arguments with Arrays.asList and delegate to these collection forms.
        return in(false, schema.mLastInsert, values);
    }

    public RideAndRideOption_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Declared final, so this varargs form always reaches the collection overload.
     */
    public final RideAndRideOption_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final RideAndRideOption_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RideAndRideOption_Selector mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public RideAndRideOption_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RideAndRideOption_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Calculates the average of the column {@code __last_insert}.
     *
     * @return the average value, or null if there is none.
     */
    @Nullable
    public Double avgByMLastInsert() {
        // An aggregate without GROUP BY yields one row, so moveToFirst has a row to read. AVG over
        // no matching rows is NULL, returned here as null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        // The result is read through the column's getFromCursor, so it comes back as a Long like
        // the column itself; over no rows it is NULL and this returns null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM over no matching rows is NULL in SQL, so this returns null, not 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public RideAndRideOption_Selector mId1Eq(@NonNull String value) {
        // String comparisons use SQLite's default BINARY collation, since model1 is declared
        // without COLLATE. For example, mId1Gt("b") matches "c" but not "B".
        return where(schema.mId1, "=", value);
    }

    public RideAndRideOption_Selector mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RideAndRideOption_Selector mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public RideAndRideOption_Selector mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public RideAndRideOption_Selector mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RideAndRideOption_Selector mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public RideAndRideOption_Selector mId1Glob(@NonNull String value) {
        // GLOB uses the * and ? wildcards and is case-sensitive. For example, "a*" matches "abc"
        // but not "Abc".
        return where(schema.mId1, "GLOB", value);
    }

    public RideAndRideOption_Selector mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public RideAndRideOption_Selector mId1Like(@NonNull String value) {
        // LIKE uses % and _ and, in SQLite, ignores case for ASCII letters by default. For
        // example, "a%" matches "Abc".
        return where(schema.mId1, "LIKE", value);
    }

    public RideAndRideOption_Selector mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public RideAndRideOption_Selector mId1IsNull() {
        // Uses the two-argument where form, so this condition binds no value.
        return where(schema.mId1, " IS NULL");
    }

    public RideAndRideOption_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RideAndRideOption_Selector mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    public RideAndRideOption_Selector mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final RideAndRideOption_Selector mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public final RideAndRideOption_Selector mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public RideAndRideOption_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RideAndRideOption_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    /**
     * Calculates the average of the column {@code model2}.
     *
     * @return the average value, or null if there is none.
     */
    @Nullable
    public Double avgByMId2() {
        // AVG skips NULL model2 values; for example, 2, NULL and 4 average to 3.0. If nothing
        // matches, or every matching model2 is NULL, the result is NULL and this returns null.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMId2() {
        // Read through mId2's getFromCursor, which keeps the Long type of the nullable column.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMId2() {
        // SUM also skips NULL model2 values; for example, 2, NULL and 4 sum to 6.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public RideAndRideOption_Selector mIdEq(long value) {
        // These filters take a primitive long because __id is the primary key and is never NULL.
        return where(schema.mId, "=", value);
    }

    public RideAndRideOption_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RideAndRideOption_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RideAndRideOption_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RideAndRideOption_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RideAndRideOption_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RideAndRideOption_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public RideAndRideOption_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RideAndRideOption_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final RideAndRideOption_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RideAndRideOption_Selector mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public RideAndRideOption_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RideAndRideOption_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
}
