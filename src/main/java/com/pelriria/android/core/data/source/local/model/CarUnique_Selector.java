/*
 * Builds SQLite queries over the CarUnique table through a chainable Rx selector. Each filter
 * method turns a Java value into a condition on one schema column and passes it to the inherited
 * where, whereBetween or in helper. Each order method adds a sort term. Date arguments first go
 * through BuiltInSerializers.serializeDate, so they compare against the long form the modified
 * column holds. The aggregate methods at the end run the accumulated query with one AVG, MAX, MIN
 * or SUM column, read the single result row from a Cursor and close it in a finally block.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * Rx based selector for corresponding {@link CarUnique} model.
 */
public class CarUnique_Selector
        extends RxSelector<CarUnique, CarUnique_Selector>
{
    /**
     * Column definitions for the table. Every filter, ordering and aggregate reads its column from
     * here. The copy and relation constructors take it from their source, so a derived selector
     * addresses the same columns.
     */
    final CarUnique_Schema schema;

    public CarUnique_Selector(RxOrmaConnection conn, CarUnique_Schema schema)
    {
        // The connection goes to the base class. Its conn field is the one the MAX and MIN readers
        // below pass to getFromCursor.
        super(conn);
        this.schema = schema;
    }

    public CarUnique_Selector mIdBetween(long lower, long upper)
    {
        // SQL BETWEEN is inclusive at both ends: mIdBetween(10, 20) keeps ids 10, 15 and 20 and
        // drops 21. A lower bound above the upper bound matches no rows.
        return whereBetween(this.schema.mId, lower, upper);
    }

    public CarUnique_Selector mIdEq(long value)
    {
        // Each comparison call adds one condition built from the column, the operator text and a
        // bound value. The sibling methods for the other operators differ only in that text.
        return where(this.schema.mId, "=", value);
    }

    public CarUnique_Selector mIdGe(long value)
    {
        return where(this.schema.mId, ">=", value);
    }

    public CarUnique_Selector mIdGt(long value)
    {
        return where(this.schema.mId, ">", value);
    }

    public CarUnique_Selector mIdLe(long value)
    {
        return where(this.schema.mId, "<=", value);
    }

    public CarUnique_Selector mIdLt(long value)
    {
        return where(this.schema.mId, "<", value);
    }

    public CarUnique_Selector mIdNotEq(long value)
    {
        // <> is SQL not-equal. A row whose column is NULL never satisfies it, because any
        // comparison with NULL yields unknown rather than true.
        return where(this.schema.mId, "<>", value);
    }

    public CarUnique_Selector mIdIn(@NonNull Collection<Long> values)
    {
        // The false flag asks in for IN, and the NotIn variants pass true to negate it. So
        // mIdIn(1L, 2L) keeps rows with id 1 or 2, while mIdNotIn(1L, 2L) keeps the others.
        return in(false, this.schema.mId, values);
    }

    public final CarUnique_Selector mIdIn(@NonNull Long ... values)
    {
        // Arrays.asList wraps the varargs array as a fixed-size list view, so the array form runs
        // the same code as the collection form.
        return mIdIn(Arrays.asList(values));
    }

    public CarUnique_Selector mIdNotIn(@NonNull Collection<Long> values)
    {
        return in(true, this.schema.mId, values);
    }

    public final CarUnique_Selector mIdNotIn(@NonNull Long ... values)
    {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarUnique_Selector orderByMIdAsc()
    {
        // orderInAscending produces this column's sort term, which orderBy adds to the query.
        return orderBy(this.schema.mId.orderInAscending());
    }

    public CarUnique_Selector orderByMIdDesc()
    {
        return orderBy(this.schema.mId.orderInDescending());
    }

    public CarUnique_Selector mLastInsertBetween(long lower, long upper)
    {
        // mLastInsert is filtered as a raw long with no conversion, unlike mModified. Callers must
        // pass values in the same unit the column stores.
        return whereBetween(this.schema.mLastInsert, lower, upper);
    }

    public CarUnique_Selector mLastInsertEq(long value)
    {
        return where(this.schema.mLastInsert, "=", value);
    }

    public CarUnique_Selector mLastInsertGe(long value)
    {
        return where(this.schema.mLastInsert, ">=", value);
    }

    public CarUnique_Selector mLastInsertGt(long value)
    {
        return where(this.schema.mLastInsert, ">", value);
    }

    public CarUnique_Selector mLastInsertLe(long value)
    {
        return where(this.schema.mLastInsert, "<=", value);
    }

    public CarUnique_Selector mLastInsertLt(long value)
    {
        return where(this.schema.mLastInsert, "<", value);
    }

    public CarUnique_Selector mLastInsertNotEq(long value)
    {
        return where(this.schema.mLastInsert, "<>", value);
    }

    public CarUnique_Selector mLastInsertIn(@NonNull Collection<Long> values)
    {
        return in(false, this.schema.mLastInsert, values);
    }

    public final CarUnique_Selector mLastInsertIn(@NonNull Long ... values)
    {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarUnique_Selector mLastInsertNotIn(@NonNull Collection<Long> values)
    {
        return in(true, this.schema.mLastInsert, values);
    }

    public final CarUnique_Selector mLastInsertNotIn(@NonNull Long ... values)
    {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public CarUnique_Selector orderByMLastInsertAsc()
    {
        return orderBy(this.schema.mLastInsert.orderInAscending());
    }

    public CarUnique_Selector orderByMLastInsertDesc()
    {
        return orderBy(this.schema.mLastInsert.orderInDescending());
    }

    public CarUnique_Selector mModifiedBetween(@NonNull Date lower, @NonNull Date upper)
    {
        // Both bounds go through serializeDate to the long the column stores, so the comparison
        // runs on numbers rather than Date objects. The same conversion precedes every Date
        // condition below.
        return whereBetween(this.schema.mModified, BuiltInSerializers.serializeDate(lower), BuiltInSerializers.serializeDate(upper));
    }

    public CarUnique_Selector mModifiedEq(@NonNull Date value)
    {
        return where(this.schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public CarUnique_Selector mModifiedGe(@NonNull Date value)
    {
        return where(this.schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public CarUnique_Selector mModifiedGt(@NonNull Date value)
    {
        return where(this.schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public CarUnique_Selector mModifiedIsNotNull()
    {
        // These null checks bind no value. Their operator string starts with a space, unlike the
        // binary operators passed above.
        return where(this.schema.mModified, " IS NOT NULL");
    }

    public CarUnique_Selector mModifiedIsNull()
    {
        return where(this.schema.mModified, " IS NULL");
    }

    public CarUnique_Selector mModifiedLe(@NonNull Date value)
    {
        return where(this.schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public CarUnique_Selector mModifiedLt(@NonNull Date value)
    {
        return where(this.schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public CarUnique_Selector mModifiedNotEq(@NonNull Date value)
    {
        // As with any <> test, rows whose modified date is NULL are not returned by this
        // condition.
        return where(this.schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public CarUnique_Selector mModifiedIn(@NonNull Collection<Date> values)
    {
        // Dates cannot be bound in the IN list as they are. This Function1 converts each element
        // through serializeDate before binding, so a list of two Dates becomes two long values.
        return in(false, this.schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value)
            {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final CarUnique_Selector mModifiedIn(@NonNull Date ... values)
    {
        return mModifiedIn(Arrays.asList(values));
    }

    public CarUnique_Selector mModifiedNotIn(@NonNull Collection<Date> values)
    {
        // This uses the same per-element conversion as mModifiedIn, with the true flag producing
        // NOT IN.
        return in(true, this.schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value)
            {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final CarUnique_Selector mModifiedNotIn(@NonNull Date ... values)
    {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public CarUnique_Selector orderByMModifiedAsc()
    {
        return orderBy(this.schema.mModified.orderInAscending());
    }

    public CarUnique_Selector orderByMModifiedDesc()
    {
        return orderBy(this.schema.mModified.orderInDescending());
    }

    public CarUnique_Selector mPlateNumberEq(@NonNull String value)
    {
        // Equality on text in SQLite's default BINARY collation compares the exact characters, so
        // "abc" does not equal "ABC".
        return where(this.schema.mPlateNumber, "=", value);
    }

    public CarUnique_Selector mPlateNumberGe(@NonNull String value)
    {
        // Ordering comparisons on text follow the column's collation. Under the default BINARY
        // collation, "B" sorts before "a".
        return where(this.schema.mPlateNumber, ">=", value);
    }

    public CarUnique_Selector mPlateNumberGlob(@NonNull String value)
    {
        // GLOB uses * and ? wildcards and is case-sensitive: "AB*" matches "AB123" but not
        // "ab123".
        return where(this.schema.mPlateNumber, "GLOB", value);
    }

    public CarUnique_Selector mPlateNumberGt(@NonNull String value)
    {
        return where(this.schema.mPlateNumber, ">", value);
    }

    public CarUnique_Selector mPlateNumberIsNotNull()
    {
        return where(this.schema.mPlateNumber, " IS NOT NULL");
    }

    public CarUnique_Selector mPlateNumberIsNull()
    {
        return where(this.schema.mPlateNumber, " IS NULL");
    }

    public CarUnique_Selector mPlateNumberLe(@NonNull String value)
    {
        return where(this.schema.mPlateNumber, "<=", value);
    }

    public CarUnique_Selector mPlateNumberLike(@NonNull String value)
    {
        // LIKE uses % and _ wildcards and by default ignores ASCII case in SQLite, so "ab%"
        // matches "AB123".
        return where(this.schema.mPlateNumber, "LIKE", value);
    }

    public CarUnique_Selector mPlateNumberLt(@NonNull String value)
    {
        return where(this.schema.mPlateNumber, "<", value);
    }

    public CarUnique_Selector mPlateNumberNotEq(@NonNull String value)
    {
        return where(this.schema.mPlateNumber, "<>", value);
    }

    public CarUnique_Selector mPlateNumberNotGlob(@NonNull String value)
    {
        // NOT GLOB and NOT LIKE, like the other negated tests, skip rows whose column is NULL.
        return where(this.schema.mPlateNumber, "NOT GLOB", value);
    }

    public CarUnique_Selector mPlateNumberNotLike(@NonNull String value)
    {
        return where(this.schema.mPlateNumber, "NOT LIKE", value);
    }

    public CarUnique_Selector mPlateNumberIn(@NonNull Collection<String> values)
    {
        return in(false, this.schema.mPlateNumber, values);
    }

    public final CarUnique_Selector mPlateNumberIn(@NonNull String ... values)
    {
        return mPlateNumberIn(Arrays.asList(values));
    }

    public CarUnique_Selector mPlateNumberNotIn(@NonNull Collection<String> values)
    {
        return in(true, this.schema.mPlateNumber, values);
    }

    public final CarUnique_Selector mPlateNumberNotIn(@NonNull String ... values)
    {
        return mPlateNumberNotIn(Arrays.asList(values));
    }

    public CarUnique_Selector orderByMPlateNumberAsc()
    {
        return orderBy(this.schema.mPlateNumber.orderInAscending());
    }

    public CarUnique_Selector orderByMPlateNumberDesc()
    {
        return orderBy(this.schema.mPlateNumber.orderInDescending());
    }

    public CarUnique_Selector mRemoteIdEq(@NonNull String value)
    {
        return where(this.schema.mRemoteId, "=", value);
    }

    public CarUnique_Selector mRemoteIdGe(@NonNull String value)
    {
        return where(this.schema.mRemoteId, ">=", value);
    }

    public CarUnique_Selector mRemoteIdGlob(@NonNull String value)
    {
        return where(this.schema.mRemoteId, "GLOB", value);
    }

    public CarUnique_Selector mRemoteIdGt(@NonNull String value)
    {
        return where(this.schema.mRemoteId, ">", value);
    }

    public CarUnique_Selector mRemoteIdLe(@NonNull String value)
    {
        return where(this.schema.mRemoteId, "<=", value);
    }

    public CarUnique_Selector mRemoteIdLike(@NonNull String value)
    {
        return where(this.schema.mRemoteId, "LIKE", value);
    }

    public CarUnique_Selector mRemoteIdLt(@NonNull String value)
    {
        return where(this.schema.mRemoteId, "<", value);
    }

    public CarUnique_Selector mRemoteIdNotEq(@NonNull String value)
    {
        return where(this.schema.mRemoteId, "<>", value);
    }

    public CarUnique_Selector mRemoteIdNotGlob(@NonNull String value)
    {
        return where(this.schema.mRemoteId, "NOT GLOB", value);
    }

    public CarUnique_Selector mRemoteIdNotLike(@NonNull String value)
    {
        return where(this.schema.mRemoteId, "NOT LIKE", value);
    }

    public CarUnique_Selector mRemoteIdIn(@NonNull Collection<String> values)
    {
        return in(false, this.schema.mRemoteId, values);
    }

    public final CarUnique_Selector mRemoteIdIn(@NonNull String ... values)
    {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public CarUnique_Selector mRemoteIdNotIn(@NonNull Collection<String> values)
    {
        return in(true, this.schema.mRemoteId, values);
    }

    public final CarUnique_Selector mRemoteIdNotIn(@NonNull String ... values)
    {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public CarUnique_Selector orderByMRemoteIdAsc()
    {
        return orderBy(this.schema.mRemoteId.orderInAscending());
    }

    public CarUnique_Selector orderByMRemoteIdDesc()
    {
        return orderBy(this.schema.mRemoteId.orderInDescending());
    }

    public CarUnique_Selector mVinEq(@NonNull String value)
    {
        return where(this.schema.mVin, "=", value);
    }

    public CarUnique_Selector mVinGe(@NonNull String value)
    {
        return where(this.schema.mVin, ">=", value);
    }

    public CarUnique_Selector mVinGlob(@NonNull String value)
    {
        return where(this.schema.mVin, "GLOB", value);
    }

    public CarUnique_Selector mVinGt(@NonNull String value)
    {
        return where(this.schema.mVin, ">", value);
    }

    public CarUnique_Selector mVinIsNotNull()
    {
        // Null tests look at the column alone. mVinIsNull() selects rows stored without a VIN
        // value, and mVinIsNotNull() selects the rest.
        return where(this.schema.mVin, " IS NOT NULL");
    }

    public CarUnique_Selector mVinIsNull()
    {
        return where(this.schema.mVin, " IS NULL");
    }

    public CarUnique_Selector mVinLe(@NonNull String value)
    {
        return where(this.schema.mVin, "<=", value);
    }

    public CarUnique_Selector mVinLike(@NonNull String value)
    {
        return where(this.schema.mVin, "LIKE", value);
    }

    public CarUnique_Selector mVinLt(@NonNull String value)
    {
        return where(this.schema.mVin, "<", value);
    }

    public CarUnique_Selector mVinNotEq(@NonNull String value)
    {
        return where(this.schema.mVin, "<>", value);
    }

    public CarUnique_Selector mVinNotGlob(@NonNull String value)
    {
        return where(this.schema.mVin, "NOT GLOB", value);
    }

    public CarUnique_Selector mVinNotLike(@NonNull String value)
    {
        return where(this.schema.mVin, "NOT LIKE", value);
    }

    public CarUnique_Selector mVinIn(@NonNull Collection<String> values)
    {
        return in(false, this.schema.mVin, values);
    }

    public final CarUnique_Selector mVinIn(@NonNull String ... values)
    {
        return mVinIn(Arrays.asList(values));
    }

    public CarUnique_Selector mVinNotIn(@NonNull Collection<String> values)
    {
        return in(true, this.schema.mVin, values);
    }

    public final CarUnique_Selector mVinNotIn(@NonNull String ... values)
    {
        return mVinNotIn(Arrays.asList(values));
    }

    public CarUnique_Selector orderByMVinAsc()
    {
        return orderBy(this.schema.mVin.orderInAscending());
    }

    public CarUnique_Selector orderByMVinDesc()
    {
        return orderBy(this.schema.mVin.orderInDescending());
    }

    public CarUnique_Selector(CarUnique_Selector selector)
    {
        // clone uses this copy constructor. The schema comes from the source selector so the copy
        // targets the same columns.
        super(selector);
        this.schema = selector.getSchema();
    }

    public CarUnique_Selector(CarUnique_Relation relation)
    {
        // Builds a selector from a relation and takes over the relation's schema.
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public CarUnique_Selector clone()
    {
        // Returns a new selector through the copy constructor, so callers get the
        // CarUnique_Selector type instead of the base type.
        return new CarUnique_Selector(this);
    }

    @Override
    @NonNull
    public CarUnique_Schema getSchema()
    {
        return this.schema;
    }

    @Nullable
    public Double avgByMDoors()
    {
        // The query runs with a single AVG column over the rows the current conditions select.
        // Without GROUP BY, SQL returns exactly one row, and moveToFirst positions on it.
        Cursor cursor = executeWithColumns(this.schema.mDoors.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG is NULL when no rows match or every doors value is NULL, and that becomes a null
            // return. Otherwise doors of 2, 4 and 5 give 11 / 3 = 3.666…
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert()
    {
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG is read as a double, so mLastInsert averages beyond 2^53 can lose precision in
            // the last digits.
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMSeats()
    {
        Cursor cursor = executeWithColumns(this.schema.mSeats.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMYear()
    {
        Cursor cursor = executeWithColumns(this.schema.mYear.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMDoors()
    {
        Cursor cursor = executeWithColumns(this.schema.mDoors.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX and MIN are read back through the column's getFromCursor, so the result keeps
            // the column's own type, Integer here. AVG and SUM instead use a fixed double or long
            // getter.
            return cursor.isNull(0) ? null : this.schema.mDoors.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert()
    {
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Returns a Long for mLastInsert. A null return means no matching row, or only NULL
            // values in the column.
            return cursor.isNull(0) ? null : this.schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMSeats()
    {
        Cursor cursor = executeWithColumns(this.schema.mSeats.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mSeats.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMYear()
    {
        Cursor cursor = executeWithColumns(this.schema.mYear.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mYear.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMDoors()
    {
        Cursor cursor = executeWithColumns(this.schema.mDoors.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // For doors of 2, 4 and 5 the result is 2. For an empty selection it is null.
            return cursor.isNull(0) ? null : this.schema.mDoors.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert()
    {
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMSeats()
    {
        Cursor cursor = executeWithColumns(this.schema.mSeats.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mSeats.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMYear()
    {
        Cursor cursor = executeWithColumns(this.schema.mYear.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mYear.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMDoors()
    {
        Cursor cursor = executeWithColumns(this.schema.mDoors.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is read with getLong into a Long even for Integer columns: doors of 2, 4 and 5
            // give 11. An empty selection gives NULL, returned as null rather than 0.
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert()
    {
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // If the stored values are integers and many large ones exceed the 64-bit range,
            // SQLite's SUM fails with an integer overflow error instead of wrapping.
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMSeats()
    {
        Cursor cursor = executeWithColumns(this.schema.mSeats.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMYear()
    {
        Cursor cursor = executeWithColumns(this.schema.mYear.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Year sums grow with the row count: 1000 rows of year 2020 give 2,020,000, well
            // within a long.
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }
}
