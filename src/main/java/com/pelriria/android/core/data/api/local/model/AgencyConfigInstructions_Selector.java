/*
 * Builds SELECT queries over AgencyConfigInstructions rows with the RxSelector base class from
 * Orma's Rx module. Each condition or ordering method passes a column definition from the shared
 * schema, together with an operator or value list, to the inherited where, whereBetween, in or
 * orderBy methods, so calls can be chained. The AVG, MAX, MIN and SUM methods run a single-column
 * query at once under the conditions gathered so far and read one value back.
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
 * <p>
 * Model Selector class for {@link AgencyConfigInstructions}.
 * </p>
 */
public class AgencyConfigInstructions_Selector extends RxSelector<AgencyConfigInstructions, AgencyConfigInstructions_Selector>  {


    /**
     * Supplies the column definitions that every condition, ordering and aggregate method passes
     * to the base class.
     */
    final AgencyConfigInstructions_Schema schema;

    public AgencyConfigInstructions_Selector(
            RxOrmaConnection conn, AgencyConfigInstructions_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the schema is taken from the source selector so the copy
     * refers to the same columns.
     */
    public AgencyConfigInstructions_Selector(AgencyConfigInstructions_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds a selector from a relation and takes the relation's schema, so conditions refer to
     * the same table definition.
     */
    public AgencyConfigInstructions_Selector(AgencyConfigInstructions_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public AgencyConfigInstructions_Selector clone() {
        return new AgencyConfigInstructions_Selector(this);
    }

    @Override
    @NonNull
    public AgencyConfigInstructions_Schema getSchema() {
        return schema;
    }

    @Nullable
    public Double avgByMLastInsert() {
        // The query selects only AVG(`__last_insert`) under the current conditions, so the result
        // cursor has one column at index 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // An SQL aggregate over no rows yields NULL, which is returned as null. The value is
            // read as a double because an average can be fractional: values 1 and 2 give 1.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closed in finally so the cursor is released even if reading the value throws.
            cursor.close();
        }
    }

    public AgencyConfigInstructions_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public AgencyConfigInstructions_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public AgencyConfigInstructions_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public AgencyConfigInstructions_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public AgencyConfigInstructions_Selector mIdIn(@NonNull Collection<Long> values) {
        // The false flag produces IN; the NOT IN variants below pass true to the same method.
        return in(false, schema.mId, values);
    }

    public final AgencyConfigInstructions_Selector mIdIn(@NonNull Long... values) {
        // The varargs form wraps its arguments with Arrays.asList and delegates to the Collection
        // overload.
        return mIdIn(Arrays.asList(values));
    }

    public AgencyConfigInstructions_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AgencyConfigInstructions_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AgencyConfigInstructions_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public AgencyConfigInstructions_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final AgencyConfigInstructions_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public AgencyConfigInstructions_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public AgencyConfigInstructions_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AgencyConfigInstructions_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AgencyConfigInstructions_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AgencyConfigInstructions_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final AgencyConfigInstructions_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public AgencyConfigInstructions_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AgencyConfigInstructions_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public AgencyConfigInstructions_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public AgencyConfigInstructions_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final AgencyConfigInstructions_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // NULL, which comes from an empty match, returns null; any other value is decoded
            // through the column's getFromCursor rather than read directly.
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

    public AgencyConfigInstructions_Selector orderByMIdAsc() {
        // Adds an ascending sort on `__id` through the inherited orderBy; the three methods below
        // do the same for descending `__id` and for `__last_insert`.
        return orderBy(schema.mId.orderInAscending());
    }

    public AgencyConfigInstructions_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public AgencyConfigInstructions_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public AgencyConfigInstructions_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over matching integer values is read as a long, and null is returned when no row
            // matches.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

}
