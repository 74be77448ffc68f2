/*
 * Builds and runs read queries over the AppointmentValet table through Orma's RxSelector base.
 * Each filter or ordering method passes a column from the shared schema and an SQL operator to the
 * base class, then returns the selector so calls can be chained. The aggregate methods instead run
 * a one-column query at once and return its single value. The id and last-insert columns get the
 * same set of filters, but only last-insert has aggregates.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentValet_Selector extends RxSelector<AppointmentValet, AppointmentValet_Selector> {
    /**
     * Column metadata read by every filter, ordering and aggregate; each constructor sets it, and
     * getSchema hands it back.
     */
    final AppointmentValet_Schema schema;

    public AppointmentValet_Selector(RxOrmaConnection conn, AppointmentValet_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone; the schema comes from the source selector's getSchema, so the copy refers to
     * the same columns.
     */
    public AppointmentValet_Selector(AppointmentValet_Selector that) {
        super(that);
        this.schema = (AppointmentValet_Schema) that.getSchema();
    }

    @Override
    public AppointmentValet_Selector clone() {
        return new AppointmentValet_Selector(this);
    }

    /**
     * Starts a selector from a relation and reuses the relation's schema, cast to the
     * AppointmentValet schema.
     */
    public AppointmentValet_Selector(AppointmentValet_Relation relation) {
        super(relation);
        this.schema = (AppointmentValet_Schema) relation.getSchema();
    }

    
    /**
     * Runs SELECT AVG over the last-insert column under the current conditions. Values 10 and 20
     * give 15.0, and no matching rows give null because SQL AVG of an empty set is NULL.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate query without grouping yields exactly one row, so the result of
            // moveToFirst is not checked.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    
    /**
     * Both bounds are inclusive, as in SQL BETWEEN: mIdBetween(3, 7) keeps ids 3 to 7, and a lower
     * bound above the upper one matches nothing.
     */
    public AppointmentValet_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    
    public AppointmentValet_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    
    public AppointmentValet_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    
    public AppointmentValet_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    
    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the collection
     * overload.
     */
    public final AppointmentValet_Selector mIdIn(@NonNull Long... values) {
       return mIdIn(Arrays.asList(values));
    }

    /**
     * The false flag asks the base class for IN; the NotIn overloads pass true for NOT IN.
     */
    public AppointmentValet_Selector mIdIn(@NonNull Collection<Long> values) {
       return in(false, schema.mId, values);
    }

    
    public AppointmentValet_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    
    public AppointmentValet_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    
    public AppointmentValet_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public final AppointmentValet_Selector mIdNotIn(@NonNull Long... values) {
       return mIdNotIn(Arrays.asList(values));
    }

    public AppointmentValet_Selector mIdNotIn(@NonNull Collection<Long> values) {
       return in(true, schema.mId, values);
    }

    
    public AppointmentValet_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    
    public AppointmentValet_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    
    public AppointmentValet_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    
    public AppointmentValet_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    
    public final AppointmentValet_Selector mLastInsertIn(@NonNull Long... values) {
       return mLastInsertIn(Arrays.asList(values));
    }

    public AppointmentValet_Selector mLastInsertIn(@NonNull Collection<Long> values) {
       return in(false, schema.mLastInsert, values);
    }

    
    public AppointmentValet_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    
    public AppointmentValet_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    
    public AppointmentValet_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    
    public final AppointmentValet_Selector mLastInsertNotIn(@NonNull Long... values) {
       return mLastInsertNotIn(Arrays.asList(values));
    }

    public AppointmentValet_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
       return in(true, schema.mLastInsert, values);
    }

    
    /**
     * Returns the largest last-insert value among matching rows, or null when none match. The
     * value is read back through the column's getFromCursor rather than a raw cursor getter.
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

    
    /**
     * Works like maxByMLastInsert but uses MIN; for values 4 and 9 it returns 4.
     */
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

    
    /**
     * For values 10 and 20 this returns 30, read with getLong. An empty match yields null, since
     * SQL SUM over no rows is NULL.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Gives the copy constructor, the relation constructor and the base class access to this
     * selector's column metadata.
     */
    @Override
    @NonNull
    public AppointmentValet_Schema getSchema() {
        return schema;
    }
}
