/*
 * Builds SELECT queries on the CountryPhone table through an Rx-enabled Orma connection. It offers
 * the same id and __last_insert filters and orderings as CountryPhone_Relation, plus aggregate
 * reads of __last_insert. A selector can start from a connection and schema, from another selector
 * or from a relation; in the latter two cases it takes the source's schema so its conditions use
 * the same column definitions. Each aggregate method runs a single-column query, reads the first
 * row and closes the cursor before returning.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class CountryPhone_Selector extends RxSelector<CountryPhone, CountryPhone_Selector> {
    final CountryPhone_Schema schema;

    public CountryPhone_Selector(RxOrmaConnection conn, CountryPhone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(); the schema comes from the source selector.
     */
    public CountryPhone_Selector(CountryPhone_Selector selector) {
        super(selector);
        schema = selector.getSchema();
    }

    @Override
    @NonNull
    public CountryPhone_Selector clone() {
        return new CountryPhone_Selector(this);
    }

    @Override
    @NonNull
    public CountryPhone_Schema getSchema() {
        return schema;
    }

    /**
     * false passed to in() builds IN on __id, and true, as in mIdNotIn, builds NOT IN.
     */
    public CountryPhone_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CountryPhone_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Varargs overloads wrap the values with Arrays.asList and defer to the Collection versions.
     */
    public final CountryPhone_Selector mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CountryPhone_Selector mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CountryPhone_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CountryPhone_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CountryPhone_Selector mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CountryPhone_Selector mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Runs AVG over __last_insert and returns a Double because an average of integers can be
     * fractional, e.g. 1 and 2 give 1.5. SQL AVG yields NULL when no row matches, which comes back
     * as null rather than 0.
     */
    @Nullable
    public Double avgByMLastInsert() {
        //noinspection deprecation
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        // The cursor is closed in finally even when reading the value throws.
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SUM over no rows is NULL in SQL, so an empty match gives null while rows whose values add up
     * to zero give 0.
     */
    @Nullable
    public Long sumByMLastInsert() {
        //noinspection deprecation
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * MAX goes through the column's own getFromCursor, which reads a long without testing for
     * NULL, so the null check has to come first.
     */
    @Nullable
    public Long maxByMLastInsert() {
        //noinspection deprecation
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Same steps as maxByMLastInsert with MIN; null when no row matches.
     */
    @Nullable
    public Long minByMLastInsert() {
        //noinspection deprecation
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Starts a selector from a relation, as CountryPhone_Relation.selector() does, reusing that
     * relation's schema.
     */
    public CountryPhone_Selector(CountryPhone_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Each comparison passes its SQL operator as a string with the column, e.g. mLastInsertLt(100)
     * adds __last_insert < 100.
     */
    public CountryPhone_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CountryPhone_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CountryPhone_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CountryPhone_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CountryPhone_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CountryPhone_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CountryPhone_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CountryPhone_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CountryPhone_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CountryPhone_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CountryPhone_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CountryPhone_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CountryPhone_Selector mIdBetween(long lo, long hi) {
        return whereBetween(schema.mId, lo, hi);
    }

    public CountryPhone_Selector mLastInsertBetween(long lo, long hi) {
        return whereBetween(schema.mLastInsert, lo, hi);
    }

    /**
     * orderByMLastInsertDesc puts the largest __last_insert first, and orderByMIdAsc puts the
     * lowest __id first.
     */
    public CountryPhone_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CountryPhone_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CountryPhone_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CountryPhone_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

}
