/*
 * Builds and runs read queries over the City table through Orma's Rx selector. Each filter method
 * adds one condition on a column from the shared schema field and returns the builder, so calls
 * can be chained; the order methods add sort terms the same way. The aggregate methods run the
 * query built so far with one SQL function over the mLastInsert column and read back a single
 * value. The mModified filters pass Date values through BuiltInSerializers.s. City_Updater's
 * mModified setter uses the same conversion when it writes, so filter values and stored values
 * compare alike.
 */
package com.pelriria.android.core.data.api.local.model;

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

@SuppressWarnings("NullableProblems")
public class City_Selector
    extends RxSelector<City, City_Selector>
{
    /**
     * Column metadata for City. Every filter, sort and aggregate reads its column objects from
     * here, and getSchema hands it to the base class.
     */
    final City_Schema schema;

    /**
     * Starts an empty selector on the given connection. Every method dereferences the schema's
     * columns, so a null schema fails at the first filter, not here.
     */
    public City_Selector(RxOrmaConnection conn, City_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    @Nullable
    public Double avgByMLastInsert()
    {
        // Runs the current conditions with AVG over mLastInsert as the only result column. A SQL
        // aggregate without grouping yields one row even when nothing matches, and that row holds
        // NULL in that case.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // The result of moveToFirst is not checked because the code relies on the single
            // aggregate row. The finally block closes the cursor even if reading throws.
            cursor.moveToFirst();
            // AVG yields a real number, so the value is read with getDouble; for example, stored
            // values 3 and 4 give 3.5. If no rows match, the result is null, not 0.
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    public City_Selector mIdBetween(final long pStartValue, final long pEndValue)
    {
        // SQL BETWEEN includes both ends, so mIdBetween(5, 7) matches ids 5, 6 and 7. A start
        // greater than the end matches nothing.
        return whereBetween(schema.mId, pStartValue, pEndValue);
    }

    public City_Selector mIdEq(final long pValue)
    {
        return where(schema.mId, "=", pValue);
    }

    public City_Selector mIdGe(final long pValue)
    {
        return where(schema.mId, ">=", pValue);
    }

    public City_Selector mIdGt(final long pValue)
    {
        return where(schema.mId, ">", pValue);
    }

    public City_Selector mIdIn(@NonNull final Collection<Long> pValues)
    {
        // The false flag makes this a plain IN test; the NotIn counterpart passes true for the
        // same column.
        return in(false, schema.mId, pValues);
    }

    public City_Selector mIdLe(final long pValue)
    {
        return where(schema.mId, "<=", pValue);
    }

    public City_Selector mIdLt(final long pValue)
    {
        return where(schema.mId, "<", pValue);
    }

    public City_Selector mIdNotEq(final long pValue)
    {
        return where(schema.mId, "<>", pValue);
    }

    public City_Selector mIdNotIn(@NonNull final Collection<Long> pValues)
    {
        return in(true, schema.mId, pValues);
    }

    public City_Selector mLastInsertBetween(final long pStartValue, final long pEndValue)
    {
        return whereBetween(schema.mLastInsert, pStartValue, pEndValue);
    }

    public City_Selector mLastInsertEq(final long pValue)
    {
        return where(schema.mLastInsert, "=", pValue);
    }

    public City_Selector mLastInsertGe(final long pValue)
    {
        return where(schema.mLastInsert, ">=", pValue);
    }

    public City_Selector mLastInsertGt(final long pValue)
    {
        return where(schema.mLastInsert, ">", pValue);
    }

    public City_Selector mLastInsertIn(@NonNull final Collection<Long> pValues)
    {
        return in(false, schema.mLastInsert, pValues);
    }

    public City_Selector mLastInsertLe(final long pValue)
    {
        return where(schema.mLastInsert, "<=", pValue);
    }

    public City_Selector mLastInsertLt(final long pValue)
    {
        return where(schema.mLastInsert, "<", pValue);
    }

    public City_Selector mLastInsertNotEq(final long pValue)
    {
        return where(schema.mLastInsert, "<>", pValue);
    }

    public City_Selector mLastInsertNotIn(@NonNull final Collection<Long> pValues)
    {
        return in(true, schema.mLastInsert, pValues);
    }

    public City_Selector mModifiedBetween(@NonNull final Date pStartValue, @NonNull final Date pEndValue)
    {
        // Both bounds go through BuiltInSerializers.s before binding, matching how City_Updater
        // writes mModified.
        return whereBetween(schema.mModified, BuiltInSerializers.s(pStartValue), BuiltInSerializers.s(pEndValue));
    }

    public City_Selector mModifiedEq(@NonNull final Date pValue)
    {
        return where(schema.mModified, "=", BuiltInSerializers.s(pValue));
    }

    public City_Selector mModifiedGe(@NonNull final Date pValue)
    {
        return where(schema.mModified, ">=", BuiltInSerializers.s(pValue));
    }

    public City_Selector mModifiedGt(@NonNull final Date pValue)
    {
        return where(schema.mModified, ">", BuiltInSerializers.s(pValue));
    }

    public City_Selector mModifiedIn(@NonNull final Collection<Date> pValues)
    {
        // This Function1 converts each Date in the collection, one at a time, before the IN list
        // is bound.
        return in(false, schema.mModified, pValues, new Function1<Date, Long>() {
            @Override
            public Long apply(final Date pValue)
            {
                return BuiltInSerializers.s(pValue);
            }
        });
    }

    public City_Selector mModifiedIsNotNull()
    {
        // IS NULL and IS NOT NULL bind no argument, so only the column and the operator text are
        // passed. Among the filtered columns, only mModified has these null tests.
        return where(schema.mModified, " IS NOT NULL");
    }

    public City_Selector mModifiedIsNull()
    {
        return where(schema.mModified, " IS NULL");
    }

    public City_Selector mModifiedLe(@NonNull final Date pValue)
    {
        return where(schema.mModified, "<=", BuiltInSerializers.s(pValue));
    }

    public City_Selector mModifiedLt(@NonNull final Date pValue)
    {
        return where(schema.mModified, "<", BuiltInSerializers.s(pValue));
    }

    public City_Selector mModifiedNotEq(@NonNull final Date pValue)
    {
        return where(schema.mModified, "<>", BuiltInSerializers.s(pValue));
    }

    public City_Selector mModifiedNotIn(@NonNull final Collection<Date> pValues)
    {
        return in(true, schema.mModified, pValues, new Function1<Date, Long>() {
            @Override
            public Long apply(final Date pValue)
            {
                return BuiltInSerializers.s(pValue);
            }
        });
    }

    public City_Selector mRemoteIdEq(@NonNull final String pValue)
    {
        return where(schema.mRemoteId, "=", pValue);
    }

    public City_Selector mRemoteIdGe(@NonNull final String pValue)
    {
        return where(schema.mRemoteId, ">=", pValue);
    }

    public City_Selector mRemoteIdGlob(@NonNull final String pattern)
    {
        // GLOB uses SQLite's case-sensitive * and ? wildcards. mRemoteIdLike instead uses % and _
        // and, by default, ignores the case of ASCII letters.
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public City_Selector mRemoteIdGt(@NonNull final String pValue)
    {
        return where(schema.mRemoteId, ">", pValue);
    }

    public City_Selector mRemoteIdIn(@NonNull final Collection<String> pValues)
    {
        return in(false, schema.mRemoteId, pValues);
    }

    public City_Selector mRemoteIdLe(@NonNull final String pValue)
    {
        return where(schema.mRemoteId, "<=", pValue);
    }

    public City_Selector mRemoteIdLike(@NonNull final String pattern)
    {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public City_Selector mRemoteIdLt(@NonNull final String pValue)
    {
        return where(schema.mRemoteId, "<", pValue);
    }

    public City_Selector mRemoteIdNotEq(@NonNull final String pValue)
    {
        return where(schema.mRemoteId, "<>", pValue);
    }

    public City_Selector mRemoteIdNotGlob(@NonNull final String pattern)
    {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public City_Selector mRemoteIdNotIn(@NonNull final Collection<String> pValues)
    {
        return in(true, schema.mRemoteId, pValues);
    }

    public City_Selector mRemoteIdNotLike(@NonNull final String pattern)
    {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    @Nullable
    public Long maxByMLastInsert()
    {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX and MIN return a value of the column's own type, so it is read back through
            // mLastInsert.getFromCursor rather than a raw getter. A null cell, as when no row
            // matches, becomes null.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert()
    {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public City_Selector orderByMIdAsc()
    {
        return orderBy(schema.mId.orderInAscending());
    }

    public City_Selector orderByMIdDesc()
    {
        return orderBy(schema.mId.orderInDescending());
    }

    public City_Selector orderByMLastInsertAsc()
    {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public City_Selector orderByMLastInsertDesc()
    {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public City_Selector orderByMModifiedAsc()
    {
        return orderBy(schema.mModified.orderInAscending());
    }

    public City_Selector orderByMModifiedDesc()
    {
        return orderBy(schema.mModified.orderInDescending());
    }

    public City_Selector orderByMRemoteIdAsc()
    {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public City_Selector orderByMRemoteIdDesc()
    {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert()
    {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over integers is read with getLong; for example, stored values 3 and 4 give 7.
            // SQL SUM returns NULL when no rows match, so the result is null rather than 0.
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public City_Schema getSchema()
    {
        return schema;
    }

    public final City_Selector mIdIn(@NonNull final Long... pValues)
    {
        // The varargs form wraps the array with Arrays.asList, which does not copy it, and hands
        // it to the Collection overload. Every varargs In and NotIn below works the same way.
        return mIdIn(Arrays.asList(pValues));
    }

    public final City_Selector mIdNotIn(@NonNull final Long... pValues)
    {
        return mIdNotIn(Arrays.asList(pValues));
    }

    public final City_Selector mLastInsertIn(@NonNull final Long... pValues)
    {
        return mLastInsertIn(Arrays.asList(pValues));
    }

    public final City_Selector mLastInsertNotIn(@NonNull final Long... pValues)
    {
        return mLastInsertNotIn(Arrays.asList(pValues));
    }

    public final City_Selector mModifiedIn(@NonNull final Date... pValues)
    {
        return mModifiedIn(Arrays.asList(pValues));
    }

    public final City_Selector mModifiedNotIn(@NonNull final Date... pValues)
    {
        return mModifiedNotIn(Arrays.asList(pValues));
    }

    public final City_Selector mRemoteIdIn(@NonNull final String... pValues)
    {
        return mRemoteIdIn(Arrays.asList(pValues));
    }

    public final City_Selector mRemoteIdNotIn(@NonNull final String... pValues)
    {
        return mRemoteIdNotIn(Arrays.asList(pValues));
    }

    public City_Selector(City_Selector another)
    {
        super(another);
        // Copy constructor used by clone. It takes the schema from the source's getSchema and
        // casts it back to City_Schema, which is the type getSchema returns here.
        this.schema = (City_Schema)another.getSchema();
    }

    @NonNull
    @Override
    public City_Selector clone()
    {
        // clone goes through the copy constructor, so the copy keeps this selector's schema
        // object.
        return new City_Selector(this);
    }

    public City_Selector(City_Relation relation)
    {
        super(relation);
        // Builds a selector from a City relation, using the schema the relation reports. The cast
        // throws if that schema is not a City_Schema.
        this.schema = (City_Schema)relation.getSchema();
    }
}
