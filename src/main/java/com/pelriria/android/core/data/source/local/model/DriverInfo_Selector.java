/*
 * Builds and runs typed SQLite queries over DriverInfo rows on top of Orma's RxSelector. Filter
 * methods add one WHERE condition for a single column through the base class's where, in or
 * whereBetween and return the selector so calls can be chained. The orderBy methods add sort
 * terms, while the avg/max/min/sum methods run a one-column aggregate query at once and read its
 * single result from a cursor. Date arguments go through BuiltInSerializers.serializeDate to a
 * Long before comparison, so they match the column's stored form. Every method reads its column
 * descriptors from the shared schema field, which each constructor must set.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type argument makes the base class's chaining methods return DriverInfo_Selector,
 * which keeps the column-specific filters available after each call.
 */
public class DriverInfo_Selector extends RxSelector<DriverInfo, DriverInfo_Selector>
{
	/**
	 * Supplies the column descriptors (mEmail, mId, mLastInsert, mModified, mRemoteId) that every
	 * filter, sort and aggregate uses; final, so it is fixed once a constructor has run.
	 */
	final DriverInfo_Schema schema;

	public DriverInfo_Selector(RxOrmaConnection conn, DriverInfo_Schema schema)
	{
		super(conn);
		this.schema = schema;
	}

	/**
	 * Takes the schema from the relation, so this selector's filters use the same table definition
	 * as the relation it was built from.
	 */
	public DriverInfo_Selector(DriverInfo_Relation relation)
	{
		super(relation);
		schema = relation.getSchema();
	}

	@NonNull
	@Override
	public DriverInfo_Schema getSchema()
	{
		return schema;
	}

	public DriverInfo_Selector mEmailEq(@NonNull String value)
	{
		// The operator is passed as SQL text along with the value, so each filter differs only in
		// that string.
		return where(schema.mEmail, "=", value);
	}
	public DriverInfo_Selector mEmailGe(@NonNull String value)
	{
		return where(schema.mEmail, ">=", value);
	}
	public DriverInfo_Selector mEmailGlob(@NonNull String value)
	{
		// In SQLite, GLOB is case-sensitive and uses * and ? as wildcards, whereas LIKE is
		// case-insensitive for ASCII and uses % and _.
		return where(schema.mEmail, "GLOB", value);
	}
	public DriverInfo_Selector mEmailGt(@NonNull String value)
	{
		return where(schema.mEmail, ">", value);
	}
	public DriverInfo_Selector mEmailIn(@NonNull Collection<String> value)
	{
		// The boolean picks the form: false builds IN, and true (as in mEmailNotIn) builds NOT IN.
		return in(false, schema.mEmail, value);
	}

	/**
	 * Wraps the varargs array with Arrays.asList and delegates to the Collection overload, so both
	 * forms build the same condition.
	 */
	public final DriverInfo_Selector mEmailIn(@NonNull String... value)
	{
		return mEmailIn(Arrays.asList(value));
	}
	public DriverInfo_Selector mEmailIsNotNull()
	{
		// The operator text carries its own leading space and takes no value, because a null test
		// has nothing to bind.
		return where(schema.mEmail, " IS NOT NULL");
	}
	public DriverInfo_Selector mEmailIsNull()
	{
		return where(schema.mEmail, " IS NULL");
	}
	public DriverInfo_Selector mEmailLe(@NonNull String value)
	{
		return where(schema.mEmail, "<=", value);
	}
	public DriverInfo_Selector mEmailLike(@NonNull String value)
	{
		return where(schema.mEmail, "LIKE", value);
	}
	public DriverInfo_Selector mEmailLt(@NonNull String value)
	{
		return where(schema.mEmail, "<", value);
	}
	public DriverInfo_Selector mEmailNotEq(@NonNull String value)
	{
		return where(schema.mEmail, "<>", value);
	}
	public DriverInfo_Selector mEmailNotGlob(@NonNull String value)
	{
		return where(schema.mEmail, "NOT GLOB", value);
	}
	public DriverInfo_Selector mEmailNotIn(@NonNull Collection<String> value)
	{
		return in(true, schema.mEmail, value);
	}

	public final DriverInfo_Selector mEmailNotIn(@NonNull String... value)
	{
		return mEmailNotIn(Arrays.asList(value));
	}
	public DriverInfo_Selector mEmailNotLike(@NonNull String value)
	{
		return where(schema.mEmail, "NOT LIKE", value);
	}
	public DriverInfo_Selector mIdBetween(long min, long max)
	{
		// Uses SQL BETWEEN semantics, which includes both ends: mIdBetween(5, 10) matches ids 5
		// and 10, and a min greater than max matches no rows.
		return whereBetween(schema.mId, min, max);
	}
	public DriverInfo_Selector mIdEq(long value)
	{
		return where(schema.mId, "=", value);
	}
	public DriverInfo_Selector mIdGe(long value)
	{
		return where(schema.mId, ">=", value);
	}
	public DriverInfo_Selector mIdGt(long value)
	{
		return where(schema.mId, ">", value);
	}
	public DriverInfo_Selector mIdIn(@NonNull Collection<Long> value)
	{
		return in(false, schema.mId, value);
	}

	public final DriverInfo_Selector mIdIn(@NonNull Long... value)
	{
		return mIdIn(Arrays.asList(value));
	}
	public DriverInfo_Selector mIdLe(long value)
	{
		return where(schema.mId, "<=", value);
	}
	public DriverInfo_Selector mIdLt(long value)
	{
		return where(schema.mId, "<", value);
	}
	public DriverInfo_Selector mIdNotEq(long value)
	{
		return where(schema.mId, "<>", value);
	}
	public DriverInfo_Selector mIdNotIn(@NonNull Collection<Long> value)
	{
		return in(true, schema.mId, value);
	}

	public final DriverInfo_Selector mIdNotIn(@NonNull Long... value)
	{
		return mIdNotIn(Arrays.asList(value));
	}
	public DriverInfo_Selector mLastInsertBetween(long min, long max)
	{
		return whereBetween(schema.mLastInsert, min, max);
	}
	public DriverInfo_Selector mLastInsertEq(long value)
	{
		return where(schema.mLastInsert, "=", value);
	}
	public DriverInfo_Selector mLastInsertGe(long value)
	{
		return where(schema.mLastInsert, ">=", value);
	}
	public DriverInfo_Selector mLastInsertGt(long value)
	{
		return where(schema.mLastInsert, ">", value);
	}
	public DriverInfo_Selector mLastInsertIn(@NonNull Collection<Long> value)
	{
		return in(false, schema.mLastInsert, value);
	}

	public final DriverInfo_Selector mLastInsertIn(@NonNull Long... value)
	{
		return mLastInsertIn(Arrays.asList(value));
	}
	public DriverInfo_Selector mLastInsertLe(long value)
	{
		return where(schema.mLastInsert, "<=", value);
	}
	public DriverInfo_Selector mLastInsertLt(long value)
	{
		return where(schema.mLastInsert, "<", value);
	}
	public DriverInfo_Selector mLastInsertNotEq(long value)
	{
		return where(schema.mLastInsert, "<>", value);
	}
	public DriverInfo_Selector mLastInsertNotIn(@NonNull Collection<Long> value)
	{
		return in(true, schema.mLastInsert, value);
	}

	public final DriverInfo_Selector mLastInsertNotIn(@NonNull Long... value)
	{
		return mLastInsertNotIn(Arrays.asList(value));
	}
	public DriverInfo_Selector mModifiedBetween(@NonNull java.util.Date min, @NonNull java.util.Date max)
	{
		// Both bounds are serialized to Long first, so the range is tested on the stored numeric
		// form rather than on Date objects.
		return whereBetween(schema.mModified, com.github.gfx.android.orma.BuiltInSerializers.serializeDate(min), com.github.gfx.android.orma.BuiltInSerializers.serializeDate(max));
	}
	public DriverInfo_Selector mModifiedEq(@NonNull java.util.Date value)
	{
		return where(schema.mModified, "=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
	}
	public DriverInfo_Selector mModifiedGe(@NonNull java.util.Date value)
	{
		return where(schema.mModified, ">=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
	}
	public DriverInfo_Selector mModifiedGt(@NonNull java.util.Date value)
	{
		return where(schema.mModified, ">", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
	}
	public DriverInfo_Selector mModifiedIn(@NonNull Collection<java.util.Date> value)
	{
		// The Function1 converts each Date to its serialized Long, so the IN list holds the same
		// values that are stored in the column.
		return in(false, schema.mModified, value, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
			@Override
			public Long apply(java.util.Date v)
			{
				return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(v);
			}
		});
	}

	public final DriverInfo_Selector mModifiedIn(@NonNull java.util.Date... value)
	{
		return mModifiedIn(java.util.Arrays.asList(value));
	}
	public DriverInfo_Selector mModifiedIsNotNull()
	{
		return where(schema.mModified, " IS NOT NULL");
	}
	public DriverInfo_Selector mModifiedIsNull()
	{
		return where(schema.mModified, " IS NULL");
	}
	public DriverInfo_Selector mModifiedLe(@NonNull java.util.Date value)
	{
		return where(schema.mModified, "<=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
	}
	public DriverInfo_Selector mModifiedLt(@NonNull java.util.Date value)
	{
		return where(schema.mModified, "<", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
	}
	public DriverInfo_Selector mModifiedNotEq(@NonNull java.util.Date value)
	{
		return where(schema.mModified, "<>", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
	}
	public DriverInfo_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> value)
	{
		// Uses the same per-element Date-to-Long conversion as mModifiedIn, with true selecting
		// NOT IN.
		return in(true, schema.mModified, value, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
			@Override
			public Long apply(java.util.Date v)
			{
				return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(v);
			}
		});
	}

	public final DriverInfo_Selector mModifiedNotIn(@NonNull java.util.Date... value)
	{
		return mModifiedNotIn(java.util.Arrays.asList(value));
	}
	public DriverInfo_Selector mRemoteIdEq(@NonNull String value)
	{
		return where(schema.mRemoteId, "=", value);
	}
	public DriverInfo_Selector mRemoteIdGe(@NonNull String value)
	{
		return where(schema.mRemoteId, ">=", value);
	}
	public DriverInfo_Selector mRemoteIdGlob(@NonNull String value)
	{
		return where(schema.mRemoteId, "GLOB", value);
	}
	public DriverInfo_Selector mRemoteIdGt(@NonNull String value)
	{
		return where(schema.mRemoteId, ">", value);
	}
	public DriverInfo_Selector mRemoteIdIn(@NonNull Collection<String> value)
	{
		return in(false, schema.mRemoteId, value);
	}

	public final DriverInfo_Selector mRemoteIdIn(@NonNull String... value)
	{
		return mRemoteIdIn(Arrays.asList(value));
	}
	public DriverInfo_Selector mRemoteIdLe(@NonNull String value)
	{
		return where(schema.mRemoteId, "<=", value);
	}
	public DriverInfo_Selector mRemoteIdLike(@NonNull String value)
	{
		return where(schema.mRemoteId, "LIKE", value);
	}
	public DriverInfo_Selector mRemoteIdLt(@NonNull String value)
	{
		return where(schema.mRemoteId, "<", value);
	}
	public DriverInfo_Selector mRemoteIdNotEq(@NonNull String value)
	{
		return where(schema.mRemoteId, "<>", value);
	}
	public DriverInfo_Selector mRemoteIdNotGlob(@NonNull String value)
	{
		return where(schema.mRemoteId, "NOT GLOB", value);
	}
	public DriverInfo_Selector mRemoteIdNotIn(@NonNull Collection<String> value)
	{
		return in(true, schema.mRemoteId, value);
	}

	public final DriverInfo_Selector mRemoteIdNotIn(@NonNull String... value)
	{
		return mRemoteIdNotIn(Arrays.asList(value));
	}
	public DriverInfo_Selector mRemoteIdNotLike(@NonNull String value)
	{
		return where(schema.mRemoteId, "NOT LIKE", value);
	}
	@Nullable
	public Double avgByMLastInsert()
	{
		// Runs AVG over mLastInsert for the current conditions and returns a Double because the
		// mean can be fractional, e.g. rows 3 and 4 give 3.5.
		android.database.Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
		try
		{
			// An aggregate query yields one result row, so moveToFirst places the cursor on it
			// without any loop.
			cursor.moveToFirst();
			// SQL AVG returns NULL when no rows match, which reaches the caller as null rather
			// than 0.
			return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
		}
		finally
		{
			// The finally block closes the cursor even if reading the value throws.
			cursor.close();
		}
	}
	@Nullable
	public Long maxByMLastInsert()
	{
		android.database.Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
		try
		{
			cursor.moveToFirst();
			// Reads through the column's own getFromCursor, so the result is decoded the same way
			// a loaded mLastInsert would be; null means no rows matched or all values were NULL.
			return cursor.isNull(0) ? (Long) null : (Long) schema.mLastInsert.getFromCursor(conn, cursor, 0);
		}
		finally
		{
			cursor.close();
		}
	}
	@Nullable
	public Long minByMLastInsert()
	{
		android.database.Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
		try
		{
			cursor.moveToFirst();
			// MIN is handled like maxByMLastInsert: null when nothing matches, otherwise the value
			// is decoded by the column.
			return cursor.isNull(0) ? (Long) null : (Long) schema.mLastInsert.getFromCursor(conn, cursor, 0);
		}
		finally
		{
			cursor.close();
		}
	}
	public DriverInfo_Selector orderByMEmailAsc()
	{
		// orderInAscending builds the sort term for this column, and orderBy adds it to the query.
		return orderBy(schema.mEmail.orderInAscending());
	}
	public DriverInfo_Selector orderByMEmailDesc()
	{
		return orderBy(schema.mEmail.orderInDescending());
	}
	public DriverInfo_Selector orderByMIdAsc()
	{
		return orderBy(schema.mId.orderInAscending());
	}
	public DriverInfo_Selector orderByMIdDesc()
	{
		return orderBy(schema.mId.orderInDescending());
	}
	public DriverInfo_Selector orderByMLastInsertAsc()
	{
		return orderBy(schema.mLastInsert.orderInAscending());
	}
	public DriverInfo_Selector orderByMLastInsertDesc()
	{
		return orderBy(schema.mLastInsert.orderInDescending());
	}
	public DriverInfo_Selector orderByMModifiedAsc()
	{
		// mModified is sorted on its stored serialized value, the same form the Date filters
		// compare against.
		return orderBy(schema.mModified.orderInAscending());
	}
	public DriverInfo_Selector orderByMModifiedDesc()
	{
		return orderBy(schema.mModified.orderInDescending());
	}
	public DriverInfo_Selector orderByMRemoteIdAsc()
	{
		return orderBy(schema.mRemoteId.orderInAscending());
	}
	public DriverInfo_Selector orderByMRemoteIdDesc()
	{
		return orderBy(schema.mRemoteId.orderInDescending());
	}
	@Nullable
	public Long sumByMLastInsert()
	{
		// Builds a SUM call expression over mLastInsert and runs it with the current filters.
		android.database.Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
		try
		{
			cursor.moveToFirst();
			// SQL SUM returns NULL for an empty match, so callers get null instead of 0. In
			// SQLite, SUM over integers that overflows a 64-bit value raises an error instead of
			// wrapping.
			return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
		}
		finally
		{
			cursor.close();
		}
	}
	/**
	 * Copy constructor: super(selector) copies the base query state, and the schema is reused from
	 * the source so the copy filters the same columns.
	 */
	public DriverInfo_Selector(DriverInfo_Selector selector)
	{
		super(selector);
		schema = selector.getSchema();
	}

	@Override
	public DriverInfo_Selector clone()
	{
		// Builds the copy through the copy constructor rather than Object.clone, so both the base
		// state and the schema are carried over.
		return new DriverInfo_Selector(this);
	}
}
