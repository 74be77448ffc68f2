/*
 * Builds and runs queries on the CarUniqueAndEquipment table through Orma's RxSelector. Filter
 * methods add WHERE conditions on __id, __last_insert or model1, and orderBy methods add sort
 * terms. Aggregate methods run a single AVG, MAX, MIN or SUM query and return its value. All
 * column references come from the schema field, so a selector made from another selector or from a
 * relation keeps that source's schema and alias. Filters and sort terms return the selector type,
 * so they can be chained before the query runs.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CarUniqueAndEquipment_Selector
        extends RxSelector<CarUniqueAndEquipment, CarUniqueAndEquipment_Selector> {

    /**
     * Schema behind every column reference, set once by each constructor.
     */
    final CarUniqueAndEquipment_Schema schema;

    public CarUniqueAndEquipment_Selector(RxOrmaConnection conn, CarUniqueAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. The schema is taken from the source selector, so its alias
     * carries over.
     */
    public CarUniqueAndEquipment_Selector(@NonNull CarUniqueAndEquipment_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds a selector from a relation and takes the relation's schema.
     */
    public CarUniqueAndEquipment_Selector(@NonNull CarUniqueAndEquipment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public CarUniqueAndEquipment_Schema getSchema() {
        return schema;
    }

    @Nullable
    public Double avgByMId2() {
        // An aggregate with no GROUP BY returns exactly one row, so moveToFirst needs no check.
        // AVG skips NULLs: model2 values 2, 4 and NULL give 3.0. With no non-null values the
        // result is NULL, which is returned as null.
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        }
        finally {
            // Closed in finally, so the cursor is released even when reading throws.
            c.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Same pattern on __last_insert. An empty table returns null, not 0.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        }
        finally {
            c.close();
        }
    }

    public CarUniqueAndEquipment_Selector mId1Eq(@NonNull String value) {
        // Each filter passes the column, an operator and the value to where, and the result can be
        // chained with further filters.
        return where(schema.mId1, "=", value);
    }

    public CarUniqueAndEquipment_Selector mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public CarUniqueAndEquipment_Selector mId1Glob(@NonNull String value) {
        // GLOB is case-sensitive and uses * and ? as wildcards. mId1Like uses % and _, and in
        // SQLite ignores ASCII case.
        return where(schema.mId1, "GLOB", value);
    }

    public CarUniqueAndEquipment_Selector mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public CarUniqueAndEquipment_Selector mId1In(@NonNull Collection<String> value) {
        // The boolean tells in whether to negate: false gives IN, and true gives NOT IN as in
        // mId1NotIn.
        return in(false, schema.mId1, value);
    }

    public final CarUniqueAndEquipment_Selector mId1In(@NonNull String... values) {
        // The varargs form wraps the values in a list and delegates to the collection overload.
        return mId1In(Arrays.asList(values));
    }

    public CarUniqueAndEquipment_Selector mId1IsNotNull() {
        // IS NOT NULL binds no value, so only the column and the clause text are passed. The
        // leading space separates the clause from the column name.
        return where(schema.mId1, " IS NOT NULL");
    }

    public CarUniqueAndEquipment_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public CarUniqueAndEquipment_Selector mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public CarUniqueAndEquipment_Selector mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public CarUniqueAndEquipment_Selector mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public CarUniqueAndEquipment_Selector mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public CarUniqueAndEquipment_Selector mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public CarUniqueAndEquipment_Selector mId1NotIn(@NonNull Collection<String> value) {
        return in(true, schema.mId1, value);
    }

    public final CarUniqueAndEquipment_Selector mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public CarUniqueAndEquipment_Selector mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public CarUniqueAndEquipment_Selector mIdBetween(long min, long max) {
        // BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5.
        return whereBetween(schema.mId, min, max);
    }

    public CarUniqueAndEquipment_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarUniqueAndEquipment_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarUniqueAndEquipment_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarUniqueAndEquipment_Selector mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final CarUniqueAndEquipment_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarUniqueAndEquipment_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarUniqueAndEquipment_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarUniqueAndEquipment_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarUniqueAndEquipment_Selector mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final CarUniqueAndEquipment_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarUniqueAndEquipment_Selector mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public CarUniqueAndEquipment_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarUniqueAndEquipment_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarUniqueAndEquipment_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarUniqueAndEquipment_Selector mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final CarUniqueAndEquipment_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarUniqueAndEquipment_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarUniqueAndEquipment_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarUniqueAndEquipment_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarUniqueAndEquipment_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final CarUniqueAndEquipment_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Nullable
    public Long maxByMId2() {
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            // MAX yields NULL when there are no rows or only NULLs. Otherwise the value is
            // converted by the column's own getFromCursor, the same conversion used when reading
            // models.
            return c.isNull(0) ? null : schema.mId2.getFromCursor(conn, c, 0);
        }
        finally {
            c.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        }
        finally {
            c.close();
        }
    }

    @Nullable
    public Long minByMId2() {
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            // MIN skips NULL model2 values. When every value is NULL the result is null.
            return c.isNull(0) ? null : schema.mId2.getFromCursor(conn, c, 0);
        }
        finally {
            c.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        }
        finally {
            c.close();
        }
    }

    public CarUniqueAndEquipment_Selector orderByMId1Asc() {
        // Adds model1 in ascending order as a sort term of the query.
        return orderBy(schema.mId1.orderInAscending());
    }

    public CarUniqueAndEquipment_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public CarUniqueAndEquipment_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarUniqueAndEquipment_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarUniqueAndEquipment_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarUniqueAndEquipment_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMId2() {
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // SUM over integer values stays an integer in SQLite, so it is read with getLong:
            // model2 values 2 and 5 give 7. With no non-null values SUM yields NULL, returned as
            // null rather than 0.
            return c.isNull(0) ? null : c.getLong(0);
        }
        finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        }
        finally {
            c.close();
        }
    }

    @Override
    public CarUniqueAndEquipment_Selector clone() {
        // Returns a new selector built by the copy constructor, not by Object.clone.
        return new CarUniqueAndEquipment_Selector(this);
    }
}
