/*
 * Builds and runs filtered queries on the AppointmentAndEquipment table through Orma's Rx
 * selector. Filter methods add WHERE terms on mId or mLastInsert, and order methods add sort
 * terms; each returns a selector so calls can be chained. The aggregate methods then run one AVG,
 * MAX, MIN or SUM query over the rows those terms match and read a single value from the cursor.
 * The schema field is set by every constructor and supplies each column used. Conditions have to
 * be added before an aggregate is called, because the aggregate query runs at once.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentAndEquipment_Selector extends RxSelector<AppointmentAndEquipment, AppointmentAndEquipment_Selector> {
    /**
     * Column descriptors for the table. Every filter, ordering and aggregate below takes its
     * column from here, and the copy and relation constructors carry it over.
     */
    final AppointmentAndEquipment_Schema schema;

    public AppointmentAndEquipment_Selector(RxOrmaConnection conn, AppointmentAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Nullable
    public Double avgByMId1() {
        // AVG runs over every row the current conditions match. With no matching rows, or only
        // NULLs, SQL returns NULL, which becomes null here. The result type is Double because
        // values 1 and 2 average to 1.5.
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("AVG"));
        try {
            // An aggregate without GROUP BY yields exactly one row, so moving to the first row is
            // enough before reading column 0.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();;
        }
    }

    @Nullable
    public Double avgByMId2() {
        // Same aggregate as avgByMId1, applied to the mId2 column.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();;
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Same aggregate as avgByMId1, applied to the mLastInsert column.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();;
        }
    }

    /**
     * BETWEEN is inclusive at both ends: mIdBetween(3, 5) keeps ids 3, 4 and 5, while
     * mIdBetween(5, 3) keeps none.
     */
    public AppointmentAndEquipment_Selector mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public AppointmentAndEquipment_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public AppointmentAndEquipment_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public AppointmentAndEquipment_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Wraps the varargs with Arrays.asList and delegates to the Collection overload, so both forms
     * build the same IN clause.
     */
    public final AppointmentAndEquipment_Selector mIdIn(@NonNull Long... in) {
        return mIdIn(Arrays.asList(in));
    }

    public AppointmentAndEquipment_Selector mIdIn(@NonNull Collection<Long> in) {
        // The false flag builds IN; the NotIn overloads pass true to build NOT IN over the same
        // column.
        return in(false, schema.mId, in);
    }

    public AppointmentAndEquipment_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public AppointmentAndEquipment_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public AppointmentAndEquipment_Selector mIdNotEq(long value) {
        // <> is the SQL not-equal operator.
        return where(schema.mId, "<>", value);
    }

    public final AppointmentAndEquipment_Selector mIdNotIn(@NonNull Long... in) {
        return mIdNotIn(Arrays.asList(in));
    }

    public AppointmentAndEquipment_Selector mIdNotIn(@NonNull Collection<Long> in) {
        return in(true, schema.mId, in);
    }

    public AppointmentAndEquipment_Selector mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public AppointmentAndEquipment_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public AppointmentAndEquipment_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public AppointmentAndEquipment_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public final AppointmentAndEquipment_Selector mLastInsertIn(@NonNull Long... in) {
        return mLastInsertIn(Arrays.asList(in));
    }

    public AppointmentAndEquipment_Selector mLastInsertIn(@NonNull Collection<Long> in) {
        return in(false, schema.mLastInsert, in);
    }

    public AppointmentAndEquipment_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public AppointmentAndEquipment_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public AppointmentAndEquipment_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public final AppointmentAndEquipment_Selector mLastInsertNotIn(@NonNull Long... in) {
        return mLastInsertNotIn(Arrays.asList(in));
    }

    public AppointmentAndEquipment_Selector mLastInsertNotIn(@NonNull Collection<Long> in) {
        return in(true, schema.mLastInsert, in);
    }

    @Nullable
    public Long maxByMId1() {
        // MAX is read through the column's own getFromCursor rather than getLong, so the value is
        // decoded the way the schema reads that column. It returns null when no row matches.
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId1.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();;
        }
    }

    @Nullable
    public Long maxByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();;
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();;
        }
    }

    @Nullable
    public Long minByMId1() {
        // MIN follows the same one-row, null-on-empty pattern as the MAX methods.
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId1.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();;
        }
    }

    @Nullable
    public Long minByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();;
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();;
        }
    }

    /**
     * Adds an ascending sort on mId to the query, for use before fetching rows.
     */
    public AppointmentAndEquipment_Selector orderByMIdAsc() {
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

    @Nullable
    public Long sumByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is read with getLong. For values 2 and 3 the result is 5, and when no row
            // matches it returns null.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();;
        }
    }

    @Nullable
    public Long sumByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();;
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();;
        }
    }

    @Override
    @NonNull
    public AppointmentAndEquipment_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor: the base class copies the query state from another, and the schema is
     * taken from the same source. clone relies on this constructor.
     */
    public AppointmentAndEquipment_Selector(AppointmentAndEquipment_Selector another) {
        super(another);
        schema = another.getSchema();
    }

    @Override
    public AppointmentAndEquipment_Selector clone() {
        return new AppointmentAndEquipment_Selector(this);
    }

    /**
     * Builds a selector from a relation and takes its schema from that relation.
     */
    public AppointmentAndEquipment_Selector(AppointmentAndEquipment_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
