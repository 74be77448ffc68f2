/*
 * Builds and runs SELECT queries over the AppointmentShuttleSchedule table through Orma's
 * RxSelector. Condition methods add WHERE terms on __id or __last_insert and return the selector
 * so calls can be chained. Order methods add ORDER BY terms. The four aggregate methods run MAX,
 * MIN, AVG or SUM over __last_insert for the rows matched so far. Column names and cursor reads
 * all come from the schema field.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentShuttleSchedule_Selector extends RxSelector<AppointmentShuttleSchedule, AppointmentShuttleSchedule_Selector> {
    
    /**
     * Set by every constructor, from the argument, the copied selector or the relation.
     */
    final AppointmentShuttleSchedule_Schema schema;
    
    public AppointmentShuttleSchedule_Selector(RxOrmaConnection conn, AppointmentShuttleSchedule_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    public AppointmentShuttleSchedule_Selector(AppointmentShuttleSchedule_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }
    
    /**
     * Returns a new selector made by the copy constructor, which takes its schema from this one.
     */
    public AppointmentShuttleSchedule_Selector clone() {
        return new AppointmentShuttleSchedule_Selector(this);
    }
    
    public AppointmentShuttleSchedule_Selector(AppointmentShuttleSchedule_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
    
    @NonNull
    @Override
    public AppointmentShuttleSchedule_Schema getSchema() {
        return schema;
    }
    
    @Nullable
    public Long maxByMLastInsert() {
        // Runs the query with MAX(__last_insert) as its only result column and reads the single
        // value. Over zero matching rows SQL MAX yields NULL, which this method returns as null.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return !c.isNull(0) ? schema.mLastInsert.getFromCursor(conn, c, 0): null;
        } finally {
            // Closing in finally releases the cursor even when reading throws.
            c.close();
        }
    }
    
    @Nullable
    public Long minByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return !c.isNull(0) ? schema.mLastInsert.getFromCursor(conn, c, 0): null;
        } finally {
            c.close();
        }
    }
    
    @Nullable
    public Double avgByMLastInsert() {
        // Read with getDouble because the average of integers can be fractional; values 1 and 2
        // give 1.5.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return !c.isNull(0) ? c.getDouble(0): null;
        } finally {
            c.close();
        }
    }
    
    @Nullable
    public Long sumByMLastInsert() {
        // The SUM of integer values is read as a long; NULL, as for no matching rows, becomes
        // null.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return !c.isNull(0) ? c.getLong(0): null;
        } finally {
            c.close();
        }
    }
    
    public AppointmentShuttleSchedule_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    
    public AppointmentShuttleSchedule_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    
    public AppointmentShuttleSchedule_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    
    public AppointmentShuttleSchedule_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    
    /**
     * Each comparison passes the column, an SQL operator and the value to where; for example,
     * mIdEq(5) adds the term __id = 5.
     */
    public AppointmentShuttleSchedule_Selector mIdEq(long _id) {
        return where(schema.mId, "=", _id);
    }
    
    public AppointmentShuttleSchedule_Selector mIdNotEq(long _id) {
        return where(schema.mId, "<>", _id);
    }
    
    public AppointmentShuttleSchedule_Selector mIdLt(long _id) {
        return where(schema.mId, "<", _id);
    }
    
    public AppointmentShuttleSchedule_Selector mIdGt(long _id) {
        return where(schema.mId, ">", _id);
    }
    
    public AppointmentShuttleSchedule_Selector mIdLe(long _id) {
        return where(schema.mId, "<=", _id);
    }
    
    public AppointmentShuttleSchedule_Selector mIdGe(long _id) {
        return where(schema.mId, ">=", _id);
    }
    
    /**
     * in with false builds an IN term, and with true a NOT IN term, over the given values.
     */
    public AppointmentShuttleSchedule_Selector mIdIn(@NonNull Collection<Long> _ids) {
        return in(false, schema.mId, _ids);
    }
    
    /**
     * The varargs form wraps its values with Arrays.asList and delegates to the Collection
     * overload.
     */
    public final AppointmentShuttleSchedule_Selector mIdIn(@NonNull Long... _ids) {
        return mIdIn(Arrays.asList(_ids));
    }
    
    public AppointmentShuttleSchedule_Selector mIdNotIn(@NonNull Collection<Long> _ids) {
        return in(true, schema.mId, _ids);
    }
    
    public final AppointmentShuttleSchedule_Selector mIdNotIn(@NonNull Long... _ids) {
        return mIdNotIn(Arrays.asList(_ids));
    }
    
    /**
     * Limits __id to the range from start to end, built by whereBetween.
     */
    public AppointmentShuttleSchedule_Selector mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }
    
    /**
     * Same operators as for __id, applied to __last_insert; the parameter is a primitive long,
     * like the column.
     */
    public AppointmentShuttleSchedule_Selector mLastInsertEq(long __lastInsert) {
        return where(schema.mLastInsert, "=", __lastInsert);
    }
    
    public AppointmentShuttleSchedule_Selector mLastInsertNotEq(long __lastInsert) {
        return where(schema.mLastInsert, "<>", __lastInsert);
    }
    
    public AppointmentShuttleSchedule_Selector mLastInsertLt(long __lastInsert) {
        return where(schema.mLastInsert, "<", __lastInsert);
    }
    
    public AppointmentShuttleSchedule_Selector mLastInsertGt(long __lastInsert) {
        return where(schema.mLastInsert, ">", __lastInsert);
    }
    
    public AppointmentShuttleSchedule_Selector mLastInsertLe(long __lastInsert) {
        return where(schema.mLastInsert, "<=", __lastInsert);
    }
    
    public AppointmentShuttleSchedule_Selector mLastInsertGe(long __lastInsert) {
        return where(schema.mLastInsert, ">=", __lastInsert);
    }
    
    public AppointmentShuttleSchedule_Selector mLastInsertIn(@NonNull Collection<Long> __lastInserts) {
        return in(false, schema.mLastInsert, __lastInserts);
    }
    
    public final AppointmentShuttleSchedule_Selector mLastInsertIn(@NonNull Long... __lastInserts) {
        return mLastInsertIn(Arrays.asList(__lastInserts));
    }
    
    public AppointmentShuttleSchedule_Selector mLastInsertNotIn(@NonNull Collection<Long> __lastInserts) {
        return in(true, schema.mLastInsert, __lastInserts);
    }
    
    public final AppointmentShuttleSchedule_Selector mLastInsertNotIn(@NonNull Long... __lastInserts) {
        return mLastInsertNotIn(Arrays.asList(__lastInserts));
    }
    
    public AppointmentShuttleSchedule_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }
}
