/*
 * Builds filtered, ordered and aggregate read queries for ParkingAndParkingOption through Orma's
 * RxSelector. Each condition method hands a column from the shared schema, an SQL operator and a
 * value to the inherited where, in or whereBetween helpers and returns the selector, so calls
 * chain, as in mIdGt(5).orderByMLastInsertDesc(). The aggregate methods run a query at once with a
 * single SUM, AVG, MIN or MAX column and read back one value. Copies made by clone or built from a
 * relation take the schema of their source, so their column references point at the same
 * definitions.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ParkingAndParkingOption_Selector
        extends RxSelector<ParkingAndParkingOption, ParkingAndParkingOption_Selector>
{
    /**
     * Column definitions used by every condition, ordering and aggregate here; it is final and set
     * in each constructor, so a selector's schema never changes once it is built.
     */
    final ParkingAndParkingOption_Schema schema;

    public ParkingAndParkingOption_Selector(@NonNull RxOrmaConnection conn,
            @NonNull ParkingAndParkingOption_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    public ParkingAndParkingOption_Selector mId1Eq(@NonNull String value)
    {
        return where(schema.mId1, "=", value);
    }

    public ParkingAndParkingOption_Selector mId1NotEq(
            @NonNull String value)
    {
        return where(schema.mId1, "<>", value);
    }

    public ParkingAndParkingOption_Selector mId1In(
            @NonNull Collection<java.lang.String> values)
    {
        // The false flag builds a plain IN test, while the NotIn variants pass true to negate it.
        return in(false, schema.mId1, values);
    }

    public final ParkingAndParkingOption_Selector mId1In(
            @NonNull String... values)
    {
        // The varargs form wraps the array with Arrays.asList, a fixed-size view rather than a
        // copy, and defers to the Collection overload, so both forms build the same clause.
        return mId1In(Arrays.asList(values));
    }

    public ParkingAndParkingOption_Selector mId1NotIn(
            @NonNull Collection<java.lang.String> values)
    {
        return in(true, schema.mId1, values);
    }

    public final ParkingAndParkingOption_Selector mId1NotIn(
            @NonNull String... values)
    {
        return mId1NotIn(Arrays.asList(values));
    }

    public ParkingAndParkingOption_Selector mId1Lt(@NonNull String value)
    {
        return where(schema.mId1, "<", value);
    }

    public ParkingAndParkingOption_Selector mId1Le(@NonNull String value)
    {
        return where(schema.mId1, "<=", value);
    }

    public ParkingAndParkingOption_Selector mId1Gt(@NonNull String value)
    {
        return where(schema.mId1, ">", value);
    }

    public ParkingAndParkingOption_Selector mId1Ge(@NonNull String value)
    {
        return where(schema.mId1, ">=", value);
    }

    public ParkingAndParkingOption_Selector mId1Glob(@NonNull String value)
    {
        // In SQLite, GLOB uses * and ? as wildcards and is case-sensitive, so a pattern of P*
        // matches P12 but not p12.
        return where(schema.mId1, "GLOB", value);
    }

    public ParkingAndParkingOption_Selector mId1NotGlob(@NonNull String value)
    {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public ParkingAndParkingOption_Selector mId1Like(@NonNull String value)
    {
        // In SQLite, LIKE uses % and _ as wildcards and by default ignores ASCII case, so a
        // pattern of p% matches both P12 and p12.
        return where(schema.mId1, "LIKE", value);
    }

    public ParkingAndParkingOption_Selector mId1NotLike(@NonNull String value)
    {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public ParkingAndParkingOption_Selector mId1IsNull()
    {
        // Uses the two-argument where with no value, since IS NULL takes no operand; the operator
        // string starts with a space.
        return where(schema.mId1, " IS NULL");
    }

    public ParkingAndParkingOption_Selector mId1IsNotNull()
    {
        return where(schema.mId1, " IS NOT NULL");
    }

    public ParkingAndParkingOption_Selector orderByMId1Asc()
    {
        // orderInAscending turns the column into an ascending sort term, which orderBy adds to the
        // query.
        return orderBy(schema.mId1.orderInAscending());
    }

    public ParkingAndParkingOption_Selector orderByMId1Desc()
    {
        return orderBy(schema.mId1.orderInDescending());
    }

    public ParkingAndParkingOption_Selector mLastInsertEq(long value)
    {
        return where(schema.mLastInsert, "=", value);
    }

    public ParkingAndParkingOption_Selector mLastInsertNotEq(long value)
    {
        return where(schema.mLastInsert, "<>", value);
    }

    public ParkingAndParkingOption_Selector mLastInsertIn(
            @NonNull Collection<java.lang.Long> values)
    {
        return in(false, schema.mLastInsert, values);
    }

    public final ParkingAndParkingOption_Selector mLastInsertIn(
            @NonNull Long... values)
    {
        // Long objects are passed because the varargs list has to become a Collection of Long for
        // the in helper.
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingAndParkingOption_Selector mLastInsertNotIn(
            @NonNull Collection<java.lang.Long> values)
    {
        return in(true, schema.mLastInsert, values);
    }

    public final ParkingAndParkingOption_Selector mLastInsertNotIn(
            @NonNull Long... values)
    {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public ParkingAndParkingOption_Selector mLastInsertLt(long value)
    {
        return where(schema.mLastInsert, "<", value);
    }

    public ParkingAndParkingOption_Selector mLastInsertLe(long value)
    {
        return where(schema.mLastInsert, "<=", value);
    }

    public ParkingAndParkingOption_Selector mLastInsertGt(long value)
    {
        return where(schema.mLastInsert, ">", value);
    }

    public ParkingAndParkingOption_Selector mLastInsertGe(long value)
    {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * The bounds go to whereBetween with the lower value first, so mLastInsertBetween(100, 200)
     * passes 100, then 200.
     */
    public ParkingAndParkingOption_Selector mLastInsertBetween(long lowerValue, long upperValue)
    {
        return whereBetween(schema.mLastInsert, lowerValue, upperValue);
    }

    public ParkingAndParkingOption_Selector orderByMLastInsertAsc()
    {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ParkingAndParkingOption_Selector orderByMLastInsertDesc()
    {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public ParkingAndParkingOption_Selector mIdEq(long value)
    {
        return where(schema.mId, "=", value);
    }

    public ParkingAndParkingOption_Selector mIdNotEq(long value)
    {
        return where(schema.mId, "<>", value);
    }

    public ParkingAndParkingOption_Selector mIdIn(
            @NonNull Collection<java.lang.Long> values)
    {
        return in(false, schema.mId, values);
    }

    public final ParkingAndParkingOption_Selector mIdIn(
            @NonNull Long... values)
    {
        return mIdIn(Arrays.asList(values));
    }

    public ParkingAndParkingOption_Selector mIdNotIn(
            @NonNull Collection<java.lang.Long> values)
    {
        return in(true, schema.mId, values);
    }

    public final ParkingAndParkingOption_Selector mIdNotIn(
            @NonNull Long... values)
    {
        return mIdNotIn(Arrays.asList(values));
    }

    public ParkingAndParkingOption_Selector mIdLt(long value)
    {
        return where(schema.mId, "<", value);
    }

    public ParkingAndParkingOption_Selector mIdLe(long value)
    {
        return where(schema.mId, "<=", value);
    }

    public ParkingAndParkingOption_Selector mIdGt(long value)
    {
        return where(schema.mId, ">", value);
    }

    public ParkingAndParkingOption_Selector mIdGe(long value)
    {
        return where(schema.mId, ">=", value);
    }

    public ParkingAndParkingOption_Selector orderByMIdAsc()
    {
        return orderBy(schema.mId.orderInAscending());
    }

    public ParkingAndParkingOption_Selector orderByMIdDesc()
    {
        return orderBy(schema.mId.orderInDescending());
    }

    public ParkingAndParkingOption_Selector mIdBetween(long lowerValue, long upperValue)
    {
        return whereBetween(schema.mId, lowerValue, upperValue);
    }

    @Nullable
    public java.lang.Long sumByMLastInsert()
    {
        // Unlike the condition methods, this runs the query right away, with SUM of the column as
        // its only result column, instead of returning a selector.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            // An aggregate without GROUP BY yields exactly one row, so moving to the first row
            // reaches the result.
            cursor.moveToFirst();
            // SQL SUM over no matching rows gives NULL, which comes back as null rather than 0;
            // otherwise the values 10 and 20 give 30.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public java.lang.Double avgByMLastInsert()
    {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG is read as a double, so the values 10 and 25 give 17.5; no matching rows gives
            // null.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public java.lang.Long minByMLastInsert()
    {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN and MAX read the value through the column's own getFromCursor, while SUM and AVG
            // read a raw long or double straight from the cursor.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public java.lang.Long maxByMLastInsert()
    {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public java.lang.Long sumByMId2()
    {
        // The mId2 aggregates follow the same pattern as those for mLastInsert: SUM is read as a
        // long, AVG as a double, and MIN and MAX through the column.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public java.lang.Double avgByMId2()
    {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public java.lang.Long minByMId2()
    {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public java.lang.Long maxByMId2()
    {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Override
    public ParkingAndParkingOption_Selector clone()
    {
        // Builds the copy through the copy constructor below, which takes its schema from this
        // selector.
        return new ParkingAndParkingOption_Selector(this);
    }

    @NonNull
    @Override
    public ParkingAndParkingOption_Schema getSchema()
    {
        return schema;
    }

    public ParkingAndParkingOption_Selector(ParkingAndParkingOption_Selector other)
    {
        super(other);
        // The schema is read from the source, so the copy refers to the same column definitions.
        this.schema = other.getSchema();
    }

    public ParkingAndParkingOption_Selector(ParkingAndParkingOption_Relation relation)
    {
        // super(relation) hands the relation to Orma's base class, and the schema comes from that
        // relation so that conditions use its columns.
        super(relation);
        this.schema = relation.getSchema();
    }

}
