/*
 * Builds and runs SQL queries over stored Pass rows on top of the Orma Rx selector. The
 * comparison, range, pattern, IN and ordering methods each add one clause to this selector and
 * return it, so calls can be chained before the query runs. Appointment links in mFrom and mTo can
 * be matched by id, by null, or by a nested appointment condition. The aggregate methods run a
 * single-column query on the current conditions and read the one result value from a cursor, which
 * they always close. Every method reads columns from the shared schema fixed at construction.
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

public class Pass_Selector extends RxSelector<Pass, Pass_Selector> {
	/**
	 * Column metadata used by every filter, order and aggregate; each constructor sets it once,
	 * either passed in directly or taken from the selector or relation being wrapped.
	 */
	final Pass_Schema schema;
	
	@Override
	@NonNull
	public Pass_Schema getSchema() {
		return this.schema;
	}
	
	public Pass_Selector(RxOrmaConnection conn, Pass_Schema schema) {
		super(conn);
		this.schema = schema;
	}
	
	/**
	 * Matches on the appointment's id, the value stored in this link column; a null appointment
	 * throws before any clause is added.
	 */
	public Pass_Selector mFromEq(@NonNull Appointment value) {
		return where(schema.mFrom, "=", value.getId());
	}
	
	public Pass_Selector mFromEq(long value) {
		return where(schema.mFrom, "=", value);
	}
	
	/**
	 * Rows with no linked appointment match only here, because a plain equality test never matches
	 * NULL in SQL.
	 */
	public Pass_Selector mFromIsNull() {
		return where(schema.mFrom, " IS NULL");
	}
	
	public Pass_Selector mFromIsNotNull() {
		return where(schema.mFrom, " IS NOT NULL");
	}
	
	/**
	 * SQL BETWEEN is inclusive at both ends, so (5, 7) matches ids 5, 6 and 7, while (7, 5)
	 * matches nothing.
	 */
	public Pass_Selector mIdBetween(long minInclusive, long maxInclusive) {
		return whereBetween(schema.mId, minInclusive, maxInclusive);
	}
	
	public Pass_Selector mIdEq(long value) {
		return where(schema.mId, "=", value);
	}
	
	public Pass_Selector mIdGe(long value) {
		return where(schema.mId, ">=", value);
	}
	
	public Pass_Selector mIdGt(long value) {
		return where(schema.mId, ">", value);
	}
	
	public Pass_Selector mIdLe(long value) {
		return where(schema.mId, "<=", value);
	}
	
	public Pass_Selector mIdLt(long value) {
		return where(schema.mId, "<", value);
	}
	
	/**
	 * Under SQL three-valued logic a NULL column never satisfies <>; for nullable columns such as
	 * mStatus, NULL rows are left out by NotEq, NotLike and NotGlob alike.
	 */
	public Pass_Selector mIdNotEq(long value) {
		return where(schema.mId, "<>", value);
	}
	
	public Pass_Selector mLastInsertBetween(long minInclusive, long maxInclusive) {
		return whereBetween(schema.mLastInsert, minInclusive, maxInclusive);
	}
	
	public Pass_Selector mLastInsertEq(long value) {
		return where(schema.mLastInsert, "=", value);
	}
	
	public Pass_Selector mLastInsertGe(long value) {
		return where(schema.mLastInsert, ">=", value);
	}
	
	public Pass_Selector mLastInsertGt(long value) {
		return where(schema.mLastInsert, ">", value);
	}
	
	public Pass_Selector mLastInsertLe(long value) {
		return where(schema.mLastInsert, "<=", value);
	}
	
	public Pass_Selector mLastInsertLt(long value) {
		return where(schema.mLastInsert, "<", value);
	}
	
	public Pass_Selector mLastInsertNotEq(long value) {
		return where(schema.mLastInsert, "<>", value);
	}
	
	public Pass_Selector mModifiedBetween(@NonNull java.util.Date minInclusive, @NonNull java.util.Date maxInclusive) {
		// Dates are turned into Long by BuiltInSerializers.serializeDate before binding, so the comparison
		// runs on that serialized number, not on a Date.
		return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(minInclusive), BuiltInSerializers.serializeDate(maxInclusive));
	}
	
	/**
	 * Equality holds only when the stored value equals the serialized form of this Date exactly;
	 * two Dates that differ by one millisecond give different keys and do not match.
	 */
	public Pass_Selector mModifiedEq(@NonNull java.util.Date value) {
		return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
	}
	
	public Pass_Selector mModifiedGe(@NonNull java.util.Date value) {
		return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
	}
	
	public Pass_Selector mModifiedGt(@NonNull java.util.Date value) {
		return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
	}
	
	public Pass_Selector mModifiedIsNull() {
		return where(schema.mModified, " IS NULL");
	}
	
	public Pass_Selector mModifiedIsNotNull() {
		return where(schema.mModified, " IS NOT NULL");
	}
	
	public Pass_Selector mModifiedLe(@NonNull java.util.Date value) {
		return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
	}
	
	public Pass_Selector mModifiedLt(@NonNull java.util.Date value) {
		return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
	}
	
	public Pass_Selector mModifiedNotEq(@NonNull java.util.Date value) {
		return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
	}
	
	public Pass_Selector mRemoteIdEq(@NonNull String value) {
		return where(schema.mRemoteId, "=", value);
	}
	
	public Pass_Selector mRemoteIdGe(@NonNull String value) {
		return where(schema.mRemoteId, ">=", value);
	}
	
	/**
	 * In SQLite, GLOB is case-sensitive and uses * and ?, so "AB*" matches "ABC" but not "abc".
	 */
	public Pass_Selector mRemoteIdGlob(@NonNull String value) {
		return where(schema.mRemoteId, "GLOB", value);
	}
	
	public Pass_Selector mRemoteIdGt(@NonNull String value) {
		return where(schema.mRemoteId, ">", value);
	}
	
	public Pass_Selector mRemoteIdLe(@NonNull String value) {
		return where(schema.mRemoteId, "<=", value);
	}
	
	/**
	 * In SQLite, LIKE uses % and _ and by default ignores case for ASCII letters only, so "ab%"
	 * matches both "ABC" and "abc".
	 */
	public Pass_Selector mRemoteIdLike(@NonNull String value) {
		return where(schema.mRemoteId, "LIKE", value);
	}
	
	public Pass_Selector mRemoteIdLt(@NonNull String value) {
		return where(schema.mRemoteId, "<", value);
	}
	
	public Pass_Selector mRemoteIdNotEq(@NonNull String value) {
		return where(schema.mRemoteId, "<>", value);
	}
	
	public Pass_Selector mRemoteIdNotGlob(@NonNull String value) {
		return where(schema.mRemoteId, "NOT GLOB", value);
	}
	
	public Pass_Selector mRemoteIdNotLike(@NonNull String value) {
		return where(schema.mRemoteId, "NOT LIKE", value);
	}
	
	public Pass_Selector mStatusEq(@NonNull String value) {
		return where(schema.mStatus, "=", value);
	}
	
	/**
	 * Strings are compared in the column's text order, not by any numeric value, so "10" sorts
	 * before "9".
	 */
	public Pass_Selector mStatusGe(@NonNull String value) {
		return where(schema.mStatus, ">=", value);
	}
	
	public Pass_Selector mStatusGlob(@NonNull String value) {
		return where(schema.mStatus, "GLOB", value);
	}
	
	public Pass_Selector mStatusGt(@NonNull String value) {
		return where(schema.mStatus, ">", value);
	}
	
	public Pass_Selector mStatusIsNull() {
		return where(schema.mStatus, " IS NULL");
	}
	
	public Pass_Selector mStatusIsNotNull() {
		return where(schema.mStatus, " IS NOT NULL");
	}
	
	public Pass_Selector mStatusLe(@NonNull String value) {
		return where(schema.mStatus, "<=", value);
	}
	
	public Pass_Selector mStatusLike(@NonNull String value) {
		return where(schema.mStatus, "LIKE", value);
	}
	
	public Pass_Selector mStatusLt(@NonNull String value) {
		return where(schema.mStatus, "<", value);
	}
	
	public Pass_Selector mStatusNotEq(@NonNull String value) {
		return where(schema.mStatus, "<>", value);
	}
	
	public Pass_Selector mStatusNotGlob(@NonNull String value) {
		return where(schema.mStatus, "NOT GLOB", value);
	}
	
	public Pass_Selector mStatusNotLike(@NonNull String value) {
		return where(schema.mStatus, "NOT LIKE", value);
	}
	
	/**
	 * Same id-based match as mFromEq, applied to the other appointment link.
	 */
	public Pass_Selector mToEq(@NonNull Appointment value) {
		return where(schema.mTo, "=", value.getId());
	}
	
	public Pass_Selector mToEq(long value) {
		return where(schema.mTo, "=", value);
	}
	
	public Pass_Selector mToIsNull() {
		return where(schema.mTo, " IS NULL");
	}
	
	public Pass_Selector mToIsNotNull() {
		return where(schema.mTo, " IS NOT NULL");
	}
	
	/**
	 * Sorts on the stored link value, which is the appointment id, not on any field of the
	 * appointment.
	 */
	public Pass_Selector orderByMFromAsc() {
		return orderBy(schema.mFrom.orderInAscending());
	}
	
	public Pass_Selector orderByMFromDesc() {
		return orderBy(schema.mFrom.orderInDescending());
	}
	
	public Pass_Selector orderByMIdAsc() {
		return orderBy(schema.mId.orderInAscending());
	}
	
	public Pass_Selector orderByMIdDesc() {
		return orderBy(schema.mId.orderInDescending());
	}
	
	public Pass_Selector orderByMLastInsertAsc() {
		return orderBy(schema.mLastInsert.orderInAscending());
	}
	
	public Pass_Selector orderByMLastInsertDesc() {
		return orderBy(schema.mLastInsert.orderInDescending());
	}
	
	public Pass_Selector orderByMModifiedAsc() {
		return orderBy(schema.mModified.orderInAscending());
	}
	
	public Pass_Selector orderByMModifiedDesc() {
		return orderBy(schema.mModified.orderInDescending());
	}
	
	public Pass_Selector orderByMRemoteIdAsc() {
		return orderBy(schema.mRemoteId.orderInAscending());
	}
	
	public Pass_Selector orderByMRemoteIdDesc() {
		return orderBy(schema.mRemoteId.orderInDescending());
	}
	
	public Pass_Selector orderByMStatusAsc() {
		return orderBy(schema.mStatus.orderInAscending());
	}
	
	public Pass_Selector orderByMStatusDesc() {
		return orderBy(schema.mStatus.orderInDescending());
	}
	
	public Pass_Selector orderByMToAsc() {
		return orderBy(schema.mTo.orderInAscending());
	}
	
	public Pass_Selector orderByMToDesc() {
		return orderBy(schema.mTo.orderInDescending());
	}
	
	/**
	 * SQL AVG yields NULL over zero matching rows, and the cursor check turns that into a null
	 * return; rows with mV 2 and 3 give 2.5, read as a double whatever the column type.
	 */
	@Nullable
	public Double avgByMV() {
		Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("AVG"));
		try {
			// The aggregate query always returns exactly one row, so moving to the first row is
			// enough to reach the value.
			cursor.moveToFirst();
			return cursor.isNull(0) ? null : cursor.getDouble(0);
		} finally {
			// Closing in finally frees the cursor even when reading the value throws.
			cursor.close();
		}
	}
	
	@Nullable
	public Double avgByMLastInsert() {
		Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
		try {
			cursor.moveToFirst();
			return cursor.isNull(0) ? null : cursor.getDouble(0);
		} finally {
			cursor.close();
		}
	}
	
	@Nullable
	public Integer maxByMV() {
		// Unlike the averages, the result goes through the column's own cursor reader, so it comes
		// back as the column's type, Integer, rather than a raw double.
		Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("MAX"));
		try {
			cursor.moveToFirst();
			return cursor.isNull(0) ? null : schema.mV.getFromCursor(conn, cursor, 0);
		} finally {
			cursor.close();
		}
	}
	
	@Nullable
	public Long maxByMLastInsert() {
		// Returns null when no rows match the current conditions, because MAX over an empty set is
		// NULL.
		Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
		try {
			cursor.moveToFirst();
			return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
		} finally {
			cursor.close();
		}
	}
	
	@Nullable
	public Integer minByMV() {
		Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("MIN"));
		try {
			cursor.moveToFirst();
			return cursor.isNull(0) ? null : schema.mV.getFromCursor(conn, cursor, 0);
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
	public Long sumByMV() {
		// SUM over zero rows gives NULL, not 0, so callers get null for an empty match; rows with
		// mV 2 and 3 give 5.
		Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("SUM"));
		try {
			cursor.moveToFirst();
			return cursor.isNull(0) ? null : cursor.getLong(0);
		} finally {
			cursor.close();
		}
	}
	
	@Nullable
	public Long sumByMLastInsert() {
		// Adds the mLastInsert values of all matching rows into one long; as with the other sums,
		// no match gives null.
		Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
		try {
			cursor.moveToFirst();
			return cursor.isNull(0) ? null : cursor.getLong(0);
		} finally {
			cursor.close();
		}
	}
	
	/**
	 * Takes its schema from the source selector, so the copy reads the same columns as the source.
	 */
	public Pass_Selector(Pass_Selector o) {
		super(o);
		this.schema = o.getSchema();
	}
	
	/**
	 * Starts a selector from a relation and uses the relation's schema, so filters written against
	 * either one refer to the same columns.
	 */
	public Pass_Selector(Pass_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}
	
	@Override
	public Pass_Selector clone() {
		return new Pass_Selector(this);
	}
	
	/**
	 * Builds an appointment condition on this connection and the linked appointment schema, lets
	 * the caller add conditions through associationFn, and then appends the finished condition to
	 * this selector; the function must return a condition, since appendTo is called on its result.
	 */
	public Pass_Selector mFrom(@NonNull Function1<com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition, com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition> associationFn) {
		return associationFn.apply(new com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
	}
	
	/**
	 * Works like mFrom but joins through the mTo link, so both appointment links can be filtered
	 * in one query.
	 */
	public Pass_Selector mTo(@NonNull Function1<com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition, com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition> associationFn) {
		return associationFn.apply(new com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
	}
	
	public Pass_Selector mIdIn(@NonNull Collection<Long> range) {
		// The false flag makes this a plain IN; the NotIn methods pass true for the negated form.
		return in(false, schema.mId, range);
	}
	
	final public Pass_Selector mIdIn(@NonNull Long... range) {
		// Arrays.asList wraps the varargs array as a fixed-size list and passes it to the
		// Collection overload.
		return mIdIn(Arrays.asList(range));
	}
	
	public Pass_Selector mIdNotIn(@NonNull Collection<Long> range) {
		return in(true, schema.mId, range);
	}
	
	final public Pass_Selector mIdNotIn(@NonNull Long... notIn) {
		return mIdNotIn(Arrays.asList(notIn));
	}
	
	public Pass_Selector mLastInsertIn(@NonNull Collection<Long> range) {
		return in(false, schema.mLastInsert, range);
	}
	
	final public Pass_Selector mLastInsertIn(@NonNull Long... range) {
		return mLastInsertIn(Arrays.asList(range));
	}
	
	public Pass_Selector mLastInsertNotIn(@NonNull Collection<Long> range) {
		return in(true, schema.mLastInsert, range);
	}
	
	final public Pass_Selector mLastInsertNotIn(@NonNull Long... notIn) {
		return mLastInsertNotIn(Arrays.asList(notIn));
	}
	
	public Pass_Selector mModifiedIn(@NonNull Collection<java.util.Date> range) {
		// Every Date in the collection is serialized to a Long by this function before binding,
		// matching how the single-value Date filters store the column.
		return in(false, schema.mModified, range, new Function1<java.util.Date, Long>() {
			@Override public Long apply(@NonNull java.util.Date v) {
				return BuiltInSerializers.serializeDate(v);
			}
		});
	}
	
	final public Pass_Selector mModifiedIn(@NonNull java.util.Date... range) {
		return mModifiedIn(Arrays.asList(range));
	}
	
	public Pass_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> range) {
		// Uses the same serializer as mModifiedIn, with the flag set for NOT IN; rows whose
		// mModified is NULL still do not match, by SQL NULL rules.
		return in(true, schema.mModified, range, new Function1<java.util.Date, Long>() {
			@Override public Long apply(@NonNull java.util.Date v) {
				return BuiltInSerializers.serializeDate(v);
			}
		});
	}
	
	final public Pass_Selector mModifiedNotIn(@NonNull java.util.Date... notIn) {
		return mModifiedNotIn(Arrays.asList(notIn));
	}
	
	/**
	 * Each string is matched whole against mRemoteId; no GLOB or LIKE wildcards apply inside IN.
	 */
	public Pass_Selector mRemoteIdIn(@NonNull Collection<String> range) {
		return in(false, schema.mRemoteId, range);
	}
	
	final public Pass_Selector mRemoteIdIn(@NonNull String... range) {
		return mRemoteIdIn(Arrays.asList(range));
	}
	
	public Pass_Selector mRemoteIdNotIn(@NonNull Collection<String> range) {
		return in(true, schema.mRemoteId, range);
	}
	
	final public Pass_Selector mRemoteIdNotIn(@NonNull String... notIn) {
		return mRemoteIdNotIn(Arrays.asList(notIn));
	}
	
	public Pass_Selector mStatusIn(@NonNull Collection<String> range) {
		return in(false, schema.mStatus, range);
	}
	
	final public Pass_Selector mStatusIn(@NonNull String... range) {
		return mStatusIn(Arrays.asList(range));
	}
	
	/**
	 * Keeps rows whose status is none of the given strings; as with NotEq, rows with a NULL status
	 * are left out.
	 */
	public Pass_Selector mStatusNotIn(@NonNull Collection<String> range) {
		return in(true, schema.mStatus, range);
	}
	
	final public Pass_Selector mStatusNotIn(@NonNull String... notIn) {
		return mStatusNotIn(Arrays.asList(notIn));
	}
}
