/*
 * Builds and runs read queries against the CountryPhone table on an Rx connection, with conditions
 * and ordering on __id and __last_insert. It also computes AVG, MAX, MIN and SUM over
 * __last_insert. Condition methods hand a column from the shared schema to the superclass and
 * return the selector type, so calls chain before the query runs. Each aggregate runs the current
 * conditions with one call expression as its only column, reads the first row and closes the
 * cursor. A selector can start from a connection, from another selector or from a relation; each
 * path stores the schema that later conditions use.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CountryPhone_Selector extends
		RxSelector<CountryPhone, CountryPhone_Selector> {
	final CountryPhone_Schema schema;

	public CountryPhone_Selector(RxOrmaConnection conn, CountryPhone_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	public CountryPhone_Selector mIdBetween(long mId0, long mId1) {
		return whereBetween(schema.mId, mId0, mId1);
	}

	public CountryPhone_Selector(CountryPhone_Selector 
			other) {
		super(other);
		schema = other.getSchema();
	}

	/**
	 * Starts from a relation through the superclass constructor and takes the relation's schema.
	 * This is the constructor CountryPhone_Relation.selector uses.
	 */
	public CountryPhone_Selector(CountryPhone_Relation 
			relation) {
		super(relation);
		schema = relation.getSchema();
	}

	public CountryPhone_Selector mIdEq(long mId) {
		return where(schema.mId, "=", mId);
	}

	public CountryPhone_Selector mIdGe(long mId) {
		return where(schema.mId, ">=", mId);
	}

	public CountryPhone_Selector mIdGt(long mId) {
		return where(schema.mId, ">", mId);
	}

	public CountryPhone_Selector mIdIn(@NonNull Collection < Long > mId) {
		return in(false, schema.mId, mId);
	}

	public final CountryPhone_Selector mIdIn(@NonNull Long... mId) {
		return mIdIn(Arrays.asList(mId));
	}

	public CountryPhone_Selector mIdLe(long mId) {
		return where(schema.mId, "<=", mId);
	}

	public CountryPhone_Selector mIdLt(long mId) {
		return where(schema.mId, "<", mId);
	}

	public CountryPhone_Selector mIdNotEq(long mId) {
		return where(schema.mId, "<>", mId);
	}

	public CountryPhone_Selector mIdNotIn(@NonNull Collection < Long > mId) {
		// Passing true negates the IN test, so matching rows are those whose __id is outside the
		// collection.
		return in(true, schema.mId, mId);
	}

	public final CountryPhone_Selector mIdNotIn(@NonNull Long... mId) {
		return mIdNotIn(Arrays.asList(mId));
	}

	public CountryPhone_Selector mLastInsertBetween(long mLastInsert0, long mLastInsert1) {
		return whereBetween(schema.mLastInsert, mLastInsert0, mLastInsert1);
	}

	public CountryPhone_Selector mLastInsertEq(long mLastInsert) {
		return where(schema.mLastInsert, "=", mLastInsert);
	}

	public CountryPhone_Selector mLastInsertGe(long mLastInsert) {
		return where(schema.mLastInsert, ">=", mLastInsert);
	}

	public CountryPhone_Selector mLastInsertGt(long mLastInsert) {
		return where(schema.mLastInsert, ">", mLastInsert);
	}

	public CountryPhone_Selector mLastInsertIn(@NonNull Collection < Long > mLastInsert) {
		return in(false, schema.mLastInsert, mLastInsert);
	}

	public final CountryPhone_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
		return mLastInsertIn(Arrays.asList(mLastInsert));
	}

	public CountryPhone_Selector mLastInsertLe(long mLastInsert) {
		return where(schema.mLastInsert, "<=", mLastInsert);
	}

	public CountryPhone_Selector mLastInsertLt(long mLastInsert) {
		return where(schema.mLastInsert, "<", mLastInsert);
	}

	public CountryPhone_Selector mLastInsertNotEq(long mLastInsert) {
		return where(schema.mLastInsert, "<>", mLastInsert);
	}

	public CountryPhone_Selector mLastInsertNotIn(@NonNull Collection < Long > mLastInsert) {
		return in(true, schema.mLastInsert, mLastInsert);
	}

	public final CountryPhone_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
		return mLastInsertNotIn(Arrays.asList(mLastInsert));
	}

	public CountryPhone_Selector orderByMIdAsc() {
		return orderBy(schema.mId.orderInAscending());
	}

	public CountryPhone_Selector orderByMIdDesc() {
		return orderBy(schema.mId.orderInDescending());
	}

	public CountryPhone_Selector orderByMLastInsertAsc() {
		return orderBy(schema.mLastInsert.orderInAscending());
	}

	public CountryPhone_Selector orderByMLastInsertDesc() {
		return orderBy(schema.mLastInsert.orderInDescending());
	}

	@Nullable
	public Double avgByMLastInsert() {
		// AVG is read as a double because the mean of whole numbers can be fractional. For
		// example, values 10 and 25 give 17.5.
		Cursor _cursor_ = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
		try {
			_cursor_.moveToFirst();
			// An aggregate over no matching rows yields SQL NULL, which is returned as null rather
			// than 0.
			return _cursor_.isNull(0) ? null : _cursor_.getDouble(0);
		} finally {
			// Closing in finally releases the cursor even when reading the value throws.
			_cursor_.close();
		}
	}

	@Nullable
	public Long maxByMLastInsert() {
		Cursor _cursor_ = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
		try {
			_cursor_.moveToFirst();
			// MAX and MIN go through the column's own cursor reader, so the result is decoded the
			// same way as a normal __last_insert read. With values 10 and 25, MAX gives 25.
			return _cursor_.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, _cursor_, 0);
		} finally {
			_cursor_.close();
		}
	}

	@Nullable
	public Long minByMLastInsert() {
		Cursor _cursor_ = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
		try {
			_cursor_.moveToFirst();
			// MIN over values 10 and 25 gives 10, and no matching rows gives null.
			return _cursor_.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, _cursor_, 0);
		} finally {
			_cursor_.close();
		}
	}

	@Nullable
	public Long sumByMLastInsert() {
		Cursor _cursor_ = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
		try {
			_cursor_.moveToFirst();
			// SUM over 10 and 25 gives 35, read directly as a long. No matching rows still gives
			// null rather than 0.
			return _cursor_.isNull(0) ? null : _cursor_.getLong(0);
		} finally {
			_cursor_.close();
		}
	}

	@NonNull
	@Override
	public  CountryPhone_Schema getSchema() {
		return schema;
	}

	@Override
	public CountryPhone_Selector clone() {
		// Copies through the selector copy constructor, which keeps the schema.
		return new CountryPhone_Selector(this);
	}
}
