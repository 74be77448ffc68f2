/*
 * Builds filtered, ordered SELECT queries and aggregate lookups on the Geometry table through
 * Orma's Rx selector base class. Each condition or ordering method adds one clause against a
 * ColumnDef from the held Geometry_Schema and returns the selector, so calls chain. The aggregate
 * methods instead run a one-column query at once and read back a single value. Copies made by
 * clone, or built from a Geometry_Relation, keep the same schema instance.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Geometry_Selector extends RxSelector<Geometry, Geometry_Selector> {

    /**
     * Source of the ColumnDefs used by every condition, ordering and aggregate below.
     */
    final Geometry_Schema schema;

    public Geometry_Selector(RxOrmaConnection conn, Geometry_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * {@code __last_insert == value}
     */
    @NonNull
    public Geometry_Selector mLastInsertEq(long value) {
        // Comparison methods exist only for __last_insert and __id; coordinates and type have no
        // filters here.
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * {@code __last_insert <> value}
     */
    @NonNull
    public Geometry_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * {@code __last_insert > value}
     */
    @NonNull
    public Geometry_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * {@code __last_insert >= value}
     */
    @NonNull
    public Geometry_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * {@code __last_insert \< value}
     */
    @NonNull
    public Geometry_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * {@code __last_insert <= value}
     */
    @NonNull
    public Geometry_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    /**
     * {@code __last_insert IN (values)}
     */
    @NonNull
    public Geometry_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        // The flag chooses the clause: false gives IN and true gives NOT IN.
        return in(false, schema.mLastInsert, values);
    }

    /**
     * {@code __last_insert IN (values)}
     */
    @NonNull
    public final Geometry_Selector mLastInsertIn(@NonNull Long... values) {
        // The varargs form wraps the array as a list and delegates, so both overloads build the
        // same clause.
        return this.mLastInsertIn(java.util.Arrays.asList(values));
    }

    /**
     * {@code __last_insert NOT IN (values)}
     */
    @NonNull
    public Geometry_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * {@code __last_insert NOT IN (values)}
     */
    @NonNull
    public final Geometry_Selector mLastInsertNotIn(@NonNull Long... values) {
        return this.mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    /**
     * {@code __last_insert BETWEEN value0 AND value1}
     */
    @NonNull
    public Geometry_Selector mLastInsertBetween(long value0, long value1) {
        // SQL BETWEEN includes both ends, so bounds 3 and 5 match 3, 4 and 5.
        return whereBetween(schema.mLastInsert, value0, value1);
    }

    /**
     * {@code ORDER BY __last_insert ASC}
     */
    @NonNull
    public Geometry_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * {@code ORDER BY __last_insert DESC}
     */
    @NonNull
    public Geometry_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long maxByMLastInsert() {
        // Runs MAX(__last_insert) under the current conditions and reads column 0 of the first
        // row. When no row matches, SQL returns NULL, which comes back here as null. The finally
        // block closes the cursor even if reading throws.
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

    @Nullable
    public Double avgByMLastInsert() {
        // AVG gives a floating-point result, so it is read as a double instead of through the
        // column's Long reader. For example, values 2 and 3 give 2.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over integers is read as a long. With no matching rows it returns null, not 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * {@code __id == value}
     */
    @NonNull
    public Geometry_Selector mIdEq(long value) {
        // __id is the primary key, so equality selects at most one row.
        return where(schema.mId, "=", value);
    }

    /**
     * {@code __id <> value}
     */
    @NonNull
    public Geometry_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * {@code __id > value}
     */
    @NonNull
    public Geometry_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * {@code __id >= value}
     */
    @NonNull
    public Geometry_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * {@code __id \< value}
     */
    @NonNull
    public Geometry_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * {@code __id <= value}
     */
    @NonNull
    public Geometry_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    /**
     * {@code __id IN (values)}
     */
    @NonNull
    public Geometry_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * {@code __id IN (values)}
     */
    @NonNull
    public final Geometry_Selector mIdIn(@NonNull Long... values) {
        return this.mIdIn(java.util.Arrays.asList(values));
    }

    /**
     * {@code __id NOT IN (values)}
     */
    @NonNull
    public Geometry_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * {@code __id NOT IN (values)}
     */
    @NonNull
    public final Geometry_Selector mIdNotIn(@NonNull Long... values) {
        return this.mIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * {@code __id BETWEEN value0 AND value1}
     */
    @NonNull
    public Geometry_Selector mIdBetween(long value0, long value1) {
        return whereBetween(schema.mId, value0, value1);
    }

    /**
     * {@code ORDER BY __id ASC}
     */
    @NonNull
    public Geometry_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * {@code ORDER BY __id DESC}
     */
    @NonNull
    public Geometry_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }


    @NonNull
    @Override
    public Geometry_Schema getSchema() {
        return this.schema;
    }

    /**
     * Copy constructor used by clone. It takes the schema from the source selector so the copy's
     * clauses use the same columns.
     */
    public Geometry_Selector(Geometry_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Geometry_Selector clone() {
        return new Geometry_Selector(this);
    }

    /**
     * Takes the schema from the relation, so this selector refers to the same schema instance.
     */
    public Geometry_Selector(Geometry_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
