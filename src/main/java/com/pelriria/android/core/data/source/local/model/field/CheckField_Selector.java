package com.pelriria.android.core.data.source.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds queries to select records of {@link CheckField}, with RxJava support.
 */
public class CheckField_Selector extends RxSelector<CheckField, CheckField_Selector> {
    /**
     * Taken from the relation or selector this one was built from, so an alias carries into every
     * query.
     */
    final CheckField_Schema schema;

    public CheckField_Selector(RxOrmaConnection conn, CheckField_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    public CheckField_Selector(CheckField_Selector another) {
        super(another);

        this.schema = another.getSchema();
    }

    @Override
    public CheckField_Selector clone() {
        return new CheckField_Selector(this);
    }

    /**
     * Lets a relation hand over its schema when it creates a selector.
     */
    public CheckField_Selector(CheckField_Relation another) {
        super(another);

        this.schema = another.getSchema();
    }

    // Terminal methods

    /**
    * SELECT AVG(`__last_insert`) FROM `CheckField`
    * 
    * @return the average value of the `__last_insert` in this query, or <code>null</code> if no rows is found.
    */
    @Nullable
    public Double avgByMLastInsert() {
        // An aggregate over zero rows still returns one row, holding NULL. The first row therefore
        // always exists, and the NULL check produces the null result.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // The result of moveToFirst is not checked because the aggregate always yields that
            // single row.
            cursor.moveToFirst();
            // AVG yields a floating value, hence Double: values 1 and 2 average to 1.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closed in finally so the cursor is released even when reading throws.
            cursor.close();
        }
    }

    /**
    * WHERE `__id` BETWEEN start AND end
    * 
    * @param start the primary key value
    * @param end the primary key value
    * @return the query builder
    */
    public CheckField_Selector mIdBetween(long start, long end) {
        // Both ends are inclusive: mIdBetween(3, 5) matches 3, 4 and 5; a start above the end
        // matches nothing.
        return whereBetween(schema.mId, start, end);
    }

    /**
    * WHERE `__id` = value
    * 
    * @param value the primary key value
    * @return the query builder
    */
    public CheckField_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
    * WHERE `__id` >= value
    * 
    * @param value the primary key value
    * @return the query builder
    */
    public CheckField_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
    * WHERE `__id` > value
    * 
    * @param value the primary key value
    * @return the query builder
    */
    public CheckField_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
    * WHERE `__id` IN values
    * 
    * @param values the primary key values to compare
    * @return the query builder
    */
    public final CheckField_Selector mIdIn(@NonNull Long ... values) {
        // The array is wrapped as a list and passed to the collection overload, so both forms
        // build the same IN clause.
        return mIdIn(Arrays.asList(values));
    }

    /**
    * WHERE `__id` IN values
    * 
    * @param values the primary key values to compare
    * @return the query builder
    */
    public CheckField_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
    * WHERE `__id` <= value
    * 
    * @param value the primary key value
    * @return the query builder
    */
    public CheckField_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
    * WHERE `__id` < value
    * 
    * @param value the primary key value
    * @return the query builder
    */
    public CheckField_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
    * WHERE `__id` <> value
    * 
    * @param value the primary key value
    * @return the query builder
    */
    public CheckField_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
    * WHERE `__id` NOT IN values
    * 
    * @param values the primary key values to compare
    * @return the query builder
    */
    public final CheckField_Selector mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
    * WHERE `__id` NOT IN values
    * 
    * @param values the primary key values to compare
    * @return the query builder
    */
    public CheckField_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
    * WHERE `__last_insert` BETWEEN start AND end
    * 
    * @param start the lower bound
    * @param end the upper bound
    * @return the query builder
    */
    public CheckField_Selector mLastInsertBetween(long start, long end) {
        // Both bounds are inclusive: mLastInsertBetween(10, 20) keeps rows holding 10 and 20 as
        // well as the values between.
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
    * WHERE `__last_insert` = value
    * 
    * @param value the value to compare
    * @return the query builder
    */
    public CheckField_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
    * WHERE `__last_insert` >= value
    * 
    * @param value the value to compare
    * @return the query builder
    */
    public CheckField_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
    * WHERE `__last_insert` > value
    * 
    * @param value the value to compare
    * @return the query builder
    */
    public CheckField_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
    * WHERE `__last_insert` IN values
    * 
    * @param values the values to compare
    * @return the query builder
    */
    public final CheckField_Selector mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
    * WHERE `__last_insert` IN values
    * 
    * @param values the values to compare
    * @return the query builder
    */
    public CheckField_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
    * WHERE `__last_insert` <= value
    * 
    * @param value the value to compare
    * @return the query builder
    */
    public CheckField_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
    * WHERE `__last_insert` < value
    * 
    * @param value the value to compare
    * @return the query builder
    */
    public CheckField_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
    * WHERE `__last_insert` <> value
    * 
    * @param value the value to compare
    * @return the query builder
    */
    public CheckField_Selector mLastInsertNotEq(long value) {
        // `__last_insert` is NOT NULL, so <> and NOT IN exclude only the given values and no row
        // drops out for holding NULL.
        return where(schema.mLastInsert, "<>", value);
    }

    /**
    * WHERE `__last_insert` NOT IN values
    * 
    * @param values the values to compare
    * @return the query builder
    */
    public final CheckField_Selector mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
    * WHERE `__last_insert` NOT IN values
    * 
    * @param values the values to compare
    * @return the query builder
    */
    public CheckField_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
    * SELECT MAX(`__last_insert`) FROM `CheckField`
    * 
    * @return the maximum value of the `__last_insert` in this query, or <code>null</code> if no rows is found.
    */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX is read through the column definition, so the value is converted the same way as
            // in a normal row read.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
    * SELECT MIN(`__last_insert`) FROM `CheckField`
    * 
    * @return the minimum value of the `__last_insert` in this query, or <code>null</code> if no rows is found.
    */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // As with MAX, null comes back only when no row matches the query.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
    * ORDER BY `__id` ASC
    */
    public CheckField_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
    * ORDER BY `__id` DESC
    */
    public CheckField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
    * ORDER BY `__last_insert` ASC
    */
    public CheckField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
    * ORDER BY `__last_insert` DESC
    */
    public CheckField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
    * SELECT SUM(`__last_insert`) FROM `CheckField`
    * 
    * @return the sum of the `__last_insert` column in this query, or <code>null</code> if no rows is found.
    */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over integers stays an integer and is read as a long; 2 and 3 give 5. SQLite
            // raises an error instead of wrapping when the total leaves the 64-bit range.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    // Returns the schema of the model
    @NonNull
    @Override
    public CheckField_Schema getSchema() {
        return schema;
    }
}
