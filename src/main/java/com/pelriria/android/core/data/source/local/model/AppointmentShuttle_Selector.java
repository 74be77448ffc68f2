package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder for AppointmentShuttle. Each condition, order and aggregate method works on the
 * schema this selector holds.
 */
public class AppointmentShuttle_Selector
        extends RxSelector<AppointmentShuttle, AppointmentShuttle_Selector>
{

    /* package */ final AppointmentShuttle_Schema schema;

    public AppointmentShuttle_Selector(RxOrmaConnection conn, AppointmentShuttle_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    /**
     * Reuses the other selector's schema, so the table alias carries over. clone relies on this.
     */
    public AppointmentShuttle_Selector(AppointmentShuttle_Selector other)
    {
        super(other);
        this.schema = other.getSchema();
    }

    public AppointmentShuttle_Selector(AppointmentShuttle_Relation relation)
    {
        super(relation);
        // Taking the relation's schema keeps the column qualifiers on the same alias as the
        // relation.
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public AppointmentShuttle_Schema getSchema()
    {
        return schema;
    }

    /**
     * Gets <tt>Double</tt> value by <tt>AVG(__last_insert)</tt>
     */
    @Nullable
    public Double avgByMLastInsert()
    {
        // SQLite's AVG yields NULL when no row matches, and that comes back as null. The cursor is
        // closed in finally even if reading throws.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Gets <tt>Double</tt> value by <tt>AVG(people)</tt>
     */
    @Nullable
    public Double avgByMPeople()
    {
        // Rows with a NULL people value are skipped by AVG, so the result is the average of
        // non-null counts only.
        Cursor cursor = executeWithColumns(schema.mPeople.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Adds the condition where __id is one of the specified values
     *
     * @param inQuery  values to match
     */
    public AppointmentShuttle_Selector mIdIn(@NonNull Collection<Long> inQuery)
    {
        // false builds IN; the NotIn variants pass true to build NOT IN.
        return in(false, schema.mId, inQuery);
    }

    /**
     * Adds the condition where __id is one of the specified values
     *
     * @param inQuery  values to match
     */
    public final AppointmentShuttle_Selector mIdIn(@NonNull Long... inQuery)
    {
        // The varargs form wraps the values in a list and delegates to the Collection overload.
        return mIdIn(Arrays.asList(inQuery));
    }

    /**
     * Adds the condition where __id is none of the specified values
     *
     * @param notInQuery  values to exclude
     */
    public AppointmentShuttle_Selector mIdNotIn(@NonNull Collection<Long> notInQuery)
    {
        return in(true, schema.mId, notInQuery);
    }

    /**
     * Adds the condition where __id is none of the specified values
     *
     * @param notInQuery  values to exclude
     */
    public final AppointmentShuttle_Selector mIdNotIn(@NonNull Long... notInQuery)
    {
        return mIdNotIn(Arrays.asList(notInQuery));
    }

    /**
     * Adds the condition where __last_insert is one of the specified values
     *
     * @param inQuery  values to match
     */
    public AppointmentShuttle_Selector mLastInsertIn(@NonNull Collection<Long> inQuery)
    {
        return in(false, schema.mLastInsert, inQuery);
    }

    /**
     * Adds the condition where __last_insert is one of the specified values
     *
     * @param inQuery  values to match
     */
    public final AppointmentShuttle_Selector mLastInsertIn(@NonNull Long... inQuery)
    {
        return mLastInsertIn(Arrays.asList(inQuery));
    }

    /**
     * Adds the condition where __last_insert is none of the specified values
     *
     * @param notInQuery  values to exclude
     */
    public AppointmentShuttle_Selector mLastInsertNotIn(@NonNull Collection<Long> notInQuery)
    {
        return in(true, schema.mLastInsert, notInQuery);
    }

    /**
     * Adds the condition where __last_insert is none of the specified values
     *
     * @param notInQuery  values to exclude
     */
    public final AppointmentShuttle_Selector mLastInsertNotIn(@NonNull Long... notInQuery)
    {
        return mLastInsertNotIn(Arrays.asList(notInQuery));
    }

    /**
     * Gets <tt>Long</tt> value by <tt>MAX(__last_insert)</tt>
     */
    @Nullable
    public Long maxByMLastInsert()
    {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // The value is read through the column's getFromCursor so it converts the same way a
            // row read does. It is null when no row matches.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Gets <tt>Integer</tt> value by <tt>MAX(people)</tt>
     */
    @Nullable
    public Integer maxByMPeople()
    {
        Cursor cursor = executeWithColumns(schema.mPeople.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX and MIN ignore NULL people values, so they return null only when every matching
            // value is NULL or no row matches.
            return cursor.isNull(0) ? null : schema.mPeople.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Gets <tt>Long</tt> value by <tt>MIN(__last_insert)</tt>
     */
    @Nullable
    public Long minByMLastInsert()
    {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Gets <tt>Integer</tt> value by <tt>MIN(people)</tt>
     */
    @Nullable
    public Integer minByMPeople()
    {
        Cursor cursor = executeWithColumns(schema.mPeople.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mPeople.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Gets <tt>Long</tt> value by <tt>SUM(__last_insert)</tt>
     */
    @Nullable
    public Long sumByMLastInsert()
    {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over integers is read as a long and is null for an empty match. SQLite raises an
            // integer overflow error rather than wrapping.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Gets <tt>Long</tt> value by <tt>SUM(people)</tt>
     */
    @Nullable
    public Long sumByMPeople()
    {
        Cursor cursor = executeWithColumns(schema.mPeople.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Adds the condition where __id is between the specified bounds
     *
     * @param a  one of bounds
     * @param b  the other bound
     */
    public AppointmentShuttle_Selector mIdBetween(long a, long b)
    {
        // Both bounds go to whereBetween in the order given.
        return whereBetween(schema.mId, a, b);
    }

    /**
     * Adds the equality condition where __id equals to the specified value
     *
     * <pre><code>WHERE __id = ?</code></pre>
     */
    public AppointmentShuttle_Selector mIdEq(long value)
    {
        return where(schema.mId, "=", value);
    }

    /**
     * Adds the non-equality condition where __id not equals to the specified value
     *
     * <pre><code>WHERE __id &lt;&gt; ?</code></pre>
     */
    public AppointmentShuttle_Selector mIdNotEq(long value)
    {
        return where(schema.mId, "<>", value);
    }

    /**
     * Adds the condition where __id is greater than or equal to the specified value
     *
     * <pre><code>WHERE __id &gt;= ?</code></pre>
     */
    public AppointmentShuttle_Selector mIdGe(long value)
    {
        return where(schema.mId, ">=", value);
    }

    /**
     * Adds the condition where __id is greater than the specified value
     *
     * <pre><code>WHERE __id &gt; ?</code></pre>
     */
    public AppointmentShuttle_Selector mIdGt(long value)
    {
        return where(schema.mId, ">", value);
    }

    /**
     * Adds the condition where __id is less than or equal to the specified value
     *
     * <pre><code>WHERE __id &lt;= ?</code></pre>
     */
    public AppointmentShuttle_Selector mIdLe(long value)
    {
        return where(schema.mId, "<=", value);
    }

    /**
     * Adds the condition where __id is less than the specified value
     *
     * <pre><code>WHERE __id &lt; ?</code></pre>
     */
    public AppointmentShuttle_Selector mIdLt(long value)
    {
        return where(schema.mId, "<", value);
    }

    /**
     * Adds the condition where __last_insert is between the specified bounds
     *
     * @param a  one of bounds
     * @param b  the other bound
     */
    public AppointmentShuttle_Selector mLastInsertBetween(long a, long b)
    {
        return whereBetween(schema.mLastInsert, a, b);
    }

    /**
     * Adds the equality condition where __last_insert equals to the specified value
     *
     * <pre><code>WHERE __last_insert = ?</code></pre>
     */
    public AppointmentShuttle_Selector mLastInsertEq(long value)
    {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Adds the non-equality condition where __last_insert not equals to the specified value
     *
     * <pre><code>WHERE __last_insert &lt;&gt; ?</code></pre>
     */
    public AppointmentShuttle_Selector mLastInsertNotEq(long value)
    {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Adds the condition where __last_insert is greater than or equal to the specified value
     *
     * <pre><code>WHERE __last_insert &gt;= ?</code></pre>
     */
    public AppointmentShuttle_Selector mLastInsertGe(long value)
    {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Adds the condition where __last_insert is greater than the specified value
     *
     * <pre><code>WHERE __last_insert &gt; ?</code></pre>
     */
    public AppointmentShuttle_Selector mLastInsertGt(long value)
    {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Adds the condition where __last_insert is less than or equal to the specified value
     *
     * <pre><code>WHERE __last_insert &lt;= ?</code></pre>
     */
    public AppointmentShuttle_Selector mLastInsertLe(long value)
    {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Adds the condition where __last_insert is less than the specified value
     *
     * <pre><code>WHERE __last_insert &lt; ?</code></pre>
     */
    public AppointmentShuttle_Selector mLastInsertLt(long value)
    {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Adds the ORDER BY __id ASC statement
     */
    public AppointmentShuttle_Selector orderByMIdAsc()
    {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Adds the ORDER BY __id DESC statement
     */
    public AppointmentShuttle_Selector orderByMIdDesc()
    {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Adds the ORDER BY __last_insert ASC statement
     */
    public AppointmentShuttle_Selector orderByMLastInsertAsc()
    {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Adds the ORDER BY __last_insert DESC statement
     */
    public AppointmentShuttle_Selector orderByMLastInsertDesc()
    {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    public AppointmentShuttle_Selector clone()
    {
        // Builds the copy through the copy constructor, so the clone keeps this selector's schema.
        return new AppointmentShuttle_Selector(this);
    }

}
