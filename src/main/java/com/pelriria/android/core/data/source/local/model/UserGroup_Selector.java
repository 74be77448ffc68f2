/*
 * Builds filtered, ordered SELECT queries over UserGroup rows and reads aggregates of the
 * mLastInsert column. Every condition and ordering method passes a column from the shared schema
 * field to an inherited builder call (in, where, whereBetween or orderBy) and returns what that
 * call returns, so calls can be chained. Date arguments for mModified are turned into longs with
 * BuiltInSerializers.serializeDate before they reach the query. Long and String arguments go
 * through as given. The four aggregate methods run the built query with one computed column, read
 * a single value and close the cursor before returning.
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

/** Record selector */
public class UserGroup_Selector
        extends RxSelector<UserGroup, UserGroup_Selector>
{
    /**
     * Column descriptors read by every condition, ordering and aggregate method. It is final, so
     * it is set once in whichever constructor runs and then shared for the selector's whole life.
     */
    final UserGroup_Schema schema;

    /**
     * Takes the schema from the caller, while the other two constructors take it from the selector
     * or relation they are built from.
     */
    public UserGroup_Selector(@NonNull final RxOrmaConnection conn, @NonNull final UserGroup_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public UserGroup_Schema getSchema()
    {
        return schema;
    }

    /**
     * Reads the schema through getSchema, so the new selector uses the same schema object as the
     * one it copies.
     */
    public UserGroup_Selector(@NonNull final UserGroup_Selector other)
    {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public UserGroup_Selector clone()
    {
        // Goes through the copy constructor, so the clone keeps this selector's schema object.
        return new UserGroup_Selector(this);
    }
    
    public UserGroup_Selector(@NonNull final UserGroup_Relation relation)
    {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Wraps the varargs in a list view and delegates, so both overloads build the same condition.
     * For example, mIdIn(1L, 2L) keeps rows whose mId is 1 or 2.
     */
    public final UserGroup_Selector mIdIn(@NonNull final Long... values)
    {
        return mIdIn(Arrays.asList(values));
    }

    public UserGroup_Selector mIdIn(@NonNull final Collection<Long> values)
    {
        // The false flag asks for IN. The NotIn variants pass true for NOT IN on the same column.
        return in(false, schema.mId, values);
    }

    public final UserGroup_Selector mIdNotIn(@NonNull final Long... values)
    {
        return mIdNotIn(Arrays.asList(values));
    }

    public UserGroup_Selector mIdNotIn(@NonNull final Collection<Long> values)
    {
        return in(true, schema.mId, values);
    }

    public final UserGroup_Selector mLastInsertIn(@NonNull final Long... values)
    {
        return mLastInsertIn(Arrays.asList(values));
    }

    public UserGroup_Selector mLastInsertIn(@NonNull final Collection<Long> values)
    {
        return in(false, schema.mLastInsert, values);
    }

    public final UserGroup_Selector mLastInsertNotIn(@NonNull final Long... values)
    {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public UserGroup_Selector mLastInsertNotIn(@NonNull final Collection<Long> values)
    {
        return in(true, schema.mLastInsert, values);
    }

    public final UserGroup_Selector mModifiedIn(@NonNull final java.util.Date... values)
    {
        return mModifiedIn(Arrays.asList(values));
    }

    public UserGroup_Selector mModifiedIn(@NonNull final Collection<java.util.Date> values)
    {
        // Each Date is converted with the same BuiltInSerializers.serializeDate used by the Eq, Lt and Between
        // methods, so the list compares against the column's stored long form.
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(final java.util.Date source) {
                return BuiltInSerializers.serializeDate(source);
            }
        });
    }

    public final UserGroup_Selector mModifiedNotIn(@NonNull final java.util.Date... values)
    {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public UserGroup_Selector mModifiedNotIn(@NonNull final Collection<java.util.Date> values)
    {
        // Same Date-to-long conversion as mModifiedIn; only the true flag differs, which asks for
        // NOT IN.
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(final java.util.Date source) {
                return BuiltInSerializers.serializeDate(source);
            }
        });
    }

    public final UserGroup_Selector mRemoteIdIn(@NonNull final String... values)
    {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public UserGroup_Selector mRemoteIdIn(@NonNull final Collection<String> values)
    {
        return in(false, schema.mRemoteId, values);
    }

    public final UserGroup_Selector mRemoteIdNotIn(@NonNull final String... values)
    {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public UserGroup_Selector mRemoteIdNotIn(@NonNull final Collection<String> values)
    {
        return in(true, schema.mRemoteId, values);
    }

    /**
     * Unlike mModifiedBetween, the long bounds go to whereBetween unconverted.
     */
    public UserGroup_Selector mIdBetween(final long start, final long end)
    {
        return whereBetween(schema.mId, start, end);
    }

    public UserGroup_Selector mIdEq(final long value)
    {
        // The operator is given as SQL text and the value as a separate argument. Ge, Gt, Le, Lt
        // and NotEq differ from this only in that text, with <> meaning not-equal.
        return where(schema.mId, "=", value);
    }

    public UserGroup_Selector mIdGe(final long value)
    {
        return where(schema.mId, ">=", value);
    }

    public UserGroup_Selector mIdGt(final long value)
    {
        return where(schema.mId, ">", value);
    }

    public UserGroup_Selector mIdLe(final long value)
    {
        return where(schema.mId, "<=", value);
    }

    public UserGroup_Selector mIdLt(final long value)
    {
        return where(schema.mId, "<", value);
    }

    public UserGroup_Selector mIdNotEq(final long value)
    {
        return where(schema.mId, "<>", value);
    }

    public UserGroup_Selector mLastInsertBetween(final long start, final long end)
    {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public UserGroup_Selector mLastInsertEq(final long value)
    {
        return where(schema.mLastInsert, "=", value);
    }

    public UserGroup_Selector mLastInsertGe(final long value)
    {
        return where(schema.mLastInsert, ">=", value);
    }

    public UserGroup_Selector mLastInsertGt(final long value)
    {
        return where(schema.mLastInsert, ">", value);
    }

    public UserGroup_Selector mLastInsertLe(final long value)
    {
        return where(schema.mLastInsert, "<=", value);
    }

    public UserGroup_Selector mLastInsertLt(final long value)
    {
        return where(schema.mLastInsert, "<", value);
    }

    public UserGroup_Selector mLastInsertNotEq(final long value)
    {
        return where(schema.mLastInsert, "<>", value);
    }

    public UserGroup_Selector mModifiedBetween(@NonNull final java.util.Date start, @NonNull final java.util.Date end)
    {
        // Both bounds go through BuiltInSerializers.serializeDate so they are compared against the stored
        // form, not the Date objects.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    public UserGroup_Selector mModifiedEq(@NonNull final java.util.Date value)
    {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_Selector mModifiedGe(@NonNull final java.util.Date value)
    {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_Selector mModifiedGt(@NonNull final java.util.Date value)
    {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_Selector mModifiedIsNotNull()
    {
        // No value is passed here. The operator text, including its leading space, is the whole
        // test, which lets rows with a missing modified value be found or excluded.
        return where(schema.mModified, " IS NOT NULL");
    }

    public UserGroup_Selector mModifiedIsNull()
    {
        return where(schema.mModified, " IS NULL");
    }

    public UserGroup_Selector mModifiedLe(@NonNull final java.util.Date value)
    {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_Selector mModifiedLt(@NonNull final java.util.Date value)
    {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_Selector mModifiedNotEq(@NonNull final java.util.Date value)
    {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_Selector mRemoteIdEq(@NonNull final String value)
    {
        return where(schema.mRemoteId, "=", value);
    }

    public UserGroup_Selector mRemoteIdGe(@NonNull final String value)
    {
        return where(schema.mRemoteId, ">=", value);
    }

    public UserGroup_Selector mRemoteIdGlob(@NonNull final String value)
    {
        // GLOB uses SQLite's case-sensitive * and ? wildcards, so mRemoteIdGlob("ab*") matches
        // "abc" but not "ABc".
        return where(schema.mRemoteId, "GLOB", value);
    }

    public UserGroup_Selector mRemoteIdGt(@NonNull final String value)
    {
        return where(schema.mRemoteId, ">", value);
    }

    public UserGroup_Selector mRemoteIdLe(@NonNull final String value)
    {
        return where(schema.mRemoteId, "<=", value);
    }

    public UserGroup_Selector mRemoteIdLike(@NonNull final String value)
    {
        // LIKE uses % and _ as wildcards and, under SQLite's default, ignores ASCII case, so "ab%"
        // matches both "abc" and "ABc".
        return where(schema.mRemoteId, "LIKE", value);
    }

    public UserGroup_Selector mRemoteIdLt(@NonNull final String value)
    {
        return where(schema.mRemoteId, "<", value);
    }

    public UserGroup_Selector mRemoteIdNotEq(@NonNull final String value)
    {
        return where(schema.mRemoteId, "<>", value);
    }

    public UserGroup_Selector mRemoteIdNotGlob(@NonNull final String value)
    {
        // Keeps rows whose remoteId does not match the glob pattern, with the same case-sensitive
        // wildcards as mRemoteIdGlob.
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public UserGroup_Selector mRemoteIdNotLike(@NonNull final String value)
    {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public UserGroup_Selector orderByMIdAsc()
    {
    	// Each call adds one sort term, built by the column itself in ascending or descending
    	// form.
    	return orderBy(schema.mId.orderInAscending());
    }

    public UserGroup_Selector orderByMIdDesc()
    {
    	return orderBy(schema.mId.orderInDescending());
    }

    public UserGroup_Selector orderByMLastInsertAsc()
    {
    	return orderBy(schema.mLastInsert.orderInAscending());
    }

    public UserGroup_Selector orderByMLastInsertDesc()
    {
    	return orderBy(schema.mLastInsert.orderInDescending());
    }

    public UserGroup_Selector orderByMModifiedAsc()
    {
    	return orderBy(schema.mModified.orderInAscending());
    }

    public UserGroup_Selector orderByMModifiedDesc()
    {
    	return orderBy(schema.mModified.orderInDescending());
    }

    public UserGroup_Selector orderByMRemoteIdAsc()
    {
    	return orderBy(schema.mRemoteId.orderInAscending());
    }

    public UserGroup_Selector orderByMRemoteIdDesc()
    {
    	return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     * Returns the AVG(`mLastInsert`).
     */
    @Nullable
    public Double avgByMLastInsert()
    {
        // The value is read with getDouble rather than through the column, because the mean of
        // longs can be fractional. For example, values 3 and 4 give 3.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // SQL aggregates over zero rows yield NULL, and isNull turns that into a null return
            // instead of 0.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when moving or reading throws.
            cursor.close();
        }
    }

    /**
     * Returns the MAX(`mLastInsert`).
     */
    @Nullable
    public Long maxByMLastInsert()
    {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX and MIN read through the column's getFromCursor, so the result is read the same
            // way the column is loaded.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the MIN(`mLastInsert`).
     */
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

    /**
     * Returns the SUM(`mLastInsert`).
     */
    @Nullable
    public Long sumByMLastInsert()
    {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is read with getLong. For example, values 3 and 4 give 7, and an empty match
            // gives null rather than 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
}
