/*
 * Fluent SELECT builder for the `AppointmentAndPicture` table. Condition and ordering methods add
 * WHERE terms or ORDER BY clauses through the inherited RxSelector helpers and return the selector
 * for chaining. Aggregate methods run a one-column query at once over the rows the current
 * conditions match, then return the value. Every method takes its columns from the schema field
 * given at construction, and copies made by the copy constructor or clone keep that same schema.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentAndPicture_Selector extends RxSelector<AppointmentAndPicture, AppointmentAndPicture_Selector> {

    /**
     * Gives the condition, ordering and aggregate methods their column definitions.
     */
    final AppointmentAndPicture_Schema schema;

    public AppointmentAndPicture_Selector(RxOrmaConnection conn, AppointmentAndPicture_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public AppointmentAndPicture_Selector(AppointmentAndPicture_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public AppointmentAndPicture_Selector clone() {
        // Goes through the copy constructor, so the clone gets the same schema and whatever state
        // RxSelector's copy constructor carries over.
        return new AppointmentAndPicture_Selector(this);
    }

    public AppointmentAndPicture_Selector(AppointmentAndPicture_Relation relation) {
        super(relation);
        // Takes the schema from the relation, so the selector shares its column definitions.
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public AppointmentAndPicture_Schema getSchema() {
        return schema;
    }

    @Nullable
    public Long maxByMId1() {
        // Runs SELECT MAX(model1) with the current conditions. A SQL aggregate with no GROUP BY
        // always yields exactly one row, so moveToFirst lands on a row even when nothing matches.
        // That row holds NULL when no rows match or all values are NULL, and the method returns
        // null in that case. The cursor is closed in finally even if reading throws.
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId1.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMId1() {
        // AVG yields a floating value and is read with getDouble. For example, model1 values 1 and
        // 2 give 1.5.
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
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
    public Long sumByMId1() {
        // SUM over integer values gives an integer, read as a long. It is null when no non-null
        // values match.
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        // Same one-row MAX query as above, run against `__last_insert`.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Same AVG query, but over `__last_insert`, which is NOT NULL, so a null result only comes
        // from matching no rows.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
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
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public AppointmentAndPicture_Selector orderByMIdAsc() {
        // Appends an ascending ORDER BY term on `__id`. Later ordering calls add further sort keys
        // instead of replacing this one.
        return orderBy(schema.mId.orderInAscending());
    }

    public AppointmentAndPicture_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public AppointmentAndPicture_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public AppointmentAndPicture_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public AppointmentAndPicture_Selector mIdGe(long value) {
        // Adds the condition `__id >= value`. Chained conditions are combined by RxSelector.
        return where(schema.mId, ">=", value);
    }

    public AppointmentAndPicture_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public AppointmentAndPicture_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public AppointmentAndPicture_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public AppointmentAndPicture_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public AppointmentAndPicture_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public AppointmentAndPicture_Selector mIdBetween(long start, long end) {
        // Uses whereBetween, which maps to SQL BETWEEN, where both bounds are inclusive: start 3
        // and end 5 match 3, 4 and 5.
        return whereBetween(schema.mId, start, end);
    }

    public AppointmentAndPicture_Selector mIdIn(@NonNull Collection<Long> values) {
        // The boolean passed to in picks IN (false) or NOT IN (true) for the given values.
        return in(false, schema.mId, values);
    }

    public final AppointmentAndPicture_Selector mIdIn(@NonNull Long... values) {
        // Wraps the varargs with Arrays.asList and hands them to the Collection overload.
        return mIdIn(Arrays.asList(values));
    }

    public AppointmentAndPicture_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final AppointmentAndPicture_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public AppointmentAndPicture_Selector mLastInsertGe(long value) {
        // Conditions on `__last_insert` follow the same pattern as those on `__id` above.
        return where(schema.mLastInsert, ">=", value);
    }

    public AppointmentAndPicture_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public AppointmentAndPicture_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public AppointmentAndPicture_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public AppointmentAndPicture_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public AppointmentAndPicture_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public AppointmentAndPicture_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public AppointmentAndPicture_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final AppointmentAndPicture_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public AppointmentAndPicture_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final AppointmentAndPicture_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
}
