/*
 * Builds filtered, ordered queries over Signature rows on top of Orma's RxSelector and runs
 * aggregate queries over them. Condition and ordering methods exist only for the id and lastInsert
 * columns. Each one passes the matching ColumnDef from the held schema to the base class and
 * returns this selector type, so calls can be chained. Aggregates exist for lastInsert, latitude
 * and longitude; each runs one query that selects a single SUM, AVG, MAX or MIN expression and
 * reads its one result cell.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Selector for {@link com.pelriria.android.core.data.api.local.model.Signature Signature} rows.
 */
public class Signature_Selector extends RxSelector<Signature, Signature_Selector> {
    /**
     * Schema whose ColumnDefs every condition, ordering and aggregate method here uses.
     */
    final Signature_Schema schema;

    public Signature_Selector(RxOrmaConnection conn, Signature_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; the schema comes from the source selector.
     */
    public Signature_Selector(Signature_Selector another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Starts a selector from a relation and reuses that relation's schema.
     */
    public Signature_Selector(Signature_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Signature_Selector clone() {
        return new Signature_Selector(this);
    }

    @Override
    @NonNull
    public Signature_Schema getSchema() {
        return schema;
    }

    /**
     * Each condition method passes the column, an SQL operator and the value to where; for
     * example, mIdEq(5) filters on __id = 5.
     */
    public Signature_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Signature_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Signature_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * in(false, ...) builds an IN test; the NotIn forms pass true to negate it.
     */
    public Signature_Selector mIdIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Signature_Selector mIdNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * The varargs forms wrap their arguments with Arrays.asList and call the Collection overloads.
     * They are final, so overriding a Collection version changes both forms.
     */
    public final Signature_Selector mIdIn(@NonNull final Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final Signature_Selector mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Signature_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Signature_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Uses the SQL operator <> for not-equal.
     */
    public Signature_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Signature_Selector mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    /**
     * The same set of operators as for mId, applied to the indexed __last_insert column.
     */
    public Signature_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Signature_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Signature_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Signature_Selector mLastInsertIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Signature_Selector mLastInsertNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Varargs form that calls mLastInsertIn with the arguments as a List, in the same way as
     * mIdIn.
     */
    public final Signature_Selector mLastInsertIn(@NonNull final Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final Signature_Selector mLastInsertNotIn(@NonNull final Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Signature_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Signature_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Signature_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Signature_Selector mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * orderBy receives the column's ascending or descending ordering term; mId and mLastInsert are
     * the only columns offered for sorting.
     */
    public Signature_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Signature_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Signature_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Signature_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * SUM over this INTEGER column is read as a long. SQL returns NULL when no rows match, and
     * that comes back as null rather than 0.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));

        // The cursor is closed in finally, so it is released even if a read throws.
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * AVG can be fractional even over this integer column, hence the Double return type.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * MAX and MIN results go through the column's getFromCursor, so they come back in the column's
     * own type.
     */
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
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SQL aggregates skip NULL latitudes, so if no row has a value the SUM is NULL and this method
     * returns null.
     */
    @Nullable
    public Double sumByMLatitude() {
        Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("SUM"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLatitude() {
        Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("AVG"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double maxByMLatitude() {
        Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("MAX"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLatitude.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double minByMLatitude() {
        Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("MIN"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLatitude.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Same as the latitude aggregates, applied to the longitude column.
     */
    @Nullable
    public Double sumByMLongitude() {
        Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("SUM"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLongitude() {
        Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("AVG"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The result is read through mLongitude.getFromCursor, which repeats the NULL test before
     * getDouble.
     */
    @Nullable
    public Double maxByMLongitude() {
        Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("MAX"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLongitude.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double minByMLongitude() {
        Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("MIN"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLongitude.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

}
