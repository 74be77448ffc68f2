/*
 * Builds SELECT queries over the Phone table on the Rx selector base, adding typed filters on __id
 * and __last_insert, ordering on both, and aggregate reads on __last_insert. Each filter or order
 * method passes the matching ColumnDef from the held Phone_Schema to an inherited helper and
 * returns that helper's result, so calls can be chained. The aggregate methods run their query at
 * once and close their cursor before returning.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Phone_Selector extends RxSelector<Phone, Phone_Selector> {

    /**
     * Set once by each constructor; every filter, order and aggregate method reads its columns
     * from it.
     */
    final Phone_Schema schema;

    /**
     * The varargs form wraps the values with Arrays.asList and defers to the Collection overload,
     * so both forms build the same condition.
     */
    public final Phone_Selector mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Phone_Selector mIdIn(@NonNull Collection<Long> values) {
        // false asks for IN; the NotIn variants pass true to the same helper.
        return in(false, schema.mId, values);
    }

    public final Phone_Selector mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Phone_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Phone_Selector mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Phone_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Phone_Selector mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Phone_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Copy constructor; the schema comes from the other selector, so an aliased schema stays
     * aliased.
     */
    public Phone_Selector(Phone_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * clone goes through the copy constructor, so the copy keeps this selector's schema.
     */
    @Override
    public Phone_Selector clone() {
        return new Phone_Selector(this);
    }

    public Phone_Selector(RxOrmaConnection conn, Phone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Starts from a relation and takes the relation's schema.
     */
    public Phone_Selector(Phone_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    @NonNull
    public Phone_Schema getSchema() {
        return this.schema;
    }

    public Phone_Selector mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public Phone_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Phone_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Phone_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Phone_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Phone_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Phone_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Phone_Selector mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public Phone_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Phone_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Phone_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Phone_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Phone_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Phone_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Runs AVG over __last_insert. An aggregate without grouping yields one row, so moveToFirst
     * lands on it, and SQLite puts NULL there when no row matches, which is returned as null.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            // The finally block closes the cursor even if reading the value throws.
            c.close();
        }
    }

    public Phone_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Phone_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Unlike AVG, the MAX result is read through the column's getFromCursor, giving a Long like
     * the column itself; it is null when no row matches.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    public Phone_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Phone_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * SUM over integers is read with getLong; it is null, not 0, when no row matches, because
     * SQLite's SUM returns NULL for an empty set.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }
}
