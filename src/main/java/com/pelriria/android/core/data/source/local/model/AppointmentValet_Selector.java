/*
 * Builds filtered, ordered SELECT queries over AppointmentValet rows on an RxOrmaConnection. It
 * uses column definitions from AppointmentValet_Schema, and each condition or ordering method
 * hands a column, an operator and a value to the inherited where, whereBetween, in or orderBy,
 * returning the selector type. Aggregate helpers run one SQL function over __last_insert and read
 * the single result cell. Copy and relation constructors take the schema from their source, so a
 * cloned selector stays bound to the same aliasing.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentValet_Selector
        extends RxSelector<AppointmentValet, AppointmentValet_Selector> {
    /**
     * Supplies the column definitions every condition refers to, including any table alias they
     * carry.
     */
    final AppointmentValet_Schema schema;

    public AppointmentValet_Selector(RxOrmaConnection conn, AppointmentValet_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Runs AVG over __last_insert for the current conditions and reads the result as a Double.
     */
    @Nullable public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate query returns a single row; when no rows match, its cell is NULL, and
            // the method returns null. The finally block closes the cursor on both paths.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    /**
     * The boolean passed to in chooses IN (false) or NOT IN (true); the NotIn variants differ only
     * in that flag.
     */
    public AppointmentValet_Selector mIdIn(@NonNull Collection<Long> args) {
        return in(false, schema.mId, args);
    }

    public AppointmentValet_Selector mIdNotIn(@NonNull Collection<Long> args) {
        return in(true, schema.mId, args);
    }

    public AppointmentValet_Selector mLastInsertIn(@NonNull Collection<Long> args) {
        return in(false, schema.mLastInsert, args);
    }

    public AppointmentValet_Selector mLastInsertNotIn(@NonNull Collection<Long> args) {
        return in(true, schema.mLastInsert, args);
    }

    @Nullable public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Read through the column's own getFromCursor, so the MAX value comes back as a Long
            // just as stored values do.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over the integer column is read as a long; no matching rows gives null rather
            // than 0.
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public AppointmentValet_Schema getSchema() {
        return schema;
    }

    /**
     * Varargs overloads wrap the arguments with Arrays.asList and delegate to the Collection
     * versions.
     */
    public final AppointmentValet_Selector mIdIn(@NonNull Long... args) {
        return mIdIn(Arrays.asList(args));
    }

    public final AppointmentValet_Selector mIdNotIn(@NonNull Long... args) {
        return mIdNotIn(Arrays.asList(args));
    }

    public final AppointmentValet_Selector mLastInsertIn(@NonNull Long... args) {
        return mLastInsertIn(Arrays.asList(args));
    }

    public final AppointmentValet_Selector mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.asList(args));
    }

    /**
     * Copy constructor; clone below uses it to build a new selector from this one.
     */
    public AppointmentValet_Selector(AppointmentValet_Selector query) {
        super(query);
        schema = query.getSchema();
    }

    @Override
    public AppointmentValet_Selector clone() {
        return new AppointmentValet_Selector(this);
    }

    /**
     * Takes the schema from the relation, keeping the same table alias.
     */
    public AppointmentValet_Selector(AppointmentValet_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public AppointmentValet_Selector mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    /**
     * Each comparison boxes its primitive argument and adds one condition on the column, with <>
     * used as the SQL not-equal.
     */
    public AppointmentValet_Selector mIdEq(long rhs) {
        return where(schema.mId, "=", Long.valueOf(rhs));
    }

    public AppointmentValet_Selector mIdGe(long rhs) {
        return where(schema.mId, ">=", Long.valueOf(rhs));
    }

    public AppointmentValet_Selector mIdGt(long rhs) {
        return where(schema.mId, ">", Long.valueOf(rhs));
    }

    public AppointmentValet_Selector mIdLe(long rhs) {
        return where(schema.mId, "<=", Long.valueOf(rhs));
    }

    public AppointmentValet_Selector mIdLt(long rhs) {
        return where(schema.mId, "<", Long.valueOf(rhs));
    }

    public AppointmentValet_Selector mIdNotEq(long rhs) {
        return where(schema.mId, "<>", Long.valueOf(rhs));
    }

    public AppointmentValet_Selector mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public AppointmentValet_Selector mLastInsertEq(long rhs) {
        return where(schema.mLastInsert, "=", Long.valueOf(rhs));
    }

    public AppointmentValet_Selector mLastInsertGe(long rhs) {
        return where(schema.mLastInsert, ">=", Long.valueOf(rhs));
    }

    public AppointmentValet_Selector mLastInsertGt(long rhs) {
        return where(schema.mLastInsert, ">", Long.valueOf(rhs));
    }

    public AppointmentValet_Selector mLastInsertLe(long rhs) {
        return where(schema.mLastInsert, "<=", Long.valueOf(rhs));
    }

    public AppointmentValet_Selector mLastInsertLt(long rhs) {
        return where(schema.mLastInsert, "<", Long.valueOf(rhs));
    }

    public AppointmentValet_Selector mLastInsertNotEq(long rhs) {
        return where(schema.mLastInsert, "<>", Long.valueOf(rhs));
    }

    /**
     * Adds an ORDER BY term through the column's ascending or descending order spec.
     */
    public AppointmentValet_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public AppointmentValet_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public AppointmentValet_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public AppointmentValet_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
