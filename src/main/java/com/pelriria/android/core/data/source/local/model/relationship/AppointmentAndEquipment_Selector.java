/*
 * Builds and runs read queries on the AppointmentAndEquipment table through Orma's Rx selector.
 * The condition and ordering methods on __id and __last_insert add to the query and return this
 * selector, so calls can be chained. The aggregate methods run a one-column query using the
 * conditions added so far and return a single value. Column names and types come from the schema
 * field. Every constructor sets that field from its argument, or from the selector or relation it
 * copies.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentAndEquipment_Selector
        extends
        RxSelector<AppointmentAndEquipment, AppointmentAndEquipment_Selector> {

    /**
     * Column definitions used by every condition, ordering and aggregate here. Copies take it from
     * the source through getSchema.
     */
    final AppointmentAndEquipment_Schema schema;

    public AppointmentAndEquipment_Selector(
            RxOrmaConnection conn, AppointmentAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public AppointmentAndEquipment_Schema getSchema() {
        return schema;
    }

    @Nullable
    public Double avgByMId1() {
        // AVG skips NULL entries: model1 values 2, 3 and NULL average to 2.5. With no matching
        // rows, or only NULLs, the one result row holds NULL and null is returned. The finally
        // block closes the cursor even if reading throws.
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // __last_insert is NOT NULL, so a null result here means no rows matched.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public AppointmentAndEquipment_Selector mIdIn(
            @NonNull Collection<Long> mIds) {
        // false asks in for an IN condition; the NotIn methods pass true for NOT IN.
        return this.in(false, schema.mId, mIds);
    }

    public final AppointmentAndEquipment_Selector mIdIn(
            @NonNull Long... mIds) {
        // The varargs form wraps its ids in a list and calls the Collection overload.
        return mIdIn(Arrays.asList(mIds));
    }

    public AppointmentAndEquipment_Selector mIdNotIn(
            @NonNull Collection<Long> mIds) {
        return this.in(true, schema.mId, mIds);
    }

    public final AppointmentAndEquipment_Selector mIdNotIn(
            @NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public AppointmentAndEquipment_Selector mLastInsertIn(
            @NonNull Collection<Long> mLastInserts) {
        return this.in(false, schema.mLastInsert, mLastInserts);
    }

    public final AppointmentAndEquipment_Selector mLastInsertIn(
            @NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public AppointmentAndEquipment_Selector mLastInsertNotIn(
            @NonNull Collection<Long> mLastInserts) {
        return this.in(true, schema.mLastInsert, mLastInserts);
    }

    public final AppointmentAndEquipment_Selector mLastInsertNotIn(
            @NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    @Nullable
    public Long maxByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MIN and MAX read their result through the column's own getFromCursor, so the value
            // is converted the same way as when loading a model. AVG and SUM read the cursor
            // directly as a double and a long.
            return cursor.isNull(0) ? null : schema.mId1.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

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
    public Long minByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId1.getFromCursor(conn, cursor, 0);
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
    public Long sumByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over model1 values 2, 3 and NULL gives 5. Null is returned when no non-NULL
            // value matches.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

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
     * Copy constructor used by clone. It passes the source to the superclass and reuses its
     * schema.
     */
    public AppointmentAndEquipment_Selector(AppointmentAndEquipment_Selector s) {
        super(s);
        schema = s.getSchema();
    }

    @Override
    public AppointmentAndEquipment_Selector clone() {
        return new AppointmentAndEquipment_Selector(this);
    }

    /**
     * Builds a selector from a relation and takes the relation's schema.
     */
    public AppointmentAndEquipment_Selector(AppointmentAndEquipment_Relation r) {
        super(r);
        schema = r.getSchema();
    }

    public AppointmentAndEquipment_Selector mIdBetween(long lower, long upper) {
        // Adds a range condition on __id from lower to upper.
        return whereBetween(schema.mId, lower, upper);
    }

    public AppointmentAndEquipment_Selector mIdEq(long mId) {
        // Each of these methods adds one comparison on __id and returns this selector for
        // chaining.
        return where(schema.mId, "=", mId);
    }

    public AppointmentAndEquipment_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public AppointmentAndEquipment_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public AppointmentAndEquipment_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AppointmentAndEquipment_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AppointmentAndEquipment_Selector mIdNotEq(long mId) {
        // <> is SQL's not-equal operator.
        return where(schema.mId, "<>", mId);
    }

    public AppointmentAndEquipment_Selector mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public AppointmentAndEquipment_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AppointmentAndEquipment_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AppointmentAndEquipment_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AppointmentAndEquipment_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AppointmentAndEquipment_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public AppointmentAndEquipment_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public AppointmentAndEquipment_Selector orderByMIdAsc() {
        // Adds an ORDER BY term built by the column definition, ascending here and descending in
        // the Desc variants.
        return orderBy(schema.mId.orderInAscending());
    }

    public AppointmentAndEquipment_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public AppointmentAndEquipment_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public AppointmentAndEquipment_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
