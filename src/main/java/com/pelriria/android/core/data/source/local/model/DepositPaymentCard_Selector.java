/*
 * Builds filtered, ordered reads of DepositPaymentCard rows over an RxOrmaConnection, and computes
 * MIN, MAX, SUM and AVG of the mLastInsert column. Each filter or order method passes a column
 * from the shared schema to an inherited where, whereBetween, in or orderBy call. Each returns the
 * selector typed as this class, so calls can be chained. The aggregate methods run the collected
 * conditions through executeWithColumns and read one value from the resulting cursor.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unchecked","CheckResult"})
public class DepositPaymentCard_Selector extends RxSelector<DepositPaymentCard, DepositPaymentCard_Selector> {

	// Column set that every condition, ordering and aggregate reads. The copy and relation
	// constructors take it from their source, so derived selectors point at the same columns.
	final DepositPaymentCard_Schema schema;
	
	public DepositPaymentCard_Selector(RxOrmaConnection conn, DepositPaymentCard_Schema schema) {
		super(conn);
		this.schema = schema;
	}
	
	// built-in fragments

	public DepositPaymentCard_Selector mIdIn(@NonNull Collection<Long> ids) {
		// The In and NotIn variants differ only in the boolean passed first to in; the column and
		// the values pass through unchanged.
		return in(false, schema.mId, ids);
	}

	public DepositPaymentCard_Selector mIdNotIn(@NonNull Collection<Long> ids) {
		return in(true, schema.mId, ids);
	}

	// Wraps the varargs array as a fixed-size list and reuses the collection overload. A null
	// array makes Arrays.asList throw NullPointerException.
	public final DepositPaymentCard_Selector mIdIn(@NonNull Long... ids) {
		return mIdIn(Arrays.asList(ids));
	}

	public final DepositPaymentCard_Selector mIdNotIn(@NonNull Long... ids) {
		return mIdNotIn(Arrays.asList(ids));
	}

	public DepositPaymentCard_Selector mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
		return in(false, schema.mLastInsert, mLastInserts);
	}

	public DepositPaymentCard_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
		return in(true, schema.mLastInsert, mLastInserts);
	}

	public final DepositPaymentCard_Selector mLastInsertIn(@NonNull Long... mLastInserts) {
		return mLastInsertIn(Arrays.asList(mLastInserts));
	}

	public final DepositPaymentCard_Selector mLastInsertNotIn(@NonNull Long... mLastInserts) {
		return mLastInsertNotIn(Arrays.asList(mLastInserts));
	}

	// internal utils

	public DepositPaymentCard_Selector(DepositPaymentCard_Selector another) {
		super(another);
		this.schema = another.getSchema();
	}

	@Override
	public DepositPaymentCard_Selector clone() {
		return new DepositPaymentCard_Selector(this);
	}

	public DepositPaymentCard_Selector(DepositPaymentCard_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}

	public DepositPaymentCard_Selector mIdBetween(long min, long max) {
		return whereBetween(schema.mId, min, max);
	}

	public DepositPaymentCard_Selector mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}

	public DepositPaymentCard_Selector mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}

	public DepositPaymentCard_Selector mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}

	public DepositPaymentCard_Selector mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}

	public DepositPaymentCard_Selector mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}

	public DepositPaymentCard_Selector mIdNotEq(long mId) {
		// "<>" is SQL's not-equal operator.
		return where(schema.mId, "<>", mId);
	}

	public DepositPaymentCard_Selector mLastInsertBetween(long min, long max) {
		return whereBetween(schema.mLastInsert, min, max);
	}

	public DepositPaymentCard_Selector mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

	public DepositPaymentCard_Selector mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}

	public DepositPaymentCard_Selector mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}

	public DepositPaymentCard_Selector mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}

	public DepositPaymentCard_Selector mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}

	public DepositPaymentCard_Selector mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

	public DepositPaymentCard_Selector orderByMIdAsc() {
		return orderBy(schema.mId.orderInAscending());
	}

	public DepositPaymentCard_Selector orderByMIdDesc() {
		return orderBy(schema.mId.orderInDescending());
	}

	public DepositPaymentCard_Selector orderByMLastInsertAsc() {
		return orderBy(schema.mLastInsert.orderInAscending());
	}

	public DepositPaymentCard_Selector orderByMLastInsertDesc() {
		return orderBy(schema.mLastInsert.orderInDescending());
	}

	@Nullable
	public Long minByMLastInsert() {
		// An aggregate without GROUP BY yields exactly one row, so moveToFirst lands on it even
		// when no rows match. SQL MIN over no rows is NULL, and the isNull check turns that into a
		// Java null.
		Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
		try {
			cursor.moveToFirst();
			return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
		}
		finally {
			// Closing in finally releases the cursor even when reading the value throws.
			cursor.close();
		}
	}

	@Nullable
	public Long maxByMLastInsert() {
		// Follows the same one-row pattern as MIN. For stored values 5, 9 and 2 the cursor holds
		// 9, which is decoded through the column's getFromCursor.
		Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
		try {
			cursor.moveToFirst();
			return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
		}
		finally {
			cursor.close();
		}
	}

	@Nullable
	public Long sumByMLastInsert() {
		Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
		try {
			cursor.moveToFirst();
			// Reads the sum with getLong directly rather than through the column's decoder. Values
			// 5, 9 and 2 give 16; no matching rows give null.
			return cursor.isNull(0) ? null : cursor.getLong(0);
		}
		finally {
			cursor.close();
		}
	}

	@Nullable
	public Double avgByMLastInsert() {
		Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
		try {
			cursor.moveToFirst();
			// AVG can be fractional, so it is read as a Double: values 1 and 2 give 1.5.
			return cursor.isNull(0) ? null : cursor.getDouble(0);
		}
		finally {
			cursor.close();
		}
	}

	@Override
	@NonNull
	public DepositPaymentCard_Schema getSchema() {
		return schema;
	}
}
